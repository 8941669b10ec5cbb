/*
 * Presents a cascading dimension list as a data object, adding per-level lists and form-submission
 * JavaScript to what ListDataObject provides. selectValue dispatches on a string key: the four
 * apply actions produce submit script for the enclosing form, levelList returns cached
 * LevelListDataObject wrappers, and any other key goes to the superclass. The rendering context
 * and page context are kept on this object and pushed to every cached level wrapper when set.
 * Wrappers built later receive the stored rendering context as they are created.
 */
package oracle.dss.addins.thin.common;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dimensionList.CascadingDimensionList;
import oracle.dss.thin.beans.dimensionList.LevelListModel;
import oracle.dss.thin.beans.list.ListModel;

public class CascadingDimensionListDataObject extends ListDataObject
{
	public static final String LEVEL_LIST = "levelList";
	/**
	 * Null until getLevelDataObjectList first succeeds, and set back to null after a failed build.
	 */
	private DataObjectVectorList _levelVectorList;
	private RenderingContext _rcontext;

	public CascadingDimensionListDataObject(CascadingDimensionList list, PageContext pContext)
	{
	super(list,pContext);
	}
	public void setRenderingContext(RenderingContext rRenderingContext)
	{
		_rcontext = rRenderingContext;
		// Wrappers not yet built get the context inside getLevelDataObjectList, so only cached
		// ones need updating here.
		if(_levelVectorList != null)
		{
		  for(int i=0; i<_levelVectorList.size(); i++)
		  {
		  LevelListDataObject dob = (LevelListDataObject)_levelVectorList.get(i);
		  dob.setRenderingContext(rRenderingContext);
		  }
		}
	}
	public CascadingDimensionListDataObject(CascadingDimensionList list)
	{
		super(list);
	}

	/**
	 * Levels are built once and cached; rc is not used here. If initialization or any level fails,
	 * the trace is printed and the partial list is returned uncached, so a later call builds it again.
	 */
	public DataObjectList getLevelDataObjectList(RenderingContext rc)
	{
		if (_levelVectorList == null)
		{
			_levelVectorList = new DataObjectVectorList();
			try
			{
				CascadingDimensionList cList = (CascadingDimensionList)m_list;
				cList.initialize();
				int cnt = cList.getLevelCount();
				for (int i = 0; i < cnt; i++)
				{
					ListModel lem = cList.getLevelListModel(i);
					LevelListDataObject dob = new LevelListDataObject((LevelListModel)lem, m_pageContext);
					_levelVectorList.add((Object)dob);
					if(_rcontext != null) dob.setRenderingContext(_rcontext);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				DataObjectList partial = _levelVectorList;
				_levelVectorList = null;
				return partial;
			}

		}
		return _levelVectorList;
	}

	public Object selectValue(RenderingContext rc, Object value)
	{
		Object ret = null;
		// value must be a String; any other type fails this cast.
		String val = (String) value;
		CascadingDimensionList cList = (CascadingDimensionList)m_list;
		// Example: "applyAdd" yields the list's submit script for the parent form with action
		// "applyAdd", while "levelList" yields the cached level wrappers.
		if (val.equals("applyReplace"))
		{
			// A null rc falls back to the stored context so the parent form name can still be
			// looked up.
			if (rc == null)
				rc = getRenderingContext();
			ret = cList.getSubmitCSListJavaScript(rc, CaboUtils.getParentFormName(rc), "applyReplace");
		}
		else if (val.equals("applyAdd"))
		{
			if (rc == null)
				rc = getRenderingContext();
			ret = cList.getSubmitCSListJavaScript(rc, CaboUtils.getParentFormName(rc), "applyAdd");
		}
		else if (val.equals("applyRemove"))
		{
			if (rc == null)
				rc = getRenderingContext();
			ret = cList.getSubmitCSListJavaScript(rc, CaboUtils.getParentFormName(rc), "applyRemove");
		}
		else if (val.equals("applyKeep"))
		{
			if (rc == null)
				rc = getRenderingContext();
			ret = cList.getSubmitCSListJavaScript(rc, CaboUtils.getParentFormName(rc), "applyKeep");
		}
		else if (val.equals(LEVEL_LIST))
		{
			ret = getLevelDataObjectList(rc);
		}
		else
			ret = super.selectValue(rc, val);
		return ret;
	}

	/**
	* Returns the level list (see levelList property).
	*/
	public Object getLevelList()
	{
		return selectValue(getRenderingContext(), LEVEL_LIST);
	}

	public void setPageContext(PageContext pageContext)
	{
		super.setPageContext(pageContext);
		// Cached wrappers were built with the earlier page context, so each one that is a
		// JspDataObject is switched to the new one.
		if(_levelVectorList != null)
		{
		  for(int i=0; i<_levelVectorList.size(); i++)
		  {
		  DataObject dob = (DataObject)_levelVectorList.get(i);
		  if(dob instanceof JspDataObject)
			((JspDataObject)dob).setPageContext(pageContext);
		  }
		}
	}
}
