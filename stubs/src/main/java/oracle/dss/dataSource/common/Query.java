// Stand-in for the absent outside class oracle.dss.dataSource.common.Query: only the members this project calls.
package oracle.dss.dataSource.common;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.selection.Selection;

public class Query {
    public void applySelection(Selection a0) { throw new UnsupportedOperationException("stand-in"); }
    public void applySelections(Selection[] a0) { throw new UnsupportedOperationException("stand-in"); }
    public Object createLayoutAccess() { throw new UnsupportedOperationException("stand-in"); }
    public QueryAccess createQueryAccess() { throw new UnsupportedOperationException("stand-in"); }
    public Selection findSelection(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String[][] getLayout() { throw new UnsupportedOperationException("stand-in"); }
    public String[] getMeasures() { throw new UnsupportedOperationException("stand-in"); }
    public Object getMetadataManager() { throw new UnsupportedOperationException("stand-in"); }
    public Object getQueryManager() { throw new UnsupportedOperationException("stand-in"); }
    public void refresh(boolean a0) { throw new UnsupportedOperationException("stand-in"); }
}
