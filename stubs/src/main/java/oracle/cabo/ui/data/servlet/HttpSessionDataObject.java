// Stand-in for the absent outside class oracle.cabo.ui.data.servlet.HttpSessionDataObject: only the members this project calls.
package oracle.cabo.ui.data.servlet;

public class HttpSessionDataObject {
    protected HttpSessionDataObject() {}
    public HttpSessionDataObject(javax.servlet.http.HttpSession session) {}
}
