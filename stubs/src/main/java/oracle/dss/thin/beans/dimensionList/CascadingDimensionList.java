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
}
