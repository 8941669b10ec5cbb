// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.DimensionList: only the members this
// project calls; the members of a saved selection (selectionLocation), else those given (setOldMembers, or
// addmember for several dimensions, of which the list takes those of its own), else all at the list's levels; sorted
// by the hierarchy, or by label (sortMembers Ascending, Descending); indented by level; at most maxCount. The members
// given by setHighlitedMembers, or those of the saved selection highlitedSelectionLocation, are chosen at first.
package oracle.dss.thin.beans.dimensionList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.dss.metadataManager.common.Cube;
import oracle.dss.selection.Selection;
import oracle.dss.thin.beans.list.ThinListInfo;

public class DimensionList extends BaseDimensionList {
    private boolean m_autoSubmit;
    private java.util.Vector m_highlitedMembers;
    private String m_highlitedSelectionLocation;
    private String m_indentCharacters = "\u00a0\u00a0";
    private boolean m_indentLevel;
    private java.util.Vector m_oldMembers;
    private String m_selectionLocation;
    private String m_sortMembers;
    // the members given per dimension
    private final java.util.Map<String, List<String>> m_members = new java.util.HashMap<String, List<String>>();
    private boolean m_highlighted;

    public DimensionList() {}
    public void addmember(String member, String dimensionId) { m_members.computeIfAbsent(dimensionId, dimension -> new ArrayList<String>()).add(member); }
    /** The item's id is the member's id. */
    public String getMemberIdFromListItemId(String itemId) { return itemId; }
    public void setAutoSubmit(boolean autoSubmit) { m_autoSubmit = autoSubmit; }
    public void setHighlitedMembers(java.util.Vector highlitedMembers) { m_highlitedMembers = highlitedMembers; }
    public void setHighlitedSelectionLocation(String highlitedSelectionLocation) { m_highlitedSelectionLocation = highlitedSelectionLocation; }
    public void setIndentCharacters(String indentCharacters) { m_indentCharacters = indentCharacters; }
    public void setIndentLevel(boolean indentLevel) { m_indentLevel = indentLevel; }
    public void setOldMembers(java.util.Vector oldMembers) { m_oldMembers = oldMembers; }
    public void setSelectionLocation(String selectionLocation) { m_selectionLocation = selectionLocation; }
    public void setSortMembers(String sortMembers) { m_sortMembers = sortMembers; }

    /** The dimension given, else that of the saved selection. */
    public String getDimensionId() {
        return super.getDimensionId() != null || m_selectionLocation == null ? super.getDimensionId() : saved(m_selectionLocation).getDimension();
    }
    private Selection saved(String path) { return (Selection) getMetadataManager().getMDRoot().lookup(path, null); }

    public ThinListInfo[] createObjectList() throws Exception {
        final String dimension = getDimensionId();
        final Cube cube = getMetadataManager().getCube();
        List<String> members = new ArrayList<String>();
        for (String member : m_selectionLocation != null ? Arrays.asList(saved(m_selectionLocation).evaluate()) : m_oldMembers != null ? (List<String>) m_oldMembers
                : m_members.containsKey(dimension) ? m_members.get(dimension) : getLevelMembers(dimension))
            if (cube.getLabel(dimension, member) != null) members.add(member);
        if ("Ascending".equalsIgnoreCase(m_sortMembers) || "Descending".equalsIgnoreCase(m_sortMembers))
            members.sort((a, b) -> ("Ascending".equalsIgnoreCase(m_sortMembers) ? 1 : -1) * cube.getLabel(dimension, a).compareToIgnoreCase(cube.getLabel(dimension, b)));
        if (getMaxCount() > 0 && members.size() > getMaxCount()) members = members.subList(0, getMaxCount());
        int top = Integer.MAX_VALUE;
        for (String member : members) top = Math.min(top, cube.getLevel(dimension, member));
        ThinListInfo[] items = new ThinListInfo[members.size()];
        for (int i = 0; i < items.length; i++) {
            StringBuilder indent = new StringBuilder();
            for (int l = top; m_indentLevel && l < cube.getLevel(dimension, members.get(i)); l++) indent.append(m_indentCharacters);
            items[i] = memberItem(i, dimension, members.get(i), indent.toString());
        }
        if (!m_highlighted) {
            m_highlighted = true;
            List<?> chosen = m_highlitedMembers != null ? m_highlitedMembers
                : m_highlitedSelectionLocation != null ? Arrays.asList(saved(m_highlitedSelectionLocation).evaluate()) : new ArrayList<String>();
            List<Integer> indexes = new ArrayList<Integer>();
            for (int i = 0; i < items.length; i++) if (chosen.contains(items[i].getId())) indexes.add(i);
            setSelectedIndexes(indexes);
        }
        return items;
    }
}
