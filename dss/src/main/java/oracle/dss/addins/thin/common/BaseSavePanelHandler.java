package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.DialogListener;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.persistence.Save;

/** 
 * <EM>Internal use class</EM>
 * <p>
 * Base implementation of
 *  oracle.dss.thin.beans.persistence.Save
 * 
 * @see ThinObjectFactory 
 */

public class BaseSavePanelHandler extends BasePageThinBeanObjectFactory 
								  implements DialogListener {
	// list of names this tag handler is responsible for
	private static final ArrayList _localNames = new ArrayList();
	static{
		_localNames.add("saveDialogDef");
	}
	
	public BaseSavePanelHandler(){
		super();
	}

	public Hashtable getStateArgs() {
		Hashtable stateArgs = new Hashtable();
		return stateArgs;
	}
	
	public BasePageThinBeanUI createPageContentObject(NodeDef def, BIBaseApplication biapp) 
			throws Exception {
		// Registering this handler as the dialog listener is what routes the panel's events to
		// handleDialogEvent.
		Save _save = new Save();
		setBIApplication(biapp);
		if (_save != null) {
			_save.addDialogListener(this);
			_save.setBIContext(biapp.getRootContext());
		}
		return _save;
	}
	//end of the createObject.
	
	/** 
	 * Local handleEvent
	 * 
	 * @see oracle.dss.addins.thin.common.ThinObjectFactory#handleEvent(QueryParameterProvider)
	 */
	public int handleEvent(QueryParameterProvider provider) throws Exception {
		//register dependency
		getBIApplication().getStateManager().registerDependency(m_presID, 
																"view_id", 
																getTarget());
		// Always 1. The dependency between m_presID's "view_id" and this target is registered on
		// every request, whatever the event.
		return 1;
	}
	
	/**
	 * @see oracle.dss.addins.thin.common.ThinObjectFactory#getLocalNames()
	 */
	public List getLocalNames() {
		return _localNames;
	}
	
	/**
	 * forward the page to appropriate location
	 */
	private void forwardPage(QueryParameterProvider provider, boolean bResetUI) {
		ForwardHelper helper = new ForwardHelper(getBIApplication());	
		Hashtable htState = new Hashtable();
		// The page is forwarded to m_returnPage with an empty state table.
		helper.forwardPage(provider, m_returnPage, htState);	
	}
	
	/**
	 * 
	 * @param event dialog event from the save panel.
	 * 	type 2: the save panel is set up with the requested mode and the dataview
	 * 	type 0: the presentation state is re-established and the page is forwarded
	 * 	type 1: the page is forwarded
	 */
	public void handleDialogEvent(DialogEvent event){
		QueryParameterProvider provider = event.getQueryParameterProvider();
		if(event.getType()==2){		
			String mode = provider.getApplicationQueryParameter("mode");				
			// The mode defaults to 1 when missing or not an integer: "2" gives 2, while "abc" or
			// null (parseInt throws for both) gives 1.
			int sMode = 1;
			try{
				sMode = Integer.parseInt(mode);
			}
			catch(Exception ex){
				//when mode is not a number, keep the default mode
			}
			//set the return page

			setReturnPage(provider);

			//pass the mode, context and dataview to the save panel.
			if(event.getSource() instanceof Save){
				Save saveUI = (Save)event.getSource();
				saveUI.setSaveMode(sMode);
				// Failures while handing over the context or the data view are rethrown as
				// runtime errors.
				try{
					saveUI.setBIContext(getBIApplication().getRootContext());
					saveUI.setPersistable(getThinDataView(provider), true);
				}
				catch(Exception ex){
					throw new RuntimeException(ex);
				}
			}
		}
		else if (event.getType() == 0){	
			//update the corresponding state			
			Presentation presentation = (Presentation)getBIApplication().
												getObjectManager().
												get(m_presID);
			try{
				// Base state is established before checkpoint state. A ThinException is wrapped as
				// runtime error 19553 because this listener method cannot throw checked
				// exceptions.
				presentation.establishBaseState();
				presentation.establishCheckpointState();
			}catch(ThinException ex){
				throw new ThinRuntimeException("19553", ex);
			}			
			//set a state that means the UI has been modified.
			presentation.addBaseStateCount();
			// The page is forwarded only when the event carries query parameters.
			if(event.getQueryParameterProvider()!=null)
				forwardPage(event.getQueryParameterProvider(), true);
		}
		else if(event.getType() == 1){
			if(event.getQueryParameterProvider()!=null)
				forwardPage(event.getQueryParameterProvider(), false);
		}
	}
}
