// Stand-in for the absent outside class oracle.dss.thin.beans.gridViewCustomizer.FormatPage: only the members this project calls.
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.dss.thin.beans.QueryParameterProvider;

public class FormatPage {
    public void init(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
}
