// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveAs: only the members this project calls;
// a form with the name, description and keywords to save a view as (fields bi_name, bi_description, bi_keywords) and
// its folder (bi_location, chosen in a linked explorer tree); Save sends bi_save and Cancel bi_cancel to their targets.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.ThinBeanDialog;

public class SaveAs extends ThinBeanDialog {
    protected String m_description;
    protected String m_keywords;
    protected String m_location;
    protected String m_name;

    public SaveAs() {}
    public void setDescription(String description) { m_description = description; }
    public void setKeywords(String keywords) { m_keywords = keywords; }
    public void setLocation(String location) { m_location = location; }
    public void setName(String name) { m_name = name; }
    public void render(RenderingContext rc) {
        rc.getOutputMethod().writeRawText("<div class=\"biDialog\">\n<p>Name: " + field("text", "bi_name", m_name) + "</p>\n<p>Description: "
            + field("text", "bi_description", m_description) + "</p>\n<p>Keywords: " + field("text", "bi_keywords", m_keywords) + "</p>\n<p>Folder: <b>"
            + BaseWebBean.escape(m_location == null || m_location.length() == 0 ? "/" : m_location) + "</b>" + field("hidden", "bi_location", m_location)
            + "</p>\n" + button(rc, "Save", "bi_save") + button(rc, "Cancel", "bi_cancel") + "\n</div>\n");
    }
    protected static String field(String type, String name, String value) {
        return "<input type=\"" + type + "\" name=\"" + name + "\" value=\"" + BaseWebBean.escape(value == null ? "" : value) + "\"/>";
    }
}
