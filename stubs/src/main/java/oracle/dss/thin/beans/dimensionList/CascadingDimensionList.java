// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.CascadingDimensionList: only the members this project calls.
package oracle.dss.thin.beans.dimensionList;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.list.ListModel;
import oracle.dss.util.ErrorHandler;

public class CascadingDimensionList extends BaseDimensionList {
    private java.util.Vector m_applyLevels;
    private String m_levelLabelFormat;
    private java.util.Vector m_multipleSelectLevels;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public CascadingDimensionList() {}
    public String getLastLevelSubmitJavaScript(RenderingContext a0, String a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public int getLevelCount() { throw new UnsupportedOperationException("stand-in"); }
    public String getLevelListItemJavaScript(RenderingContext a0, LevelListModel a1, String a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public ListModel getLevelListModel(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getLevelOnChangeJavaScript(RenderingContext a0, LevelListModel a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public String getLevelSubmitListJavaScript(RenderingContext a0, LevelListModel a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public String getSubmitCSListJavaScript(RenderingContext a0, String a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public void initialize() { throw new UnsupportedOperationException("stand-in"); }
    public void setApplyLevels(java.util.Vector a0) { m_applyLevels = a0; }
    public void setLevelLabelFormat(String a0) { m_levelLabelFormat = a0; }
    public void setMultipleSelectLevels(java.util.Vector a0) { m_multipleSelectLevels = a0; }
    public java.util.ArrayList getArrayList() { throw new UnsupportedOperationException("stand-in"); }
    public int getCurrentIndex() { throw new UnsupportedOperationException("stand-in"); }
    public String getListLabel() { throw new UnsupportedOperationException("stand-in"); }
    public String getNoneItemText() { throw new UnsupportedOperationException("stand-in"); }
    public int getSelectCount() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.List getSelectedItems() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isItemSelected(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public EventTarget getEventTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public int handleEvent(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventTarget(String a0, EventTarget a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
