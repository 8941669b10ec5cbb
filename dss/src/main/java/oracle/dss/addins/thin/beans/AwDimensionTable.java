/*
 * Gathers, for each analytic workspace dimension, a list of member values taken from a DataAccess2
 * cursor or from thin list items, plus a list of AW measure names, then writes them out as a
 * script of OLAP DML commands. Callers first feed it through add and addMeasures, then call
 * generateExpressCommands. That method pushes each dimension, limits it to the gathered values,
 * saves the limits under the debug context name, pops the dimensions and saves the measure names
 * into a global variable. Dimensions and measures that are not AW objects are skipped.
 */
package oracle.dss.addins.thin.beans;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.thin.beans.dimensionList.DimensionList;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.util.DataAccess2;

/* holds limit context info */
public class AwDimensionTable
 {
    /**
     * Maps an AW dimension name to a List whose entries generateExpressCommands reads as Object[]
     * rows; only the String cells of each row become limit values.
     */
    private Hashtable   		m_table = new Hashtable();
    private String      		m_debugContextName;
    /**
     * Caps how many members are taken per dimension: it is the count passed to
     * getUniqueMemberMetadata and the size at which list collection stops.
     */
    private int                 m_maxDimValue;

	private MetadataManager m_manager;
	private static final String MEASURE_DIMENSION = "MEASURE_DIMENSION";
	private List measureList;

	public AwDimensionTable(MetadataManager manager, String debugContextName, 
		int maxDimValue)
	{
		 // for debug
		m_debugContextName = debugContextName;
		m_manager = manager;
		m_maxDimValue = maxDimValue;
     }
     
	/**
	 * A second call for the same name appends to the List already stored, so repeated adds
	 * accumulate. The first call stores the caller's list itself, which later calls then grow.
	 */
	private void putList(String awName, List values)
	{
		// if present, concat
		Object previous =  m_table.get(awName);
		if (previous != null) {
			if (previous instanceof List) {
				List target = (List) previous;
				for (int i = 0; i < values.size(); i++) {
					target.add(values.get(i));
				}
			}
		}
		else {
			m_table.put(awName, values);
		}
	}

	/**
	 * Returns null when the dimension is not found or is not an AW object, and both add methods
	 * skip the dimension in that case.
	 */
	private String getAwDimensionName(String uniqueDimName)
		throws Exception
	{
		String awName = null;
		MDDimension dim = m_manager.getDimensionByUniqueID(uniqueDimName);
		if (dim != null && dim.isAWObject()) {
			// get the name
			awName = dim.getAWObjectName();
		}
		return awName;
  	}

	public void addMeasures(List measures)
		throws Exception
	{
		// get the names of the AW objects corresponding to the measures
		// and put 'em in a global list
		for (int i = 0; i < measures.size(); i++) {
			String value = null;
			Object o = measures.get(i);
			// Entries that are not ThinListInfo are ignored; the measure's unique ID is read from
			// the "Unique ID" entry of the persistable attribute table.
			if (o instanceof ThinListInfo) {
				value = (String) ((ThinListInfo) o).getPersistableAttrTable().
					get("Unique ID");
				MDMeasure meas = m_manager.getMeasureByUniqueID(value);
				if (meas.isAWObject()) {
					String awName = meas.getAWObjectName();
					if (measureList == null)
						measureList = new ArrayList();
					measureList.add(awName);
				}
			}
		}
	}

	public void addMeasures(Query query)
	{
		// get the names of the AW objects corresponding to the measures
		// and put 'em in a global list
		String measures[] = query.getMeasures();
		if (measures == null) return;
		for (int i = 0; i < measures.length; i++) {
			// Exceptions are swallowed per measure, so one failing lookup does not stop the rest
			// from being collected.
			try {
				MDMeasure meas = m_manager.getMeasureByUniqueID(measures[i]);
				if (meas.isAWObject()) {
					String awName = meas.getAWObjectName();
					if (measureList == null)
						measureList = new ArrayList();
					measureList.add(awName);
				}
			}
			catch (Exception e) {}
		}
	}

	public void add(DataAccess2 da, int axis, int dimIndex, String dimUniqueName)
	{
		try {
			String awName = getAwDimensionName(dimUniqueName);
			if (awName != null) {
				// Fetches the "value" metadata for members starting at index 0, limited to
				// m_maxDimValue.
				List values = da.getUniqueMemberMetadata(
					axis, dimIndex, new String[] {"value"}, 0, m_maxDimValue);
				putList(awName, values);
			}
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void add(String dimensionId, List members, ThinList thinList)
	{
		try {
			String awName = getAwDimensionName(dimensionId);
			if (awName != null) {
				// for each list item
				List valueList = new ArrayList();
				for (int i = 0; i < members.size(); i++) {
					// Each value is wrapped in a one-element Object[] to match the row shape
					// generateExpressCommands expects.
					Object o = members.get(i);
					if (o instanceof ThinListInfo) {
						String value =  ((ThinListInfo) o).getId();
						// For a DimensionList, the list item id is converted to the member id
						// before it is stored.
						if (thinList instanceof DimensionList) {
							value = ((DimensionList) thinList).getMemberIdFromListItemId(value);
						}
						// add to list
						valueList.add(new Object[] {value});

						// count number of values, skipping "page" information
						// returned by some listId's
						if (valueList.size() == m_maxDimValue)
							break;
					}
				}
				putList(awName, valueList);
			}
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Puts a backslash before each single quote and backslash so the text fits inside a
	 * single-quoted DML literal, e.g. it's becomes it\'s; null gives null.
	 */
	static String quoteText(String s)
	{
		if (s == null)
			return null;
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'' || c == '\\')
				out.append('\\');
			out.append(c);
		}
		return out.toString();
	}

    /**
     * Written in order: push all, limit all, optional context create, save each, pop each, then
     * the measures. For dimension D with values a and b this emits push D, limit D to 'a' 'b',
     * context 'name' save D, pop D.
     */
    public void generateExpressCommands(StringBuffer buf, boolean createContext)
    {
		// push
		int i;
		if (m_table.size() > 0) {
			Enumeration keys = m_table.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				buf.append("push ");
				buf.append(key);
				buf.append("\n");
			}

		    // limits
		    keys = m_table.keys();
		    while (keys.hasMoreElements()) {
			   	String key = (String) keys.nextElement();
			   	List values = (List) m_table.get(key);
				if (values != null && values.size() > 0) {
					buf.append("limit ");
					buf.append(key);
					buf.append(" to ");
					for (i = 0; i < values.size(); i++) {
						Object _values[] = (Object[]) values.get(i);
						for (int ii = 0; ii < _values.length; ii++) {
							if (_values[ii] instanceof String) {
								buf.append("'");
								buf.append(quoteText((String) _values[ii]));
								buf.append("' ");
							}
						}
					}
					buf.append("\n");
				}
				else {
					buf.append("limit ");
					buf.append(key);
					buf.append(" to null");
					buf.append("\n");
				}
			}
		}

		if (createContext) {
			buf.append("context '");
			buf.append(m_debugContextName);
			buf.append("' create");
			buf.append("\n");
		}

		// save
		if (m_table.size() > 0) {
			Enumeration keys = m_table.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				buf.append("context '");
				buf.append(m_debugContextName);
				buf.append("' save ");
				buf.append(key);
				buf.append("\n");
	       	}
			keys = m_table.keys();
			// pop
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				buf.append("pop ");
				buf.append(key);
				buf.append("\n");
			}
		}

		// save measures to global
		String measureVarName = "BIBEANS_AW_MEASURES";
		// The first name assigns joinlines('A') and each later one appends with
		// joinlines(BIBEANS_AW_MEASURES, 'B'). Measure names are not passed through quoteText.
		if (measureList != null && measureList.size() > 0) {
			for (i = 0; i < measureList.size(); i++) {
				String name = (String) measureList.get(i);
				if (i == 0) {
					buf.append(measureVarName);
					buf.append(" = joinlines(");
				}
				else {
					buf.append(measureVarName);
					buf.append(" = joinlines(");
					buf.append(measureVarName);
					buf.append(", ");
				}
				buf.append("'");
				buf.append(name);
				buf.append("')");
				buf.append("\n");
			}
		}
		// The measure variable is saved into the context even when no measures were added.
		buf.append("context '");
		buf.append(m_debugContextName);
		buf.append("' save ");
		buf.append(measureVarName);
		buf.append("\n");
	}
}
