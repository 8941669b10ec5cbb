/*
 * Drives a calculation-builder wizard. The wizard can be started from an explorer selection, from
 * a new-calculation request or from a presentation. createWizard builds the CalcBuilder and its
 * CalcCustomizerContext. initCalcBuilder then points that context at the right metadata and query
 * managers, loads an optional saved step, and registers the context with the state manager.
 * handleWizardEvent removes that registration on cancel or finish. When the wizard was started
 * from a presentation, finishing it adds the resulting measure to that presentation's query.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.datautil.CalcStepStorageUtils;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.calcBuilder.CalcBuilder;
import oracle.dss.thin.beans.calcBuilder.CalcCustomizerContext;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.lov.LOVEventTargetImpl;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.thin.beans.wizard.WizardEvent;

public class BaseCalcBuilderHandler extends BaseWizardHandler
{
	@Override
	protected boolean isPageInstantiable(NodeDef currentNode, BIBaseApplication application)
	{
		// Even when the base class refuses the page, it is still built for "bi_newCalc", and for
		// "bi_select" only when the request carries fromExplorerDetail=true.
		if (!super.isPageInstantiable(currentNode, application))
		{
			// Must find the target and set state from the handler associated with the list
			String        eventString   = application.getServletRequest().getParameter("event");
			
			if(eventString != null)
			{
				if ( eventString.equals("bi_select") || (eventString.equals("bi_newCalc")) )
				{
					if (eventString.equals("bi_select"))
					{
						String param = application.getServletRequest().getParameter("fromExplorerDetail");
						if (param != null && param.equals("true"))
							return true;
						else 
							return false;
					} else
						return true;
				}
				else
					return false;
			} else
				return false;
		}
		return true;
	}
	
	@Override
	public ThinBean getSourceObject()
	{
		// Returns the customizer context of the CalcBuilder registered under the target, not the
		// builder itself, so it is null when either one is missing.
		ThinBean        retBean       = null;
		
		ObjectManager manager = getBIApplication().getObjectManager();
		if(manager != null){
		   CalcBuilder builder = (CalcBuilder)manager.get(getTarget());
		   if(builder != null)
		      retBean = builder.getCalcCustomizerContext();
		}
		return retBean;
	}
	
	/**
	 * Uses the unique ID of the measure dimension for the query manager's database string;
	 * protected so subclasses can choose another dimension.
	 */
	protected String getMeasureDimension(MetadataManager manager, QueryManager querymanager) throws MetadataManagerException{
		return manager.getMeasureDimension(querymanager.getDatabaseString()).getUniqueID();
	}
	
	/**
	 * With a data view, the managers come from that view's Query; with none, they come from the
	 * application's QueryManager. A null stepName leaves the step null, which starts a new
	 * calculation instead of editing a saved one.
	 */
	private void initCalcBuilder(ThinDataviewCommon dataView, String stepName) throws Exception
	{
		ObjectManager manager = getBIApplication().getObjectManager();
		MetadataManager metadataManager = null;
		QueryManager queryManager = null;
		CalcStep step=null;
		
		Query query = null;
		if (dataView!=null)
		{
			query = (Query)dataView.getDataSource();
			metadataManager = (MetadataManager)(Object)query.getMetadataManager();
			queryManager = (QueryManager)query.getQueryManager();
		}
		else
		{
			queryManager = getBIApplication().getQueryManager();
			metadataManager = queryManager.getMetadataManager();
		}
				
		if (stepName!=null)
		{
			step = new CalcStepStorageUtils(metadataManager).loadCalcStep(stepName);
		}

		CalcBuilder builder = (CalcBuilder)manager.get(getTarget());
		CalcCustomizerContext customizerContext = builder.getCalcCustomizerContext();
		customizerContext.setMetadataManager(metadataManager);
		customizerContext.setQueryManager(queryManager);
		customizerContext.setCalcStep(step);
		String dim = getMeasureDimension(metadataManager, queryManager);
		customizerContext.setDimension(dim);
		customizerContext.setAwMode(false);
		
		// Only a presentation-driven start has a query to use as the filter; explorer and new-calc
		// starts skip this.
		if (query!=null) customizerContext.setQueryFilter(query);
		
		// Re-init State after each CalcStep created
		builder.reset();	
		// The base state must be set before the checkpoint, and both after reset and after the
		// managers and step are set, so that the wizard's undo point reflects the new step.
		customizerContext.establishBaseState();
		customizerContext.establishCheckpointState();
		
		// This registration is undone in handleWizardEvent on cancel or finish, so the two must
		// stay in step.
		if(getBIApplication().getStateManager() != null){
			getBIApplication().registerStateBean(customizerContext);
			getBIApplication().getStateManager().registerDependency(customizerContext.getThinBeanName(), builder.getThinBeanName());
		}
	}
	
	@Override
	public int handleEvent(QueryParameterProvider qProvider) throws Exception
	{
		int eventStatus = super.handleEvent(qProvider);		
		String source = qProvider.getQueryParameter("source");
		
		// Acts only when the base handler reported status 1 and a source parameter is present;
		// every other case returns the base status unchanged.
		if(eventStatus == 1)
		{
			if (source!=null)
			{
				String eventName = qProvider.getQueryParameter("event");
			
				if ("bi_select".equals(eventName))
				{
					String param = qProvider.getQueryParameter("fromExplorerDetail");
					if (param != null && param.equals("true"))
					{
						setReturnPage(qProvider);
						// bi_fpName names the saved step to edit, and 0 is returned once the
						// builder has been initialised from it.
						String targetStep = qProvider.getQueryParameter("bi_fpName");
						initCalcBuilder(null, targetStep);
						// Explorer and new-calc starts never write back to a presentation at
						// finish.
						m_applyToPresentation = false;
					
						return 0;
					}
					else 
						return 1;
						
				} else if ("bi_newCalc".equals(eventName))
				{
					setReturnPage(qProvider);
					m_applyToPresentation = false;
					// For a new calculation the base status 1 is still returned after
					// initialisation.
					initCalcBuilder(null, null);
				}
			}
			
		}
		
		return eventStatus;
	}
	
	@Override
	public int handlePresentationEvent(QueryParameterProvider qp, ThinDataviewCommon dv) throws Exception
	{
		// Initialises from the presentation's data view and marks the finish as one that updates
		// that view's query.
		initCalcBuilder(dv, null);
		m_applyToPresentation=true;
		return 0;
	}
	
	
	
	public List getLocalNames()
	{
		// The only local part name this handler answers to is "calcBuilderDef".
		return _localNames;
	}

	private static final ArrayList _localNames;
	static{
		_localNames = new ArrayList();
		_localNames.add("calcBuilderDef");
	}
	
	@Override
	protected void handleWizardFinishEvent(WizardEvent event)
	{
		
		ObjectManager objectManager = getBIApplication().getObjectManager();
		if(objectManager != null ){
			CalcBuilder calcBuilder = (CalcBuilder)objectManager.get(getTarget());
			if(calcBuilder != null && calcBuilder.getCalcCustomizerContext() != null  ){
				// Only wizards started through handlePresentationEvent push the finished step into
				// a presentation; others finish with no effect here.
				if (m_applyToPresentation)
				{
				//apply step
				Presentation presentation = (Presentation)objectManager.get(m_presID);
				ThinDataviewCommon dataView = presentation.getView();
				Query query = (Query)dataView.getDataSource();
				MetadataManager metadataManager = (MetadataManager)(Object)query.getMetadataManager();
				CalcCustomizerContext calcContext = calcBuilder.getCalcCustomizerContext();
				CalcStep step = calcContext.getCalcStep();
				try
				{
					// A failure to add the measure is printed and swallowed, so the data source is
					// still reset below.
					updateQueryMeasure(metadataManager, query, step);
				} catch(Exception ex)
				{
					ex.printStackTrace();
				}
				// Setting the same query back on the view makes the view take up the selection
				// changed by updateQueryMeasure.
				dataView.setDataSource(query);
			}
		}
	}
}	

	@Override
	public void handleWizardEvent(WizardEvent event)
	{
		// Cleanup runs only for cancel and finish, mirroring the state registration made in
		// initCalcBuilder; other navigation goes straight to the base handler.
		if(event.getNavigationType() == WizardEvent.CANCEL ||
				event.getNavigationType() == WizardEvent.FINISH){
			ObjectManager objectManager = getBIApplication().getObjectManager();
			CalcBuilder calcBuilder = (CalcBuilder)objectManager.get(getTarget());
			CalcCustomizerContext calcContext = calcBuilder.getCalcCustomizerContext();
			
			if(getBIApplication().getStateManager() != null){
				getBIApplication().unRegisterStateBean(calcContext);
				getBIApplication().getStateManager().unRegisterDependency(calcContext.getThinBeanName(), calcBuilder.getThinBeanName());
			}
		}
		super.handleWizardEvent(event);
	}
	
	@Override
	protected Wizard createWizard(NodeDef node, BIBaseApplication application) throws Exception
	{
		// The customizer context is created only when both managers are available; otherwise the
		// builder keeps whatever context it has by default.
		CalcBuilder builder = new CalcBuilder();
		if (application!=null)
			builder.setLocale(application.getLocale());
		QueryManager queryManager = application.getQueryManager();
		MetadataManager metadataManager = null;
		if (queryManager != null){
			metadataManager = queryManager.getMetadataManager();
		}
		if ((metadataManager!=null)&&(queryManager!=null))
		{
			CalcCustomizerContext customizerContext = new CalcCustomizerContext(metadataManager, "", queryManager, null);
			if (application!=null)
				customizerContext.setLocale(application.getLocale());
			// Partial rendering lets the customizer refresh only its own region.
			customizerContext.setPartialRenderEnabled(true);
			updatePartialTarget( 0 );
			
			customizerContext.setAwMode(false);
			builder.setCalcCustomizerContext(customizerContext);
			customizerContext.establishBaseState();
			customizerContext.establishCheckpointState();
		}
		
		// The builder's own base and checkpoint states are set whether or not a context was
		// attached.
		builder.establishBaseState();
		builder.establishCheckpointState();
		
	
		// The session ID, when present, travels with the LOV events so that the "lovFilter" target
		// can return to the same session.
		Hashtable     eventParameters = new Hashtable();
		BaseThinSession sessionApplication = (BaseThinSession)getBIApplication();
		if (sessionApplication.getBIThinSessionId() != null)
			eventParameters.put("bi_session_id", sessionApplication.getBIThinSessionId());
	   
	    LOVEventTargetImpl target2 = new LOVEventTargetImpl(getLovContainerPage(), null, getLovContainerID(), eventParameters);
	    Utils.configLOVEventTagetForState(target2, sessionApplication);
	    builder.setEventTarget("lovFilter", target2);
		
		return builder;
	}
	
	private void updateMeasures(Query targetQuery, 	MDMeasure mdMeasure) throws MetadataManagerException, QueryException, SelectionException, InvalidStepArgException
	{

		// A null query or measure leaves the query untouched.
		if(targetQuery == null || mdMeasure == null){
			return;
		}

		Selection selection = null;
		QueryAccess quryAccess = targetQuery.createQueryAccess();
		try
		{
			selection = quryAccess.getSelection(quryAccess.getMeasureDimension("dimName"));
		}
		finally
		{
			// The QueryAccess is released even if reading the selection throws.
			if (quryAccess!= null) quryAccess.release();
		}
		
		if ((selection != null)){
			// Expects the first step of the measure selection to be a MemberStep.
			MemberStep membersStep = (MemberStep)selection.getStep(0);
			Vector vstr = membersStep.getMembers();

			String uniqueID = mdMeasure.getUniqueID();
			// The measure is added only if absent. For example, members [A, B] with measure C
			// become [A, B, C], while measure B leaves [A, B] unchanged.
			if ((uniqueID!=null)&&(!vstr.contains(uniqueID)))
			{
				vstr.addElement(mdMeasure.getUniqueID());
				
				// Looks like the selection has to be changed specifically
				membersStep.setMembers(vstr);
				membersStep.setAction(0);
				// The selection is rebuilt to hold just this member step, dropping any other steps
				// it had.
				selection.removeAllSteps();
				selection.addStep(membersStep);
			}
			
			// The selection is applied whenever the ID is non-null, including when the measure was
			// already a member.
			if (uniqueID != null)
			{
				targetQuery.applySelection(selection);
			}
		}
	}
	
	protected void updateQueryMeasure(MetadataManager metadataManager, Query targetQuery, CalcStep calcStep) throws Exception
	{
		if (targetQuery == null || calcStep == null)
			return;
		// The step is resolved to its metadata object, and only measures are added to the query;
		// other object kinds are ignored.
		MDObject mdobject = new CalcStepStorageUtils(metadataManager).getMDObject(calcStep);
		if (mdobject instanceof MDMeasure)
			updateMeasures(targetQuery, (MDMeasure)mdobject);
	}
	
	/**
	 * Set to true by handlePresentationEvent and to false by explorer and new-calc starts; read at
	 * wizard finish.
	 */
	private boolean m_applyToPresentation;
	
	/**
	 * Both LOV container values come from the session's defaults, which is why getBIApplication
	 * must be a BaseThinSession.
	 */
	public String getLovContainerPage() {
		return ((BaseThinSession)getBIApplication()).getDefaultLovContainerPage();
	}
	
	public String getLovContainerID() {
		return ((BaseThinSession)getBIApplication()).getDefaultLovContainerID();
	}
}
