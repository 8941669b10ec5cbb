// Stand-in for the absent outside class oracle.cabo.ui.data.DataObject: only the members this project calls.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataObject {
    Object selectValue(RenderingContext context, Object key);
}
