// Stand-in for the absent outside class oracle.dss.util.gui.layout.Layout: only the members this project calls.
package oracle.dss.util.gui.layout;

import oracle.dss.dataSource.common.Query;

public interface Layout {
    void setLayoutContext(Query query);
}
