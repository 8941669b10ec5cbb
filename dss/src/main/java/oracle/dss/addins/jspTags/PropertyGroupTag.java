package oracle.dss.addins.jspTags;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dss.addins.thin.common.ActionList;
import oracle.dss.addins.thin.common.BIExpressionEvaluator;
import oracle.dss.addins.thin.common.Executable;
import oracle.dss.addins.thin.common.ExecutableListItem;
import oracle.dss.addins.thin.common.SetBeanProperty;
import oracle.dss.addins.thin.common.SetDataValue;
import oracle.dss.util.ErrorHandler;

/**
 * Implementation of the property group tag.
 *
 */
public class PropertyGroupTag extends TagSupport
{
  /** 
   * Get a reference to the list item that we are adding to the action list.
   *
   * @return the reference
   */
  public ExecutableListItem getListItem()
  {
    return _listItem;
  }

  /**
   * <p>Set the id property.  The id property links all the property elements
   * with this action item.  The property elements specify the requested
   * changes to each object identified by its id.  
   * This is a required field.</p>
   *
   * @param s the id
   */
  public void setId(String s)
  {
    _id = s;
  }

  /**
   * Return the id property
   *
   * @return the id
   */
  public String getId()
  {
    return _id;
  }

  /**
   * Set the label property.  This property identifies a string that can be
   * used to show in some user interface item to represent this object.
   * This is an optional field.
   *
   * @param s
   */
  public void setLabel(String s)
  {
    _label = s;
  }

  /**
   * Return the label property
   *
   * @return the label
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * Creates the list item for this group unless the parent action list
   * already contains an item with this id.
   *
   */
  public int doStartTag() throws JspException
  {
    // The tag must sit directly inside a PropertySettingsListTag, because getParent is cast to
    // that type.
    try
    {
      // If the parent list already holds an item with this id, no item is built here and doEndTag
      // adds nothing, so the first group with a given id is kept.
      if (!getParentList().containsItem(_id))
      {
        _listItem = new ExecutableListItem();
        _listItem.setId(_id);
        _listItem.setLabel(_label);
      }
      return EVAL_BODY_INCLUDE;
    }
    catch(Exception e)
    {
      throw new JspException(e);
    }
  }

  /**
   * In this method the action item updates the expression collection with this 
   * new obj.
   */
  public int doEndTag() throws JspException
  {
    try
    {
      ActionList list = getParentList();
      if (!list.containsItem(_id))
      {
        PropertySettingsListTag listTag = (PropertySettingsListTag)getParent();
        BIExpressionEvaluator ev = listTag.getBIExpressionEvaluator();
        ErrorHandler errorHandler = listTag.getBIApplication().getErrorHandlerProvider().getErrorHandler();
        Vector v = _listItem.getExecutables();
        if (v != null)
        {
          // Each executable is wired before the item joins the list. SetDataValue gets the list's
          // target map, and SetBeanProperty gets the evaluator shared by the parent tag and the
          // session's error handler.
          for (int i=0;i<v.size();i++)
          {
            Executable ex = (Executable) v.get(i);
            if (ex instanceof SetDataValue)
            {
              ((SetDataValue)ex).setTargetMap(list.getMap());
            }
            else if (ex instanceof SetBeanProperty)
            {
              ((SetBeanProperty)ex).setBIExpressionEvaluator(ev);
              ((SetBeanProperty)ex).setErrorHandler(errorHandler);
            }
          }
        }
        list.addExecutableListItem(_listItem);
      }
    }
    catch(Exception e)
    {
      throw new JspException(e);
    }
    // This runs only when no exception was thrown above.
    clearMemberVariables();
    return EVAL_PAGE;
  }

  /**
   * Clear the tags member variables
   *
   */
  public void clearMemberVariables()
  {
    _listItem = null;
    _parentListId = null;
    _label= null;
  }

  /**
   * Get a reference to the current action list, looked up by the id of the
   * enclosing property settings list tag.
   *
   * @return the action list reference
   */
  protected ActionList getParentList()
  {
    // The parent's id is cached until clearMemberVariables, and the action list is found under
    // that id in any scope.
    if (_parentListId == null)
      _parentListId = ((PropertySettingsListTag)getParent()).getId();
    return (ActionList)pageContext.findAttribute(_parentListId);
  }

  private ExecutableListItem _listItem;
  private String _parentListId;
  private String  _id;
  private String  _label;
}
