package oracle.dss.addins.thin.common;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.folderList.FolderList;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.thin.beans.list.ThinList;

public abstract class BaseListHandler extends ThinObjectFactory
{
  /**
   * Return the data Id for the list. This is just the id of the tag + _data.
   * @param def  The nodedef for the list
   * @return  The data id used in the data object.
   */
  public String[] getAssociatedBoundValuesID(NodeDef def)
  {
    // Must match the dataId used in createBIThinObject.
    return new String[] {def.getId() + "_data"};
  }

  /**
   * Create the actual List. 
   * 
   *  Overwrite to create the actual list
   *  
   * @param def Node definition defining the list
   * @param app The application
   * @return The ThinList 
   */
  public abstract ThinList createList(NodeDef def, BIBaseApplication app) throws Exception;
  
  /**
   * @see ThinObjectFactory#createBIThinObject(NodeDef, BIBaseApplication)
   */
  public Object createBIThinObject(NodeDef ndf, BIBaseApplication app)
      throws Exception
  {
    int scope = ndf.getScope();

    ThinList list = createList(ndf, app);

    String dataId = ndf.getId() + "_data";

    // The data object shares the node's scope with the list.
    app.getObjectManager().set(dataId, getListDataObject(list, app), scope);
    return list;
  }

  /**
   * Method to create the dataobject for the list.
   * 
   *  Overwrite to create the specific data object for this list
   * @param list The list
   * @param app The application
   * @return the data object for the list
   */
  protected DataObject getListDataObject(ThinList list, BIBaseApplication app)
  {

    ListDataObject dobj;
    
    // JSP sessions give the data object the current page context.
    if (app instanceof BIThinSession)
    {
      BIThinSession session = (BIThinSession) app;
      
      PageContext pageContext =  session.getRequestHandler().getPageContext(); 
      dobj = new ListDataObject(list, pageContext);
      
    }
    else
    {
      dobj = new ListDataObject(list);
    }
    return dobj;
  }

  /**
   * Applies only the properties that are present. Absent or empty array properties leave the list
   * defaults untouched.
   */
  public void setupSingleSelectList(PersistentThinList list, NodeDef ndf)
  {
    
    String searchString = ndf.getProperty("searchString");
    
    
    String[] searchPaths = Utils.getComplexStringProperty(ndf, "searchPaths");
    
    
    String[] searchPathNames = Utils.getComplexStringProperty(ndf, "searchPathNames");
    
    String maxCountStr = ndf.getProperty("maxCount");
    
    
    String labelFormat = ndf.getProperty("itemLabelFormat");
    String [] includeAttributes = Utils.getComplexStringProperty(ndf, "additionalAttributes");

    // Set even when the property is absent, so a null sort key reaches the list.
    list.setSortBy(ndf.getProperty("sortBy"));
    
    String order = ndf.getProperty("sortOrder");
    
    // Matching is exact and case-sensitive. Any other value leaves the sort order unchanged.
    if(order != null && order.length() > 0)
    {
      if(order.equals("descending"))
       list.setSortOrder(false);
      else if(order.equals("ascending"))
       list.setSortOrder(true);
    }
    
    list.setSearchSubFolder(ndf.getBooleanProperty("searchSubfolders", false));
    list.setIncludeShortCuts(ndf.getBooleanProperty("includeShortcuts", false));
    
    if(searchString != null)
      list.setSearchString(searchString);
    
    if(searchPaths != null && searchPaths.length > 0)
      list.setSearchPaths(searchPaths);
    
    if(searchPathNames != null && searchPathNames.length > 0)
      list.setSearchPathNames(searchPathNames);
    
    
    if(maxCountStr != null)
    {
      try
      {
        // Zero and negative numbers are passed through unchanged.
        list.setMaxCount(Integer.parseInt(maxCountStr));
      }catch(NumberFormatException exc)
      {
        // an invalid max count is ignored
      }
    }
    if(labelFormat != null)
      list.setLabelFormat(labelFormat);
    
    if(includeAttributes != null && includeAttributes.length > 0)
      list.setIncludeAttributes(includeAttributes);
    
  }

  /**
   * Overwrite to get the ids of the objects whose PPR updates should trigger an update of this list.
   * The ids are added to the partial targets of this list.
   *  
   * @param node
   * @return The ids of the objects to be added as partial targets
   */
  public String[] getObjectPPRTargetId(NodeDef node) 
  {
    return null;
  }

  /**
   * @see ThinObjectFactory#postInitialize(NodeDef, BIBaseApplication)
   */
  public void postInitialize(NodeDef def, BIBaseApplication app) throws Exception 
  {
    // The list must already be registered under the node id. Anything that is not a ThinList fails
    // the cast.
    String id = def.getId();
    ThinList list = (ThinList) app.getObjectManager().get(id);
    if (list.isPartialRenderEnabled()) 
    {
      PartialTargetsList.updatePartialTarget(app.getObjectManager(), def.getId(), 0);
      //get the additional targets
      String[] targ = getObjectPPRTargetId(def);
      
      // Targets are merged from three sources: the subclass, the list itself, and the
      // "partialTargets" property.
      String [] targ2 =  Utils.stringArrayAdd(targ, list.getPartialTargets());
      
      String [] targ1 =  Utils.getComplexStringProperty(def, "partialTargets");
      
      targ1 = Utils.stringArrayAdd(targ2,targ1);
      // The merge can yield null. An empty array is stored instead.
      if(targ1 == null)
        targ1 = new String[0];
      list.setPartialTargets(targ1);
      
      //register each partial target
      if(targ1 != null)
      {
        for (int i = 0; i < targ1.length; i++)
        {
          PartialTargetsList.updatePartialTarget(app.getObjectManager(), targ1[i], 0);        
        }
      }

      // Only persistent lists other than folder lists register themselves on their presentations.
      if(!(list instanceof PersistentThinList) || list instanceof FolderList)
      {
        return;
      }

      
      if (targ != null 
        && app != null
        && app.getObjectManager() != null)
      {
      
        for(int i=0; i < targ.length; i++)
        {
          id = targ[i];
          if(id != null)
          {
            Object obj = app.getObjectManager().get(id);
            
            // Ids that resolve to anything other than a Presentation are skipped.
            if(obj != null && obj instanceof Presentation)
            {
              Presentation pres = (Presentation)obj;
              
              if(pres != null)
              {
                //this list is marked as a partial target of this presentation
               pres.setPartialTargets(Utils.stringArrayAdd(pres.getPartialTargets(), new String[]{list.getThinBeanName()}));
              }
            }
          }
          
        }
        
        
      }
    }
    
  }
}
