// Stand-in for the absent outside class oracle.cabo.ui.data.servlet.ServletRequestDataObject: only the members this project calls.
package oracle.cabo.ui.data.servlet;

public class ServletRequestDataObject {
    protected ServletRequestDataObject() {}
    public ServletRequestDataObject(javax.servlet.ServletRequest a0) {}
}
