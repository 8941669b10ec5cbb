// Stand-in for the absent outside class oracle.dss.thin.beans.InitEventDataObject: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class InitEventDataObject implements DataObject {
    protected InitEventDataObject() {}
    public InitEventDataObject(EventTarget a0) {}
    public Object selectValue(RenderingContext a0, Object a1) { throw new UnsupportedOperationException("stand-in"); }
}
