// Stand-in for the absent outside class oracle.dss.datautil.QueryAccess: only the members this project calls.
package oracle.dss.datautil;

import oracle.dss.selection.Selection;

public class QueryAccess {
    public String getMeasureDimension(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public Selection getSelection(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public void release() { throw new UnsupportedOperationException("stand-in"); }
}
