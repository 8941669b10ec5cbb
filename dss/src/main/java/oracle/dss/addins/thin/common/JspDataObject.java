/*
 * Lets a data object be given the JSP page context it works in.
 */
package oracle.dss.addins.thin.common;

import javax.servlet.jsp.PageContext;

public interface JspDataObject {
    void setPageContext(PageContext ctx);
}
