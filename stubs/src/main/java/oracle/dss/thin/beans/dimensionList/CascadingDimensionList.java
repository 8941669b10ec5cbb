// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.CascadingDimensionList: only the members
// this project calls; one list of members per level the list shows (its levels, else all), each holding the members
// below those chosen in the list above it (the first: all of its level). Its scripts send event bi_dimL, which takes
// the choices of the levels' fields (<level>_items, top first; a changed choice empties the lists below), or bi_dimM,
// which takes them too and applies the members chosen at the level bi_level (else the lowest level with a choice)
// with the action bi_action (applyAdd, applyKeep, applyRemove; else they replace).
package oracle.dss.thin.beans.dimensionList;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.list.ListModel;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class CascadingDimensionList extends BaseDimensionList {
    private java.util.Vector m_applyLevels;
    private String m_levelLabelFormat;
    private java.util.Vector m_multipleSelectLevels;
    private List<Level> m_levelLists;

    public CascadingDimensionList() {}
    public String getLastLevelSubmitJavaScript(RenderingContext context, String form, int index) {
        return script(form, "bi_dimM", m_levelLists.get(m_levelLists.size() - 1).getThinBeanName() + "_items", String.valueOf(index));
    }
    public int getLevelCount() { initialize(); return m_levelLists.size(); }
    public String getLevelListItemJavaScript(RenderingContext context, LevelListModel model, String form, int index) {
        return script(form, "bi_dimL", model.getThinBeanName() + "_items", String.valueOf(index));
    }
    public ListModel getLevelListModel(int index) { initialize(); return m_levelLists.get(index); }
    public String getLevelOnChangeJavaScript(RenderingContext context, LevelListModel model, String form) { return script(form, "bi_dimL"); }
    public String getLevelSubmitListJavaScript(RenderingContext context, LevelListModel model, String form) {
        return script(form, "bi_dimM", "bi_level", String.valueOf(m_levelLists.indexOf(model)));
    }
    public String getSubmitCSListJavaScript(RenderingContext context, String form, String action) { return script(form, "bi_dimM", "bi_action", action); }
    private String script(String form, String event, String... fields) { return submit(form, getThinBeanName(), event, fields); }
    public void initialize() {
        if (m_levelLists != null) return;
        m_levelLists = new ArrayList<Level>();
        for (String level : getLevelNames(getDimensionId())) m_levelLists.add(new Level(m_levelLists.size(), level));
    }
    public void setApplyLevels(java.util.Vector applyLevels) { m_applyLevels = applyLevels; }
    public void setLevelLabelFormat(String levelLabelFormat) { m_levelLabelFormat = levelLabelFormat; }
    public void setMultipleSelectLevels(java.util.Vector multipleSelectLevels) { m_multipleSelectLevels = multipleSelectLevels; }

    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        String event = provider.getQueryParameter("event");
        if (!"bi_dimL".equals(event) && !"bi_dimM".equals(event)) return 1;
        initialize();
        boolean changed = false;
        for (Level level : m_levelLists) {
            if (changed) {
                level.setCurrentIndex(-1);
                level.m_initialized = false;
                continue;
            }
            String[] values = provider.getQueryParameterValues(level.getThinBeanName() + "_items");
            if (values == null) continue;
            List<?> before = level.getSelectedItems();
            level.setSelectedIndexes(indexes(values));
            changed = !before.equals(level.getSelectedItems());
        }
        if ("bi_dimM".equals(event)) {
            String chosenLevel = provider.getQueryParameter("bi_level");
            int l = chosenLevel != null ? Integer.parseInt(chosenLevel) : m_levelLists.size() - 1;
            while (chosenLevel == null && l > 0 && m_levelLists.get(l).getSelectedItems().isEmpty()) l--;
            List<String> members = new ArrayList<String>();
            for (Object item : m_levelLists.get(l).getSelectedItems()) members.add(((ThinListInfo) item).getId());
            apply(getDimensionId(), members, action(provider.getQueryParameter("bi_action")));
        }
        return 0;
    }

    /** The list of one level. */
    class Level extends ThinList implements LevelListModel {
        final int m_index;
        final String m_level;
        boolean m_initialized;

        Level(int index, String level) {
            m_index = index;
            m_level = level;
            setMultiSelected(m_multipleSelectLevels != null && m_multipleSelectLevels.contains(level));
        }
        public String getThinBeanName() { return CascadingDimensionList.this.getThinBeanName() + "_level" + m_index; }
        public String getListLabel() { return m_level; }
        public CascadingDimensionList getParent() { return CascadingDimensionList.this; }
        public void initialize() {
            if (m_initialized) return;
            m_initialized = true;
            updateList(true);
        }
        public boolean isInitialized() { return m_initialized; }
        public boolean isLastLevel() { return m_index == m_levelLists.size() - 1; }
        public java.util.ArrayList getArrayList() {
            initialize();
            return super.getArrayList();
        }
        public ThinListInfo[] createObjectList() {
            String dimension = getDimensionId();
            Cube cube = getMetadataManager().getCube();
            List<String> above = new ArrayList<String>();
            for (Object item : m_index == 0 ? new ArrayList<Object>() : m_levelLists.get(m_index - 1).getSelectedItems()) above.add(((ThinListInfo) item).getId());
            List<ThinListInfo> items = new ArrayList<ThinListInfo>();
            for (String member : getLevelMembers(dimension)) {
                if (!m_level.equals(cube.getLevels(dimension)[cube.getLevel(dimension, member)])) continue;
                String ancestor = cube.getParent(dimension, member);
                while (ancestor != null && !above.contains(ancestor)) ancestor = cube.getParent(dimension, ancestor);
                if (m_index == 0 || ancestor != null) items.add(memberItem(items.size(), dimension, member, ""));
            }
            return items.toArray(new ThinListInfo[items.size()]);
        }
    }
}
