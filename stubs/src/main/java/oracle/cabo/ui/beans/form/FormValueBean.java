// Stand-in for the absent outside class oracle.cabo.ui.beans.form.FormValueBean: only the members this project calls;
// writes a hidden form field.
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class FormValueBean extends BaseWebBean {
    private String m_name;
    private String m_value;

    public FormValueBean() {}
    public void render(RenderingContext context) { write(context, "<input type=\"hidden\"" + attr("name", m_name) + attr("id", m_id) + attr("value", m_value) + "/>\n"); }
    public String getID() { return m_id; }
    public void setName(String name) { m_name = name; }
    public void setValue(String value) { m_value = value; }
}
