// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.DataviewModel: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataSource;

public interface DataviewModel {
    DataAccess getDataAccess();
    DataSource getDataSource();
    void setDataSource(DataSource dataSource);
}
