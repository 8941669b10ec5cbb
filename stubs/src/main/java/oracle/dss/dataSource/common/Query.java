// Stand-in for the absent outside class oracle.dss.dataSource.common.Query: only the members this project calls;
// a layout over the cube (edge 0 columns, 1 rows, 2 pages; each edge holds dimensions, outermost first, and
// its slices are the combinations of their selected members) and its cells, with a sort of the rows.
package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.DataSource;

public class Query implements DataSource, DataAccess2, QueryContext {
    /** Told of every change of layout, selections, page or sort. */
    public interface Listener { void queryChanged(Query query); }

    private MetadataManager m_metadataManager;
    private Cube m_cube;
    private String[][] m_layout = {{}, {}, {}};
    private final Map<String, String[]> m_selections = new LinkedHashMap<String, String[]>();
    private int m_currentPage;
    // the members of the column the rows are sorted by (null: not sorted), and the order
    private String[] m_sortColumn;
    private boolean m_sortDescending;
    private final List<Listener> m_listeners = new ArrayList<Listener>();

    /** One dimension an edge: edgeDimensions[e] with its members edgeMembers[e]. */
    public Query(MetadataManager metadataManager, String[] edgeDimensions, String[][] edgeMembers) {
        m_metadataManager = metadataManager;
        m_cube = metadataManager.getCube();
        for (int e = 0; e < edgeDimensions.length; e++) {
            m_layout[e] = new String[] {edgeDimensions[e]};
            m_selections.put(edgeDimensions[e], check(edgeDimensions[e], edgeMembers[e]));
        }
    }
    public Query(MetadataManager metadataManager) { m_metadataManager = metadataManager; m_cube = metadataManager.getCube(); }

    public Object getMetadataManager() { return m_metadataManager; }
    public void addListener(Listener listener) { m_listeners.add(listener); }
    public void removeListener(Listener listener) { m_listeners.remove(listener); }
    private void changed() {
        for (Listener listener : new ArrayList<Listener>(m_listeners)) listener.queryChanged(this);
    }

    /** The dimensions of each edge (0 columns, 1 rows, 2 pages), outermost first. */
    public String[][] getLayout() {
        String[][] layout = new String[m_layout.length][];
        for (int e = 0; e < layout.length; e++) layout[e] = m_layout[e].clone();
        return layout;
    }
    /** Places the dimensions on the edges; each must have a selection already. */
    public void setLayout(String[][] layout) {
        for (String[] edge : layout)
            for (String dimension : edge)
                if (!m_selections.containsKey(dimension)) throw new IllegalArgumentException("no dimension " + dimension + " in the query");
        for (int e = 0; e < m_layout.length; e++) m_layout[e] = e < layout.length ? layout[e].clone() : new String[0];
        m_currentPage = 0;
        changed();
    }
    /** The edge a dimension of the query is on, or -1. */
    public int getEdge(String dimension) {
        for (int e = 0; e < m_layout.length; e++)
            if (Arrays.asList(m_layout[e]).contains(dimension)) return e;
        return -1;
    }
    /** The selected members of a dimension, or null when the query does not hold it. */
    public String[] getMembers(String dimension) {
        String[] members = m_selections.get(dimension);
        return members == null ? null : members.clone();
    }
    /** Selects the members of a dimension (placed on the page edge when the query did not hold it). */
    public void setMembers(String dimension, String[] members) {
        check(dimension, members);
        if (!m_selections.containsKey(dimension)) {
            m_layout[2] = Arrays.copyOf(m_layout[2], m_layout[2].length + 1);
            m_layout[2][m_layout[2].length - 1] = dimension;
        }
        m_selections.put(dimension, members.clone());
        if (m_currentPage >= getEdgeExtent(2)) m_currentPage = 0;
        changed();
    }
    private String[] check(String dimension, String[] members) {
        for (String member : members)
            if (m_cube.getLabel(dimension, member) == null)
                throw new IllegalArgumentException("no member '" + member + "' in dimension " + dimension);
        return members.clone();
    }

    // the members of slice s of edge e, one per dimension of the edge (the last one varies fastest)
    public String[] getSliceMembers(int e, int s) {
        String[] members = new String[m_layout[e].length];
        for (int d = members.length - 1; d >= 0; d--) {
            String[] selected = m_selections.get(m_layout[e][d]);
            members[d] = selected[s % selected.length];
            s /= selected.length;
        }
        return members;
    }
    public int getEdgeCount() { return m_layout.length; }
    /** The slices of an edge; with a dimension of no member selected the result is empty: no edge has any. */
    public int getEdgeExtent(int edgeIndex) {
        for (String[] edge : m_layout)
            for (String dimension : edge)
                if (m_selections.get(dimension).length == 0) return 0;
        int extent = 1;
        for (String dimension : m_layout[edgeIndex]) extent *= m_selections.get(dimension).length;
        return extent;
    }
    public Object getSliceLabel(int edge, int slice, String type) {
        String[] members = getSliceMembers(edge, edge == 1 ? rowOrder()[slice] : slice);
        StringBuilder label = new StringBuilder();
        for (int d = 0; d < members.length; d++)
            label.append(d > 0 ? ", " : "").append(m_cube.getLabel(m_layout[edge][d], members[d]));
        return label.toString();
    }
    public Object getValue(int row, int column, String type) { return value(rowOrder()[row], column); }
    /** The members of the cell shown at row row, column column: dimension id -> member id. */
    public Map<String, String> getCellMembers(int row, int column) { return tuple(rowOrder()[row], column); }
    private Double value(int row, int column) { return m_cube.getValue(tuple(row, column)); }
    private Map<String, String> tuple(int row, int column) {
        int[] slices = {column, row, m_currentPage};
        Map<String, String> tuple = new HashMap<String, String>();
        for (int e = 0; e < m_layout.length; e++) {
            String[] members = getSliceMembers(e, slices[e]);
            for (int d = 0; d < members.length; d++) tuple.put(m_layout[e][d], members[d]);
        }
        return tuple;
    }
    public int getEdgeCurrentSlice(int edge) { return edge == 2 ? m_currentPage : 0; }
    public boolean changeEdgeCurrentSlice(int edge, int slice) {
        if (edge != 2 || slice < 0 || slice >= getEdgeExtent(2)) return false;
        m_currentPage = slice;
        changed();
        return true;
    }

    /** Sorts the rows by the values of a column (its slice index); the column is kept by its members. */
    public void sortRows(int column, boolean descending) {
        m_sortColumn = getSliceMembers(0, column);
        m_sortDescending = descending;
        changed();
    }
    // the row slices in the order shown: by the sort column's values (no data last) when it is still in the layout
    private Integer[] rowOrder() {
        Integer[] order = new Integer[getEdgeExtent(1)];
        for (int r = 0; r < order.length; r++) order[r] = r;
        int column = -1;
        for (int c = 0; m_sortColumn != null && c < getEdgeExtent(0); c++)
            if (Arrays.equals(getSliceMembers(0, c), m_sortColumn)) column = c;
        if (column >= 0) {
            final Double[] values = new Double[order.length];
            for (int r = 0; r < order.length; r++) values[r] = value(r, column);
            Arrays.sort(order, (a, b) -> values[a] == null || values[b] == null ? (values[a] == null ? 1 : 0) - (values[b] == null ? 1 : 0)
                : m_sortDescending ? values[b].compareTo(values[a]) : values[a].compareTo(values[b]));
        }
        return order;
    }

    /** The members the selection's steps select become the dimension's members. */
    public void applySelection(Selection selection) { setMembers(selection.getDimension(), selection.evaluate()); }
    public void applySelections(Selection[] selections) { for (Selection selection : selections) applySelection(selection); }
    /** The dimension's current members as a selection of one step. */
    public Selection findSelection(String dimension) {
        String[] members = m_selections.get(dimension);
        if (members == null) return null;
        Selection selection = new Selection(dimension);
        MemberStep step = new MemberStep();
        step.setMembers(new Vector<String>(Arrays.asList(members)));
        selection.addStep(step);
        return selection;
    }
    /** The query gives access to its layout itself (getLayout, setLayout). */
    public Object createLayoutAccess() { return this; }
    public QueryAccess createQueryAccess() { return new QueryAccess(this); }
    /** The measures selected (the members of Measures), or null when the query does not hold Measures. */
    public String[] getMeasures() { return getMembers(Cube.MEASURES); }
    /** A query manager over the query's metadata manager. */
    public Object getQueryManager() {
        QueryManager manager = new QueryManager();
        manager.setMetadataManager(m_metadataManager);
        return manager;
    }
    /** The cells are computed from the cube when read: a refresh only tells the listeners. */
    public void refresh(boolean force) { changed(); }
    /** The selected members (count of them from start) of dimension d of edge e, each an array of its metadata per type ("value": its id). */
    public List getUniqueMemberMetadata(int e, int d, String[] types, int start, int count) {
        String[] members = m_selections.get(m_layout[e][d]);
        List<Object[]> list = new ArrayList<Object[]>();
        for (int m = start; m < members.length && m < start + count; m++) {
            Object[] metadata = new Object[types.length];
            for (int t = 0; t < types.length; t++) metadata[t] = "value".equals(types[t]) ? members[m] : null;
            list.add(metadata);
        }
        return list;
    }
}
