// Stand-in for the absent outside class oracle.dss.queryBuilder.QueryBuilder: only the members this project calls;
// a modal dialog over a query: a tab for each dimension of the query (its members to check among the cube's) and the
// view's layout panel; OK applies the choices to the query, Cancel leaves it as it was.
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.gui.layout.LayoutPanel;

public class QueryBuilder {
    private javax.swing.JFrame m_frame;
    private MetadataManager m_metadataManager;
    private String m_mode;
    private Query m_query;
    private Layout m_viewLayoutPanel;
    private boolean m_visible;

    protected QueryBuilder() {}
    public QueryBuilder(javax.swing.JFrame frame) { m_frame = frame; }
    /** Shows the dialog and returns when it is closed (setVisible only marks it to be shown). */
    public void run() {
        final JDialog dialog = new JDialog(m_frame, "Query Builder", true);
        Cube cube = m_metadataManager.getCube();
        JTabbedPane tabs = new JTabbedPane();
        Map<String, List<JCheckBox>> choices = new LinkedHashMap<String, List<JCheckBox>>();
        for (String[] edge : m_query.getLayout())
            for (String dimension : edge) {
                JPanel panel = new JPanel(new GridLayout(0, 1));
                List<JCheckBox> members = new ArrayList<JCheckBox>();
                for (String member : cube.getMembers(dimension)) {
                    JCheckBox box = new JCheckBox(cube.getLabel(dimension, member), Arrays.asList(m_query.getMembers(dimension)).contains(member));
                    box.setName(member);
                    panel.add(box);
                    members.add(box);
                }
                choices.put(dimension, members);
                tabs.addTab(dimension, new JScrollPane(panel));
            }
        if (m_viewLayoutPanel instanceof Component)
            tabs.addTab("Layout", (Component)m_viewLayoutPanel);
        final boolean[] ok = {false};
        JButton okButton = new JButton("OK"), cancel = new JButton("Cancel");
        okButton.addActionListener(e -> {
            ok[0] = true;
            dialog.dispose();
        });
        cancel.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel();
        buttons.add(okButton);
        buttons.add(cancel);
        dialog.getContentPane().add(tabs, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(m_frame);
        dialog.setVisible(true);
        if (!ok[0])
            return;
        for (Map.Entry<String, List<JCheckBox>> choice : choices.entrySet()) {
            List<String> members = new ArrayList<String>();
            for (JCheckBox box : choice.getValue())
                if (box.isSelected()) members.add(box.getName());
            m_query.setMembers(choice.getKey(), members.toArray(new String[members.size()]));
        }
        if (m_viewLayoutPanel instanceof LayoutPanel)
            ((LayoutPanel)m_viewLayoutPanel).apply();
    }
    public void setMetadataManager(MetadataManager metadataManager) { m_metadataManager = metadataManager; }
    public void setMode(String mode) { m_mode = mode; }
    public void setQuery(Query query) { m_query = query; }
    public void setViewLayoutPanel(Layout viewLayoutPanel) { m_viewLayoutPanel = viewLayoutPanel; }
    public void setVisible(boolean visible) { m_visible = visible; }
}
