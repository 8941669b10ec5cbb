// Stand-in for the absent outside class oracle.cabo.ui.data.servlet.PageContextDataObject: only the members this project calls.
package oracle.cabo.ui.data.servlet;

public class PageContextDataObject {
    protected PageContextDataObject() {}
    public PageContextDataObject(javax.servlet.jsp.PageContext pageContext) {}
}
