/*
 * A web bean that stores the delay and destination of a page-refresh meta tag as two attributes.
 * Its setters and getters store and read these attributes, and getRendererClassName names the
 * class that writes the tag.
 */
package oracle.dss.addins.thin.beans;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class RefreshHTMLBean extends BaseWebBean
{
    /**
     * Holds the delay as an Integer; setRefreshHtmlTime boxes it and getRefreshHtmlTime unboxes
     * it.
     */
    public static final AttributeKey REFRESH_HTML_TIME_ATTR = AttributeKey.getAttributeKey("refreshtime");
    public static final AttributeKey REFRESH_HTML_DESTINATION_ATTR = AttributeKey.getAttributeKey("refreshdestination");

    /**
     * The renderer is named as a string rather than a class reference, so this value must be
     * updated if the renderer class is moved or renamed.
     */
    private static final String REFRESH_HTML_BEAN_RENDERER = "oracle.dss.addins.thin.beans.laf.browser.RefreshHTMLBeanRenderer";
    
    public RefreshHTMLBean(String beanName, String interfaceName, String id)
    {
        super(beanName, interfaceName, id);
    }

    public String getRefreshHtmlDestination()
    {
        String result = (String) getAttributeValue(REFRESH_HTML_DESTINATION_ATTR);

        return result;
    }
    
    public int getRefreshHtmlTime()
    {
        Integer resultAsInt = (Integer) getAttributeValue(REFRESH_HTML_TIME_ATTR);
        // BaseWebBean.resolveInteger decides what int comes back when the attribute is unset.
        int result = BaseWebBean.resolveInteger(resultAsInt);
        
        return result;
    }

    public static String getRendererClassName()
    {
        return REFRESH_HTML_BEAN_RENDERER;
    }
    
    public void setRefreshHtmlDestination(String destination)
    {
        setAttributeValue(REFRESH_HTML_DESTINATION_ATTR, destination);
    }

    public void setRefreshHtmlTime(int time)
    {
        Integer valAsInt = new Integer(time);
        setAttributeValue(REFRESH_HTML_TIME_ATTR, valAsInt);
    }
}
