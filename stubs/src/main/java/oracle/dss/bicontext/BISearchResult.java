// Stand-in for the absent outside class oracle.dss.bicontext.BISearchResult: only the members this project calls;
// one catalog object found: its full path name (getName) and its type.
package oracle.dss.bicontext;

public class BISearchResult extends javax.naming.directory.SearchResult {
    private String m_objectType;

    public BISearchResult(String name, String objectType) {
        super(name, null, null);
        m_objectType = objectType;
    }
    public String getObjectType() { return m_objectType; }
}
