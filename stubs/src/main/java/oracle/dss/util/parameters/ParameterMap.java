// Stand-in for the absent outside class oracle.dss.util.parameters.ParameterMap: an ordered list of value attribute names.
package oracle.dss.util.parameters;

public class ParameterMap {
    private final String[] m_names;

    public ParameterMap(Object a0) { m_names = a0 instanceof String[] ? (String[]) a0 : new String[] { (String) a0 }; }
    public Object get(int a0) { return m_names[a0]; }
    public int size() { return m_names.length; }
}
