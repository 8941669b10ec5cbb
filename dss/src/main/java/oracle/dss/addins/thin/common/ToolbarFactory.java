/*
 * Builds a view toolbar for a tag in two phases. createBIThinObject makes the ViewToolbar,
 * attaches a FormatToolListener built from the customizer attributes and, when the session names a
 * default LOV container, an "lovFilter" event target. postInitialize later looks the toolbar and
 * its presentation up in the application's ObjectManager and binds them, returning early when the
 * presentation or its view is missing. For crosstab views it also makes the toolbar and crosstab
 * partial targets of each other and updates their counters. It then sets each tool's event target
 * or enabled state.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.lov.LOVEventTargetImpl;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.FormatTool;
import oracle.dss.thin.beans.tools.StoplightTool;
import oracle.dss.thin.beans.tools.ViewTool;
import oracle.dss.thin.beans.tools.ViewTypeTool;

/**
 * ToolbarFactory is a ThinObjectFactory extension for creating a toolbar Thin object.
 */

public class ToolbarFactory extends ThinObjectFactory implements LazyFactory
{
    /**
     * Gets the list of tag names that this factory can handle.
     * @return List
     */    
    public List getLocalNames()
    {
        // Returns the shared static list itself, so every caller sees the same instance holding
        // the single name "viewToolbarDef".
        return _localNames;
    }
    /**
     * Creates the toolbar Thin object.
     * @param node the node definition.
     * @param application the Thin application.
     * @return Object
     * @throws Exception if there is an error creating the thin object.
     */    
    public Object createBIThinObject(NodeDef node, BIBaseApplication application) throws Exception
    {
        ViewToolbar toolbar = new ViewToolbar();

		toolbar.addErrorHandler(application.getErrorHandler());
		String formatCustomizerPage = PresentationDataObject.getAttribute(application, node, "formatCustomizerPage");
		String formatCustomizerId = PresentationDataObject.getAttribute(application, node, "formatCustomizerId");
		
		// userTriggered, both customizer values and presentationId go into one listener, which the
		// toolbar is given through addViewToolListener.
		boolean userTriggered = Utils.needBuiltIn(node, "formatCustomizerPage", "formatCustomizerId");
		String presentationId = node.getProperty("presentationId");
		FormatToolListener formatListener = new FormatToolListener(application, formatCustomizerPage,formatCustomizerId, presentationId, userTriggered);
		toolbar.addViewToolListener(formatListener);
		
		String defaultContainerId = null;
		String defaultLOVId = null; 
		String lovKey = "lovFilter";

		// Create the event target information
		Hashtable params = new Hashtable();	
		
		// Session id, config file and default LOV container are taken only from a BaseThinSession;
		// for any other application params stays empty and both defaults stay null, so no LOV
		// target is set.
		if ((application != null) && (application instanceof BaseThinSession)){
		    BaseThinSession session = (BaseThinSession) application;			
		    params.put("bi_session_id", session.getBIThinSessionId());			   
		    params.put("bi_config_file", session.getConfigFileName());	
		    defaultContainerId = session.getDefaultLovContainerPage();
		    defaultLOVId = session.getDefaultLovContainerID();
		}  
		// Both the container page and the LOV id are needed; they are assigned only in the branch
		// above, so reaching here means application is a BaseThinSession and the cast on the next
		// line holds.
		if(defaultContainerId != null && defaultLOVId != null){
		    LOVEventTargetImpl et = new LOVEventTargetImpl(defaultContainerId, null, defaultLOVId, params);	
		    Utils.configLOVEventTagetForState(et, (BaseThinSession) application);
		    toolbar.setEventTarget(lovKey, et);
		}		
		return toolbar;
    }
    /**
     * postInitialize
     * @param node the node definition.
     * @param application the Thin application.
     */    
    
	public void postInitialize(NodeDef node, BIBaseApplication application) 
	{
        // The toolbar is looked up by the node id and the presentation by the presentationId
        // property; without a presentation or a view, nothing is bound.
        ObjectManager objectMgr = application.getObjectManager();
        String id = node.getId();
        ViewToolbar toolbar = (ViewToolbar)objectMgr.get(id);


        String presentationId = node.getProperty("presentationId");
        Presentation pres = (Presentation) objectMgr.get(presentationId);

		if (pres == null)
		    return;

        ThinDataviewCommon dataView = pres.getView();

		if (dataView == null)
		    return;

		String formatCustomizerPage = PresentationDataObject.getAttribute(application, node, "formatCustomizerPage");
		String formatCustomizerId = PresentationDataObject.getAttribute(application, node, "formatCustomizerId");

  		// partial submission: register view as a partial target
        if (dataView instanceof ThinCrosstab)
        {
		    // For a crosstab, both beans render partially: the toolbar id is appended to the
		    // crosstab's partial targets, and the counters for the toolbar name and the
		    // presentation are updated with 0.
		    ThinCrosstab crosstab = (ThinCrosstab) dataView;	
		    toolbar.setPartialRenderEnabled(true);
		    crosstab.setPartialRenderEnabled(true);
	    	
		    String[] associatedBoundValues = {id};              
		    String[] targets = Utils.stringArrayAdd(crosstab.getPartialTargets(), associatedBoundValues);                
		    crosstab.setPartialTargets(targets);    
		    // update counter for view
		    PartialTargetsList.updatePartialTarget(application.getObjectManager(), toolbar.getThinBeanName(), 0);
		    PartialTargetsList.updatePartialTarget(application.getObjectManager(), presentationId, 0);
		    
		    // The toolbar's own targets are the ids parsed from the partialTargets property, with
		    // presentationId last; e.g. two parsed ids give len 3 and targets [id0, id1,
		    // presentationId], and with no parsed ids only presentationId remains.
		    String targets_further [] = null;
		    String partialTargets = node.getProperty ("partialTargets"); 
		    targets_further = Utils.getStringArrayFromString (partialTargets); 
		    int len = 1;
		    if (targets_further != null)
		       len += targets_further.length; 
		    targets = new String [len];

		    if (targets_further != null){
		   	   for (int i = 0; i < targets_further.length; i++) 
		   		   targets[i] = targets_further [i];
            }
		    
		   targets[len-1] = presentationId;
    	   toolbar.setPartialTargets (targets);
    	   
    	   // Each of the toolbar's targets, presentationId included, gets its counter updated.
    	   for (int i = 0; i < targets.length; ++i){
         	  // update counter
         	  PartialTargetsList.updatePartialTarget(application.getObjectManager(), targets[i], 0);
    	   }
        }
		if (toolbar != null)
		    toolbar.setView(dataView);

		// Iterates over a clone of the tool vector, a snapshot of the toolbar's tools at this
		// point.
		Vector tools = (Vector) toolbar.getViewTools().clone();

		// The bi_viewType event target of the ViewType tool points at the
		// presentation, so a new view type selection is handled there.
		for (Enumeration e = tools.elements(); e.hasMoreElements(); )
		{
	    	ThinBeanUI bean = (ThinBeanUI)e.nextElement();
	    	boolean rendered = false;

	    	// An existing bi_viewType target is reused and only retargeted; a new one starts with
	    	// an empty parameter table.
	    	if (bean instanceof ViewTypeTool)
	    	{	
	    	    EventTargetImpl ev = (EventTargetImpl)bean.getEventTarget("bi_viewType");		
	    	    if (ev == null)
	    	    {
	    	    	ev = new EventTargetImpl(null, null,  pres.getThinBeanName(), new Hashtable());
	    		    bean.setEventTarget("bi_viewType", ev);
	    	    }
	    	    ev.setThinBeanTarget(pres.getThinBeanName());
		    }
	    	else if ( (bean instanceof FormatTool) ||
		                (bean instanceof StoplightTool) )
		    {		
				// Format and stoplight tools are enabled, with advanced links, only when both
				// customizer attributes are non-null; an empty string still counts as set here,
				// unlike the length checks in ToolsFactory.
				if (formatCustomizerPage != null && formatCustomizerId != null)
				    rendered = true;
				((ViewTool)bean).setEnabled(rendered);
				((BaseViewTool) bean).setAdvancedLinksDisplayed(rendered);
		    }
		}
	}

    /**
     * Local names for tags.
     */
    static private final ArrayList _localNames = new ArrayList();
    /**
     * Fills the name list once, at class load.
     */
    static
    {
        _localNames.add("viewToolbarDef");
    }

}
