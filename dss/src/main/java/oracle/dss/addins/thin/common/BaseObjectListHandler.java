package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.objectList.ObjectList;

public class BaseObjectListHandler extends BaseListHandler
{
  /**
   * @see BaseListHandler#createList(NodeDef, BIBaseApplication)
   */
  public ThinList createList(NodeDef ndf, BIBaseApplication app) throws Exception 
  {
    
    // Object lists need only the root context.
    ObjectList list = new ObjectList(app.getRootContext());
    
    setupSingleSelectList(list, ndf);
    
    String [] objects = Utils.getComplexStringProperty(ndf, "objects");
    
    String [] includetypes = Utils.getComplexStringProperty(ndf, "includeTypes");

    if(objects != null && objects.length > 0)
    {
      list.setPaths(objects);
    }
    
    if(includetypes != null && includetypes.length > 0)
      list.setObjectTypes(includetypes);
    
    
    return list;
  }
  
  /**
   * @see BaseListHandler#getObjectPPRTargetId(NodeDef)
   */
  public String[] getObjectPPRTargetId(NodeDef node) 
  {
    // When the property is absent this is a one-element array holding null. The base
    // postInitialize skips null ids.
    return new String[]{node.getProperty("targetPresentationId")};

  }
  /**
   * @see BaseListHandler#postInitialize(NodeDef, BIBaseApplication)
   */
  public void postInitialize(NodeDef def, BIBaseApplication app)  throws Exception 
  {
    if(app != null && app.getObjectManager() != null)
    {
      String presentId = def.getProperty("targetPresentationId");
      if(presentId != null)
      {
        // If the id is not registered, the list is left without a presentation.
        Presentation pres = (Presentation)app.getObjectManager().get(presentId);
        
        if(pres != null)
        {
          
          String id = def.getId();
          
          ObjectList list = (ObjectList) app.getObjectManager().get(id);
          
          
          // An existing presentation is kept.
          if(list.getPresentation() == null)
          {
            list.setPresentation(pres);
          }
        }
      }
    }
    // Runs after the presentation is set.
    super.postInitialize(def, app);
  }

  /**
   * Get the local names for this handler. This is used to resolve local name defined in the jsp tag. by returning the local names, the local names 
   * in the jsp tags can be mapped to node names defined in the bean definition property file.  
   * 
   * @return the local name supported by the tag
   */
  public List getLocalNames()
  {
    return _localNames;
  }

  private final static ArrayList _localNames = new ArrayList();
  static
  {
    _localNames.add("objectListDef");
  }
}
