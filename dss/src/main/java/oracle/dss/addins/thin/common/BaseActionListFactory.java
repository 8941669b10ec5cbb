/*
 * Builds an ActionList from a node definition's "executableListItems" vector and wires each item's
 * actions before adding them. Every SetDataValue writes into the list's shared map, and every
 * SetBeanProperty gets one evaluator backed by the object manager. getListDataObject wraps the
 * list for rendering, adding the page context for thin sessions. postInitialize then runs the
 * initial action and, only after that, sets up the presentation listener.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.thin.beans.list.ThinList;

/**
 * Action lists do sets.
 * One form of sets are called SetDataValue, which sets the
 * data text keyed by the object, and the other is SetBeanProperty,
 * which sets the bean property with a given object.
 */
public class BaseActionListFactory extends BaseListHandler
{
  public static final String ACTION_EVULATOR = "action_ev";
  
  public BaseActionListFactory(){}
  
  public String[] getAssociatedBoundValuesID(NodeDef nDef)
  {
    // For node id "al" the bound ids are "al_data" and "alaction_ev".
    return new String[] { 
        nDef.getId() + BIDataObjectConstants.DATA_SUFFIX,
        nDef.getId() + ACTION_EVULATOR};
  }
  
  public ThinList createList(NodeDef nodeDef,BIBaseApplication biContext ) throws Exception
  {
    ActionList al = new ActionList();
    
    Vector exeList =
      (Vector)nodeDef.get("executableListItems");
      
    if (exeList != null) {
      // One evaluator is shared by the SetBeanProperty actions of all items.
      BIExpressionEvaluator evaluator = new BIExpressionEvaluator();
      evaluator.setObjectManager(biContext.getObjectManager()); // may be null, but should not be
      
      for (int i = 0; i < exeList.size(); i++) {
        ExecutableListItem exeListItem = (ExecutableListItem)exeList.get(i);
        
        Vector v = exeListItem.getExecutables();
        if (v != null) {
          for (int j = 0; j < v.size(); j++) {
            Executable exe = (Executable)v.get(j);
            if (exe instanceof SetDataValue) 
              // Set the hashMap to the SetDataValue item.
              ((SetDataValue)exe).setTargetMap(al.getMap());  
            else if (exe instanceof SetBeanProperty)
              // Give it the evaluator for its expressions.
              ((SetBeanProperty)exe).setBIExpressionEvaluator(evaluator);
          }
        }
      }      
      // Items are added only after all their actions have been wired to this list.
      al.addExecutableListItems(exeList);
    }

        String[] partialTargets = Utils.getComplexStringProperty(nodeDef,
        "partialTargets");
      // Partial targets are applied only when the node defines them, so the list's existing ones
      // stay otherwise.
      if (partialTargets != null)
        al.setPartialTargets(partialTargets);    

    return al;
  }

  protected DataObject getListDataObject(ThinList list,BIBaseApplication biContext) {

    DataObject dObj;
    
    if(biContext instanceof BIThinSession) {
      PageContext pageContext = ((BIThinSession)biContext).getRequestHandler().getPageContext();
      // In a thin session the data object is wrapped with the request's page context.
      dObj = new BaseJspDataObject((DataObject)(new ActionListDataObject((ActionList)list)),pageContext);
    }else {
      dObj = (DataObject)(new ActionListDataObject((ActionList)list));
    }

    return dObj;
  }

    public void postInitialize(NodeDef nodeDef,
                                     BIBaseApplication biApp)
  {
    ObjectManager objectManager = biApp.getObjectManager();
    // The object stored under the node id is assumed to be the ActionList that createList built.
    ActionList curr = (ActionList)objectManager.get(nodeDef.getId());
    // The initial action runs before the listener is attached.
    curr.executeInitialAction();
    curr.listenToPresentationEventIfNecessary();
  }
  
  public List getLocalNames() {
    return _localNames;
  }
  
  protected final static ArrayList _localNames = new ArrayList();
  static {
    // The only definition name this factory handles.
    _localNames.add("propertySettingsListDef");
  }
}
