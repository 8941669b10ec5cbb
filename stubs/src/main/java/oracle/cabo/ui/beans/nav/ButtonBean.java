// Stand-in for the absent outside class oracle.cabo.ui.beans.nav.ButtonBean: only the members this project calls.
package oracle.cabo.ui.beans.nav;

import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class ButtonBean extends BaseWebBean {
    private String m_destination;
    private Style m_inlineStyle;
    private String m_name;
    private String m_onBlur;
    private String m_onClick;
    private String m_onDoubleClick;
    private String m_onFocus;
    private String m_onKeyDown;
    private String m_onKeyPress;
    private String m_onKeyUp;
    private String m_onMouseDown;
    private String m_onMouseMove;
    private String m_onMouseOut;
    private String m_onMouseOver;
    private String m_onMouseUp;
    private String m_targetFrame;

    public ButtonBean() {}
    public void setDestination(String a0) { m_destination = a0; }
    public void setInlineStyle(Style a0) { m_inlineStyle = a0; }
    public void setName(String a0) { m_name = a0; }
    public void setOnBlur(String a0) { m_onBlur = a0; }
    public void setOnClick(String a0) { m_onClick = a0; }
    public void setOnDoubleClick(String a0) { m_onDoubleClick = a0; }
    public void setOnFocus(String a0) { m_onFocus = a0; }
    public void setOnKeyDown(String a0) { m_onKeyDown = a0; }
    public void setOnKeyPress(String a0) { m_onKeyPress = a0; }
    public void setOnKeyUp(String a0) { m_onKeyUp = a0; }
    public void setOnMouseDown(String a0) { m_onMouseDown = a0; }
    public void setOnMouseMove(String a0) { m_onMouseMove = a0; }
    public void setOnMouseOut(String a0) { m_onMouseOut = a0; }
    public void setOnMouseOver(String a0) { m_onMouseOver = a0; }
    public void setOnMouseUp(String a0) { m_onMouseUp = a0; }
    public void setTargetFrame(String a0) { m_targetFrame = a0; }
}
