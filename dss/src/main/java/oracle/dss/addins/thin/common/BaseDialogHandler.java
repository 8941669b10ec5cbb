/*
 * Builds the built-in dialog beans (print options, export options, save-as, printer-friendly view
 * and find member) from node definitions and routes request events to them.
 * createPageContentObject picks a bean class by the node's local name and presets some event
 * targets. postInitialize then links a save-as dialog to its explorer tree and copies any saved
 * routing values from the dialog's extra state back into its event targets. At request time
 * handleEvent acts only when the "source" parameter matches this handler's target: init events
 * bind the dialog to the current data view, point its button event targets back at the
 * presentation page and the return page, and record those values in the extra state before the
 * dialog handles the event. The "rt" and "pd" keys tie the state written by
 * InitialzieDummyStateObject to what processDummyStateObject reads.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.dataView.ExportOptions;
import oracle.dss.thin.beans.dataView.FindMember;
import oracle.dss.thin.beans.dataView.PrintOptions;
import oracle.dss.thin.beans.dataView.PrinterFriendlyView;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.persistence.ExplorerTree;
import oracle.dss.thin.state.BIAdvancedStateManager;

public class BaseDialogHandler extends 
        BasePageThinBeanObjectFactory
{
    /**
     * Reports that dialogs served here do not forward to another page; being protected, subclasses
     * can return a different answer.
     */
    protected boolean isPageForwarding()
    {
        return false;
    }

    /**
     * Returns 1 unless the source parameter equals this handler's target and the event is one of
     * three init events. bi_init and bi_initFM share the same init path, and bi_initPFV goes to
     * the printer-friendly view. For example, a matching source with event bi_cancel leaves the
     * result at 1.
     */
    public int handleEvent(QueryParameterProvider requestProperty) throws Exception
    {        
        int res = 1;
        String target = requestProperty.getQueryParameter("source");
        if(target != null && target.equals(getTarget()))
        {
            String event = requestProperty.getQueryParameter("event");
            if(event != null && event.equals("bi_init"))
            {
                res = handleInitEvent(requestProperty); 
            }
            else if(event != null && event.equals("bi_initFM"))
            {
                res = handleInitEvent(requestProperty); 
            }            
            else if(event != null && event.equals("bi_initPFV"))
            {
                res = handlePrintEvent(requestProperty);
            }
        }
        return res;
    }

    /**
     * Acts only when the application query parameter presentationId is present, and otherwise
     * returns 1. It looks up the printer-friendly view under this handler's target id and gives it
     * the current data view when one is found. It then registers the view as dependent on the
     * presentation page under view_id, lets the view handle the event and returns its result.
     */
    protected int handlePrintEvent(QueryParameterProvider requestProperty)
            throws Exception
    {
        int res = 1;
        String presentationPageId = requestProperty.getApplicationQueryParameter("presentationId");
        if(presentationPageId != null)
        {
            ObjectManager objectManager = getBIApplication().getObjectManager();
            BIAdvancedStateManager stateManager = getBIApplication().getStateManager();
            PrinterFriendlyView pfv = null;
            pfv = (PrinterFriendlyView)objectManager.get(getTarget());
            ThinDataviewCommon view = getThinDataView(requestProperty);
            if(view!=null)
                pfv.setView(view);
            stateManager.registerDependency(presentationPageId, "view_id", getTarget());
            res = pfv.handleEvent(requestProperty);
        }
        return res;
    }
    
    /**
     * Reaches the servlet context through the request's session, and returns null when the request
     * is null or getSession yields null.
     */
    private ServletContext getServletContext(HttpServletRequest request) {
    	if(request != null) {
    		HttpSession session = request.getSession();
    		if(session != null) {
    			return session.getServletContext();
    		}
    	}
    	return null;
    }
    /**
     * The return page is set on every call, even when presentationId is missing; in that case the
     * method returns 1 without touching the dialog.
     */
    protected int handleInitEvent(QueryParameterProvider requestProperty)
            throws Exception
    {
        int res = 1;
        String presentationPageId = requestProperty.getApplicationQueryParameter("presentationId");
        BIAdvancedStateManager stateManager = getBIApplication().getStateManager();
        setReturnPage(requestProperty);
        if(presentationPageId != null)
        {
            ObjectManager objectManager = getBIApplication().getObjectManager();
            ThinBeanDialog dialog = (ThinBeanDialog)objectManager.get(getTarget());
            ThinDataviewCommon view = getThinDataView(requestProperty);
            // The dialog is bound to the data view only when one is found. PrintOptions and
            // ExportOptions also register the dialog as dependent on the presentation page,
            // FindMember only receives the view, and SaveAs is filled in from the view plus the
            // optional explorer tree.
            if(view!=null)
            {
                if(dialog instanceof PrintOptions)
                {
                    ((PrintOptions)dialog).setView(view);
                    stateManager.registerDependency(presentationPageId, "view_id", getTarget());                  
                }
                else if(dialog instanceof ExportOptions)
                {
                    ((ExportOptions)dialog).setView(view);
                    stateManager.registerDependency(presentationPageId, "view_id", getTarget());                  
                }
                else if(dialog instanceof FindMember)
                {
                    ((FindMember)dialog).setView(view);
                }
                else if(dialog instanceof SaveAs)
                {
                	SaveAs saveAs = (SaveAs) dialog;
                	ExplorerTree explorer = null;
                    if (this.m_saveAsExplorerTreeId != null)
                    {
                        explorer = (ExplorerTree)objectManager.get(m_saveAsExplorerTreeId);                    

                    }
                    Utils.initSaveAsFromView(view, saveAs, explorer, getBIApplication().getRootContext());
                }
            }
     
            // Lists the button events whose targets must lead back to the presentation page; any
            // other dialog type gets an empty list and skips the loop.
            Vector v = new Vector();
            if(dialog instanceof SaveAs)
            {
                v.add("bi_save");
                v.add("bi_cancel");
            }
            else if(dialog instanceof PrintOptions)
            {
                v.add("bi_cancel");
                v.add("bi_initPFV");
            }
            else if(dialog instanceof ExportOptions)
            {
                v.add("bi_cancel");
                v.add("bi_export");
            }
            else if(dialog instanceof FindMember)
            {
                v.add("bi_cancel");
                v.add("bi_page");
            }            
            for(int i = 0;  i < v.size(); i++)
            {
                // A missing event target is created and stored on the dialog, so the settings made
                // below stay with the dialog.
                EventTargetImpl eventTarget = (EventTargetImpl)dialog.getEventTarget((String)v.get(i));
                if(eventTarget == null)
                {
                    eventTarget = new EventTargetImpl();
                    dialog.setEventTarget((String)v.get(i), eventTarget);
                }
                if(eventTarget!=null)
                {
                    // Every event except bi_initPFV targets the presentation page bean directly;
                    // bi_initPFV instead gets a new extra-parameter table holding presentationId
                    // and the thin session id.
                    if(!"bi_initPFV".equals((String)v.get(i)))
                        eventTarget.setThinBeanTarget(presentationPageId);
                    else
                    {
                        String returnPage = null;
                        Hashtable extraEventParameter = new Hashtable();
                        extraEventParameter.put("presentationId", presentationPageId);
                        // Pass bi_session_id to printoptions
                        extraEventParameter.put("bi_session_id", ((BaseThinSession)getBIApplication()).getBIThinSessionId()); 
                        eventTarget.setExtraEventParameters(extraEventParameter);
                   	
                    }
                    // keep original return page if present
                    if(eventTarget.getDestination() == null)
                    	eventTarget.setDestination(m_returnPage);
                }
            }
            // Runs after the targets are configured because it reads the destination and
            // presentation id back from the bi_export, bi_cancel and bi_initPFV targets.
            InitialzieDummyStateObject(dialog);
            res = dialog.handleEvent(requestProperty);
        }
        return res;
    }

    /**
     * After the base initialization, a saveAsDef node with an explorerTreeId property links that
     * explorer tree back to its save-as dialog. Every node's dialog then has its extra state
     * replayed into its event targets, so the values stored by InitialzieDummyStateObject restore
     * the cancel, export and print routing.
     */
    public void postInitialize(NodeDef nodeDef, BIBaseApplication bIBaseApplication) {
        super.postInitialize(nodeDef, bIBaseApplication);
        ObjectManager objectManager = bIBaseApplication.getObjectManager();
        if(nodeDef.getLocalName().equals("saveAsDef"))
        {
            SaveAs saveAs = (SaveAs)objectManager.get(nodeDef.getId());
            String explorerId = nodeDef.getProperty("explorerTreeId");
            if(saveAs!=null && explorerId != null)
            {
                ExplorerTree explorer = (ExplorerTree)objectManager.get(explorerId);
                explorer.setSaveAs(saveAs);
            }    
        } 
        ThinBeanDialog theDialog = (ThinBeanDialog) objectManager.get( nodeDef.getId() );
        processDummyStateObject( theDialog );
    }

    /**
     * Chooses the bean from the node's local name and returns null for any name not handled. Page
     * layout counts as supported unless a servlet context can be reached and
     * Utils.supportPageLayout says otherwise; the flag goes to print options, export options and
     * the printer-friendly view.
     */
    public BasePageThinBeanUI createPageContentObject(NodeDef nodeDef, BIBaseApplication bIBaseApplication)
    {
        String applyPageId = nodeDef.getProperty("applyPage");     
        String presentationPageId = nodeDef.getProperty("presentationId");
        boolean layoutSupported = true;     
        ServletContext servletContext = getServletContext(bIBaseApplication.getServletRequest());
        if (servletContext!=null)
          layoutSupported = Utils.supportPageLayout(servletContext);
        if(nodeDef.getLocalName().equals("printOptionsDef"))
        {

            String printerFriendlyPage = 
                    PresentationDataObject.getAttribute(bIBaseApplication, nodeDef, "applyPage");
            String printerFriendlyView = 
                    PresentationDataObject.getAttribute(bIBaseApplication, nodeDef, "printerFriendlyViewId");
          
            // When the node needs the built-in dialog, the bi_initPFV target also carries the
            // session id and config file name; otherwise its extra parameters stay null.
            boolean isDefaultDialog = Utils.needBuiltIn(nodeDef, "applyPage", "printerFriendlyViewId");
            PrintOptions printOptions = new PrintOptions();
            printOptions.setPageLayoutRendered(layoutSupported);
            Hashtable ht = null;
            if(isDefaultDialog && bIBaseApplication!=null)
            {
                ht = new Hashtable();
                // put config file name in for default dialogs
                ht.put("bi_session_id", ((BaseThinSession)bIBaseApplication).getBIThinSessionId());
                ht.put("bi_config_file", ((BaseThinSession)bIBaseApplication).getConfigFileName());
            }
            printOptions.setEventTarget("bi_initPFV", 
                    new EventTargetImpl(printerFriendlyPage, "", printerFriendlyView, ht));
            return printOptions;
            
        }
        else if(nodeDef.getLocalName().equals("saveAsDef"))
        {
            SaveAs saveDialog = new SaveAs();
            String selectFolderPage = nodeDef.getProperty("selectFolderPage");
            String targetId = nodeDef.getProperty("selectFolderTargetId");
            // The bi_selFolder target is set only when both the folder page and its target id are
            // configured.
            if(selectFolderPage!=null && targetId!=null)
                saveDialog.setEventTarget("bi_selFolder", 
                        new EventTargetImpl(selectFolderPage, "", targetId, null));
            String confirmationPage = nodeDef.getProperty("saveConfirmationPage");
            String extraParameter = nodeDef.getProperty("saveConfirmationId");
            EventTargetImpl eventTarget = new EventTargetImpl();
            // The confirmation page and id go with bi_save only when both are set on the node.
            Hashtable ht = new Hashtable();
            if(confirmationPage!=null && extraParameter!=null)
            {
                ht.put("saveConfirmationPage", confirmationPage);
                ht.put("saveConfirmationId", extraParameter);
            }
            // bi_save always gets a target and an extra-parameter table, and the table is empty
            // when either confirmation property is missing.
            eventTarget.setExtraEventParameters(ht);           
            saveDialog.setEventTarget("bi_save", 
                    eventTarget);
             
            return saveDialog;
        }
        else if(nodeDef.getLocalName().equals("exportOptionsDef"))
        {
            ExportOptions export = new ExportOptions();
            export.setPageLayoutRendered(layoutSupported);
            return export;
        }
        else if(nodeDef.getLocalName().equals("printerFriendlyViewDef"))
        {
            PrinterFriendlyView pfv = new PrinterFriendlyView();
            pfv.setPageLayoutRendered(layoutSupported);
            return pfv;
        }
        else if(nodeDef.getLocalName().equals("findMemberDef"))
        {
            FindMember fm = new FindMember();
            return fm;            
        }

        return null;
    }
    
    public void setSaveAsTreeExplorerId(String saveAsId)
    {
        m_saveAsExplorerTreeId = saveAsId;
    }
    public String getSaveAsTreeExplorerId()
    {
        return m_saveAsExplorerTreeId;
    }
    /**
     * Explorer tree id that handleInitEvent uses to find the tree passed in when a save-as dialog
     * is filled from the view; when it is null, no tree is passed.
     */
    private String m_saveAsExplorerTreeId;
    public List getLocalNames()
    {
        return _localNames;
    }
    /**
     * Copies the routing settings into the dialog's extra state under the rt and pd keys. For
     * export options both values come from the bi_export target. For print options the destination
     * comes from bi_cancel and the presentation id from the bi_initPFV extra parameters. It
     * expects the extra state to be a GenericStateObject and the named targets to exist, which
     * handleInitEvent arranges for these two dialog types.
     */
    protected void InitialzieDummyStateObject(ThinBeanDialog dialog)
    {
        GenericStateObject baseState = (GenericStateObject) dialog.getExtraThinBeanState();
        
        if(dialog instanceof ExportOptions)
        {
            EventTarget eventTargetExport = dialog.getEventTarget( "bi_export" );
            
            String destination = eventTargetExport.getDestination();
            String presentationPageId = eventTargetExport.getThinBeanTarget();
            
            baseState.put( s_returnPage, destination );      
            baseState.put( s_presentationId, presentationPageId );      
        }
        if(dialog instanceof PrintOptions)
        {
            EventTarget eventTargetCancel = dialog.getEventTarget( "bi_cancel" );
            EventTarget eventTargetInitPFV = dialog.getEventTarget( "bi_initPFV" );

            
            String destination = eventTargetCancel.getDestination();
            String presentationPageId = (String) eventTargetInitPFV.getExtraEventParameters().get("presentationId");
            
            baseState.put( s_returnPage, destination );      
            baseState.put( s_presentationId, presentationPageId );                    
        }
    }
    
    /**
     * Reverse of InitialzieDummyStateObject: it returns at once on null or empty state, and
     * otherwise creates any missing targets and writes the saved values back. Export options get
     * the destination on bi_cancel, and both the destination and the presentation id on bi_export.
     * Print options get the destination on bi_cancel and, on bi_initPFV, a fresh table holding
     * only presentationId, so the session id added in handleInitEvent is not in it.
     */
    protected void processDummyStateObject( ThinBeanDialog dialog )
    {
        EventTargetImpl eventTargetExport = null; 
        EventTargetImpl eventTargetCancel = null; 
        EventTargetImpl eventTargetInitPFV = null;

        GenericStateObject baseState = (GenericStateObject) dialog.getExtraThinBeanState();
        if ( (baseState == null) || baseState.isEmpty() )
        {
            return;
        }
        
        String destination = (String)baseState.get(s_returnPage);
        String presentationPageId = (String)baseState.get(s_presentationId);
        
        if(dialog instanceof ExportOptions)
        {
            eventTargetCancel = (EventTargetImpl) dialog.getEventTarget( "bi_cancel" );
            eventTargetExport = (EventTargetImpl) dialog.getEventTarget( "bi_export" );
            if(eventTargetCancel == null)
            {
                eventTargetCancel = new EventTargetImpl();
                dialog.setEventTarget("bi_cancel", eventTargetCancel);
            }
            if(eventTargetExport == null)
            {
                eventTargetExport = new EventTargetImpl();
                dialog.setEventTarget("bi_export", eventTargetExport);
            }
            eventTargetCancel.setDestination(destination);
            eventTargetExport.setDestination(destination);
            eventTargetExport.setThinBeanTarget(presentationPageId);
        }        
        if(dialog instanceof PrintOptions)
        {
            eventTargetCancel = (EventTargetImpl) dialog.getEventTarget( "bi_cancel" );
            eventTargetInitPFV = (EventTargetImpl) dialog.getEventTarget( "bi_initPFV" );
            if(eventTargetCancel == null)
            {
                eventTargetCancel = new EventTargetImpl();
                dialog.setEventTarget("bi_cancel", eventTargetCancel);
            }
            if(eventTargetInitPFV == null)
            {
                eventTargetInitPFV = new EventTargetImpl();
                dialog.setEventTarget("bi_initPFV", eventTargetInitPFV);
            }
            eventTargetCancel.setDestination(destination);
            Hashtable extraEventParameter = null;
            extraEventParameter = new Hashtable();
            extraEventParameter.put("presentationId", presentationPageId);
            if( eventTargetInitPFV != null )
                eventTargetInitPFV.setExtraEventParameters(extraEventParameter);
        }        
    }
    /**
     * Node local names this factory builds beans for; createPageContentObject handles the same
     * five names.
     */
    private static final ArrayList _localNames = new ArrayList();
    static
    {
        _localNames.add("saveAsDef");
        _localNames.add("printOptionsDef");
        _localNames.add("printerFriendlyViewDef");
        _localNames.add("exportOptionsDef");
        _localNames.add("findMemberDef");
    }
    
    /**
     * Keys for the return page and the presentation id in a dialog's extra state; the writer and
     * the reader both depend on these same keys.
     */
    static final String s_returnPage = "rt";
    static final String s_presentationId = "pd";
}
