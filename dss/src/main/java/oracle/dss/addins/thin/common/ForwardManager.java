package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  Interface to handle code specific to technologies.
 *  The UIX and JSP tags implement their own version of this interface
 *  to handle request specific set up.  Each version contains local
 *  references to the HTTP request and response objects which are needed for 
 *  HTTP forwarding, among other things.
 *
 */
 
public interface ForwardManager
{
    /**
     * Forward to the page, passing the hashtable to the objectmanager.  
     */
    public void doForward( String pageName, Hashtable down_state );
    
    /**
     * Forward to the page, passing the hashtable to the objectmanager.
     * If the boolean delete is true then the current page will not be saved
     */
    public void doForward( String pageName, Hashtable down_state, boolean delete);
    
    /**
     * Returns the HTTP request.  
     */
    public HttpServletRequest getHttpRequest();
    
    /**
     * Returns the HTTP response.
     */
    public HttpServletResponse getHttpResponse();
 
}
