// Stand-in for the absent outside class oracle.dss.util.parameters.ParameterMap: an ordered list of value attribute names.
package oracle.dss.util.parameters;

public class ParameterMap {
    private final String[] m_names;

    public ParameterMap(Object names) { m_names = names instanceof String[] ? (String[]) names : new String[] { (String) names }; }
    public Object get(int index) { return m_names[index]; }
    public int size() { return m_names.length; }
}
