// Stand-in for the absent outside class oracle.dss.thin.beans.queryLink.QueryLink: only the members this project calls;
// once linked, every change of the source presentation's query is carried to the targets' queries (and, when
// bidirectional, a target's change to the others): the layout when it includes the layout, and the members of the
// linked dimensions (all when none are named); a dimension on the source's page edge passes its current member. A
// presentation that loads another view (opened, reverted) stays linked through the new view's query.
package oracle.dss.thin.beans.queryLink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ViewChangeEvent;
import oracle.dss.thin.beans.dataView.ViewChangeListener;
import oracle.dss.thin.beans.queryLink.query.QueryWrapperManager;
import oracle.dss.util.ErrorHandler;

public class QueryLink implements Query.Listener, ViewChangeListener {
    private Presentation m_presentation;
    private boolean m_biDirectional;
    private ErrorHandler m_errorHandler;
    private boolean m_execQuery;
    private boolean m_includeLayout;
    private String[] m_linkDimensions;
    private MetadataManager m_metadataManager;
    private QueryManager m_queryManager;
    private QueryWrapperManager m_queryWrapperManager;
    private java.util.Vector m_targetPresentations;
    private boolean m_initialized;
    private boolean m_linking;

    public QueryLink() {}
    public void cleanUp() { throw new UnsupportedOperationException("stand-in"); }
    public Presentation getPresentation() { return m_presentation; }
    public boolean isInitialized() { return m_initialized; }
    public void link() {
        m_initialized = true;
        List<Presentation> linked = presentations();
        for (Presentation presentation : linked) presentation.addViewChangeListener(this);
        for (int i = 0; i < (m_biDirectional ? linked.size() : 1); i++)
            if (query(linked.get(i)) != null) query(linked.get(i)).addListener(this);
        if (query(m_presentation) != null) queryChanged(query(m_presentation));
    }
    /** A presentation loaded another view: its new query is listened to as the old one was, and the link carries again. */
    public void viewChanged(ViewChangeEvent e) {
        Query changed = query((Presentation) e.getSource());
        if (changed == null) return;
        boolean listened = e.getSource() == m_presentation || m_biDirectional;
        if (listened) {
            changed.removeListener(this);
            changed.addListener(this);
        }
        if (query(m_presentation) != null) queryChanged(listened ? changed : query(m_presentation));
    }
    public void queryChanged(Query changed) {
        if (m_linking) return;
        m_linking = true;
        try {
            for (Presentation presentation : presentations())
                if (query(presentation) != null && query(presentation) != changed) carry(changed, query(presentation));
        } catch (RuntimeException e) {
            if (m_errorHandler == null) throw e;
            m_errorHandler.error(e, getClass().getName(), "queryChanged");
        } finally {
            m_linking = false;
        }
    }
    private List<Presentation> presentations() {
        List<Presentation> presentations = new ArrayList<Presentation>();
        presentations.add(m_presentation);
        if (m_targetPresentations != null) presentations.addAll(m_targetPresentations);
        return presentations;
    }
    private static Query query(Presentation presentation) {
        return presentation != null && presentation.getView() != null && presentation.getView().getDataSource() instanceof Query
            ? (Query) presentation.getView().getDataSource() : null;
    }
    private void carry(Query from, Query to) {
        String[][] layout = from.getLayout();
        List<String> dimensions = new ArrayList<String>();
        for (String[] edge : layout) dimensions.addAll(Arrays.asList(edge));
        if (m_includeLayout) {
            // the target's own dimensions that the source does not hold stay on its page edge
            List<String> pages = new ArrayList<String>(Arrays.asList(layout[2]));
            for (String[] edge : to.getLayout())
                for (String dimension : edge)
                    if (!dimensions.contains(dimension)) pages.add(dimension);
            for (String dimension : dimensions)
                if (to.getMembers(dimension) == null) to.setMembers(dimension, from.getMembers(dimension));
            layout[2] = pages.toArray(new String[pages.size()]);
            to.setLayout(layout);
        }
        List<String> linked = m_linkDimensions != null && m_linkDimensions.length > 0 ? Arrays.asList(m_linkDimensions) : dimensions;
        String[] page = from.getSliceMembers(2, from.getEdgeCurrentSlice(2));
        List<String> pageDimensions = Arrays.asList(from.getLayout()[2]);
        for (String dimension : linked) {
            if (from.getMembers(dimension) == null || to.getMembers(dimension) == null) continue;
            boolean onPage = pageDimensions.contains(dimension);
            to.setMembers(dimension, onPage && to.getEdge(dimension) != 2 ? new String[] {page[pageDimensions.indexOf(dimension)]} : from.getMembers(dimension));
        }
        // the target's page that shows the same members of the linked dimensions on both page edges
        String[] toPage = to.getLayout()[2];
        for (int s = 0; s < to.getEdgeExtent(2); s++) {
            String[] members = to.getSliceMembers(2, s);
            boolean same = true;
            for (int d = 0; d < toPage.length; d++)
                if (linked.contains(toPage[d]) && pageDimensions.contains(toPage[d])) same &= members[d].equals(page[pageDimensions.indexOf(toPage[d])]);
            if (same) {
                to.changeEdgeCurrentSlice(2, s);
                break;
            }
        }
    }
    public void setBIDirectional(boolean biDirectional) { m_biDirectional = biDirectional; }
    public void setErrorHandler(ErrorHandler errorHandler) { m_errorHandler = errorHandler; }
    public void setExecQuery(boolean execQuery) { m_execQuery = execQuery; }
    public void setIncludeLayout(boolean includeLayout) { m_includeLayout = includeLayout; }
    public void setLinkDimensions(String[] linkDimensions) { m_linkDimensions = linkDimensions; }
    public void setMetadataManager(MetadataManager metadataManager) { m_metadataManager = metadataManager; }
    public void setPresentation(Presentation presentation) { m_presentation = presentation; }
    public void setQueryManager(QueryManager queryManager) { m_queryManager = queryManager; }
    public void setQueryWrapperManager(QueryWrapperManager queryWrapperManager) { m_queryWrapperManager = queryWrapperManager; }
    public void setTargetPresentations(java.util.Vector targetPresentations) { m_targetPresentations = targetPresentations; }
}
