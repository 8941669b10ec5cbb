/*
 * Forwards the formatting actions of a format or stoplight view tool to a separate format page.
 * The listener is built with the format page, format tool id and presentation id; when an event
 * carries one of three known actions, it gathers these, optional session data and the current page
 * name into a parameter table and forwards through ForwardHelper, which replaces the current page.
 */
package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import oracle.dss.thin.beans.tools.FormatTool;
import oracle.dss.thin.beans.tools.StoplightTool;
import oracle.dss.thin.beans.tools.ViewToolEvent;
import oracle.dss.thin.beans.tools.ViewToolListener;

public class FormatToolListener implements ViewToolListener
{
    BIBaseApplication m_app;
    String m_formatPage;
    String m_presId;
    String m_formatId;
    boolean m_needSession;

   public FormatToolListener(BIBaseApplication app, String formatPage, String formatId, String presId, boolean needSession )
    {
        m_app = app;
        m_formatPage = formatPage;
        m_formatId = formatId;
        m_presId = presId;
        m_needSession = needSession;
    }
    
    public void handleViewToolEvent(ViewToolEvent e)
    {   
        Hashtable params = null;     
        // All three configured strings must be set; if any is null, every event is ignored.
        if(m_formatPage !=  null && m_presId != null && m_formatId  != null)
        {
            if ((e.getSource() instanceof FormatTool) 
            || (e.getSource() instanceof StoplightTool) )
            {                               
                String action = e.getAction();
                // Events whose action matches none of these three exact strings do nothing.
                if(action.equals("bi_ExceptionFm") || action.equals("bi_MoreFm") || action.equals("bi_CondionalFm"))
                {
                    params = new Hashtable();
                    params.put("event", action);
                    params.put("source", m_formatId);
                    params.put("presentationId", m_presId);
                    // Session id and config file are sent only when the listener was built with
                    // needSession true; the cast requires the application to be a BaseThinSession.
                    if( m_needSession && (m_app != null) )
                    {
                        params.put("bi_session_id", ((BaseThinSession)m_app).getBIThinSessionId());
                        params.put("bi_config_file",((BaseThinSession)m_app).getConfigFileName()); 
                    }
                    //get the name of the current page 
                    String config = Utils.getCurrentPage(m_app);
                    // The return page is added only when the current page name is known, so the
                    // format page may receive no way back.
                    if(config != null ) {
                         params.put( "biReturnPage", config);
                    }
                    ForwardHelper fh = new ForwardHelper(m_app);
                    // The three-argument forwardPage passes deleteCurrentPage as true; in the UIX
                    // case nothing happens if a page was already forwarded in this request.
                    fh.forwardPage(e.getQueryParameterProvider(), m_formatPage, params);
                }
            }
        }
    }
}
