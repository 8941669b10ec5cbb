// Stand-in for the absent outside class oracle.dss.util.gui.layout.TableLayout: only the members this project calls.
package oracle.dss.util.gui.layout;

import oracle.dss.dataSource.common.Query;
import oracle.dss.dataView.Dataview;

public class TableLayout implements Layout {
    private Dataview m_pagingControlAttributes;
    private Query m_layoutContext;

    public TableLayout() {}
    public void setPagingControlAttributes(Dataview a0) { m_pagingControlAttributes = a0; }
    public void setLayoutContext(Query a0) { m_layoutContext = a0; }
}
