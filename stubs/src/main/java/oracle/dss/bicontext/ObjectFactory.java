// Stand-in for the absent outside class oracle.dss.bicontext.ObjectFactory: only the members this project calls;
// the class to instantiate for each object type ("Crosstab", "Graph", "Table", "Query", ...).
package oracle.dss.bicontext;

public class ObjectFactory {
    private java.util.Hashtable m_classNames = new java.util.Hashtable();

    public String getObjectInstanceClassName(String a0) { return (String)m_classNames.get(a0); }
    public void setObjectInstanceClassName(String a0, String a1) {
        if (a1 == null) m_classNames.remove(a0);
        else m_classNames.put(a0, a1);
    }
}
