// Stand-in for the absent outside class oracle.dss.thin.beans.measureList.MeasureList: only the members this project
// calls; the measures of the cube (those given by setPaths, else all; every measure of the cube is dimensioned by all
// its dimensions, so the dimension filter keeps them all); the chosen measures become the measures of the queries of
// its presentations.
package oracle.dss.thin.beans.measureList;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.FilterType;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;

public class MeasureList extends PersistentThinList {
    private String[] m_filterByDimension;
    private Presentation m_filterPresentation;
    private FilterType m_filterType;
    private String[] m_objectTypes;
    private String[] m_paths;
    private Presentation[] m_presentations;
    private MetadataManager m_metadataManager;

    protected MeasureList() {}
    public MeasureList(BIContext catalog, MetadataManager metadataManager) { m_metadataManager = metadataManager; }
    public Object getPresentations() { return m_presentations; }
    public void handleEvent(ServletQueryParameterProvider provider) { handleEvent((QueryParameterProvider) provider); }
    public void setFilterByDimension(String[] filterByDimension) { m_filterByDimension = filterByDimension; }
    public void setFilterPresentation(Presentation filterPresentation) { m_filterPresentation = filterPresentation; }
    public void setFilterType(FilterType filterType) { m_filterType = filterType; }
    public void setObjectTypes(String[] objectTypes) { m_objectTypes = objectTypes; }
    public void setPaths(String[] paths) { m_paths = paths; }
    public void setPresentations(Presentation[] presentations) { m_presentations = presentations; }

    public ThinListInfo[] createObjectList() {
        Cube cube = m_metadataManager.getCube();
        List<ThinListInfo> items = new ArrayList<ThinListInfo>();
        for (String measure : m_paths != null ? java.util.Arrays.asList(m_paths) : cube.getMembers(Cube.MEASURES)) {
            if (cube.getLabel(Cube.MEASURES, measure) == null) continue;
            ThinListInfo item = new ThinListInfo();
            item.setId(measure);
            item.setIndex(items.size());
            item.setLabel(cube.getLabel(Cube.MEASURES, measure));
            items.add(item);
        }
        return items.toArray(new ThinListInfo[items.size()]);
    }
    public void applyCurrentSelections(Object[] items, String source) {
        java.util.Vector<String> measures = new java.util.Vector<String>();
        for (Object item : items) measures.add(((ThinListInfo) item).getId());
        for (Presentation presentation : m_presentations != null && !measures.isEmpty() ? m_presentations : new Presentation[0])
            if (presentation != null && presentation.getView() != null && presentation.getView().getDataSource() instanceof Query) {
                Selection selection = new Selection(Cube.MEASURES);
                MemberStep step = new MemberStep();
                step.setMembers(measures);
                selection.addStep(step);
                ((Query) presentation.getView().getDataSource()).applySelection(selection);
            }
    }
}
