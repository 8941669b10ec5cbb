package oracle.dss.addins.jspTags;

import oracle.cabo.ui.MutableUINode;
import oracle.dss.thin.beans.pageLayout.PageStatusBean;

public class PageStatusTag
	extends PageComponentTag
{
		protected MutableUINode createUINode() {
			Object object = pageContext.findAttribute(getThinBeanId()); 
			return new PageStatusBean(object);
		}
}
