/*
 * Builds a DimensionList thin bean from a NodeDef definition and its application, copying the
 * node's selection flags, indentation, saved-selection locations, initial and highlighted member
 * lists and sort setting onto the list. createList first lets initObject set up the bean, then
 * reads each property in turn. It throws a ThinException when the node gives neither a dimension
 * nor a saved-selection location.
 */
package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dimensionList.DimensionList;
import oracle.dss.thin.beans.list.ThinList;

public class BaseDimensionListFactory extends BaseCommonDimensionListFactory {



	/**
	 * Filled once by the static block below; getLocalNames hands back this same shared list, so
	 * changes made by a caller affect every instance.
	 */
	protected static final ArrayList _localNames = new ArrayList();
	static {
		_localNames.add("dimensionMemberListDef");	
	}
	public List getLocalNames() {
		return _localNames;
	}

	
	
	public ThinList createList(NodeDef node, BIBaseApplication app) throws Exception {
		DimensionList timelist = new DimensionList();
        initObject(node, app, timelist);
        
        // When the node omits them, multiSelect and autoSubmit default to false and
        // showIndentation defaults to true.
        boolean checked = node.getBooleanProperty("multiSelect", false);
        timelist.setMultiSelected(checked);
        checked = node.getBooleanProperty("autoSubmit", false);
        timelist.setAutoSubmit(checked);
        checked = node.getBooleanProperty("showIndentation", true);
        timelist.setIndentLevel(checked);
        String strValue = node.getProperty("indentCharacters");
        if (strValue != null) {
            timelist.setIndentCharacters(strValue);
        }
        String _savedSelectionLocation  = node.getProperty("savedSelectionLocation");
        // A blank or whitespace-only location counts as absent, the same test the dimension check
        // further down applies.
        if (_savedSelectionLocation != null && _savedSelectionLocation.trim().length() > 0) {
            timelist.setSelectionLocation(_savedSelectionLocation);
        }
        String _selectedSavedSelectionLocation  = node.getProperty("selectedSavedSelectionLocation");
        
        if (_selectedSavedSelectionLocation != null && _selectedSavedSelectionLocation.trim().length()>0){
        	timelist.setHighlitedSelectionLocation(_selectedSavedSelectionLocation);
        }
        String _oldMembers = node.getProperty("members","");
        if (_oldMembers != null && _oldMembers.trim().length() > 0) {
			// entries given as "dimension::member" are added per dimension
			if(_oldMembers.indexOf("::")>0){
	        	// The branch is picked by the first "::" in the whole string; here
	        	// "Time::Q1;Geo::US" calls addmember("Q1","Time") and addmember("US","Geo"), while
	        	// tokens without "::" after their first character are dropped.
	        	StringTokenizer tr = new StringTokenizer(_oldMembers, ";");
	        	while(tr.hasMoreTokens()) {
	        		String member = tr.nextToken().trim();
	        		int index = member.indexOf("::");
	        		if(index>0){
	        			String dim = member.substring(0, index);
	        			member = member.substring(index+2);
	        			timelist.addmember(member, dim);
	        		}
	        	}
			}else{
	        	// Each trimmed token becomes an old member, so "Q1; Q2" gives [Q1, Q2];
	        	// StringTokenizer skips empty tokens from doubled semicolons.
	        	StringTokenizer tr = new StringTokenizer(_oldMembers, ";");
	        	Vector v = new Vector();
	        	while(tr.hasMoreTokens()) {
	        		String member = tr.nextToken().trim();
	        		v.add(member);
	        	}
	        	timelist.setOldMembers(v);
			}
        }

        String _highlitedMembers = node.getProperty("selectedMembers","");
        if (_highlitedMembers != null && _highlitedMembers.trim().length() > 0) {
        	// Highlighted members use the same plain semicolon parsing, with no dimension prefix
        	// handling.
        	StringTokenizer tr = new StringTokenizer(_highlitedMembers, ";");
        	Vector v = new Vector();
        	while(tr.hasMoreTokens()) {
        		String member = tr.nextToken().trim();
        		v.add(member);
        	}
        	timelist.setHighlitedMembers(v);
        }
        String dim = node.getProperty("dimension");
        // Checked only after the list is populated; the message comes from the resource string
        // keyed 19585, filled with the node id and the two property names.
        if ((dim == null || dim.trim().length() == 0) && (_savedSelectionLocation == null || _savedSelectionLocation.trim().length() == 0)) {
            Object params[] = {
                node.getId(),"dimension, savedSelectionLocation"
            };
            String msgFormat = timelist.getResourceString("19585");
            String msg = MessageFormat.format(msgFormat, params);
            throw new ThinException(msg,null);
        }
        
        String sortMembers = node.getProperty("sortMembers");
        // The sortMembers value is passed through unparsed, and only when present.
        if (sortMembers != null) {
            timelist.setSortMembers(sortMembers);
        }
        
		return timelist;
	}

	


}
