// Stand-in for the absent outside class oracle.dss.metadataUtil.Property: only the members this project calls.
package oracle.dss.metadataUtil;

public class Property {
    private String m_strValue;

    public Property(String value) { m_strValue = value; }
    public String getStrValue() { return m_strValue; }
}
