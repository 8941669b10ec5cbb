// Stand-in for the absent outside class oracle.dss.thin.beans.list.FilterType: only the members this project calls.
package oracle.dss.thin.beans.list;

public class FilterType {
    public static FilterType create(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
