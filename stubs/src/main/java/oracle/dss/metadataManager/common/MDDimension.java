// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDDimension: only the members this project calls;
// a dimension of the cube, with the name of its analytic-workspace object (null: it is none).
package oracle.dss.metadataManager.common;

public class MDDimension extends MDObject {
    private String m_uniqueID;
    private String m_awObjectName;

    public MDDimension(String uniqueID, String awObjectName) { m_uniqueID = uniqueID; m_awObjectName = awObjectName; }
    public String getUniqueID() { return m_uniqueID; }
    public String getAWObjectName() { return m_awObjectName; }
    public boolean isAWObject() { return m_awObjectName != null; }
}
