package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dss.addins.thin.common.ActionList;
import oracle.dss.addins.thin.common.Executable;
import oracle.dss.addins.thin.common.ExecutableListItem;
import oracle.dss.addins.thin.common.SetBeanProperty;
import oracle.dss.addins.thin.common.SetDataValue;

/**
 * Represents a property in an action element.  This can either set a bean
 * property or set a data value.  If a target object is set then this is a
 * property on that bean, otherwise this is a data value.
 */
public class PropertyTag extends TagSupport
{
  /**
   * Set the id of the target object.
   */
  public void setTargetObject(String targetId)
  {
    _targetId = targetId;
  }

  public String getTargetObject() { return _targetId; }


  /**
   * Set the property name.
   */
  public void setName(String name)
  {
    _propertyName = name;
  }
  
  public String getName() { return _propertyName; }
  
  
  /**
   * Set the value.
   */
  public void setValue(String value)
  {
    _propertyValue = value;
  }

  public String getValue() { return _propertyValue; }

  
  /**
   * Set the property type.
   */
  public void setType(String type)
  {
    _propertyType = type;
  }

  public String getType() { return _propertyType; }


  /**
   * JSP Tag API method.
   */
  public int doStartTag() throws JspException {
    // Add the property to our parents list of executables
    ExecutableListItem parent = getParentListItem();
    // Without an enclosing list item, the property is silently dropped and nothing is added.
    if (parent != null)
    {
      parent.addExecutable(createExecutable());
    }

    return SKIP_BODY;
  }

  /**
   * Return the parent object's list of items
   */
  protected ExecutableListItem getParentListItem()
  {
    // The enclosing tag must be a PropertyGroupTag. Any other parent throws ClassCastException,
    // and having no parent throws NullPointerException.
    PropertyGroupTag group = (PropertyGroupTag)getParent();
    return group.getListItem();
  }

  /**
   * Return the action list for this property
   */
  protected ActionList getActionList()
  {
    // The grandparent tag must be a BIBaseTag. Its id names the attribute that holds the
    // ActionList. findAttribute searches page, request, session and application scope in that
    // order, and returns null if none has it.
    BIBaseTag actionTag = (BIBaseTag)getParent().getParent();
    String actionListName = actionTag.getId();
    return (ActionList)pageContext.findAttribute(actionListName);
  }

  /**
   * Creates an Executable based on the attributes of this tag.
   */
  protected Executable createExecutable()
  {
    Executable executable = null;
    // A non-null target id selects a bean property. Only that branch passes the type, so a data
    // value ignores the type attribute.
    if (_targetId != null)
    {
      SetBeanProperty setBean = new SetBeanProperty();
      setBean.setTargetObject(_targetId);
      setBean.setPropertyName(_propertyName);
      setBean.setPropertyValue(_propertyValue);
      setBean.setPropertyType(_propertyType);
      executable = setBean;
    }
    else
    {
      SetDataValue setData = new SetDataValue();
      setData.setPropertyName(_propertyName);
      setData.setPropertyValue(_propertyValue);
      executable = setData;
    }
    
    return executable;
  }

  private String              _targetId;
  private String              _propertyName;
  private String              _propertyValue;
  private String              _propertyType;
}
