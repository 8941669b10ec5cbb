// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDMeasure: only the members this project calls;
// a measure of the cube, with the name of its analytic-workspace object (null: it is none).
package oracle.dss.metadataManager.common;

public class MDMeasure extends MDObject {
    private String m_awObjectName;

    public MDMeasure(String awObjectName) { m_awObjectName = awObjectName; }
    public String getAWObjectName() { return m_awObjectName; }
    public boolean isAWObject() { return m_awObjectName != null; }
}
