// Stand-in for the absent outside class oracle.cabo.ui.data.DataBoundValue: only the members this project calls.
package oracle.cabo.ui.data;

public class DataBoundValue {
    protected DataBoundValue() {}
    public DataBoundValue(String a0, String a1, String a2) {}
}
