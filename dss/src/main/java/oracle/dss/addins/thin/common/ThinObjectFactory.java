package oracle.dss.addins.thin.common;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * ThinObjectFactory is the base abstract class for creating a Thin object.
 */

public abstract class ThinObjectFactory
{
    /**
     * Gets the resource string for a given key.
     * @param key the key used in the resource bundle.
     * @param locale the locale to use.
     * @return String
     */    

    public String getResourceString(String key, Locale locale) 
    {
    	// The bundle is looked up for the given locale on every call. A missing key makes
    	// ResourceBundle throw MissingResourceException rather than return null.
    	return ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle", locale).getString(key);
    }
    /**
     * Gets the list of tag names that this factory can handle.
     * @return List
     */
    public abstract List getLocalNames();
    /**
     * Creates Thin object.
     * @param node the node definition.
     * @param application the Thin application.
     * @return Object
     * @throws Exception if there is an error creating the thin object.
     */
    public abstract Object createBIThinObject(NodeDef node, BIBaseApplication application) throws Exception;
	/**
	 * postInitialize
	 * 
	 * @param node the node defintion.
	 * @param application the BI Base Application.
	  */
    public abstract void postInitialize(NodeDef node, BIBaseApplication application) throws Exception;
	/**
	 * getAssociatedBoundValuesID
	 * 
	 * @param node the node defintion.
	 * @return String array containing a list of the associated bound values IDs.
	 */
    public String[] getAssociatedBoundValuesID(NodeDef node) {
    	// By default this returns null, not an empty array, so callers must treat null as "no
    	// associated bound values".
    	return null;
    }
}
