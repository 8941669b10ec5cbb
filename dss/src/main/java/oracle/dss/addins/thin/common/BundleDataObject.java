/*
 * Serves localized strings by looking keys up in a resource bundle rather than in the hashtable's
 * own entries. get turns the key into a string and reads it from the bundle loaded for the default
 * locale, or for the locale last passed to setLocale. getAdditionalKeys reports a fixed set of
 * label names, and getTargetDataObject returns null.
 */
package oracle.dss.addins.thin.common;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

public class BundleDataObject  extends Hashtable implements DataObjectKeys
{
	private ResourceBundle m_rBundle =  ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");

	public BundleDataObject()
	{
	}

	public void setLocale(Locale l)
	{
	m_rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle", l);
	}

	public Object get(Object key)
	{
		try
		{
			// The key must be non-null, since toString is called on it; a key absent from the
			// bundle prints the trace and yields null.
			return m_rBundle.getObject(key.toString());
		}
		catch (MissingResourceException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public Object getTargetDataObject()
	{
		return null;
	}

	public Set getAdditionalKeys()
	{
		// A new set is built on each call, so a caller may change it without affecting later
		// results.
		HashSet hs = new HashSet();
		hs.add("add");
		hs.add("cancel");
		hs.add("create");
		hs.add("createCrosstab");
		hs.add("createGraph");
		hs.add("edit");
		hs.add("editQuery");
		hs.add("export");
		hs.add("go");
		hs.add("graphStyle");
		hs.add("graphType");
		hs.add("insertCalc");
		hs.add("keep");
		hs.add("layout");
		hs.add("login");
		hs.add("logout");
		hs.add("noItemsAvailable");
		hs.add("open");
		hs.add("options");
		hs.add("print");
		hs.add("preview");
		hs.add("refineSelections");
		hs.add("remove");
		hs.add("replace");
		hs.add("revertToSaved");
		hs.add("save");
		hs.add("saveAs");
		hs.add("select");
		hs.add("swapDimensions");
		hs.add("swapEdges");
		return hs;
	}
}
