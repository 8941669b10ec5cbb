// Stand-in resource bundle of the absent LocalDataSource: the edge names it labels its slices with.
package oracle.dss.dataView;

public class LocalDataSourceBundle extends java.util.ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[][] { {"Row", "Row"}, {"Column", "Column"}, {"Page", "Page"} };
    }
}
