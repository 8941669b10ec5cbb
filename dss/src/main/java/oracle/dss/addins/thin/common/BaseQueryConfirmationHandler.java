package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.progress.QueryConfirmation;

/** 
 * <EM>Internal use class</EM>
 * <p>
 * Base implementation of
 *  oracle.dss.thin.beans.progress.QueryConfirmation
 * 
 * @see ThinObjectFactory 
 */

public class BaseQueryConfirmationHandler extends BaseThinBeanHandler
{
	// list of names this tag handler is responsible for
	
	private static final ArrayList _localNames = new ArrayList();

	static{
			_localNames.add("queryConfirmationDef");	
	}
	
	public BaseQueryConfirmationHandler(){
	}

	// property definitions
	public static final String CONFIRMATION_TITLE = "ConfirmationTitle";
	
	/** <EM>Internal use method</EM>
	 * <p>
	 * creates the oracle.dss.thin.beans.progress.QueryConfirmation object
	 * 
	 */
	public Object createBIThinObject(NodeDef def, BIBaseApplication biapp) 
	{
		QueryConfirmation thinObject = new QueryConfirmation();
		// add the application's error handler to the query confirmation
		thinObject.addErrorHandler(biapp.getErrorHandler());
		// The title is applied only when the definition gives a non-empty ConfirmationTitle;
		// otherwise the QueryConfirmation keeps the title it was built with.
		String title = def.getProperty(CONFIRMATION_TITLE,
										 null);
		if (title != null && title.length()>0) 
		{
					thinObject.setQueryConfirmationTitle(title);
		}			
		return thinObject;
	}	


	/** <EM>Internal use method</EM>
	 * <p>
	 * Nothing to do after initialization.
	 * 
	 */ 
	public void postInitialize(NodeDef def, BIBaseApplication biapp) 
	{
	
	}

	/** <EM>Internal use method</EM>
	 * <P>
	 *  event handler; initializes the query confirmation on the bi_initQC event
	 * 
	 */
	public int handleEvent(QueryParameterProvider provider) throws ThinException {
		// Returns 0 only after a bi_initQC event addressed to this component; any other source or
		// event returns 1 and changes nothing.
		String source = provider.getQueryParameter("source");
		// make sure this is the target we are interested in
		//
		// also make sure it is the right event as there could be 
		//  multiple forms on a page
		
		if ((source == null) || (!source.equals(getTarget()))) return 1;
		
		String event = provider.getQueryParameter("event");
		
		if ("bi_initQC".equals(event))
		{
			return handleInitEvent(provider);

		}
		
		return 1;
	}

	/** <EM>Internal use method</EM>
	 * <P>
	 *  sets up the query estimates and the cancel/continue event targets
	 * 
	 */
	protected int handleInitEvent(QueryParameterProvider provider) throws ThinException {
	
		ObjectManager objectManager = getBIApplication().getObjectManager();
		
		QueryConfirmation qConfirm = (QueryConfirmation)objectManager.get(getTarget());
		
		String returnPage = getLocalPage(provider.getApplicationQueryParameter("biReturnPage"));
		

		// get the estimates out of session.
		
		Hashtable qe = (Hashtable)objectManager.get("bi_qe_key", Constants.SESSION_SCOPE);
		// The estimates are removed right after reading, so each stored set feeds one bi_initQC; a
		// later init in the same session reads only what has been stored since.
		objectManager.remove("bi_qe_key", Constants.SESSION_SCOPE);

		qConfirm.setQueryEstimates(qe);
		BaseThinSession appSession = (BaseThinSession)getBIApplication();
		qConfirm.setQueryLimit(appSession.getQueryLimit());
		// Existing targets are reused and re-pointed rather than replaced, so repeated init events
		// keep one target per name. Both cancel and continue go back to biReturnPage through
		// BIThinSession.
		EventTargetImpl eventTarg = (EventTargetImpl)qConfirm.getEventTarget("bi_cancel");
		if (eventTarg == null)
		{
			eventTarg = new EventTargetImpl();
			qConfirm.setEventTarget("bi_cancel",eventTarg);
		}
		eventTarg.setDestination(returnPage);
		eventTarg.setThinBeanTarget("BIThinSession");
		
		eventTarg = (EventTargetImpl)qConfirm.getEventTarget("bi_queryCof");
		if (eventTarg == null)
		{
			eventTarg = new EventTargetImpl();
			qConfirm.setEventTarget("bi_queryCof",eventTarg);
		}
		eventTarg.setDestination(returnPage);
		eventTarg.setThinBeanTarget("BIThinSession");		
		return 0;
		
	}


	/**
	 * @see oracle.dss.addins.thin.common.ThinObjectFactory#getLocalNames()
	 */
	public List getLocalNames() 
	{
		// The same static list is returned to every caller and every instance.
		return _localNames;
	}
}
