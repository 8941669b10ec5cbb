// Stand-in for the absent outside class oracle.dss.util.gui.layout.CrosstabLayout: only the members this project calls;
// the layout panel of a crosstab.
package oracle.dss.util.gui.layout;

import oracle.dss.dataView.Dataview;

public class CrosstabLayout extends LayoutPanel {
    private Dataview m_pagingControlAttributes;

    public CrosstabLayout() {}
    public void setPagingControlAttributes(Dataview pagingControlAttributes) { m_pagingControlAttributes = pagingControlAttributes; }
}
