package oracle.dss.addins.jspTags;

import oracle.cabo.ui.MutableUINode;
import oracle.dss.thin.beans.pageLayout.PageMessagesBean;

public class PageMessagesTag
	extends PageComponentTag
{
	protected MutableUINode createUINode() {
		Object object = pageContext.findAttribute(getThinBeanId()); 
		return new PageMessagesBean(object);
	}
}
