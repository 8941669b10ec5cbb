package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.addins.jspTags.ThinPageSession;
import oracle.dss.dataSource.common.Query;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.queryBuilder.QueryCustomizerContext;
import oracle.dss.thin.beans.queryBuilder.SelectItems;

/**
 * <EM>Internal use class</EM>
 * <p>
 * Base implementation of
 * oracle.dss.addins.thin.common.BaseSelectItemsHandler.PartialSupportSelectItems
 *
 * 
 * @see ThinObjectFactory
 */

public class BaseSelectItemsHandler extends BaseThinBeanHandler

{
	public final static String KEY_ADD = "applyAdd"; //NOT I18n
	public final static String KEY_REMOVE = "applyRemove"; //NOT I18n
	public final static String KEY_REPLACE = "applyReplace"; //NOT I18n
	public final static String KEY_KEEP = "applyKeep"; //NOT I18n
	public final static String EVENT_ADD = "bi_selList_add"; //NOT I18n
	public final static String EVENT_REMOVE = "bi_selList_remove"; //NOT I18n
	public final static String EVENT_REPLACE = "bi_selList_replace"; //NOT I18n
	public final static String EVENT_KEEP = "bi_selList_keep"; //NOT I18n

	/**
	 * Always returns 1, whether the selections were applied, skipped or failed.
	 */
	public int handleEvent(QueryParameterProvider provider) throws Exception
	{
		String event = provider.getQueryParameter("event");
		String source = provider.getQueryParameter("source");
		String presentationId = provider.getQueryParameter("presentationId");
		Vector vecSelections = new Vector();
			// don't try and handle unknown events
		if ((event == null) || (source==null) ||
			!source.equals(getTarget()) ||
			(!event.equals(EVENT_ADD) && !event.equals(EVENT_REMOVE)
			 && !event.equals(EVENT_REPLACE)
			 && !event.equals(EVENT_KEEP))) return 1;
		// Any exception while applying is caught, so the query stays as it was.
		try{
			//get the query
			if(presentationId!=null){
				Query query = getQuery(presentationId);
				if(query!=null){
					//get the selected items
					SelectItems listcomp = (SelectItems)getBIApplication().
												getObjectManager().
												get(source);
					listcomp.processSelectedItems(provider);
					listcomp.buildSelectedLists(listcomp.getModel(), vecSelections, true);
					
					Vector vecList = new Vector();

						
					//add to or remove from the query
					for (int i = 0; i < vecSelections.size(); i++) {
						Selection listSelection = (Selection)vecSelections.elementAt(i);
						// Replace passes the list's own selections through as they are. Add,
						// remove and keep instead append the list's first member step to the
						// query's current selection for the same dimension, with action 1, 3 or 2
						// respectively.
						if(event.equals(EVENT_REPLACE))
							vecList.add(listSelection);
						else {
							Selection selection = query.findSelection(listSelection.getDimension());
							MemberStep step = (MemberStep)listSelection.getStep(0);
							if(event.equals(EVENT_ADD))
								step.setAction(1);
							else if(event.equals(EVENT_REMOVE))
								step.setAction(3);
							else if(event.equals(EVENT_KEEP))
								step.setAction(2);
							selection.addStep(step);
							vecList.add(selection);
						}
					}
					Selection [] selections = new Selection[vecList.size()];
					for(int j=0;j<selections.length;j++){
						selections[j] = (Selection)vecList.elementAt(j);
					}		
					// All selections are gathered first and then applied to the query in one call.
					query.applySelections(selections);
					return 1;
				}
			}	
		}
		catch(Exception ex){
			//failures while applying the selections are ignored
		}
		return 1;
	}	

	/**
	 * Create a simple factory for the creation of the select items panel in the dataviewer.
	 * @param nodeDef the node defining the select items
	 * @param biapp the biapplication
	 * @return the newly initialized object
	 */
	public Object createBIThinObject(NodeDef nodeDef,
									   BIBaseApplication biapp) throws Exception
	{

		// create a new select item ui component.
		PartialSupportSelectItems list = new PartialSupportSelectItems(null);
		setBIApplication(biapp);
		ObjectManager objectManager = biapp.getObjectManager();

		// Outside a BIThinSession the page context stays null, so the data object later finds no
		// rendering context of its own.
		PageContext pc = null;
		if(biapp instanceof BIThinSession){
			pc = ((BIThinSession)biapp).getRequestHandler().getPageContext();
		}

		String targetPresentationId = nodeDef.getProperty("targetPresentationId");
		
		list.setPartialRenderEnabled(true);
				
		// On partial requests both the target presentation and this list are re-rendered, e.g.
		// {"dv1", "sel1"}.
		String [] targets = new String[] {targetPresentationId, nodeDef.getId()};
		list.setPartialTargets(targets);	
			
		// optional attribute
		String dim = nodeDef.getProperty("dimension");
		list.setDimension(dim);
		//added to set the hierarchy
		String hier = nodeDef.getProperty("hierarchy");
		if( hier != null ){
		  list.setHierarchy(hier);
		}

		boolean bSearch = nodeDef.getBooleanProperty("searchControlsVisible", false);

		// One flag both shows the search controls and allows the search button.
		list.setSearchVisible(bSearch);	
		list.setAllowSearch(bSearch);
		
		boolean bScrolling = nodeDef.getBooleanProperty("scrollingEnabled", true);
		list.setScrollingEnabled(bScrolling);

		boolean bFocus = nodeDef.getBooleanProperty("focusColumnVisible", false);
		list.setFocusVisible(bFocus);

		// 275 is the default for a missing or non-numeric size, and only positive sizes are
		// applied. "400" gives 400, "abc" gives 275, and "0" gives 0, so no width is set and the
		// list keeps its own.
		int tableWidth = 275;
		int tableHeight = 275;

		String width = nodeDef.getProperty("width"); // optional attribute
		String height = nodeDef.getProperty("height"); // optional attribute

		tableWidth = getInteger(width, tableWidth);
		tableHeight = getInteger(height, tableHeight);

		if (tableWidth > 0)
			{ list.setTableWidth(tableWidth); }
		if (tableHeight > 0)
			{ list.setTableHeight(tableHeight); }

		String scrollRange = nodeDef.getProperty("scrollRange");
		// A non-numeric scrollRange is ignored and the list keeps its row block size.
		if(scrollRange != null)
		try
		{
			list.setRowBlockSize(Integer.parseInt(scrollRange));
		}
		catch(NumberFormatException nfe)
		{
		}

		SelectItemsDataObject dataObject = new SelectItemsDataObject(null, biapp, pc, list, targetPresentationId);//create dataobject
		
		// Stored under the node id plus "_data", the same id getAssociatedBoundValuesID reports;
		// "sel1" becomes "sel1_data".
		objectManager.set(nodeDef.getId()+"_data", dataObject, nodeDef.getScope()); // scope is required
		
		return list;
	}

	private Query getQuery(String presentationId){
		if(presentationId!=null){
			Presentation presentation = (Presentation)getBIApplication().
														getObjectManager().
														get(presentationId);
			if(presentation!=null && 
			   presentation.getView()!=null && 
			   presentation.getView().getDataSource()!=null && 
			   (presentation.getView().getDataSource() instanceof Query)){
				return (Query)presentation.getView().getDataSource();
			}
		}
		return null;
	}


	/** <EM>Internal use method</EM>
	 * called so factory can both initialize local variables and
	 * perform final initialization.  The reason for couching the initialization
	 * is to allow the controls to be setup by the creating factory and then
	 * connected together by this postInitialize.  
	 *
	 * @param def the definition for this node
	 * @param biapp the current application
	 * 
	 */
	public void postInitialize(NodeDef def, BIBaseApplication biapp)
	{
		// The application is recorded before the null check, so it is set even when nothing else
		// is done.
		setBIApplication(biapp);
		if ((biapp == null) || (biapp.getObjectManager() == null)) {
			return;
		}
		String listId = def.getId();
		SelectItems list = (SelectItems)biapp.getObjectManager().get(listId);
		
		// if this object has been initialized then do nothing
		//
		
		if (list.getQueryCustomizerContext() != null)
			return;
		
		//setup the QueryCustomizerContext for the list
		Query query = null;
		String targetId = def.getProperty("targetPresentationId");
		def.getProperty("dimension");
		if(targetId!=null){
			query = getQuery(targetId);
		}
		// When the target is missing or its data source is not a Query, a new query from the query
		// manager is used instead. If that also fails, the list gets no context, and the guard
		// above lets a later call try again.
		if(query==null){
			 try{
			  query = biapp.getQueryManager().createQuery();
			}
			catch(Exception ex){
			 
			}
		}
		if(query!=null){
			//if query is not empty, set QueryCustomizerContext for the list
			QueryCustomizerContext qcc = new QueryCustomizerContext(query);
			qcc.setPartialRenderEnabled(true);
			list.setQueryCustomizerContext(qcc);
		}
	}
	
	public String [] getAssociatedBoundValuesID(NodeDef def) {
		//return the data object ID
		return new String[] {
							def.getId() + "_data" };
	}

	/**
	 * @see oracle.dss.addins.thin.common.ThinObjectFactory#getLocalNames()
	 */
	public List getLocalNames() 
	{
		return _localNames;
	}
	
	//added as a seperate class since we need access to partial targets from 
	//the instance of select items. Plus need to modify isShowSearchButtonShown()
	public static class PartialSupportSelectItems extends SelectItems 
                                                  implements PartialPageSupport {
		// ids of the components re-rendered on partial page requests
		private String[] m_partialTargets;
		private boolean m_partialRenderEnabled;
		private boolean m_bAllowSearch;
		final BaseSelectItemsHandler handler;
	
		public PartialSupportSelectItems(BaseSelectItemsHandler handler) {
			super();
			this.handler = handler;
			m_bAllowSearch = true;
		}
		
		public void setAllowSearch(boolean allowSearch){
			m_bAllowSearch = allowSearch;
		}
		
		public void setPartialTargets(String [] partialTargets) {
			m_partialTargets = partialTargets;
		}

		public String [] getPartialTargets() {
			return m_partialTargets;
		}
		
		public void setPartialRenderEnabled(boolean value) {
			m_partialRenderEnabled = value;
		}
		
		public boolean isPartialRenderEnabled() {
			return m_partialRenderEnabled;
		}
	
		public boolean isShowSearchButtonShown() {
			// The search button appears only when search is allowed and the parent class would
			// also show it.
			return (m_bAllowSearch)?
						super.isShowSearchButtonShown():
						false;	
						
		}
	}

	public static class SelectItemsDataObject
		extends
		DictionaryData
		implements
		DataObject, JspDataObject
	{
		final BaseSelectItemsHandler handler;
		//added for partial page
		private PartialSupportSelectItems m_selItems;
	
		private PageContext m_pageContext;
	
		private BIBaseApplication m_biApplication;
	
		//presentation id
		private String m_presentationID;
	
		public SelectItemsDataObject(
			BaseSelectItemsHandler handler,
			BIBaseApplication biapp,
			PageContext pc,
			PartialSupportSelectItems selItems,
			String dvId) 
		{
			super();
			this.handler = handler;
			m_biApplication = biapp;
			m_selItems = selItems;
			m_pageContext = pc;
			m_presentationID = dvId;
		}
	
		/**
		 * Set the page context of the current request
		 * @param pageContext the page context
		 */
		public void setPageContext(PageContext pageContext) {
			m_pageContext = pageContext;
		}
		/**
		 * Return the RenderingContext of the jsp page
		 * @return the RenderingContext
		 */
		private RenderingContext getRenderingContext() {
			if (null == m_pageContext)
				return null;
	
			//get rendering context
			ThinPageSession thinPageSession =
				ThinPageSession.getThinPageSession(m_pageContext);
			if (null == thinPageSession)
				return null;
	
			RenderingContext rc = thinPageSession.getRenderingContext();
	
			return rc;
		}
	
		private boolean isJSP() {
			return (m_pageContext != null);
		}
		
		/**
		 * script posting the given event back to the current URI
		 * @param key event to be fired
		 */
		private String getSubmitScript(RenderingContext rc, String key) {
	
			String [] targets = null;
			if(m_selItems != null) {
	        	// Partial targets are sent only when the list enables partial rendering and the
	        	// rendering context supports it; otherwise targets stay null.
	        	if (m_selItems.isPartialRenderEnabled() && 
					CaboUtils.supportsPartialPage(rc)){
					targets = m_selItems.getPartialTargets();
				}
			}	
	   		
			return CaboUtils.getBaseSubmitFormScript(rc,
					 	false,
						/*isRenderInNewWindow*/ false,
						/*includeEventInURL*/ true,
						CaboUtils.getParentFormName(rc),
						/*url*/ null,
						/*transition*/ null,
						getEventParams(m_selItems,key),
						/*fallbackURL*/null, 
						true,
						targets)
						+
						//NOTE not url encoded
						"return false;";
		}
	
		/**
		 * Return the submit script for an apply key, or the stored value otherwise
		 * @param index the key to look up
		 * @return the value
		 */
		public Object selectValue(RenderingContext rc, Object index) {
	
			// When no rendering context is passed, as in the getApply getters, the page's own
			// context is used, which can be null outside a JSP.
			RenderingContext renderContext = rc;
			if(renderContext == null){ 
				renderContext = getRenderingContext();
			}
	
			if (index == null)
				return super.selectValue(renderContext, index);
	
			// The four apply keys return submit scripts; every other key, and null, falls through
			// to the stored dictionary value.
			if (index.toString().equals(KEY_ADD)){
				return getSubmitScript(renderContext, EVENT_ADD);
			} else if (index.toString().equals(KEY_REMOVE)){
				return getSubmitScript(renderContext, EVENT_REMOVE);
			} else if (index.toString().equals(KEY_KEEP)) 
				return getSubmitScript(renderContext, EVENT_KEEP);
			else if (index.toString().equals(KEY_REPLACE)) 
				return getSubmitScript(renderContext, EVENT_REPLACE);
	
			else return super.selectValue(rc, index);
	
		}
		
		public Object getApplyRemove() {
			return selectValue(null, KEY_REMOVE);
		}

		public Object getApplyAdd() {
			return selectValue(null, KEY_ADD);
		}

		public Object getApplyKeep() {
			return selectValue(null, KEY_KEEP);
		}

		public Object getApplyReplace() {
			return selectValue(null, KEY_REPLACE);
		}
		
		private String[][] getEventParams(BaseThinBeanUI currentThinBeanControl,
										  String event)
		{

			// source, presentationId and event are the parameters handleEvent reads, so a
			// submitted script reaches this handler with the matching event name.
			String[][] params = new String[][] { { "bi_cPath", currentThinBeanControl.getEventOrigin() },
										{ "source", currentThinBeanControl.getEventSource() },
										{ "presentationId", m_presentationID },
										{ "event", event } };
			// the values go into the script as quoted literals
			for (int i = 0; i < params.length; i++)
				if (params[i][1] != null)
					params[i][1] = "'" + CaboUtils.createStringLiteral(params[i][1]) + "'";
			return params;
		}

	}

	/**
	 * getLocalNames returns this shared list, so this handler answers for "dimensionTreeDef".
	 */
	private static ArrayList _localNames = new ArrayList();

	static {
		_localNames.add("dimensionTreeDef");
	}


	// helper method to get an integer from String and default
	private int getInteger(String val, int defval)
	{
		// -1 marks a failed parse, including null, and means the default is used. An explicit "-1"
		// is therefore treated like a missing value: ("300", 275) gives 300, while ("-1", 275) and
		// (null, 275) give 275.
		int dim = -1;
		try
		{
			dim =  Integer.parseInt(val);
		}
		catch(NumberFormatException nfe)
		{
		}
		if (dim == -1)
		{ return defval;}
		return dim;
	}

}
