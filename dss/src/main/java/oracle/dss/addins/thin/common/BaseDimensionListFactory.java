/*
 * Builds a dimension member list from a node definition, applying flags, saved-selection
 * locations, member lists and sort order read from the node's properties.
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

public class BaseDimensionListFactory extends BaseCommonDimensionListFactory
{
    public List getLocalNames()
    {
        return _localNames;
    }
    /**
     * Boolean flags default to false except showIndentation, which defaults to true; location
     * properties that are blank after trimming are ignored.
     */
    public ThinList createList(NodeDef nodeDef, BIBaseApplication baseApplication) throws Exception
    {
        DimensionList list = new DimensionList();        
        initObject(nodeDef, baseApplication, list);
        list.setMultiSelected(nodeDef.getBooleanProperty("multiSelect", false));
        list.setAutoSubmit(nodeDef.getBooleanProperty("autoSubmit", false));
        list.setIndentLevel(nodeDef.getBooleanProperty("showIndentation", true));
        String temp = nodeDef.getProperty("indentCharacters");
        if(temp!=null)
            list.setIndentCharacters(temp);
        String location = nodeDef.getProperty("savedSelectionLocation");
        if(location!=null && location.trim().length() > 0)
            list.setSelectionLocation(location);
        String highlightedLocation = nodeDef.getProperty("selectedSavedSelectionLocation");
        if(highlightedLocation!=null && highlightedLocation.trim().length() > 0)
            list.setHighlitedSelectionLocation(highlightedLocation);
               
        // Members are separated by semicolons and each token is trimmed, so " A ; B" yields [A,
        // B]. StringTokenizer skips empty tokens, so "A;;B" also yields two members.
        String members = nodeDef.getProperty("members", "");
        if(members != null && members.trim().length() > 0)
        {
            StringTokenizer st = new StringTokenizer(members, ";");
            Vector l = new Vector();
            while(st.hasMoreTokens())
            {
                l.add(st.nextToken().trim());
            }
            list.setMembers(l);
        }
        
        String highlightedMember = nodeDef.getProperty("selectedMembers", "");
        if(highlightedMember != null && highlightedMember.trim().length() > 0)
        {
            StringTokenizer st = new StringTokenizer(highlightedMember, ";");
            Vector l = new Vector();
            while(st.hasMoreTokens())
            {
                l.add(st.nextToken().trim());
            }
            list.setHighlitedMembers(l);
        }
        // The node must name a dimension or a saved-selection location. If both are blank, a
        // ThinException is thrown, built from the list's resource message with the node id and the
        // two property names, after the list has already been configured.
        String dimId = nodeDef.getProperty("dimension");
        if((dimId==null || dimId.trim().length()==0)&&
            (location==null||location.trim().length()==0))
            throw new ThinException(MessageFormat.format(list.getResourceString("19585"), 
                    new String[]{nodeDef.getId(), "dimension, savedSelectionLocation"}), null);
            
        String sortOrder = nodeDef.getProperty("sortMembers");
        if(sortOrder!=null)
        {
            list.setSortMembers(sortOrder);
        }         
        return list;
    }
   
    /**
     * Node local name this factory builds lists for.
     */
    protected static final ArrayList _localNames = new ArrayList();
    static
    {    
        _localNames.add("dimensionMemberListDef");
    }
}
