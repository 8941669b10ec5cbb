// Stand-in for the absent outside class oracle.dss.util.parameters.Parameter: only the members this project calls.
package oracle.dss.util.parameters;

public interface Parameter {
    Object getDefaultValue();
    String getName();
    /** The text that asks for the value. */
    String getPrompt();
    /** Property 0: the parameter takes several values. */
    boolean getProperty(int property);
    Class getValueType();
}
