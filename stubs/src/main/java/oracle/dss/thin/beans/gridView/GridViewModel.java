// Stand-in for the absent outside class oracle.dss.thin.beans.gridView.GridViewModel: only the members this project calls.
package oracle.dss.thin.beans.gridView;

import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;

public class GridViewModel {
    public DataAccess getDataAccess() { throw new UnsupportedOperationException("stand-in"); }
    public CubeDataDirector getDataDirector() { throw new UnsupportedOperationException("stand-in"); }
}
