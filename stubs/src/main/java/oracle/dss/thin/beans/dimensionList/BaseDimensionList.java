// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.BaseDimensionList: only the members this project calls.
package oracle.dss.thin.beans.dimensionList;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;
import oracle.dss.util.ErrorHandler;

public class BaseDimensionList extends ThinList {
    private String m_dimensionId;
    private String m_dimensionLabelFormat;
    private String m_hierarchyId;
    private java.util.Vector m_levels;
    private int m_maxCount;
    private String m_memberLabelFormat;
    private MetadataManager m_metadataManager;
    private Presentation m_presentation;
    private QueryManager m_queryManager;

    public ApplyAdapter getApplyAdapter() { throw new UnsupportedOperationException("stand-in"); }
    public String getDimensionId() { return m_dimensionId; }
    public void handleEvent(ServletQueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setDimensionId(String a0) { m_dimensionId = a0; }
    public void setDimensionLabelFormat(String a0) { m_dimensionLabelFormat = a0; }
    public void setHierarchyId(String a0) { m_hierarchyId = a0; }
    public void setLevels(java.util.Vector a0) { m_levels = a0; }
    public void setMaxCount(int a0) { m_maxCount = a0; }
    public void setMemberLabelFormat(String a0) { m_memberLabelFormat = a0; }
    public void setMetadataManager(MetadataManager a0) { m_metadataManager = a0; }
    public void setPresentation(Presentation a0) { m_presentation = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
}
