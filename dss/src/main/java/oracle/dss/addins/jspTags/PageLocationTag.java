package oracle.dss.addins.jspTags;

import oracle.cabo.ui.MutableUINode;
import oracle.dss.thin.beans.pageLayout.PageLocationBean;

public class PageLocationTag
	extends PageComponentTag
{
	protected MutableUINode createUINode() {
		Object object = pageContext.findAttribute(getThinBeanId()); 
		return new PageLocationBean(object);
	}
}
