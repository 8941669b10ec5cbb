// Stand-in for the absent outside class oracle.cabo.ui.data.servlet.ServletRequestDataObject: the request's attributes
// as a data object.
package oracle.cabo.ui.data.servlet;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class ServletRequestDataObject implements DataObject {
    private javax.servlet.ServletRequest m_request;

    protected ServletRequestDataObject() {}
    public ServletRequestDataObject(javax.servlet.ServletRequest request) { m_request = request; }
    public Object selectValue(RenderingContext context, Object key) { return key == null ? null : m_request.getAttribute(key.toString()); }
}
