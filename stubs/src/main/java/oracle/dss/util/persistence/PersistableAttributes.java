// Stand-in for the absent outside class oracle.dss.util.persistence.PersistableAttributes: only the members this project calls.
package oracle.dss.util.persistence;

public class PersistableAttributes {
    private String m_objectType;
    private String m_objectName;
    private String m_objectFullPathName;

    public PersistableAttributes() {}
    private String m_description;
    private String m_keywords;

    public String getDescription() { return m_description; }
    public String getKeywords() { return m_keywords; }
    public void setDescription(String a0) { m_description = a0; }
    public void setKeywords(String a0) { m_keywords = a0; }
    public String getObjectFullPathName() { return m_objectFullPathName; }
    public String getObjectName() { return m_objectName; }
    public String getObjectType() { return m_objectType; }
    public void setObjectFullPathName(String a0) { m_objectFullPathName = a0; }
    public void setObjectName(String a0) { m_objectName = a0; }
    public void setObjectType(String a0) { m_objectType = a0; }
}
