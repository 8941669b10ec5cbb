// Stand-in for the absent outside class oracle.dss.crosstab.CrosstabPrinter: only the members this project calls.
package oracle.dss.crosstab;

import oracle.dss.dataView.ViewPrinter;

public class CrosstabPrinter implements ViewPrinter {
    protected CrosstabPrinter() {}
    public CrosstabPrinter(Crosstab a0) {}
}
