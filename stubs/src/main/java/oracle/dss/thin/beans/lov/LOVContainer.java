// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVContainer: the page part that shows an LOV.
// Event lovFilter (bi_lovSource: the object that makes the LOV, bi_lovChildPath: what the LOV is for, bi_lovFilter:
// a text its values contain, biReturnPage: the page a chosen value goes to) asks its listeners for the LOV; it
// renders a filter field with a Find button that sends the event again, then the LOV.
package oracle.dss.thin.beans.lov;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;

public class LOVContainer extends BaseThinBeanUI {
    private static final String[] FIELDS = {"bi_lovSource", "bi_lovChildPath", "biReturnPage", "bi_lovFilter"};
    private ChildThinBeanUI m_lov;
    private final List<LOVListener> m_listeners = new ArrayList<LOVListener>();
    private final String[] m_request = new String[FIELDS.length];

    public LOVContainer() {}
    public void addLOVListener(LOVListener listener) { m_listeners.add(listener); }
    public void setLOV(ChildThinBeanUI lov) { m_lov = lov; }
    public int handleComponentEvent(QueryParameterProvider provider) {
        if (!"lovFilter".equals(provider.getQueryParameter("event"))) return 1;
        for (int i = 0; i < FIELDS.length; i++) m_request[i] = provider.getQueryParameter(FIELDS[i]);
        LOVEvent event = new LOVEvent(this, m_request[0], m_request[1], provider);
        for (LOVListener listener : m_listeners) listener.handleInitLOVEvent(event);
        return 0;
    }
    public void render(RenderingContext rc) {
        if (m_lov == null) return;
        String[][] fields = {{"event", "'lovFilter'"}, {"source", CaboUtils.quote(m_thinBeanName)}, null, null, null};
        for (int i = 0; i < 3; i++) fields[i + 2] = new String[] {FIELDS[i], CaboUtils.quote(m_request[i])};
        rc.getOutputMethod().writeRawText("<p><input type=\"text\" name=\"bi_lovFilter\" value=\"" + escape(m_request[3] != null ? m_request[3] : "")
            + "\"> <button type=\"button\" onclick=\"" + escape(CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), fields)) + "\">Find</button></p>\n");
        ((BaseThinBeanUI) m_lov).render(rc);
    }
    private static String escape(Object text) { return oracle.cabo.ui.beans.BaseWebBean.escape(text); }
}
