// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinList: only the members this project calls.
package oracle.dss.thin.beans.list;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class ThinList extends BaseThinBeanUI implements ListModel {
    private String[] m_partialTargets;
    private boolean m_partialRenderEnabled;
    private int m_currentIndex;
    private boolean m_multiSelected;
    private boolean m_staticList;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public ThinList() {}
    public void addListListener(ThinListListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String[] combineStringArray(String[] a0, String[] a1) { throw new UnsupportedOperationException("stand-in"); }
    public int getInitialSelectedIndex() { throw new UnsupportedOperationException("stand-in"); }
    public static String getListItemJavaScript(RenderingContext a0, ListModel a1, String a2, int a3, boolean a4) { throw new UnsupportedOperationException("stand-in"); }
    public static String getOnChangeJavaScript(RenderingContext a0, ListModel a1) { throw new UnsupportedOperationException("stand-in"); }
    public String[] getPartialTargets() { return m_partialTargets; }
    public static String getRefreshListJavaScript(RenderingContext a0, ListModel a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public String getResourceString(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String getSubmitListJavaScript(RenderingContext a0, ListModel a1, String a2, String a3) { throw new UnsupportedOperationException("stand-in"); }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isPartialRenderEnabled() { return m_partialRenderEnabled; }
    public void setCurrentIndex(int a0) { m_currentIndex = a0; }
    public void setMultiSelected(boolean a0) { m_multiSelected = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setPartialTargets(String[] a0) { m_partialTargets = a0; }
    public void setStaticList(boolean a0) { m_staticList = a0; }
    public void updateList(boolean a0) { throw new UnsupportedOperationException("stand-in"); }
    public java.util.ArrayList getArrayList() { throw new UnsupportedOperationException("stand-in"); }
    public int getCurrentIndex() { return m_currentIndex; }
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
