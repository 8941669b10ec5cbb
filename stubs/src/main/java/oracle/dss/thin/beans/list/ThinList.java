// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinList: only the members this project calls;
// a list of items built by createObjectList (when first asked for, and again by updateList), with its current
// selection; event bi_lisItems selects the items whose indexes the field <list>_items holds (none when empty),
// applies them and tells the listeners.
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
    private int m_currentIndex = -1;
    private boolean m_multiSelected;
    private boolean m_staticList;

    private java.util.ArrayList m_items;
    private final java.util.List<ThinListListener> m_listListeners = new java.util.ArrayList<ThinListListener>();

    public ThinList() {}
    /** The items of the list; a list that builds its items overrides this. */
    public ThinListInfo[] createObjectList() throws Exception { return null; }
    public void addListListener(ThinListListener a0) { m_listListeners.add(a0); }
    public static String[] combineStringArray(String[] a0, String[] a1) {
        if (a0 == null) return a1;
        if (a1 == null) return a0;
        String[] all = new String[a0.length + a1.length];
        System.arraycopy(a0, 0, all, 0, a0.length);
        System.arraycopy(a1, 0, all, a0.length, a1.length);
        return all;
    }
    public int getInitialSelectedIndex() { return m_currentIndex; }
    public static String getListItemJavaScript(RenderingContext a0, ListModel a1, String a2, int a3, boolean a4) { throw new UnsupportedOperationException("stand-in"); }
    public static String getOnChangeJavaScript(RenderingContext a0, ListModel a1) { throw new UnsupportedOperationException("stand-in"); }
    public String[] getPartialTargets() { return m_partialTargets; }
    public static String getRefreshListJavaScript(RenderingContext a0, ListModel a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public String getResourceString(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String getSubmitListJavaScript(RenderingContext a0, ListModel a1, String a2, String a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isPartialRenderEnabled() { return m_partialRenderEnabled; }
    public void setCurrentIndex(int a0) { m_currentIndex = a0; }
    public void setMultiSelected(boolean a0) { m_multiSelected = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setPartialTargets(String[] a0) { m_partialTargets = a0; }
    public void setStaticList(boolean a0) { m_staticList = a0; }
    public void updateList(boolean a0) {
        ThinListInfo[] items = null;
        try {
            items = createObjectList();
        } catch (Exception ex) {
            reportError(ex, "updateList");
        }
        m_items = items == null ? new java.util.ArrayList() : new java.util.ArrayList(java.util.Arrays.asList(items));
        if (m_currentIndex >= m_items.size()) m_currentIndex = -1;
        fireListEvent(new ListContentChangedEvent(this));
    }
    public java.util.ArrayList getArrayList() {
        if (m_items == null) updateList(true);
        return m_items;
    }
    /** The hook that applies chosen items (ThinListInfo) to what the list drives. */
    public void applyCurrentSelections(Object[] a0, String a1) {}
    protected void fireListEvent(ThinListEvent event) {
        for (ThinListListener listener : new java.util.ArrayList<ThinListListener>(m_listListeners)) listener.handleThinListEvent(event);
    }
    public int handleComponentEvent(QueryParameterProvider a0) throws ThinException {
        if (!"bi_lisItems".equals(a0.getQueryParameter("event"))) return 1;
        String items = a0.getQueryParameter(getThinBeanName() + "_items");
        setCurrentIndex(items == null || items.length() == 0 ? -1 : Integer.parseInt(items.split(",")[0]));
        Object[] selected = getCurrentIndex() < 0 ? new Object[0] : new Object[] {getArrayList().get(getCurrentIndex())};
        applyCurrentSelections(selected, getThinBeanName());
        fireListEvent(new ListSelectionChangedEvent(this, selected, a0));
        return 0;
    }
    public int getCurrentIndex() { return m_currentIndex; }
    public String getListLabel() { return null; }
    public String getNoneItemText() { return null; }
    public int getSelectCount() { return getSelectedItems().size(); }
    public java.util.List getSelectedItems() {
        java.util.List selected = new java.util.ArrayList();
        for (int i = 0; i < getArrayList().size(); i++) if (isItemSelected(i)) selected.add(m_items.get(i));
        return selected;
    }
    public boolean isItemSelected(int a0) { return a0 == m_currentIndex; }
}
