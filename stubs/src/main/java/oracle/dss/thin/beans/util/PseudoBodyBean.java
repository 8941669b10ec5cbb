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
    public void render(RenderingContext a0) {
        if (Boolean.TRUE.equals(getAttributeValue(START_BODY_ATTR)))
            write(a0, "<body" + attr("class", m_styleClass) + attr("onload", m_onLoad) + attr("onunload", m_onUnload) + attr("onclick", m_onClick) + ">\n");
        if (Boolean.TRUE.equals(getAttributeValue(END_BODY_ATTR)))
            write(a0, "</body>\n");
    }
    public void setInlineStyle(Style a0) { m_inlineStyle = a0; }
    public void setOnClick(String a0) { m_onClick = a0; }
    public void setOnDoubleClick(String a0) { m_onDoubleClick = a0; }
    public void setOnKeyDown(String a0) { m_onKeyDown = a0; }
    public void setOnKeyPress(String a0) { m_onKeyPress = a0; }
    public void setOnKeyUp(String a0) { m_onKeyUp = a0; }
    public void setOnLoad(String a0) { m_onLoad = a0; }
    public void setOnMouseDown(String a0) { m_onMouseDown = a0; }
    public void setOnMouseMove(String a0) { m_onMouseMove = a0; }
    public void setOnMouseOut(String a0) { m_onMouseOut = a0; }
    public void setOnMouseOver(String a0) { m_onMouseOver = a0; }
    public void setOnMouseUp(String a0) { m_onMouseUp = a0; }
    public void setOnUnload(String a0) { m_onUnload = a0; }
    public void setStyleClass(String a0) { m_styleClass = a0; }
    public static final AttributeKey END_BODY_ATTR = AttributeKey.getAttributeKey("END_BODY_ATTR");
    public static final AttributeKey PARTIAL_RENDERING_CONTEXT_ATTR = AttributeKey.getAttributeKey("PARTIAL_RENDERING_CONTEXT_ATTR");
    public static final AttributeKey START_BODY_ATTR = AttributeKey.getAttributeKey("START_BODY_ATTR");
}
