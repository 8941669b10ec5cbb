// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveConfirmation: only the members this project calls;
// asks whether the object a save would replace may be replaced: Yes sends bi_save (with the name, folder and
// bi_overwrite) and No bi_cancel to their targets.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

public class SaveConfirmation extends SaveAs {
    private Boolean m_overwrite;

    public SaveConfirmation() {}
    public void setOverwrite(Boolean overwrite) { m_overwrite = overwrite; }
    public void render(RenderingContext rc) {
        if (getEventTarget("bi_save") == null) return;
        String yes = CaboUtils.getEventTargetScript(rc, "bi_save", getEventTarget("bi_save"), "bi_overwrite", String.valueOf(m_overwrite));
        rc.getOutputMethod().writeRawText("<div class=\"biDialog\">\n<p>" + BaseWebBean.escape(m_name) + " already exists in "
            + BaseWebBean.escape(m_location == null || m_location.length() == 0 ? "/" : m_location) + ". Replace it?</p>\n"
            + field("hidden", "bi_name", m_name) + field("hidden", "bi_location", m_location) + field("hidden", "bi_description", m_description)
            + field("hidden", "bi_keywords", m_keywords) + "\n<button type=\"button\" onclick=\"" + BaseWebBean.escape(yes) + "\">Yes</button> "
            + button(rc, "No", "bi_cancel") + "\n</div>\n");
    }
}
