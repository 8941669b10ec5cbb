/*
 * Renders a RefreshHTMLBean as raw meta tags. One tag tells the browser to reload, or to go to the
 * destination, after the delay. The others ask that the page not be cached, so the reload fetches
 * a fresh copy. When unset, the delay defaults to 10 seconds and the destination to an empty
 * string. Any failure is logged to the rendering context's error log and rethrown as an
 * IOException.
 */
package oracle.dss.addins.thin.beans.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.addins.thin.beans.RefreshHTMLBean;

public class RefreshHTMLBeanRenderer implements Renderer
{
    /**
     * Delay used when the time attribute is unset; with no destination either, the tag written has
     * content "10; url=;".
     */
    private static final Integer REFRESH_HTML_TIME_DEFAULT = new Integer(10);
    
    /*
     * (non-Javadoc)
     * @see oracle.cabo.ui.Renderer#render(oracle.cabo.ui.RenderingContext, oracle.cabo.ui.UINode)
     * 
     * <meta http-equiv="refresh" content="10; url=http://www.w3.org">
    */
   public void render (RenderingContext rc, UINode node) throws IOException
   {		
		try
       {   			
           // Any other node type raises ClassCastException, which the catch below logs and turns
           // into an IOException.
           RefreshHTMLBean refreshHtml = (RefreshHTMLBean)node;

           // Read with the rendering context here, unlike the bean's own getters, which take none.
           Integer timeVal = (Integer) refreshHtml.getAttributeValue(rc, RefreshHTMLBean.REFRESH_HTML_TIME_ATTR);
            
            if (null == timeVal)
            {
                timeVal = REFRESH_HTML_TIME_DEFAULT;
            }
            
            String destinationVal = (String) refreshHtml.getAttributeValue(rc, RefreshHTMLBean.REFRESH_HTML_DESTINATION_ATTR);
            
            if (null == destinationVal)
            {
                destinationVal = "";
            }
            
            // The tags are written as raw text rather than built as elements, so each appears
            // exactly as the string below.
            OutputMethod txtOM = rc.getOutputMethod();

            // refresh html meta tag
            txtOM.writeRawText("<meta http-equiv=\"refresh\" content=\"" + timeVal.toString() + "; url=" + destinationVal + ";\">");

            // cache control meta tags
            txtOM.writeRawText("<meta http-equiv=\"cache-request-directive\" content=\"no-cache\">");
            txtOM.writeRawText("<meta http-equiv=\"cache-response-directive\" content=\"must-revalidate\">");
            txtOM.writeRawText("<meta http-equiv=\"expires\" content=\"0\">");                                                                                // 0 specifies immediate expiry
            txtOM.writeRawText("<meta http-equiv=\"cache-control\" content=\"no-cache, must-revalidate\">");
            txtOM.writeRawText("<meta http-equiv=\"pragma\" content=\"no-cache\">");
       }
       catch (Exception e)
       {
            rc.getErrorLog().logError(e);
            // An IOException is rethrown as it is; any other exception is wrapped with only its
            // message kept, since render may throw only IOException.
            if (e instanceof IOException)
            {
                throw (IOException)e;
            }
            else
            {
                throw new IOException(e.getMessage());
            }
        }
    }    
}
