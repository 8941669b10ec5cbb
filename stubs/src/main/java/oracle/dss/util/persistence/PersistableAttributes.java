// Stand-in for the absent outside class oracle.dss.util.persistence.PersistableAttributes: only the members this project calls.
package oracle.dss.util.persistence;

public class PersistableAttributes {
    private String m_objectType;
    private String m_objectName;
    private String m_objectFullPathName;

    public PersistableAttributes() {}
    public String getDescription() { throw new UnsupportedOperationException("stand-in"); }
    public String getKeywords() { throw new UnsupportedOperationException("stand-in"); }
    public String getObjectFullPathName() { return m_objectFullPathName; }
    public String getObjectName() { return m_objectName; }
    public String getObjectType() { return m_objectType; }
    public void setObjectFullPathName(String a0) { m_objectFullPathName = a0; }
    public void setObjectName(String a0) { m_objectName = a0; }
    public void setObjectType(String a0) { m_objectType = a0; }
}
