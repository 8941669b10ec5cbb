package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.thin.beans.ThinException;

public class BaseSubmitComponentsFactory extends ThinObjectFactory
{
  public BaseSubmitComponentsFactory()
  {
  }

  /**
   * Get associated bound values id
   * @param def
   * @return String[] bound values ids
   */
  public String[] getAssociatedBoundValuesID(NodeDef def)
  {
    // Must match the key used when the data object is stored in createBIThinObject.
    return new String[]{def.getId()+"_data"};
  }

  /**
   * Return the localNames list
   *
   * @return list of local names
   */
  public List getLocalNames()
  {
    return _localNames;
  }

  protected String[] getTargetIds(NodeDef def)
  {
    return Utils.getComplexStringProperty(def, "listIds");
  }

  protected SubmitComponents createSubmitComponents(NodeDef def)
  {
    return new SubmitComponents();
  }

  public Object createBIThinObject(NodeDef def, BIBaseApplication application)
  {
    SubmitComponents submitComponents = createSubmitComponents(def);

    //register components
    String[] targetNames = getTargetIds(def);

    //regiter target components
    if (targetNames != null)
    {
      // Targets are registered in the order given in "listIds"; a missing property registers none.
      for(int i=0; i<targetNames.length; i++)
        submitComponents.addTargetId(targetNames[i]);
    }

    //set object manager
    ObjectManager om = application.getObjectManager();

    submitComponents.setObjectManager(om);

    Object obj = null;
    //create the JspDataObject for SubmitComponents
    if (application instanceof BIThinSession)
    {
      // In a JSP session the data object is wrapped with the current page context; elsewhere it is
      // stored bare.
      PageContext pageContext = ((BIThinSession)application).getRequestHandler().getPageContext();
      SubmitComponentsDataObject dataObj = new SubmitComponentsDataObject(submitComponents);
      obj = new BaseJspDataObject(dataObj, pageContext);
    }
    else
      obj = new SubmitComponentsDataObject(submitComponents);

    int scope = def.getScope();
    //add bound value obj to object manager
    om.set(def.getId()+"_data" , obj, scope);

    return submitComponents;
  }

  /**
   * Check that all target objects exist, otherwise throw an exception
   */
  public void postInitialize(NodeDef def, BIBaseApplication application) throws Exception
  {
    //look up the target id that's referenced by this object
    ObjectManager om = application.getObjectManager();
    // Checked after every object exists, so targets defined later in the page still resolve.
    String[] targetIds = getTargetIds(def);

    boolean allTargetFound = true;

    // A missing "listIds" property passes the check.
    if (targetIds != null)
    {
      for(int i=0; i<targetIds.length; i++)
      {
        Object targetObj = om.get(targetIds[i]);
        if (targetObj == null)
        {
          allTargetFound = false;
          // Stops at the first target that is not found.
          break ;
        }
      }
    }
    if (allTargetFound == false)
    {
      // The message arguments are the property name, its raw value and this node's id.
      String rsbMessage = MessageFormat.format(getResourceString("20006", application.getLocale()), new String[]{"listIds", def.getProperty("listIds"), def.getId()});
      throw new ThinException("20006", rsbMessage, null);
    }
  }

  /**
   * Shared by all instances and subclasses.
   */
  protected static final ArrayList _localNames = new ArrayList();
  static
  {
    _localNames.add("submitListsDef");
  }
}
