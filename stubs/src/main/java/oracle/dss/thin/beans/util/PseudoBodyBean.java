// Stand-in for the absent outside class oracle.dss.thin.beans.util.PseudoBodyBean: only the members this project calls; writes the
// start or the end of the page body.
package oracle.dss.thin.beans.util;

import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PseudoBodyBean extends BaseWebBean {
    private Style m_inlineStyle;
    private String m_onClick;
    private String m_onDoubleClick;
    private String m_onKeyDown;
    private String m_onKeyPress;
    private String m_onKeyUp;
    private String m_onLoad;
    private String m_onMouseDown;
    private String m_onMouseMove;
    private String m_onMouseOut;
    private String m_onMouseOver;
    private String m_onMouseUp;
    private String m_onUnload;
    private String m_styleClass;

    public PseudoBodyBean() {}
    public void render(RenderingContext context) {
        if (Boolean.TRUE.equals(getAttributeValue(START_BODY_ATTR)))
            write(context, "<body" + attr("class", m_styleClass) + attr("onload", m_onLoad) + attr("onunload", m_onUnload) + attr("onclick", m_onClick) + ">\n");
        if (Boolean.TRUE.equals(getAttributeValue(END_BODY_ATTR)))
            write(context, "</body>\n");
    }
    public void setInlineStyle(Style inlineStyle) { m_inlineStyle = inlineStyle; }
    public void setOnClick(String onClick) { m_onClick = onClick; }
    public void setOnDoubleClick(String onDoubleClick) { m_onDoubleClick = onDoubleClick; }
    public void setOnKeyDown(String onKeyDown) { m_onKeyDown = onKeyDown; }
    public void setOnKeyPress(String onKeyPress) { m_onKeyPress = onKeyPress; }
    public void setOnKeyUp(String onKeyUp) { m_onKeyUp = onKeyUp; }
    public void setOnLoad(String onLoad) { m_onLoad = onLoad; }
    public void setOnMouseDown(String onMouseDown) { m_onMouseDown = onMouseDown; }
    public void setOnMouseMove(String onMouseMove) { m_onMouseMove = onMouseMove; }
    public void setOnMouseOut(String onMouseOut) { m_onMouseOut = onMouseOut; }
    public void setOnMouseOver(String onMouseOver) { m_onMouseOver = onMouseOver; }
    public void setOnMouseUp(String onMouseUp) { m_onMouseUp = onMouseUp; }
    public void setOnUnload(String onUnload) { m_onUnload = onUnload; }
    public void setStyleClass(String styleClass) { m_styleClass = styleClass; }
    public static final AttributeKey END_BODY_ATTR = AttributeKey.getAttributeKey("END_BODY_ATTR");
    public static final AttributeKey PARTIAL_RENDERING_CONTEXT_ATTR = AttributeKey.getAttributeKey("PARTIAL_RENDERING_CONTEXT_ATTR");
    public static final AttributeKey START_BODY_ATTR = AttributeKey.getAttributeKey("START_BODY_ATTR");
}
