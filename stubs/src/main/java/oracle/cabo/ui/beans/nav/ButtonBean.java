// Stand-in for the absent outside class oracle.cabo.ui.beans.nav.ButtonBean: a button written as plain HTML with its
// text, style and event handlers (the onClick attribute may be bound to a data object); with only a destination,
// a link to it; a button that does neither is not shown.
package oracle.cabo.ui.beans.nav;

import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;

public class ButtonBean extends BaseWebBean {
    private String m_destination;
    private Style m_inlineStyle;
    private String m_name;
    private String m_text;
    private char m_accessKey;
    private String m_targetFrame;
    // handler attribute name -> script
    private final java.util.Map<String, String> m_handlers = new java.util.LinkedHashMap<String, String>();

    public ButtonBean() {}
    public void setDestination(String a0) { m_destination = a0; }
    public void setInlineStyle(Style a0) { m_inlineStyle = a0; }
    public void setName(String a0) { m_name = a0; }
    public void setText(String a0) { m_text = a0; }
    public void setAccessKey(char a0) { m_accessKey = a0; }
    public void setOnBlur(String a0) { m_handlers.put("onblur", a0); }
    public void setOnClick(String a0) { m_handlers.put("onclick", a0); }
    public void setOnDoubleClick(String a0) { m_handlers.put("ondblclick", a0); }
    public void setOnFocus(String a0) { m_handlers.put("onfocus", a0); }
    public void setOnKeyDown(String a0) { m_handlers.put("onkeydown", a0); }
    public void setOnKeyPress(String a0) { m_handlers.put("onkeypress", a0); }
    public void setOnKeyUp(String a0) { m_handlers.put("onkeyup", a0); }
    public void setOnMouseDown(String a0) { m_handlers.put("onmousedown", a0); }
    public void setOnMouseMove(String a0) { m_handlers.put("onmousemove", a0); }
    public void setOnMouseOut(String a0) { m_handlers.put("onmouseout", a0); }
    public void setOnMouseOver(String a0) { m_handlers.put("onmouseover", a0); }
    public void setOnMouseUp(String a0) { m_handlers.put("onmouseup", a0); }
    public void setTargetFrame(String a0) { m_targetFrame = a0; }
    public void render(RenderingContext a0) {
        if (m_handlers.get("onclick") == null) m_handlers.put("onclick", (String) resolve(a0, getAttributeValue(UIConstants.ON_CLICK_ATTR)));
        if (m_handlers.get("onclick") == null && m_destination == null) return;
        StringBuilder html = new StringBuilder(m_destination != null && m_handlers.get("onclick") == null
            ? "<a" + attr("href", m_destination) + attr("target", m_targetFrame) : "<button type=\"button\"");
        html.append(attr("id", m_id)).append(attr("name", m_name)).append(attr("style", m_inlineStyle))
            .append(attr("accesskey", m_accessKey != '\0' ? String.valueOf(m_accessKey) : null));
        for (java.util.Map.Entry<String, String> handler : m_handlers.entrySet()) html.append(attr(handler.getKey(), handler.getValue()));
        html.append('>').append(m_text == null ? "" : escape(m_text)).append(html.charAt(1) == 'a' ? "</a>\n" : "</button>\n");
        write(a0, html.toString());
    }
}
