/*
 * Handles explorer events by action name. bi_select forwards Crosstab, Graph and Table picks to
 * the select-object page, and Calculation picks to the calc builder page. bi_advDelete unbinds
 * views or destroys folders in the root context. bi_selFolder enables or disables the "new"
 * buttons according to write privilege. Failures in delete and folder checks go to the
 * application's error handler instead of propagating. Targets come from the constructors and
 * setters; until both halves of a pair are set, matching selections are dropped.
 */
package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.Privilege;
import oracle.dss.thin.beans.persistence.ExplorerDetail;
import oracle.dss.thin.beans.persistence.ExplorerEvent;
import oracle.dss.thin.beans.persistence.ExplorerListener;

/**
 * Listens for explorer events: forwards object selections to the configured
 * page, deletes views and folders, and enables the "new" buttons according
 * to the write privilege on the selected folder.
 */
public class ExplorerHelper implements ExplorerListener 
{
    private BIBaseApplication m_application;
    /**
     * Page and ID together form the forward target for Crosstab, Graph and Table selections.
     */
    private String            m_selectObjectPage;
	private String            m_selectObjectID;
    /**
     * Page and ID together form the forward target for Calculation selections; only the
     * six-argument constructor sets them.
     */
    private String            m_calcBuilderPage;
    private String            m_calcBuilderID;
    /**
     * When true, the session ID and config file name go along with the forward; this needs the
     * application to be a BaseThinSession.
     */
    private boolean           m_needSession = false;

    /**
     * @param application the owning application
     */
    public ExplorerHelper(BIBaseApplication application) 
    {
        // Leaves every target null, so bi_select returns without forwarding until the
        // select-object page and ID are set; Calculation selections stay ignored.
        m_application = application;
    }
    
    public ExplorerHelper(BIBaseApplication application, 
						  String selectObjectPage, String selectObjectID,
                          String calcBuilderPage,   String calcBuilderID,
                          boolean needSession)
    {
       	m_application     	 = application;
       	m_selectObjectPage   = selectObjectPage;
       	m_selectObjectID 	 = selectObjectID;
        m_calcBuilderPage 	 = calcBuilderPage;
        m_calcBuilderID 	 = calcBuilderID;
        m_needSession 		 = needSession;
    }
    
    public String getSelectObjectPage()
    {
        return m_selectObjectPage;
    }
    
    public void setSelectObjectPage(String page)
    {
           m_selectObjectPage = page;
    }
    
    public String getSelectObjectId()
    {
        return m_selectObjectID;
    }
    
    public void setSelectObjectId(String id)
    {
        m_selectObjectID = id;
    }
    
    /**
     * A null action is ignored, and actions other than the three tested fall through with no
     * effect.
     */
    public void explorerActionPerformed(ExplorerEvent event) 
    {
        String action = event.getAction();
        if (null == action) return;
        
        if (action.equals("bi_select")) 
        {
            String targetId = null;
            String targetPage = null;
            if (event.getObjectType().equals("Crosstab") ||
                event.getObjectType().equals("Graph")    ||
                event.getObjectType().equals("Table"))     
            {
	            targetId 	= m_selectObjectID;
    	        targetPage  = m_selectObjectPage;
            } 
            else if (event.getObjectType().equals("Calculation"))
            {
				targetId 	= m_calcBuilderID;
	            targetPage  = m_calcBuilderPage;
            }
      		// Both halves of a pair are needed; another object type, or an unset pair, ends
      		// handling here.
      		if (targetId == null || targetPage == null)  
    			return;
       	
	   		// The full path name from the incoming request is passed on so the target page knows
	   		// which object was picked.
	   		String fullName = event.getQueryParameterProvider().getQueryParameter("bi_fpName");
            // The current page goes along as biReturnPage so the target can send the user back.
            String sourceUrl = Utils.getCurrentPage(m_application);
    
		    Hashtable parameterMap = new Hashtable();
		    parameterMap.put("source", targetId);
	    	parameterMap.put("event", "bi_select");
	    	parameterMap.put("biReturnPage", sourceUrl);
   			parameterMap.put("bi_fpName", fullName);
            parameterMap.put("fromExplorerDetail", "true");
            
           	if (m_needSession)
           	{
           	  	parameterMap.put("bi_session_id", 
   	   						     ((BaseThinSession)m_application).getBIThinSessionId());
				parameterMap.put("bi_config_file", 
   	   		  					 ((BaseThinSession)m_application).getConfigFileName());
           	}
           	
			new ForwardHelper(m_application).forwardPage(
									event.getQueryParameterProvider(), targetPage, parameterMap);
    	}
        else if (action.equals("bi_advDelete")) 
        {
           	// Throwable is caught, so any failure, not only exceptions, is reported through the
           	// error handler.
           	try
           	{
            	deleteView(event.getObjectName(), event.getObjectType());
           	}
           	catch (Throwable t)
           	{
              	m_application.getErrorHandler().error(t, "ExplorerHelper", "explorerActionPerformed");
           	}
        }
        else if (action.equals("bi_selFolder"))
        {
         	try
			{
				validateFolderWritable((ExplorerDetail)event.getSource());
			}
			catch (Exception e) 
			{
			  	m_application.getErrorHandler().error(e, "ExplorerHelper", "explorerActionPerformed");
			} 
        }
    }

    /**
     * A null kind is treated like a view and unbound; "Folder" removes the subcontext; any other
     * kind, such as "Calculation", does nothing.
     */
    public void deleteView(String name, String kind) throws Exception
    {
        if (null == kind ||
            kind.equals("Crosstab") ||
            kind.equals("Graph")    ||
            kind.equals("Table"))
        {
            m_application.getRootContext().unbind(name);
        }
        else if (kind.equals("Folder"))
        {
            m_application.getRootContext().destroySubcontext(name);
        }
    }

	/**
	 * Every time a folder is selected in the Folder Tree, we will check to see 
	 * if the user has write privilege on the selected folder and enable/disable the
	 * appropriate buttons
	 */
	static void validateFolderWritable(ExplorerDetail explorerDetail) throws Exception
	{
		// Get the target path
		String targetPath = explorerDetail.getCurrentFolder();
				
		BIContext dialogContext = null;
	
		dialogContext = explorerDetail.getBIContext();

		// The buttons stay enabled when no privilege can be determined.
		boolean enabled = true;
		 
		try 
		{
			Privilege p1 = dialogContext.getPrivilege(targetPath);
		
			if (p1 != null)
			{
			 	// A non-null privilege enables the buttons only when it implies WRITE.
			 	enabled = p1.implies(Privilege.WRITE);
			}
		} 
		catch (BIOperationNotSupportedException e) 
		{
			// Do nothing
		}
	
		// Each button is changed only when the detail has an event target registered under its
		// name.
		if (explorerDetail.getEventTarget("bi_newCrosstab") != null)
			explorerDetail.setEventButtonEnabled("bi_newCrosstab", enabled);  
	
		if (explorerDetail.getEventTarget("bi_newGraph") != null)
			explorerDetail.setEventButtonEnabled("bi_newGraph", enabled);  
	
		if (explorerDetail.getEventTarget("bi_newFolder") != null)
			explorerDetail.setEventButtonEnabled("bi_newFolder", enabled);  
	
	}
}
