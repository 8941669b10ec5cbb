/*
 * Builds the "Create Presentation" button for createPresentationDef nodes. When
 * presentationBuilderPage is missing or the built-in token, the target page and id come from the
 * session's defaults; otherwise they come from the node attributes through PresentationDataObject.
 * Request parameters carry the starting folder, view type and session details, and the event name
 * depends on the view type.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

public class PresentationBuilderButtonFactory extends BaseLinkFactory
{
	protected String getDefaultText()
	{
		return m_rBundle.getString("Create Presentation");
	}

	protected String getTargetPage(NodeDef def, BIBaseApplication bibaseApp)
	{
		// The built-in page is the session's, which is none when its built-in pages do not allow it.
		if (isBuiltInPage(def) && bibaseApp instanceof BaseThinSession)
			return ((BaseThinSession) bibaseApp).getDefaultPresentationBuilderPage();
		return PresentationDataObject.getAttribute(bibaseApp, def, "presentationBuilderPage");
	}

	protected String getTargetId(NodeDef def, BIBaseApplication bibaseApp)
	{
		if (isBuiltInPage(def) && bibaseApp instanceof BaseThinSession)
			return ((BaseThinSession) bibaseApp).getDefaultPresentationBuilderId();
		return PresentationDataObject.getAttribute(bibaseApp, def, "presentationBuilderId");
	}

	private boolean isBuiltInPage(NodeDef def)
	{
		// A node with no presentationBuilderPage property gets the built-in token as its default,
		// so it counts as built-in.
		return PresentationDataObject.BUILTIN_TOKEN.equals(def.getProperty("presentationBuilderPage", PresentationDataObject.BUILTIN_TOKEN));
	}

	protected String getTargetFrame(NodeDef def, BIBaseApplication bibaseApp)
	{
		return null;
	}

	protected Hashtable getExtraParameter(NodeDef def, BIBaseApplication bibaseApp)
	{
		Hashtable parameters = new Hashtable();

		String startingFolder = def.getProperty("startingFolder");
		String viewType       = def.getProperty("viewType");
		String completeViewPath = def.getProperty("presentationPage");
		
		if(startingFolder != null)
		{
			parameters.put("startingFolder", startingFolder);
		}

		if(viewType != null)
		{
			parameters.put("viewType", viewType);
		}

		Utils.needBuiltIn(def, "presentationBuilderPage", "presentationBuilderId");
		
		if(bibaseApp != null)
		{
        	if(bibaseApp instanceof BaseThinSession)
    		{
    			BaseThinSession appSession = (BaseThinSession) bibaseApp;
    			parameters.put("bi_session_id", appSession.getBIThinSessionId());
    			parameters.put("bi_config_file", appSession.getConfigFileName());
    			
    			// The presentationPage path is only translated and passed for a BaseThinSession;
    			// for other applications it is dropped.
    			if(completeViewPath != null)
    			{
    				String viewPath = BasePresentationBuilderHandler.translatePath(bibaseApp, completeViewPath); 
    				parameters.put("presentationPage", viewPath);
    			}
    		}        	
		}
		
		
		// Set for every request, whatever the application type.
		parameters.put("needFolder", "True");

		return parameters;
	}

	protected String getEventName(NodeDef def)
	{
		String viewType = def.getProperty("viewType");
		// View type matching ignores case: "Graph" gives bi_newGraph and "CROSSTAB" gives
		// bi_newCrosstab, while any other value, or none, uses the base class event.
		if(viewType != null && viewType.equalsIgnoreCase("graph"))
		{
			return "bi_newGraph";
		}
		else if(viewType != null && viewType.equalsIgnoreCase("crosstab"))
		{
			return "bi_newCrosstab";
		}
		else
		{
			return super.getEventName(def);
		}
	}

	public List getLocalNames()
	{
		return _localNames;
	}

	// Members

	// the local name(s) for the nodeDef(s) created and handled by this class.
	private static ArrayList _localNames = new ArrayList();
	/**
	 * One static list is shared by all instances, and getLocalNames hands out this same list
	 * object.
	 */
	static
	{
		// set up the static values
		_localNames.add("createPresentationDef");
	}

	/**
	 * Loaded once when the class loads; getDefaultText looks up the "Create Presentation" key in
	 * it.
	 */
	protected static transient ResourceBundle m_rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");

}
