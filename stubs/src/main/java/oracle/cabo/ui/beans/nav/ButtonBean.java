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
    public void setDestination(String destination) { m_destination = destination; }
    public void setInlineStyle(Style inlineStyle) { m_inlineStyle = inlineStyle; }
    public void setName(String name) { m_name = name; }
    public void setText(String text) { m_text = text; }
    public void setAccessKey(char accessKey) { m_accessKey = accessKey; }
    public void setOnBlur(String onBlur) { m_handlers.put("onblur", onBlur); }
    public void setOnClick(String onClick) { m_handlers.put("onclick", onClick); }
    public void setOnDoubleClick(String onDoubleClick) { m_handlers.put("ondblclick", onDoubleClick); }
    public void setOnFocus(String onFocus) { m_handlers.put("onfocus", onFocus); }
    public void setOnKeyDown(String onKeyDown) { m_handlers.put("onkeydown", onKeyDown); }
    public void setOnKeyPress(String onKeyPress) { m_handlers.put("onkeypress", onKeyPress); }
    public void setOnKeyUp(String onKeyUp) { m_handlers.put("onkeyup", onKeyUp); }
    public void setOnMouseDown(String onMouseDown) { m_handlers.put("onmousedown", onMouseDown); }
    public void setOnMouseMove(String onMouseMove) { m_handlers.put("onmousemove", onMouseMove); }
    public void setOnMouseOut(String onMouseOut) { m_handlers.put("onmouseout", onMouseOut); }
    public void setOnMouseOver(String onMouseOver) { m_handlers.put("onmouseover", onMouseOver); }
    public void setOnMouseUp(String onMouseUp) { m_handlers.put("onmouseup", onMouseUp); }
    public void setTargetFrame(String targetFrame) { m_targetFrame = targetFrame; }
    public void render(RenderingContext context) {
        if (m_handlers.get("onclick") == null) m_handlers.put("onclick", (String) resolve(context, getAttributeValue(UIConstants.ON_CLICK_ATTR)));
        if (m_handlers.get("onclick") == null && m_destination == null) return;
        StringBuilder html = new StringBuilder(m_destination != null && m_handlers.get("onclick") == null
            ? "<a" + attr("href", m_destination) + attr("target", m_targetFrame) : "<button type=\"button\"");
        html.append(attr("id", m_id)).append(attr("name", m_name)).append(attr("style", m_inlineStyle))
            .append(attr("accesskey", m_accessKey != '\0' ? String.valueOf(m_accessKey) : null));
        for (java.util.Map.Entry<String, String> handler : m_handlers.entrySet()) html.append(attr(handler.getKey(), handler.getValue()));
        html.append('>').append(m_text == null ? "" : escape(m_text)).append(html.charAt(1) == 'a' ? "</a>\n" : "</button>\n");
        write(context, html.toString());
    }
}
