/*
 * Renders a page-buttons bean built from the scoped attribute named by the thin bean id.
 */
package oracle.dss.addins.jspTags;

import oracle.cabo.ui.MutableUINode;
import oracle.dss.thin.beans.pageLayout.PageButtonsBean;

public class PageButtonsTag
	extends PageComponentTag
{
	protected MutableUINode createUINode() {
		Object object = pageContext.findAttribute(getThinBeanId()); 
		return new PageButtonsBean(object);
	}
}
