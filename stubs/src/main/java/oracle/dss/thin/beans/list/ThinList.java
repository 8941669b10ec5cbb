// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinList: only the members this project calls;
// a list of items built by createObjectList (when first asked for, and again by updateList, which tells the
// listeners), with its current selection; event bi_lisItems selects the items whose indexes the field <list>_items
// holds (none when empty; a multi-select list takes every value of the field, each an index or indexes separated by
// commas), applies them and tells the listeners; event bi_lisRefresh builds the items again. Its scripts send these
// events through the form.
package oracle.dss.thin.beans.list;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dimensionList.LevelListModel;
import oracle.dss.util.ErrorHandler;

public class ThinList extends BaseThinBeanUI implements ListModel {
    private String[] m_partialTargets;
    private boolean m_partialRenderEnabled;
    private int m_currentIndex = -1;
    private boolean m_multiSelected;
    private boolean m_staticList;
    // the chosen items of a multi-select list
    private final java.util.Set<Integer> m_selected = new java.util.TreeSet<Integer>();

    private java.util.ArrayList m_items;
    private final java.util.List<ThinListListener> m_listListeners = new java.util.ArrayList<ThinListListener>();

    public ThinList() {}
    /** The items of the list; a list that builds its items overrides this. */
    public ThinListInfo[] createObjectList() throws Exception { return null; }
    public void addListListener(ThinListListener listener) { m_listListeners.add(listener); }
    public static String[] combineStringArray(String[] first, String[] second) {
        if (first == null) return second;
        if (second == null) return first;
        String[] all = new String[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
    public int getInitialSelectedIndex() { return m_currentIndex; }
    /** Script that chooses item position (counted from 1) of the list and applies it. */
    public static String getListItemJavaScript(RenderingContext context, ListModel model, String form, int position, boolean direct) {
        return submit(form, model.getThinBeanName(), "bi_lisItems", model.getThinBeanName() + "_items", String.valueOf(position - 1));
    }
    /** Script of the list's select, which applies the items chosen there (a level of a cascading list: narrows the next). */
    public static String getOnChangeJavaScript(RenderingContext context, ListModel model) {
        if (model instanceof LevelListModel)
            return ((LevelListModel) model).getParent().getLevelOnChangeJavaScript(context, (LevelListModel) model, CaboUtils.getParentFormName(context));
        return submit(CaboUtils.getParentFormName(context), model.getThinBeanName(), "bi_lisItems");
    }
    public String[] getPartialTargets() { return m_partialTargets; }
    public static String getRefreshListJavaScript(RenderingContext context, ListModel model, String form) { return submit(form, model.getThinBeanName(), "bi_lisRefresh"); }
    public String getResourceString(String key) {
        return java.util.ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle", m_locale != null ? m_locale : java.util.Locale.getDefault()).getString(key);
    }
    /** Script that applies the chosen items with an action (action: addAction, removeAction, keepAction; else they replace). */
    public static String getSubmitListJavaScript(RenderingContext context, ListModel model, String form, String action) { return submit(form, model.getThinBeanName(), "bi_lisItems", "bi_action", action); }
    /** Script that sends the event to the bean with the fields (name, value, ...) through the form. */
    protected static String submit(String form, String source, String event, String... fields) {
        String[][] pairs = new String[2 + fields.length / 2][];
        pairs[0] = new String[] {"event", CaboUtils.quote(event)};
        pairs[1] = new String[] {"source", CaboUtils.quote(source)};
        for (int i = 0; i + 1 < fields.length; i += 2) pairs[2 + i / 2] = new String[] {fields[i], CaboUtils.quote(fields[i + 1])};
        return CaboUtils.getSubmitScript(form, pairs);
    }
    public boolean isPartialRenderEnabled() { return m_partialRenderEnabled; }
    public boolean isMultiSelected() { return m_multiSelected; }
    public void setCurrentIndex(int currentIndex) {
        m_currentIndex = currentIndex;
        m_selected.clear();
        if (currentIndex >= 0) m_selected.add(currentIndex);
    }
    /** Chooses the items of the indexes (the first is the current one; a single-select list keeps only it). */
    public void setSelectedIndexes(java.util.List<Integer> indexes) {
        setCurrentIndex(indexes.isEmpty() ? -1 : indexes.get(0));
        if (m_multiSelected) m_selected.addAll(indexes);
    }
    public void setMultiSelected(boolean multiSelected) { m_multiSelected = multiSelected; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public void setPartialTargets(String[] partialTargets) { m_partialTargets = partialTargets; }
    public void setStaticList(boolean staticList) { m_staticList = staticList; }
    public void updateList(boolean refresh) {
        ThinListInfo[] items = null;
        try {
            items = createObjectList();
        } catch (Exception ex) {
            reportError(ex, "updateList");
        }
        boolean rebuilt = m_items != null;
        m_items = items == null ? new java.util.ArrayList() : new java.util.ArrayList(java.util.Arrays.asList(items));
        if (m_currentIndex >= m_items.size()) setCurrentIndex(-1);
        if (rebuilt) fireListEvent(new ListContentChangedEvent(this));
    }
    public java.util.ArrayList getArrayList() {
        if (m_items == null) updateList(true);
        return m_items;
    }
    /** The hook that applies chosen items (ThinListInfo) to what the list drives. */
    public void applyCurrentSelections(Object[] items, String source) {}
    protected void fireListEvent(ThinListEvent event) {
        for (ThinListListener listener : new java.util.ArrayList<ThinListListener>(m_listListeners)) listener.handleThinListEvent(event);
    }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        if ("bi_lisRefresh".equals(provider.getQueryParameter("event"))) {
            updateList(true);
            return 0;
        }
        if (!"bi_lisItems".equals(provider.getQueryParameter("event"))) return 1;
        java.util.List<Integer> indexes = indexes(provider.getQueryParameterValues(getThinBeanName() + "_items"));
        setSelectedIndexes(indexes);
        java.util.List<Object> chosen = new java.util.ArrayList<Object>();
        for (int index : m_multiSelected ? indexes : indexes.subList(0, Math.min(1, indexes.size()))) chosen.add(getArrayList().get(index));
        Object[] selected = chosen.toArray();
        applyCurrentSelections(selected, getThinBeanName());
        fireListEvent(new ListSelectionChangedEvent(this, selected, provider));
        return 0;
    }
    /** The indexes the values of a field hold (each an index, or indexes separated by commas). */
    protected static java.util.List<Integer> indexes(String[] values) {
        java.util.List<Integer> indexes = new java.util.ArrayList<Integer>();
        for (String value : values != null ? values : new String[0])
            for (String index : value.split(","))
                if (index.trim().length() > 0) indexes.add(Integer.valueOf(index.trim()));
        return indexes;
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
    public boolean isItemSelected(int index) { return m_multiSelected ? m_selected.contains(index) : index == m_currentIndex; }
}
