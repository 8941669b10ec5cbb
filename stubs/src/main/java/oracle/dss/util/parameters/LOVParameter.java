// Stand-in for the absent outside class oracle.dss.util.parameters.LOVParameter: only the members this project calls.
package oracle.dss.util.parameters;

public interface LOVParameter extends Parameter {
    /** The list of values: each entry maps display value types ("value", "indexed") to one value. */
    java.util.Hashtable[] getLOV();
    boolean isLargeLOV();
}
