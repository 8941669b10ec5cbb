/*
 * Static entry points that connect UIX page requests to the BI thin-bean session. They set up a
 * page's beans, send page events to them, and fetch the session and the page's node definitions.
 * Each call looks up the UixThinSession for the request context and page. Events run while holding
 * the session's lock, so events for one session are handled one at a time.
 */
package oracle.dss.addins.uix;

import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import oracle.bali.share.nls.LocaleUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;

public class BIHandler {

    /**
     * Sets the client locale, with its country, on the session when one is found, before initPage
     * runs. Returns the bean map that initPage gives.
     */
    public static Hashtable initBIObjects(BajaContext baja, Page page) throws Throwable {
        UixThinSession session = UixThinSession.getUixThinSession(baja, page);
        Locale clientLocale = LocaleUtils.getLocaleWithCountry(baja.getLocaleContext().getLocale());
        if (clientLocale != null)
             session.setLocale(clientLocale);
        Hashtable beanMap = session.initPage(baja, page, true);
        return beanMap;
    }

    /**
     * Always answers with an EventResult for the same page, whatever handleEvent returns.
     */
    public static EventResult handleBIEvent(BajaContext baja, Page page, PageEvent event) throws Throwable {
        UixThinSession session = UixThinSession.getUixThinSession(baja, page);
        UixObjectManager manager = (UixObjectManager) session.getObjectManager();
        synchronized (session) {
            int result = handleEvent(baja, manager, page, event);
        }
        return new EventResult(page);
    }

    /**
     * The "source" query parameter names the bean; with none, nothing runs and 1 comes back. A
     * bi_export event on a ThinBeanUI is not run now but stored on the session for later.
     * Otherwise the bean's handler, if any, runs first. The bean itself runs only while the result
     * is still 1, as when there is no handler.
     */
    static private int handleEvent(BajaContext baja, UixObjectManager manager, Page page, PageEvent event) throws Exception {
        ThinBeanUI beanUI = null;
        ServletURLEncoder encoder = new ServletURLEncoder(baja.getServletResponse(),
                                                          baja.getServletRequest().getRequestURI());

        String enc_type = baja.getPageDecoder().getRequestCharacterEncoding();

        ServletQueryParameterProvider provider =
           new UixQueryParameterProvider(baja, page, event, encoder, enc_type);

        // 1 means the event has not been handled yet
        int result = 1;

        String beanId = provider.getQueryParameter("source");

        if (beanId != null) {
            BaseThinBeanHandler eventHandler = manager.getHandler(beanId);

            Object objBean = manager.get(beanId);
            if (objBean != null && objBean instanceof ThinBeanUI) {
                beanUI = (ThinBeanUI)objBean;
            }

            if (hasExportEvent(provider) && beanUI!=null) {
                UixThinSession session = UixThinSession.getUixThinSession(baja, page);
                session.setDelayedExportEventHandler(beanUI);
            } else {
                if (eventHandler != null) {
                    result = eventHandler.handleEvent(provider);
                } if (result == 1 && beanUI!=null) {
                    result = beanUI.handleEvent(provider);
                }
            }
        }
        return result;
    }

    static public BISession getBISession(BajaContext baja, Page page) {
        UixThinSession session = UixThinSession.getUixThinSession(baja, page);
        return session;
    }

    /**
     * Returns null unless the page's PageDescription service is a BIPageDescription.
     */
    static public List getBINodeDefs(BajaContext baja, Page page) throws Throwable {
        UINodePageDescription pageDescription = (UINodePageDescription) baja.getService(Class.forName("oracle.cabo.servlet.PageDescription"), page);
        List biNodeDefs = null;
        if (pageDescription instanceof BIPageDescription) {
            BIPageDescription biPageDescription = (BIPageDescription) pageDescription;
            biNodeDefs = biPageDescription.getBIPageInfo().getNodeDefs();
        }

        return biNodeDefs;
    }

    /**
     * True only when the "event" query parameter equals "bi_export" exactly.
     */
    static private boolean hasExportEvent(ServletQueryParameterProvider provider)
    {
        String eventName = provider.getQueryParameter("event");
        if("bi_export".equals(eventName))
            return true;

        return false;
    }
}
