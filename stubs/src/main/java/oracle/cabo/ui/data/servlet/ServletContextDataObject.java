// Stand-in for the absent outside class oracle.cabo.ui.data.servlet.ServletContextDataObject: only the members this project calls.
package oracle.cabo.ui.data.servlet;

public class ServletContextDataObject {
    protected ServletContextDataObject() {}
    public ServletContextDataObject(javax.servlet.ServletContext servletContext) {}
}
