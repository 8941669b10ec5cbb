package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.SaveConfirmation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.state.BIAdvancedStateManager;

/** <EM>Internal use class</EM>
 *  <p>
 * Base implementation of
 * 
 *  oracle.dss.thin.beans.dataView.SaveConfirmation
 * 
 * @see ThinObjectFactory 
 */

public class BaseSaveConfirmationHandler extends BaseThinBeanHandler
{
	// list of names this tag handler is responsible for
	
	private static final ArrayList _localNames = new ArrayList();

	static{
			_localNames.add("saveConfirmationDef");	
	}
	
	public BaseSaveConfirmationHandler(){
	}
	
	
	public Hashtable getState()
	{
		// A fresh empty table on each call, since this component keeps no state between pages.
		return new Hashtable();
	}
	
	/**
	 * Set the page-level state of the component.  The state is given a uniform
	 * name across pages so the called may restore state without knowing anything
	 * about the underlying component.
	 * @param provider [in] the query parameters of the request
	 */
	public void setState(QueryParameterProvider provider)
	{
		
			// nothing to do, as no persistent state exists for this component.
		
	}   

		/** <EM>Internal use method</EM>
		 * @see oracle.dss.addins.thin.common.ThinObjectFactory#handleEvent(QueryParameterProvider)
		 */
		public int handleEvent(QueryParameterProvider provider) throws Exception
		{
			// Returns 1 for requests meant for other components or for events other than bi_init.
			String source = provider.getQueryParameter("source");
			// make sure this is the target we are interested in
			//
			// also make sure it is the right event as there could be 
			//  multiple forms on a page
			
			if ((source == null) || (!source.equals(getTarget()))) return 1;
			
			String event = provider.getQueryParameter("event");
			
			if ("bi_init".equals(event))
			{
				return handleInitEvent(provider);
	
			}
			
			return 1;
		}


	/** <EM>Internal use method</EM>
	 * <P>
	 *  event handler called when this component should be initialized
	 * 
	 */
	protected int handleInitEvent(QueryParameterProvider provider) throws Exception
	{

		String returnPage = getLocalPage(provider.getApplicationQueryParameter("biReturnPage"));
		String presentationId = provider.getApplicationQueryParameter("presentationId");
		String overwrite = provider.getApplicationQueryParameter("bi_overwrite");


		// Without a presentationId there is nothing to confirm, so the confirmation is left as it
		// is.
		if(presentationId==null){
			return 1;
		}
		ObjectManager objectManager = getBIApplication().getObjectManager();
		BIAdvancedStateManager stateManager = getBIApplication().getStateManager();
	
		SaveConfirmation saveConfirmation = (SaveConfirmation)objectManager.get(getTarget());
		Presentation presentation = (Presentation)objectManager.get(presentationId);
		ThinDataviewCommon dataview = (presentation==null)? null : presentation.getView();
		// When the presentation is not in the object manager or has no view, it is rebuilt from
		// saved state by id. If that also gives no view, 1 is returned and no targets are set.
		if(dataview==null){
			presentation = (Presentation)stateManager.createObjectFromStateInfo(presentationId, "oracle.dss.thin.beans.dataView.Presentation");
			dataview = presentation==null ? null : presentation.getView();
		}
		if(dataview==null){
			return 1;
		}

		// Save and cancel get separate target objects, both returning to biReturnPage with the
		// presentation id.
		EventTargetImpl saveEventTarg = new EventTargetImpl(returnPage,"",presentationId,null);
		EventTargetImpl cancelEventTarg = new EventTargetImpl(returnPage,"",presentationId,null);

		saveConfirmation.setEventTarget("bi_save",saveEventTarg);
		saveConfirmation.setEventTarget("bi_cancel",cancelEventTarg);
		// new Boolean(String) is true only for "true" in any case; a missing or other value gives
		// false.
		saveConfirmation.setOverwrite(new Boolean(overwrite));
			
		Utils.initSaveAsFromView(dataview, saveConfirmation, null, getBIApplication().getRootContext());
		
		return 0;
	}

	/** <EM>Internal use method</EM>
	 * Nothing to do after initialization.
	 * 
	 */
	public void postInitialize(NodeDef def, BIBaseApplication biapp)
	{
	
	}
	/** <EM>Internal use method</EM>
	 * <P>
	 *  Build a oracle.dss.thin.beans.dataView.SaveConfirmation
	 * 
	 */
	public Object createBIThinObject(NodeDef def, BIBaseApplication biapp) 
	{
		SaveConfirmation thinObject = new SaveConfirmation();
		// add the application's error handler to the save confirmation
		thinObject.addErrorHandler(biapp.getErrorHandler());
		return thinObject;
	}


	/**
	 * @see oracle.dss.addins.thin.common.ThinObjectFactory#getLocalNames()
	 */
	public List getLocalNames() 
	{
		return _localNames;
	}
}
