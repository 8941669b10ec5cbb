// Stand-in for the absent outside class oracle.dss.calculation.client.calcBuilder.CalcBuilderStepStorage: only the members this project calls;
// a modal dialog that builds a calculated measure (a name, a rule of MDMeasure and its operands) and stores it in the
// catalog folder "Calculations", which makes it a measure of the cube.
package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dss.datautil.CalcStepStorageUtils;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.metadataManager.common.MDMeasure;

/**
 * Shows a modal dialog over the metadata manager's cube and builds a measure from a name, a rule
 * picked by index into MDMeasure.RULES, and measures listed by label; rule index 2 takes a
 * dimension instead of a second measure. OK passes these to CalcStepStorageUtils.store; an
 * IllegalArgumentException keeps the dialog open and shows its message. Cancel or closing leaves
 * the result null. The constructor ignores parent and options, so only setParentFrame gives the
 * dialog an owner.
 */
public class CalcBuilderStepStorage {
    private QueryContext m_queryContext;
    private MetadataManager m_metadataManager;
    private javax.swing.JFrame m_parentFrame;

    protected CalcBuilderStepStorage() {}
    public CalcBuilderStepStorage(Object parent, Object options, QueryContext queryContext, MetadataManager metadataManager) {
        m_queryContext = queryContext;
        m_metadataManager = metadataManager;
    }
    /** Shows the dialog; the new measure, or null when cancelled. A name is required and must not be a measure's already. */
    public Object invoke() {
        final Cube cube = m_metadataManager.getCube();
        final String[] measures = cube.getMembers(Cube.MEASURES).toArray(new String[0]);
        final List<String> dimensions = new ArrayList<String>();
        for (String dimension : cube.getDimensions())
            if (!dimension.equals(Cube.MEASURES)) dimensions.add(dimension);
        final JDialog dialog = new JDialog(m_parentFrame, "Calculation Builder", true);
        final JTextField name = new JTextField(20);
        final JComboBox rule = new JComboBox(CalcStepStorageUtils.RULE_LABELS), first = new JComboBox(labels(cube, measures)), second = new JComboBox(labels(cube, measures)),
            dimension = new JComboBox(dimensions.toArray());
        final JLabel message = new JLabel(" ");
        final MDMeasure[] created = {null};
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            String operand = rule.getSelectedIndex() == 2 ? (String)dimension.getSelectedItem() : measures[second.getSelectedIndex()];
            try {
                created[0] = new CalcStepStorageUtils(m_metadataManager).store(null, name.getText(), MDMeasure.RULES[rule.getSelectedIndex()],
                    new String[] {measures[first.getSelectedIndex()], operand});
            } catch (IllegalArgumentException x) {
                message.setText(x.getMessage());
                return;
            }
            dialog.dispose();
        });
        cancel.addActionListener(e -> dialog.dispose());
        JPanel fields = new JPanel(new GridLayout(0, 2));
        Object[] rows = {"Name", name, "Calculation", rule, "Measure", first, "Second measure (difference, ratio)", second, "Total over (share)", dimension};
        for (Object row : rows)
            fields.add(row instanceof String ? new JLabel((String)row) : (java.awt.Component)row);
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(message, BorderLayout.NORTH);
        dialog.getContentPane().add(fields, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(m_parentFrame);
        dialog.setVisible(true);
        return created[0];
    }
    private static String[] labels(Cube cube, String[] measures) {
        String[] labels = new String[measures.length];
        for (int m = 0; m < measures.length; m++) labels[m] = cube.getLabel(Cube.MEASURES, measures[m]);
        return labels;
    }
    public void setParentFrame(javax.swing.JFrame parentFrame) { m_parentFrame = parentFrame; }
}
