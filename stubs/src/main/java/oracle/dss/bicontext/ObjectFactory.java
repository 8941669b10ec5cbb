// Stand-in for the absent outside class oracle.dss.bicontext.ObjectFactory: only the members this project calls;
// the class to instantiate for each object type ("Crosstab", "Graph", "Table", "Query", ...).
package oracle.dss.bicontext;

public class ObjectFactory {
    private java.util.Hashtable m_classNames = new java.util.Hashtable();

    public String getObjectInstanceClassName(String type) { return (String)m_classNames.get(type); }
    public void setObjectInstanceClassName(String type, String className) {
        if (className == null) m_classNames.remove(type);
        else m_classNames.put(type, className);
    }
}
