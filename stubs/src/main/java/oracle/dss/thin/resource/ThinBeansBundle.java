// Stand-in for the absent outside class oracle.dss.thin.resource.ThinBeansBundle: the messages of the thin beans that
// this project reads (19585: a definition that names none of the properties it needs; {0} its id, {1} the properties).
package oracle.dss.thin.resource;

public class ThinBeansBundle extends java.util.ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[][] {{"19585", "{0}: set one of the properties {1}."}};
    }
}
