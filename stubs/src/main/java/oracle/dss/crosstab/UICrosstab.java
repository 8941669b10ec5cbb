// Stand-in for the absent outside class oracle.dss.crosstab.UICrosstab: only the members this project calls.
package oracle.dss.crosstab;

public interface UICrosstab {
}
