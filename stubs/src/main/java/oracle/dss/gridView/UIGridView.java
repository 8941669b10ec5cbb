// Stand-in for the absent outside class oracle.dss.gridView.UIGridView: only the members this project calls;
// a view of a grid of data (a crosstab or a table).
package oracle.dss.gridView;

import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.PersistableAttributes;

public interface UIGridView {
    DataSource getDataSource();
    PersistableAttributes getPersistableAttributes(PersistableAttributes attributes);
}
