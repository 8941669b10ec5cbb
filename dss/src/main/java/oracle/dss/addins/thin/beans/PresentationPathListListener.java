/*
 * Responds to a selection in a presentation-path list by forwarding the request to a configured
 * page. It handles only ListSelectionChangedEvent, and it uses only the first selected item, and
 * only when that item is a ThinListInfo. The item's "path" entry becomes the folder-name
 * parameter. The parameters also carry the source id, a fixed event name and the bean name of the
 * presentation that owns the list. When the application is a BaseThinSession, the session id,
 * config file and current page are added, so the target page can find the session and return.
 */
package oracle.dss.addins.thin.beans;

import java.util.Hashtable;

import oracle.dss.addins.thin.common.BIBaseApplication;
import oracle.dss.addins.thin.common.BaseThinSession;
import oracle.dss.addins.thin.common.ForwardHelper;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.thin.beans.list.ListSelectionChangedEvent;
import oracle.dss.thin.beans.list.ThinListEvent;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.thin.beans.list.ThinListListener;

public class PresentationPathListListener implements ThinListListener
{
    /**
     * Given to ForwardHelper, and read for session parameters when it is a BaseThinSession.
     */
    BIBaseApplication m_app;
    /**
     * Page that every handled selection forwards to.
     */
    String m_openPage;
    /**
     * Sent as the "source" parameter of the forward.
     */
    String m_openId;
    
    public PresentationPathListListener(BIBaseApplication app, String openPage, String openId)
    {
        m_app = app;
        m_openPage = openPage;
        m_openId = openId;
    }
    
    public void handleThinListEvent(ThinListEvent event)
    {
        if (event instanceof ListSelectionChangedEvent)
        {
            ListSelectionChangedEvent e = (ListSelectionChangedEvent) event;

            Object[] vals = e.getSelectedObject();
            
            // A null or empty selection, or a first item of another type, is ignored and no
            // forward happens.
            if ((null != vals) && (vals.length > 0) && (vals[0] instanceof ThinListInfo))
            {
                ThinListInfo info = (ThinListInfo) vals[0];
                
                String path = (String) info.get("path");
                
                ForwardHelper fwdHelper = new ForwardHelper(m_app);
                Hashtable ht = new Hashtable();
                ht.put("source", m_openId);
                ht.put("event", "bi_selFolder");
                ht.put("bi_fpName", path);
                // the presentation whose path this is: the chosen object opens into it
                ht.put("presentationId", ((PresentationPathList) e.getSource()).m_presentation.getThinBeanName());
                if (m_app instanceof BaseThinSession)
                {
                    BaseThinSession thisApp = (BaseThinSession) m_app;
                    ht.put("bi_session_id", thisApp.getBIThinSessionId());
                    ht.put("bi_config_file", thisApp.getConfigFileName());
                    ht.put("biReturnPage", Utils.getCurrentPage(m_app));
                }

                fwdHelper.forwardPage(e.getQueryParameterProvider(), m_openPage, ht, true);
            }
        }
    }    
    
}
