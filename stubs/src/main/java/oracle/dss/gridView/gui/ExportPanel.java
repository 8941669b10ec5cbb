// Stand-in for the absent outside class oracle.dss.gridView.gui.ExportPanel: only the members this project calls;
// the format and file of an export of a grid view; apply writes all pages of the view's data there.
package oracle.dss.gridView.gui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import oracle.dss.gridView.UIGridView;
import oracle.dss.util.DataSourceExport;
import oracle.dss.util.persistence.PersistableAttributes;

public class ExportPanel extends javax.swing.JPanel {
    private static final String[] FORMATS = {DataSourceExport.EXCEL, DataSourceExport.CSV, DataSourceExport.TAB};
    private UIGridView m_view;
    private final JComboBox<String> m_format = new JComboBox<String>(new String[] {"Excel", "CSV", "Tab-separated text"});
    private final JTextField m_file = new JTextField(new File("export.xls").getAbsolutePath(), 30);

    protected ExportPanel() {}
    public ExportPanel(javax.swing.JFrame frame, UIGridView view) {
        m_view = view;
        add(new JLabel("Format:"));
        add(m_format);
        add(new JLabel("File:"));
        add(m_file);
    }
    /** Writes the file in the chosen format; on an error it says so. */
    public void apply() {
        PersistableAttributes attributes = m_view.getPersistableAttributes(null);
        try (OutputStream out = new FileOutputStream(m_file.getText())) {
            DataSourceExport.write(m_view.getDataSource(), attributes != null && attributes.getObjectName() != null ? attributes.getObjectName() : "Export",
                FORMATS[m_format.getSelectedIndex()], true, false, false, null, out);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(this, "Cannot export to " + m_file.getText() + ": " + e.getMessage(), "Export", JOptionPane.ERROR_MESSAGE);
        }
    }
}
