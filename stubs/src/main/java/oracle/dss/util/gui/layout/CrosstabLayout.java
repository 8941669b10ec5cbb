// Stand-in for the absent outside class oracle.dss.util.gui.layout.CrosstabLayout: only the members this project calls.
package oracle.dss.util.gui.layout;

import oracle.dss.dataSource.common.Query;
import oracle.dss.dataView.Dataview;

public class CrosstabLayout implements Layout {
    private Dataview m_pagingControlAttributes;
    private Query m_layoutContext;

    public CrosstabLayout() {}
    public void setPagingControlAttributes(Dataview a0) { m_pagingControlAttributes = a0; }
    public void setLayoutContext(Query a0) { m_layoutContext = a0; }
}
