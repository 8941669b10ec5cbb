package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.queryLink.QueryLink;

/** 
 <EM>Internal use class</EM>
 <p>
 * Base implementation of 
 * oracle.dss.thin.beans.queryLink.QueryLink
 * 
 * @see ThinObjectFactory 
 */
public class BaseQueryLinkFactory extends ThinObjectFactory
{
	// list of names this factory is responsible for
	private static final ArrayList _localNames = new ArrayList();

	static{
			_localNames.add("queryLinkDef");	
	}

	public BaseQueryLinkFactory()
	{
	}

	// property definitions
	
	/**
	 * Create and return a query link based on the definition node provided.  This method
	 * initializes all of the basic properties of the query link.
	 * @param def the definition node
	 * @param biapp the BIApplication
	 * @return the newly initialized query link
	 */
	public Object createBIThinObject(NodeDef def, BIBaseApplication biapp) 
		throws Exception
	{

		// Defaults: the query is evaluated and the layout is linked unless turned off; the link is
		// one-way unless biDirectional is true.
		boolean evalQuery = def.getBooleanProperty("evalQuery", true);
		boolean linkLayout = def.getBooleanProperty("linkLayout", true);
		boolean biDirectional = def.getBooleanProperty("biDirectional", false);
		String [] linkDimensions = Utils.getComplexStringProperty(def,"linkDimensions");
		QueryLink queryLink = new QueryLink();
		queryLink.setExecQuery(evalQuery);
		queryLink.setIncludeLayout(linkLayout);
		queryLink.setBIDirectional(biDirectional);
		queryLink.setLinkDimensions(linkDimensions);
		// The application must be a BaseThinSession, or this cast throws ClassCastException before
		// the link is returned.
		BaseThinSession appSession = (BaseThinSession) biapp;
		queryLink.setQueryWrapperManager(appSession.getQueryWrapperManager());
		queryLink.setMetadataManager(biapp.getMetadataManager());
		queryLink.setQueryManager(biapp.getQueryManager());
		queryLink.setErrorHandler(biapp.getErrorHandler());

		return queryLink;

	}


	/** <EM>Internal use method</EM>
	 * <p>
	 * called so factory can both initialize local variables and
	 * perform final initialization.  The reason for couching the initialization
	 * is to allow the controls to be setup by the creating factory and then
	 * connected together by this postInitialize.  
	 *
	 * @param def the definition for this node
	 * @param biapp the current application
	 * 
	 */
	public void postInitialize(NodeDef def, BIBaseApplication biapp) throws Exception
	{
		// Without an application or object manager there is nothing to look up, so linking is
		// skipped and the link stays unlinked.
		if ((biapp == null) || (biapp.getObjectManager() == null)) {
			return;
		}
		String quId = def.getId();
		QueryLink qLink = (QueryLink)biapp.getObjectManager().get(quId);
		
		// if this object has been initialized then do nothing
		//
		
		if (qLink.isInitialized())
			return;
			
		// sourcePresentationId is optional. When given, it must name a Presentation already in the
		// object manager, or error 20006 is thrown with the property name, its value and this
		// node's id.
		String presentationId = def.getProperty("sourcePresentationId");
		if(presentationId!=null){
			Presentation presentation = (Presentation)biapp.getObjectManager().get(presentationId);
			if(presentation==null){
				//if the source presentation can not be found, report a property error
				String msg = MessageFormat.format(getResourceString("20006", biapp.getLocale()),
												  new String[] 
												  { "sourcePresentationId",
													presentationId, def.getId() });
				throw new ThinException("20006", msg, null);
			}	
			qLink.setPresentation(presentation);		
		}
		
		// targetPresentationIds is a ';'-separated list of ids. "dv1;dv2" gives two targets, and
		// so does "dv1;;dv2", because StringTokenizer skips empty tokens.
		String presentationIds = def.getProperty("targetPresentationIds");
		StringTokenizer st = new StringTokenizer(presentationIds, ";");
		Vector<Presentation> vpresentations = new Vector();
		while (st.hasMoreTokens()) {
			String nextToken = st.nextToken();
			Presentation presentation = (Presentation)biapp.getObjectManager().get(nextToken);
			// Each target must exist and differ from the source. The first bad id aborts with
			// error 20006 before any target is set, and the message quotes the whole list.
			if(presentation==qLink.getPresentation()||presentation==null){
				//if target presentation is the same as source one or null, report a property error
				String msg = MessageFormat.format(getResourceString("20006", biapp.getLocale()),
												  new String[] 
												  { "targetPresentationIds",
													presentationIds, def.getId() });
				throw new ThinException("20006", msg, null);
			}	
			vpresentations.add(presentation);
		}		
		qLink.setTargetPresentations(vpresentations);
		// link runs only after the source and the full target list are set.
		qLink.link();
	}

	public String [] getAssociatedBoundValuesID() { return null; }

	/**
	 * This factory has no target.
	 */
	public String getTarget() { return null; }

	/**
	 * @see oracle.dss.addins.thin.common.ThinObjectFactory#getLocalNames()
	 */
	public List getLocalNames() 
	{
		return _localNames;
	}

	/** <EM>Internal use method</EM>
	 * @see oracle.dss.addins.thin.common.ThinObjectFactory#handleEvent(QueryParameterProvider)
	 */
	public int handleEvent(QueryParameterProvider provider) throws Exception {
		// This factory has no target, so every event is answered with 0 and nothing is done.
		return 0;
	}


}
