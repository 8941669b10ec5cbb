// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.DimensionList: only the members this project calls.
package oracle.dss.thin.beans.dimensionList;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class DimensionList extends BaseDimensionList {
    private boolean m_autoSubmit;
    private java.util.Vector m_highlitedMembers;
    private String m_highlitedSelectionLocation;
    private String m_indentCharacters;
    private boolean m_indentLevel;
    private java.util.Vector m_oldMembers;
    private String m_selectionLocation;
    private String m_sortMembers;

    public DimensionList() {}
    public void addmember(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public String getMemberIdFromListItemId(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setAutoSubmit(boolean a0) { m_autoSubmit = a0; }
    public void setHighlitedMembers(java.util.Vector a0) { m_highlitedMembers = a0; }
    public void setHighlitedSelectionLocation(String a0) { m_highlitedSelectionLocation = a0; }
    public void setIndentCharacters(String a0) { m_indentCharacters = a0; }
    public void setIndentLevel(boolean a0) { m_indentLevel = a0; }
    public void setOldMembers(java.util.Vector a0) { m_oldMembers = a0; }
    public void setSelectionLocation(String a0) { m_selectionLocation = a0; }
    public void setSortMembers(String a0) { m_sortMembers = a0; }
}
