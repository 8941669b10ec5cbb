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
    public void setDescription(String description) { m_description = description; }
    public void setKeywords(String keywords) { m_keywords = keywords; }
    public String getObjectFullPathName() { return m_objectFullPathName; }
    public String getObjectName() { return m_objectName; }
    public String getObjectType() { return m_objectType; }
    public void setObjectFullPathName(String objectFullPathName) { m_objectFullPathName = objectFullPathName; }
    public void setObjectName(String objectName) { m_objectName = objectName; }
    public void setObjectType(String objectType) { m_objectType = objectType; }
}
