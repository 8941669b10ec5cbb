package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.FilterType;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.measureList.MeasureList;

public class BaseMeasureListHandler extends BaseListHandler
{
  /**
   * @see BaseListHandler#createList(NodeDef, BIBaseApplication)
   */
  public ThinList createList(NodeDef ndf, BIBaseApplication app) throws Exception 
  {

    // Measure lists need the metadata manager as well as the root context.
    MeasureList list = new MeasureList(app.getRootContext(), app.getQueryManager()
        .getMetadataManager());
   
    // Shared list properties come first, then the measure-specific ones.
    setupSingleSelectList(list, ndf);
    String[] measures = Utils.getComplexStringProperty(ndf, "measures");
    
    if(measures != null && measures.length > 0)
      list.setPaths(measures);
    
    String [] filterByDimensions = Utils.getComplexStringProperty(ndf, "filterByDimensions");
    if(filterByDimensions != null && filterByDimensions.length > 0)
    {
      list.setFilterByDimension(filterByDimensions);
    }

    String [] includetypes = Utils.getComplexStringProperty(ndf, "includeTypes");
    if(includetypes != null && includetypes.length > 0)
    {
      list.setObjectTypes(includetypes);
    }
    
    
    boolean multiSelect = ndf.getBooleanProperty("multiSelect", false);
    list.setMultiSelected(multiSelect);
    
    list.setFilterType(FilterType.create(ndf.getProperty("filterType")));

    return list;
  }
  
  /**
   * @see BaseListHandler#getObjectPPRTargetId(NodeDef)
   */
  public String[] getObjectPPRTargetId(NodeDef node) 
  {
    // Same property that postInitialize reads. The base postInitialize therefore also adds this
    // list to every target presentation.
    return Utils.getComplexStringProperty(node, "targetPresentationIds");

  }
  
  /**
   * @see BaseListHandler#postInitialize(NodeDef, BIBaseApplication)
   */
  public void postInitialize(NodeDef def, BIBaseApplication app)
      throws Exception {
    
    if(app != null && app.getObjectManager() != null)
    {
      String []targPresentIds = Utils.getComplexStringProperty(def, "targetPresentationIds");
      
      String filterPresentationId = def.getProperty("filterByPresentationId");

      String id = def.getId();
      
      // get the real object here to set the target of this measure list
      MeasureList list = (MeasureList) app.getObjectManager().get(id);
      
      if(list != null)
      {
        if(filterPresentationId != null)
        {
          // the filter presentation is set before the presentations
          list.setFilterPresentation((Presentation)app.getObjectManager().get(filterPresentationId));
        }
        
        if(targPresentIds != null && targPresentIds.length > 0)
        {
          // An id with no registered object leaves a null entry in the array.
          Presentation pres[] = new Presentation[targPresentIds.length];
          String presentId;
          for(int i=0; i < targPresentIds.length; i++)
          {
            presentId = targPresentIds[i];
            
            pres[i] = (Presentation)app.getObjectManager().get(presentId);
            
          }
          
          // Presentations already set on the list are not replaced.
          if(list.getPresentations() == null)
          {
            list.setPresentations(pres);
          }
          //mark the first presentation as the target of this list for ppr update
          Presentation p = pres[0];
          // Only the first presentation is marked here. The base call below handles the rest.
          if(p != null)
          {
            p.setPartialTargets(Utils.stringArrayAdd(p.getPartialTargets(), new String[]{list.getThinBeanName()}));
            
          }
        
        }
     }
      
    }
    
    // Runs last, so the presentations are already set when PPR targets are registered.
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
    // Returns the shared static list itself, not a copy.
    return _localNames;
  }

  private final static ArrayList _localNames = new ArrayList();
  static
  {
    _localNames.add("measureListDef");
  }
}
