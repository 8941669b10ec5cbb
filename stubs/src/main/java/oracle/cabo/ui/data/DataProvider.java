// Stand-in for the absent outside class oracle.cabo.ui.data.DataProvider: gives a rendering context the data objects
// it holds by namespace and name.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataProvider {
    void init(RenderingContext context);
    void cleanup(RenderingContext context);
    /** The data object of that namespace and name; null when this provider has none. */
    DataObject getDataObject(RenderingContext context, String namespace, String name);
}
