// Part of the stand-in layout panels, for no outside class: the panel they share, an edge to choose for each dimension of the query.
package oracle.dss.util.gui.layout;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.dss.dataSource.common.Query;

public class LayoutPanel extends javax.swing.JPanel implements Layout {
    private static final String[] EDGES = {"Columns", "Rows", "Pages"};
    private Query m_layoutContext;
    private final Map<String, JComboBox> m_edges = new LinkedHashMap<String, JComboBox>();

    /** Shows the query's dimensions, each with the edge it is on. */
    public void setLayoutContext(Query query) {
        m_layoutContext = query;
        removeAll();
        m_edges.clear();
        setLayout(new GridLayout(0, 2));
        String[][] layout = query.getLayout();
        for (int e = 0; e < layout.length; e++)
            for (String dimension : layout[e]) {
                JComboBox edge = new JComboBox(EDGES);
                edge.setSelectedIndex(e);
                edge.setName(dimension);
                add(new JLabel(dimension));
                add(edge);
                m_edges.put(dimension, edge);
            }
    }
    /** Places the dimensions on the edges chosen, each edge keeping the order they are shown in. */
    public void apply() {
        String[][] layout = new String[EDGES.length][];
        for (int e = 0; e < layout.length; e++) {
            List<String> dimensions = new ArrayList<String>();
            for (Map.Entry<String, JComboBox> edge : m_edges.entrySet())
                if (edge.getValue().getSelectedIndex() == e) dimensions.add(edge.getKey());
            layout[e] = dimensions.toArray(new String[dimensions.size()]);
        }
        m_layoutContext.setLayout(layout);
    }
}
