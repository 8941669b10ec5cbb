// Stand-in for the absent outside class oracle.dss.crosstab.CrosstabPrinter: only the members this project calls;
// prints its crosstab's data (see ViewPrinter).
package oracle.dss.crosstab;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewPrinter;

public class CrosstabPrinter implements ViewPrinter {
    private Crosstab m_crosstab;

    protected CrosstabPrinter() {}
    public CrosstabPrinter(Crosstab crosstab) { m_crosstab = crosstab; }
    public Dataview getDataview() { return m_crosstab; }
}
