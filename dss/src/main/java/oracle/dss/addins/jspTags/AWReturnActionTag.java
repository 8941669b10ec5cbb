/*
 * Declares one result action of an enclosing AW program tag: a value, an optional target page, and
 * lists of tags to execute or refresh. At the end tag it packs the attributes that are set into a
 * NodeDef named Result, hands it to the parent through addResultNode, then clears its fields.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.Utils;

public class AWReturnActionTag extends TagSupport{
	private String m_targetPage;
	private String m_value;
	private String m_executeTagIds;
	private String m_refreshTagIds;

	public String getGotoPage()
	{
		return m_targetPage;
	}

	public void setGotoPage(String name)
	{
		m_targetPage = name;
	}
	
	public String getValue()
	{
		return m_value;
	}

	public void setValue(String value)
	{
		m_value = value;
	}

	public String getExecuteTargetIds()
	{
		return m_executeTagIds;
	}

	public void setExecuteTargetIds(String name)
	{
		m_executeTagIds = name;
	}
	
	public String getRefreshTargetIds()
	{
		return m_refreshTagIds;
	}

	public void setRefreshTargetIds(String name)
	{
		m_refreshTagIds = name;
	}
	
	/**
	 * Splits the value with Utils.getComplexString and looks each part up as a scoped attribute.
	 * Returns null for a null value or an empty split; an entry is null where no attribute has
	 * that name.
	 */
	private Object[] getObjects(String value)
	{
		Object[] objects = null;
		if(value != null)
		{
			String[] data = null;
		  data = Utils.getComplexString(value);
			if(data != null && data.length > 0)
			{
				objects = new Object[data.length];
				for(int i=0; i < data.length; i++)
				{
					objects[i] = this.pageContext.findAttribute(data[i]);
				}				
			}
		}
			
		return objects;
	}

	public int doEndTag() throws JspException 
	{
		Tag obj = this.getParent();
		// Only a direct AWProgramTag parent receives the result; under any other parent the
		// attributes are discarded.
		if( obj instanceof AWProgramTag)
		{
			AWProgramTag aWProgramTag = (AWProgramTag)obj;
			NodeDef result = new NodeDef();
			// The name must stay Result, since addResultNode keeps nothing else.
			result.setLocalName("Result");
			if(this.getValue() != null)
				result.setProperty("value", this.getValue());
			if(this.getGotoPage() != null)
				result.setProperty("gotoPage", this.getGotoPage());
			if(this.getExecuteTargetIds() != null)
				result.setProperty("executeTargetIds", this.getExecuteTargetIds());
			if(this.getRefreshTargetIds() != null)
				result.setProperty("refreshTargetIds", this.getRefreshTargetIds());
			aWProgramTag.addResultNode(result);
		}
		// Clearing happens on both paths, so a reused instance never carries attributes into its
		// next use.
		this.clearMemberVariables();
    return Tag.EVAL_PAGE;
	}
	public void clearMemberVariables()
	{
		m_value = null;
		m_executeTagIds = null ;
		m_refreshTagIds = null;

		m_targetPage = null;
	}
}
