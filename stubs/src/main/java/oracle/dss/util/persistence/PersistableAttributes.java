// Stand-in for the absent outside class oracle.dss.util.persistence.PersistableAttributes: only the members this project calls.
package oracle.dss.util.persistence;

public class PersistableAttributes {
    private String m_objectType;

    public PersistableAttributes() {}
    public String getDescription() { throw new UnsupportedOperationException("stand-in"); }
    public String getKeywords() { throw new UnsupportedOperationException("stand-in"); }
    public String getObjectFullPathName() { throw new UnsupportedOperationException("stand-in"); }
    public String getObjectName() { throw new UnsupportedOperationException("stand-in"); }
    public String getObjectType() { return m_objectType; }
    public void setObjectType(String a0) { m_objectType = a0; }
}
