/*
 * Sends the user to another UIX page, either by handing a new Page to the page-flow engine inside
 * the same request or by redirecting the browser to an encoded URL. Both paths first call
 * handleStateRelatedTaskForForwarding. When the current page's description is a BIPageDescription
 * and the session's state mode is not STATE_NONE, that call saves state onto the current page's
 * properties and unregisters the page's state objects. The non-redirect path also records the
 * forwarded parameter keys and the original page properties, which package code can read back
 * through the getters. setBajaContext must run before doForward, because every path reads
 * _context.
 */
package oracle.dss.addins.uix;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.BasePageFlowEngine;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.url.EncoderUtils;
import oracle.dss.addins.thin.common.ForwardManager;
import oracle.dss.thin.beans.ThinRuntimeException;

class UixForwardManager implements ForwardManager {

    /**
     * The session supplies the object manager holding the current page, plus the state mode and
     * state manager used when saving state.
     */
    UixForwardManager(UixThinSession uixSession ) {

      _uixSession = uixSession;

    }

    UixThinSession  _uixSession;

    public void setBajaContext(BajaContext context) {
        _context = context;
    }

    public void doForward(String relativePath, Hashtable queryParams) {

        doForward(relativePath, queryParams, true); // default behavior is always redirect.
    }

    public void doForward(String relativePath, Hashtable queryParams, boolean needRedirect) {
      try {

      // A null map is replaced by an empty one so the keys, get, remove and put calls below need
      // no null checks.
      if (queryParams == null)
        queryParams = new Hashtable();

      UixObjectManager uixObjManager = (UixObjectManager)_uixSession.getObjectManager();

      // relative path for the servlet
      String targetRelativePath = oracle.dss.addins.thin.common.Utils.getRelativePath(relativePath);
      
      // For a relative path of "reports/main.uix" the Page name becomes "reports/main";
      // lastIndexOf finds the extension's dot because the path is known to end in ".uix".
      if (targetRelativePath.endsWith(".uix")) {  // strip the ".uix" extension
       targetRelativePath = targetRelativePath.substring(0, targetRelativePath.lastIndexOf('.'));
      }

      // Both branches call methods on this page, so the object manager must already hold a current
      // page.
      Page currentPage = uixObjManager.getCurrentPage();

      Page newPage = new Page(targetRelativePath);

      if (needRedirect == false) {  // no redirect
  
          // set the parameters directly as page properties, because no redirect
          // happens in this case.
          Enumeration paramValues = queryParams.keys();
          String key = null;
          String origStateId = null;
          String modifiedStateId = null;
          // Values are cast to String, so a non-String value raises ClassCastException. Every key
          // is appended to _forwardedPagePropertyKeys, which keeps growing across calls until
          // clearForwardedPropertyKeys is called.
          while (paramValues.hasMoreElements()) {
            key = (String)paramValues.nextElement();
            String value = (String)queryParams.get(key);
            newPage.setProperty(key, value);
            addedForwardedPropertyKey(key);
          }

          // mark the page as forwarded here, because without a redirect the property
          // is not carried in the URL.
          newPage.setProperty("forwarded_page", (new Boolean(true)).toString());

          handleStateRelatedTaskForForwarding(currentPage); 
          // The current page's properties are read after the state step above, so they include any
          // state properties it added.
          setOrignalPageProperties(currentPage.getProperties());
          UINodePageDescription pageDescription = (UINodePageDescription)_context.getService(Class.forName("oracle.cabo.servlet.PageDescription"), currentPage);

          // The return below stops the redirect code from running after the engine has been given
          // the forward.
          BasePageFlowEngine.setForwardRequest(_context, currentPage, newPage, null);

          return;
      }

      // This runs before the properties are copied below, so the saved state properties travel
      // with the new page into the encoded URL.
      handleStateRelatedTaskForForwarding(currentPage); 

      Dictionary orignalProperties = currentPage.getProperties();

      if ( orignalProperties != null ) {
         Enumeration keys = orignalProperties.keys();
         String key = null;
         String value = null;
         while ( keys.hasMoreElements() ) {
           key = (String)keys.nextElement();
           value = (String)orignalProperties.get(key);
           newPage.setProperty(key, value);
         }
      }

      Page targetPage = newPage;// just use the newPage now.

      PageEvent resultPageEvent = null;

      // "event" is removed from the parameters and passed separately as the event name. The remove
      // and the put of "biClient" change the caller's map.
      String resultEvent = (String)queryParams.get("event");
      queryParams.remove("event");
      // mark the request as coming from the BI client.
      queryParams.put("biClient", "true");

      String targetURL = _context.getPageEncoder().encodePageAndEvent(true, targetPage, resultEvent, queryParams);

      // The page decoder's request encoding is preferred; the servlet request's character encoding
      // is used only when the decoder has none.
      String encoding = _context.getPageDecoder().getRequestCharacterEncoding();
      if (encoding == null)
        encoding = _context.getServletRequest().getCharacterEncoding();

      try {
        targetURL = EncoderUtils.encodeURL(targetURL, encoding, false);
      } catch (UnsupportedEncodingException e ) {
        throw new ThinRuntimeException(getClass().getName(), e);
      } 

      // The current page is flagged before the redirect is sent.
      currentPage.setBooleanProperty("redirectSet", true); 
      try {
        _context.getServletResponse().sendRedirect(targetURL);      
      } catch (IOException ioe) {
          ioe.printStackTrace();
      }

      } catch (Throwable thrown) {
        // Any Throwable, checked or not, leaves this method unchanged through rethrow.
        throw rethrow(thrown);
      }
    }

    /**
     * Only a BIPageDescription with a non-none state mode triggers work here. Any other
     * description, or STATE_NONE, leaves the page untouched.
     */
    protected void handleStateRelatedTaskForForwarding(final Page currentPage) {
      try {

        UINodePageDescription pageDescription = (UINodePageDescription)_context.getService(Class.forName("oracle.cabo.servlet.PageDescription"), currentPage);
        // the state properties must be set on the Page object before its URL is encoded.
        if (pageDescription instanceof BIPageDescription) {
            if (_uixSession.getStateMode() != UixThinSession.STATE_NONE) {
                // save state and set the properties.
                try {
                    Utils.setStateProperties(_uixSession.getStateManager(), currentPage);       
  
                }
                catch (Exception ex) {
                    // A failure while storing state is wrapped with this code, so unregistering
                    // below runs only after state was saved.
                    throw new ThinRuntimeException("19553", ex);
                }
  
                // unregister all state related objects here.
                BIPageInfo pageInfo = ((BIPageDescription)pageDescription).getBIPageInfo();

                Utils.unRegisterStateObjects(_uixSession, pageInfo);
            }
        }

      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public HttpServletRequest getHttpRequest() {
      return _context.getServletRequest();
    }

    public HttpServletResponse getHttpResponse() {
        return _context.getServletResponse();
    }

    BajaContext _context;
    /**
     * Keys set as page properties during non-redirect forwards; doForward adds to this list but
     * never clears it.
     */
    private List _forwardedPagePropertyKeys = new ArrayList();
    void clearForwardedPropertyKeys() { _forwardedPagePropertyKeys.clear(); }
    void addedForwardedPropertyKey(String key) { _forwardedPagePropertyKeys.add(key);}
    List getForwardedPropertyKeys() { return _forwardedPagePropertyKeys; }

    /**
     * The properties dictionary of the page that was forwarded from, stored by the non-redirect
     * path.
     */
    private Dictionary _orignalPageProperties;
    void setOrignalPageProperties(Dictionary orignalPageProperties) { _orignalPageProperties = orignalPageProperties;}
    Dictionary getOrignalPageProperties() { return _orignalPageProperties; }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
