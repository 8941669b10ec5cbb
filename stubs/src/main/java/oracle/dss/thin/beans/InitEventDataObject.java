// Stand-in for the absent outside class oracle.dss.thin.beans.InitEventDataObject: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class InitEventDataObject implements DataObject {
    protected InitEventDataObject() {}
    public InitEventDataObject(EventTarget target) {}
    public Object selectValue(RenderingContext rc, Object key) { throw new UnsupportedOperationException("stand-in"); }
}
