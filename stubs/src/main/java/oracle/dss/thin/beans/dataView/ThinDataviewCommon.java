// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ThinDataviewCommon: only the members this project calls;
// a view of its data source, written as an HTML table of the cells (with its title, when it has one) with the page edge
// as links; the catalog stores it as its type and its query. Event bi_save stores it in the catalog (the session's
// "biContext") as bi_name in the folder bi_location (else where it is), with bi_description and bi_keywords; over an
// existing object only with bi_overwrite=true, else its ThinViewListeners are asked to confirm, and bi_cancel drops
// that save. Past the first few pages, the page edge links to a list of values of the pages (through its lovFilter
// event target), and to its bi_initFM target.
package oracle.dss.thin.beans.dataView;

import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.lov.LOVFactory;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

public class ThinDataviewCommon extends BaseThinBeanUI implements oracle.dss.util.persistence.Persistable, LOVFactory {
    /** The pages the page edge shows as links before it offers the list of values. */
    private static final int PAGE_LINKS = 5;
    private DataSource m_dataSource;
    private String m_title;
    private PersistableAttributes m_persistableAttributes;
    private String[] m_partialTargets;
    // the name and place a save waits to be confirmed for
    private PersistableAttributes m_pending;
    private final java.util.List<ThinViewListener> m_viewListeners = new java.util.ArrayList<ThinViewListener>();
    private final DataviewModel m_model = new DataviewModel() {
        public DataAccess getDataAccess() { return m_dataSource instanceof DataAccess ? (DataAccess) m_dataSource : null; }
        public DataSource getDataSource() { return m_dataSource; }
        public void setDataSource(DataSource dataSource) { m_dataSource = dataSource; }
    };

    public void addThinViewListener(ThinViewListener listener) { m_viewListeners.add(listener); }
    public void checkpointState() {}
    public DataSource getDataSource() { return m_dataSource; }
    public DataviewModel getModel() { return m_model; }
    public String[] getPartialTargets() { return m_partialTargets; }
    public void setPartialTargets(String[] partialTargets) { m_partialTargets = partialTargets; }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attributes) { return m_pending != null ? m_pending : m_persistableAttributes; }
    public void setPersistableAttributes(PersistableAttributes attributes) { m_persistableAttributes = attributes; m_pending = null; }
    public oracle.dss.util.persistence.AggregateInfo[] getPersistableComponents() { return null; }
    public String getXMLAsString() { throw new UnsupportedOperationException("stand-in"); }
    public void removeThinViewListener(ThinViewListener listener) { m_viewListeners.remove(listener); }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        String event = provider.getQueryParameter("event");
        if ("bi_cancel".equals(event) && m_pending != null) {
            m_pending = null;
            return 0;
        }
        if (!"bi_save".equals(event)) return 1;
        PersistableAttributes now = getPersistableAttributes(null);
        String path = now == null || now.getObjectFullPathName() == null ? "" : now.getObjectFullPathName();
        String name = provider.getQueryParameter("bi_name") != null ? provider.getQueryParameter("bi_name") : now == null ? null : now.getObjectName();
        String location = provider.getQueryParameter("bi_location") != null ? provider.getQueryParameter("bi_location") : path.substring(0, Math.max(0, path.lastIndexOf('/')));
        Object catalog = ((oracle.dss.thin.servlet.ServletQueryParameterProvider) provider).getHttpServletRequest().getSession().getAttribute("biContext");
        save((oracle.dss.metadataManager.common.MDRoot) catalog, location, name, provider.getQueryParameter("bi_description"), provider.getQueryParameter("bi_keywords"),
            "true".equals(provider.getQueryParameter("bi_overwrite")));
        return 0;
    }
    /**
     * Stores the view in the catalog as the name in the folder; an existing object is replaced only when overwrite
     * is true: else the listeners are asked to confirm, and false is returned.
     */
    public boolean save(oracle.dss.metadataManager.common.MDRoot catalog, String folder, String name, String description, String keywords, boolean overwrite) throws ThinException {
        if (name == null || name.trim().length() == 0) throw new ThinException("A name is needed to save " + getThinBeanName(), null);
        PersistableAttributes now = getPersistableAttributes(null), target = new PersistableAttributes();
        target.setObjectType(now != null && now.getObjectType() != null ? now.getObjectType() : Presentation.getViewType(this).substring(0, 1).toUpperCase() + Presentation.getViewType(this).substring(1));
        target.setObjectName(name.trim());
        target.setObjectFullPathName(folder == null || folder.length() == 0 ? name.trim() : folder + "/" + name.trim());
        target.setDescription(description);
        target.setKeywords(keywords);
        m_pending = target;
        SaveEvent event = new SaveEvent(this, folder, name.trim());
        if (catalog.exists(target.getObjectFullPathName()) && !overwrite) {
            for (ThinViewListener listener : new java.util.ArrayList<ThinViewListener>(m_viewListeners)) listener.saveConfirmationRequested(event);
            return false;
        }
        for (ThinViewListener listener : new java.util.ArrayList<ThinViewListener>(m_viewListeners)) listener.saving(event);
        try {
            catalog.rebind(target.getObjectFullPathName(), this);
        } catch (javax.naming.NamingException e) {
            m_pending = null;
            throw new ThinException(e.getMessage(), e);
        }
        for (ThinViewListener listener : new java.util.ArrayList<ThinViewListener>(m_viewListeners)) listener.saved(event);
        return true;
    }
    public void setDataSource(Query dataSource) { m_dataSource = dataSource; }
    /** Shows the page of this index (a slice of the page edge); an index out of range changes nothing. */
    public void setCurrentPage(int index) { m_dataSource.changeEdgeCurrentSlice(2, index); }
    public String getTitle() { return m_title; }
    public void setTitle(String title) { m_title = title; }
    /** More attributes of the view's table. */
    protected String tableAttributes() { return ""; }

    /** Writes the view; source names the presentation whose events the page links send. */
    public void render(oracle.cabo.ui.RenderingContext rc, String source, boolean pagingControlVisible) {
        if (m_dataSource == null) return;
        StringBuilder html = new StringBuilder();
        if (pagingControlVisible) renderPages(html, source, rc);
        int columns = m_dataSource.getEdgeExtent(0), rows = m_dataSource.getEdgeExtent(1);
        html.append("<table class=\"biView\"").append(attr("id", source)).append(tableAttributes()).append(">\n").append(caption(null)).append("<tr><th></th>");
        for (int c = 0; c < columns; c++)
            html.append("<th>").append(escape(m_dataSource.getSliceLabel(0, c, "value"))).append("</th>");
        html.append("</tr>\n");
        for (int r = 0; r < rows; r++) {
            html.append("<tr><th>").append(escape(m_dataSource.getSliceLabel(1, r, "value"))).append("</th>");
            for (int c = 0; c < columns; c++)
                html.append(cell(r, c));
            html.append("</tr>\n");
        }
        html.append("</table>\n");
        rc.getOutputMethod().writeRawText(html.toString());
    }
    /** The cell of row r, column c. */
    protected String cell(int r, int c) { return "<td class=\"biValue\">" + format(m_dataSource.getValue(r, c, "value")) + "</td>"; }
    /** The page edge as links that send event bi_page with the page index. */
    protected void renderPages(StringBuilder html, String source, oracle.cabo.ui.RenderingContext rc) {
        if (m_dataSource.getEdgeCount() < 3 || m_dataSource.getEdgeExtent(2) < 2) return;
        int current = m_dataSource.getEdgeCurrentSlice(2);
        html.append("<div class=\"biPages\">");
        for (int p = 0; p < m_dataSource.getEdgeExtent(2); p++) {
            String label = escape(m_dataSource.getSliceLabel(2, p, "value"));
            if (p == current) html.append(" <b>").append(label).append("</b>");
            else if (p >= PAGE_LINKS) continue;
            else html.append(" <a href=\"?event=bi_page&amp;source=").append(escape(source)).append("&amp;value=").append(p)
                .append("\">").append(label).append("</a>");
        }
        EventTarget lov = getEventTarget("lovFilter"), find = getEventTarget("bi_initFM");
        if (lov != null && m_dataSource.getEdgeExtent(2) > PAGE_LINKS)
            html.append(" <a href=\"#\" onclick=\"").append(escape(CaboUtils.getEventTargetScript(rc, "lovFilter", lov, "bi_lovSource", source, "bi_lovChildPath", "2",
                "biReturnPage", ((javax.servlet.http.HttpServletRequest) ((oracle.cabo.ui.ServletRenderingContext) rc).getServletRequest()).getRequestURI()))).append("\">More...</a>");
        if (find != null) html.append(" <a href=\"#\" onclick=\"").append(escape(CaboUtils.getEventTargetScript(rc, "bi_initFM", find))).append("\">Find Member</a>");
        html.append("</div>\n");
    }
    /** The caption of the table: the title, and what is said of it. */
    protected String caption(String about) {
        String text = m_title != null && m_title.length() > 0 ? (about != null ? m_title + " - " + about : m_title) : about;
        return text == null ? "" : "<caption>" + escape(text) + "</caption>\n";
    }
    /** The list of values of the pages (childPath "2", the page edge) whose labels hold the filter text; each goes to its page. */
    public ChildThinBeanUI createLOV(QueryParameterProvider provider, String childPath) {
        final String presentation = provider.getQueryParameter("bi_lovSource"), page = provider.getQueryParameter("biReturnPage");
        final String filter = provider.getQueryParameter("bi_lovFilter") != null ? provider.getQueryParameter("bi_lovFilter").toLowerCase() : "";
        class Pages extends BaseThinBeanUI implements ChildThinBeanUI {
            public void processInput(QueryParameterProvider input) {}
            public void render(oracle.cabo.ui.RenderingContext rc) {
                StringBuilder html = new StringBuilder("<ul class=\"biLOV\">\n");
                for (int p = 0; p < m_dataSource.getEdgeExtent(2); p++)
                    if (String.valueOf(m_dataSource.getSliceLabel(2, p, "value")).toLowerCase().contains(filter))
                        html.append("<li><a href=\"#\" onclick=\"").append(escape(CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {
                            {"event", "'bi_page'"}, {"source", CaboUtils.quote(presentation)}, {"value", "'" + p + "'"}}, page)))
                            .append("\">").append(escape(m_dataSource.getSliceLabel(2, p, "value"))).append("</a></li>\n");
                rc.getOutputMethod().writeRawText(html.append("</ul>\n").toString());
            }
        }
        return new Pages();
    }
    protected static String format(Object value) {
        return value instanceof Number ? new java.text.DecimalFormat("0.##").format(value) : value == null ? "" : escape(value);
    }
    protected static String escape(Object text) { return oracle.cabo.ui.beans.BaseWebBean.escape(text); }
    protected static String attr(String name, Object value) { return value == null ? "" : " " + name + "=\"" + escape(value) + "\""; }
}
