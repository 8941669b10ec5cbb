// Stand-in for the absent outside class oracle.dss.util.gui.layout.TableLayout: only the members this project calls;
// the layout panel of a table.
package oracle.dss.util.gui.layout;

import oracle.dss.dataView.Dataview;

public class TableLayout extends LayoutPanel {
    private Dataview m_pagingControlAttributes;

    public TableLayout() {}
    public void setPagingControlAttributes(Dataview pagingControlAttributes) { m_pagingControlAttributes = pagingControlAttributes; }
}
