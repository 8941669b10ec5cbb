package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.addins.jspTags.TagRequestHandler;
import oracle.dss.addins.uix.UixObjectManager;
import oracle.dss.addins.uix.UixQueryParameterProvider;
import oracle.dss.addins.uix.UixThinSession;
import oracle.dss.thin.beans.QueryParameterProvider;

/**
 End users do not need to understand the specifics of how to forward to a new page.
 There is a utility method that will find an app-appropriate ForwardManager and use
 that to accomplish the purpose. 
 */
public class ForwardHelper
{
    BIBaseApplication m_app;
    
    public ForwardHelper(BIBaseApplication app)
    {
        m_app = app;
    }
    
    /**
     * Forwards to the given page through the ForwardManager that fits the application.
     */
    public void forwardPage( QueryParameterProvider qpp, String pageName, Hashtable params, boolean deleteCurrentPage)
    {
        // UIX sessions forward through their own ForwardManager. Other sessions forward only when
        // their request handler is a TagRequestHandler; otherwise nothing happens.
        if(m_app instanceof UixThinSession) {
            UixThinSession uixApp = (UixThinSession)m_app;
            //it looks into the oam and does a query to see if it has a defined property at this time
            //this is done to prevent a second page from being forwarded during the current request cycle.
            UixObjectManager oam = (UixObjectManager)uixApp.getObjectManager();
            Object forwardProperty = oam.getCurrentPage().getProperty("forwarded_page");
            // If the current page already has a "forwarded_page" property, this call does nothing.
            if(forwardProperty != null) {
                return;
            }
            // In a UIX session the parameter provider must be a UixQueryParameterProvider.
            ((ForwardManager)uixApp.getForwardManager(((UixQueryParameterProvider)qpp).getContext())).doForward(pageName, params, deleteCurrentPage);
        }
        else {
            if(((BIThinSession)m_app).getRequestHandler() instanceof TagRequestHandler) {
                TagRequestHandler trh = ((BIThinSession)m_app).getRequestHandler();
                //get the forwardmanager from the request handler for its page context
                ForwardManager fwdMgr = trh.getForwardManger(trh.getPageContext());
                fwdMgr.doForward(pageName, params, deleteCurrentPage);
            }
        }       
    }
 
    /**
     * Forwards to the given page, not saving the current page.
     */
    public void forwardPage( QueryParameterProvider qpp, String pageName, Hashtable params)
    {
        // Passing true means the current page is not saved.
        forwardPage(qpp, pageName, params, true);
    }

}
