// Stand-in for the absent outside class oracle.dss.thin.beans.selectionList.SelectionList: only the members this
// project calls; the saved selections of the catalog (those of the paths given, else all), of the dimensions of the
// filter (when given) and held by the filter presentation's query (when given); the chosen one is applied to the
// queries of its presentations.
package oracle.dss.thin.beans.selectionList;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.selection.Selection;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class SelectionList extends PersistentThinList {
    private String[] m_filterByDimension;
    private Presentation m_filterPresentation;
    private String[] m_paths;
    private Presentation[] m_presentations;
    private BIContext m_biContext;

    protected SelectionList() {}
    public SelectionList(BIContext context, MetadataManager metadataManager) { m_biContext = context; }
    public Object getPresentations() { return m_presentations; }
    public void setFilterByDimension(String[] filterByDimension) { m_filterByDimension = filterByDimension; }
    public void setFilterPresentation(Presentation filterPresentation) { m_filterPresentation = filterPresentation; }
    public void setPaths(String[] paths) { m_paths = paths; }
    public void setPresentations(Presentation[] presentations) { m_presentations = presentations; }

    private static Query query(Presentation presentation) {
        return presentation != null && presentation.getView() != null && presentation.getView().getDataSource() instanceof Query
            ? (Query) presentation.getView().getDataSource() : null;
    }
    public ThinListInfo[] createObjectList() throws Exception {
        List<String> paths = new ArrayList<String>();
        if (m_paths != null) paths.addAll(java.util.Arrays.asList(m_paths));
        else for (BISearchResult object : ((MDRoot) m_biContext).listObjects()) if ("Selection".equals(object.getObjectType())) paths.add(object.getName());
        List<ThinListInfo> items = new ArrayList<ThinListInfo>();
        for (String path : paths) {
            String dimension = ((Selection) ((MDRoot) m_biContext).lookup(path, null)).getDimension();
            if ((m_filterByDimension == null || java.util.Arrays.asList(m_filterByDimension).contains(dimension))
                && (m_filterPresentation == null || query(m_filterPresentation) != null && query(m_filterPresentation).getMembers(dimension) != null))
                items.add(item(items.size(), path.substring(path.lastIndexOf('/') + 1), path, "Selection"));
        }
        return items.toArray(new ThinListInfo[items.size()]);
    }
    public void applyCurrentSelections(Object[] items, String source) {
        for (Object item : items) {
            Selection selection = (Selection) ((MDRoot) m_biContext).lookup((String) ((ThinListInfo) item).get("path"), null);
            for (Presentation presentation : m_presentations != null ? m_presentations : new Presentation[0])
                if (query(presentation) != null) query(presentation).applySelection(selection);
        }
    }
}
