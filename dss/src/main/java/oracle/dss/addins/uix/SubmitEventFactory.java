package oracle.dss.addins.uix;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.addins.thin.common.BIBaseApplication;
import oracle.dss.addins.thin.common.LazyFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ObjectManager;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.ThinBeanUI;

/**
 * Provides Javascript for web form support.
 */
public class SubmitEventFactory extends ThinObjectFactory implements LazyFactory
{


   /**
    * This factory creates no runtime object or handler.
    *
    * @return null
    */
   public Object createBIThinObject(
      NodeDef definition, 
      BIBaseApplication application
   ) throws Exception
   {

	// this factory does not create any runtime objects or handler.
	// postInitialize adds the onclick script to the page data.

	return null;
   }

   /**
    * Returns null when sourceId or sourceEventName is missing or when no object is registered
    * under sourceId.
    */
   public String getOnClickScript(NodeDef definition,BIBaseApplication application)
   {
     ObjectManager mgr = application.getObjectManager();
     String componentId = definition.getProperty( "sourceId");
     String eventName = definition.getProperty( "sourceEventName");
     if (componentId == null || eventName == null )
	return null;
     // use component handler name and eventName to create a js string
     // for onclick label.
     Object obj = mgr.get(componentId);
     if( obj == null)
       return null;
     // A BaseThinBeanUI generates its own submit script and is checked first.
     if( obj instanceof BaseThinBeanUI)
     {
         BaseThinBeanUI targetBean = (BaseThinBeanUI)obj;
            
         return targetBean.generateOnClickSubmit(eventName);

     }
     if(obj instanceof ThinBeanUI)
     {
       ThinBeanUI targetBean = (ThinBeanUI)obj;
       // For example, bean name "tb1" and event "Drill" give "tb1Drill();return false;". Returning
       // false stops the browser's default click action.
       StringBuffer buf = new StringBuffer();
       buf.append(targetBean.getThinBeanName()); // this uses only component id
       buf.append(eventName);
       buf.append("();return false;");  // this assumes there is no extra parameters
                                        // and need to return false.
       return buf.toString();
     }
     return null;
   }

   /**
    * Overrides base method to provide a semi-parse time initialization of the
    * UI components. Provides onclick support for web form.
    *
    * @param definition  <CODE>NodeDef</CODE> instance containing the node
    *                    configuration.
    * @param application <CODE>BIBaseApplication</CODE> the interface representing the
    *                    definitions of the artifacts to be created.
    */
   public void postInitialize(NodeDef definition,
			BIBaseApplication application)
   {
     // The application must be a UixThinSession. When a script exists, its page data provider must
     // already hold a data object.
     UixThinSession session = (UixThinSession)application; 
     String onClickScript = getOnClickScript(definition,application);
     DictionaryData dataObject = session.getPageDataProvider().getDataObject();

     if (onClickScript != null)
     {
       // The script is stored under both the id and the id plus "_data".
       dataObject.put(definition.getId()+ "_data", onClickScript);
       dataObject.put(definition.getId(), onClickScript);
     }
   }
   public java.util.List getLocalNames()
   {
    // Shared static list naming the one element this factory handles, "submitEventDef".
    return _localNames;
   }
   /**
    * List with local names.
    */
   private static final ArrayList _localNames = new ArrayList();
   
   
   static 
   {
      _localNames.add("submitEventDef");
   }
}
