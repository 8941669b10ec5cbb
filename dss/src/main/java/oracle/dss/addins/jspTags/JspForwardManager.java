/*
 * Sends the request on to another page in one of two ways. Without the biClient flag it does a
 * server-side forward to the path made relative by Utils, through TagRequestHandler. With the flag
 * it adds "biClient" to the parameters, builds the link with TagRequestHandler and sends a client
 * redirect. Either way the request attribute "redirectSet" is set first, and setPageContext() must
 * be called before doForward().
 */
package oracle.dss.addins.jspTags;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.ForwardManager;
import oracle.dss.addins.thin.common.Utils;

/**
 * JspForwardManager is the JSP implementation of ForwardManager
 **/
class JspForwardManager implements ForwardManager {
	private PageContext _pageContext;
	private TagRequestHandler _tagRequestHandler;

	public JspForwardManager (TagRequestHandler tagRequestHandler) {
		_tagRequestHandler = tagRequestHandler;
	}

	public void setPageContext (PageContext pageContext) {
		_pageContext = pageContext;
	}


	public void doForward(String fileUrl, Hashtable parameters) {
		doForward(fileUrl, parameters, false);
	}

	public void doForward(String fileUrl, Hashtable parameters, boolean generateBiClientParameter) {

		_pageContext.setAttribute("redirectSet", "true", PageContext.REQUEST_SCOPE);

		if (!generateBiClientParameter) {
			//Forward the request on the server side
			String forwardURL = Utils.getRelativePath(fileUrl);
			// A failed forward is swallowed. The finally block still resets the handler's
			// forwarded flag, whether or not the forward succeeded.
			try {
				_tagRequestHandler.forward(forwardURL, parameters);
			}
			catch (Throwable th) {
				// forwarding failures are ignored
			}
			finally {
				_tagRequestHandler.setForwarded(false);
			}
		}
		else {
			//Use sendRedirect to forward the client to the new page.
			if (parameters == null) {
				parameters = new Hashtable();
			}
			// A Hashtable passed in by the caller is changed in place and keeps the "biClient"
			// entry afterwards.
			parameters.put("biClient", "true");
			String forwardURL = _tagRequestHandler.getHyperlinkURI(fileUrl, parameters);
			try {
				getHttpResponse().sendRedirect(forwardURL);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public HttpServletRequest getHttpRequest() {
		return (HttpServletRequest)_pageContext.getRequest();
	}

	public HttpServletResponse getHttpResponse() {
		return (HttpServletResponse)_pageContext.getResponse();
	}



}
