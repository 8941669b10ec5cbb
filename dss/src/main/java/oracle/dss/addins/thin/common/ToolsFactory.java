/*
 * Creates one view tool per tool tag and later binds it to its presentation's view.
 * createBIThinObject picks the tool class from the tag's local name. It adds LOV or format
 * listener wiring for the tags that need it, gives the tool the presentation as its partial target
 * and attaches the application's error handler. postInitialize finds the tool and presentation in
 * the ObjectManager. Once both and the view exist, it sets the view and then per-type settings:
 * the view type event target, the advanced format links or the presentation's partial targets.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.lov.LOVEventTargetImpl;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.FormatTool;
import oracle.dss.thin.beans.tools.RotateTool;
import oracle.dss.thin.beans.tools.StoplightTool;
import oracle.dss.thin.beans.tools.ViewTool;
import oracle.dss.thin.beans.tools.ViewTypeTool;
import oracle.dss.thin.beans.tools.query.SavedSelectionTool;
import oracle.dss.thin.beans.tools.query.SortTool;
import oracle.dss.util.ErrorHandlerCallback;

/**
 * ToolsFactory is a ThinObjectFactory extension for creating tool Thin objects.
 */
public class ToolsFactory extends ThinObjectFactory implements LazyFactory
{

    /**
     * Returns the shared static list of the seven handled tag names.
     */
    public List getLocalNames()
    {
        return _localNames;
    }

    public Object createBIThinObject(NodeDef node, BIBaseApplication application) throws Exception
    {
        // Stays null for a local name that none of the checks below match, and null is then
        // returned.
        Object viewTool = null;

        String presentationId = node.getProperty("presentationId");

	    // The name checks are separate ifs, not else-if; each name matches at most one.
	    // favoriteToolDef and savedSelectionToolDef both yield a SavedSelectionTool, but only the
	    // latter gets an LOV target.
	    if (node.getLocalName().equals("favoriteToolDef"))
	    {
           viewTool = new SavedSelectionTool();
	    }

	    if (node.getLocalName().equals("viewTypeToolDef"))
	    {
            viewTool = new ViewTypeTool();
	    }

	    if (node.getLocalName().equals("rotateToolDef"))
	    {
            viewTool = new RotateTool();
	    }

	    if (node.getLocalName().equals("sortToolDef"))
	    {
            viewTool = new SortTool();
	    }

	    if (node.getLocalName().equals("savedSelectionToolDef"))
	    {
            viewTool = new SavedSelectionTool();
			String defaultContainerId = null;
			String defaultLOVId = null; 

			// Create the event target information
			Hashtable params = new Hashtable();			
			String lovKey = "lovFilter";

			// Session values are read only when there is a session with a non-null session id;
			// otherwise both defaults stay null and no lovFilter target is set.
			BaseThinSession session = (BaseThinSession) application;
			if (session!= null &&  session.getBIThinSessionId() != null){
			    params.put("bi_session_id", session.getBIThinSessionId());	                   
			    params.put("bi_config_file", session.getConfigFileName());
			    defaultContainerId = session.getDefaultLovContainerPage();
			    defaultLOVId = session.getDefaultLovContainerID();
			}

		    if(defaultContainerId != null && defaultLOVId != null){
		        LOVEventTargetImpl et = new LOVEventTargetImpl(defaultContainerId, null, defaultLOVId, params);	
		        Utils.configLOVEventTagetForState(et, (BaseThinSession) application);
		        ((ViewTool)viewTool).setEventTarget(lovKey, et);
		    }		
	    }

		// Both customizer attributes and userTriggered are read before the tool is built, so
		// format and stoplight tools share one listener setup.
		if (node.getLocalName().equals("formatToolDef") || node.getLocalName().equals("stoplightToolDef"))
		{
			String formatCustomizerPage = PresentationDataObject.getAttribute(application, node, "formatCustomizerPage");
			String formatCustomizerId = PresentationDataObject.getAttribute(application, node, "formatCustomizerId");

			boolean userTriggered = Utils.needBuiltIn(node, "formatCustomizerPage", "formatCustomizerId");
			if (node.getLocalName().equals("formatToolDef")){
				viewTool = new FormatTool();
			}
			else if (node.getLocalName().equals("stoplightToolDef")){
				viewTool = new StoplightTool();
			}
		    if (viewTool != null){
    			FormatToolListener formatListener = new FormatToolListener(application, formatCustomizerPage, formatCustomizerId, presentationId, userTriggered);
			    ((ViewTool)viewTool).addViewToolListener(formatListener);
		    }
        }

		// Each BaseViewTool gets partial rendering with the presentation as its only partial
		// target; e.g. presentationId "p1" gives ["p1"].
		if ((viewTool != null) && (viewTool instanceof BaseViewTool)){
			((BaseViewTool) viewTool).setPartialRenderEnabled(true);		
    		((BaseViewTool) viewTool).setPartialTargets(new String[] {presentationId});
        }

		// The error handler is attached only to tools implementing ErrorHandlerCallback.
		if (viewTool instanceof ErrorHandlerCallback)
		{
		    ((ErrorHandlerCallback)viewTool).addErrorHandler(application.getErrorHandler());
		}

	return viewTool;
	}

/**
 * postInitialize
 * 
 * @param node the node defintion.
 * @param application the BI Thin Application.
 */    
public void postInitialize(NodeDef node, BIBaseApplication application) 
{
    ObjectManager objectMgr = application.getObjectManager();

    String id = node.getId();
    ViewTool viewTool = (ViewTool)objectMgr.get(id);

    String presentationId = node.getProperty("presentationId");
    Presentation pres = (Presentation) objectMgr.get(presentationId);

    // A missing presentation leaves dataView null, so the tool is not bound and nothing below
    // runs.
    ThinDataviewCommon dataView = pres == null ? null : pres.getView();

    if (viewTool != null && dataView != null) 
	{
        viewTool.setView(dataView);
        
		// The toolbar points this target at the presentation's bean name, but here the bi_viewType
		// target is pointed at the data view's bean name; a newly created target has null
		// parameters.
		if ( ((viewTool instanceof ViewTypeTool)) )
		{	
	    	EventTargetImpl ev = (EventTargetImpl)viewTool.getEventTarget("bi_viewType");		
	    	if (ev == null)
	    	{	
	    	    ev = new EventTargetImpl( null, null,  dataView.getThinBeanName(), null);
	    	    viewTool.setEventTarget("bi_viewType", ev);
	    	}
	    	ev.setThinBeanTarget(dataView.getThinBeanName());
		}
	    else if ( (viewTool instanceof FormatTool) ||
		        (viewTool instanceof StoplightTool) )
	    {

			String formatCustomizerPage = PresentationDataObject.getAttribute(application, node, "formatCustomizerPage");
			String formatCustomizerId = PresentationDataObject.getAttribute(application, node, "formatCustomizerId");
			
			// Advanced links are only ever switched on here, never off, and only when both
			// customizer attributes are non-null and non-empty.
			if ((formatCustomizerPage != null) && 
			     (formatCustomizerPage.length() > 0 ) && 
			     (formatCustomizerId != null) && 
			     (formatCustomizerId.length() > 0 ))
				((BaseViewTool)viewTool).setAdvancedLinksDisplayed(true);
	    }
		else if (viewTool instanceof RotateTool)
	    {
			// Appends this tool's id to the presentation's partial targets, the reverse of the
			// link set in createBIThinObject.
			String [] associatedBoundValues = {id}; 
			String [] targets = Utils.stringArrayAdd(pres.getPartialTargets(), associatedBoundValues);
			pres.setPartialTargets(targets);
	    }
	}
}

    /**
     * Local names for tags.
     */
    static private final ArrayList _localNames = new ArrayList();
    /**
     * Lists every tag name that createBIThinObject recognises.
     */
    static
    {
        _localNames.add("rotateToolDef");
        _localNames.add("sortToolDef");
        _localNames.add("favoriteToolDef");
        _localNames.add("viewTypeToolDef");
		_localNames.add("savedSelectionToolDef");
		_localNames.add("formatToolDef");
		_localNames.add("stoplightToolDef");
    }


}
