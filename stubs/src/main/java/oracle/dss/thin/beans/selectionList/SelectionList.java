// Stand-in for the absent outside class oracle.dss.thin.beans.selectionList.SelectionList: only the members this project calls.
package oracle.dss.thin.beans.selectionList;

import oracle.dss.bicontext.BIContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.util.ErrorHandler;

public class SelectionList extends PersistentThinList {
    private String[] m_filterByDimension;
    private Presentation m_filterPresentation;
    private String[] m_paths;
    private Presentation[] m_presentations;

    protected SelectionList() {}
    public SelectionList(BIContext a0, MetadataManager a1) {}
    public Object getPresentations() { throw new UnsupportedOperationException("stand-in"); }
    public void setFilterByDimension(String[] a0) { m_filterByDimension = a0; }
    public void setFilterPresentation(Presentation a0) { m_filterPresentation = a0; }
    public void setPaths(String[] a0) { m_paths = a0; }
    public void setPresentations(Presentation[] a0) { m_presentations = a0; }
}
