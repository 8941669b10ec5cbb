// Stand-in for the absent outside class oracle.dss.persistence.gui.PersistenceObjectChooser: only the members this project calls;
// a modal dialog that lists the catalog objects passing the default filter and takes the path name of one, old or new.
package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.naming.directory.SearchControls;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDRoot;

public class PersistenceObjectChooser {
    // what the dialogs return
    private static final int OK = 3, CANCEL = 2;

    private MDRoot m_root;
    private Vector m_filters = new Vector();
    private String m_defaultPersistenceObjectFilter;
    private String m_selectedObjectPathName;

    protected PersistenceObjectChooser() {}
    public PersistenceObjectChooser(MDRoot root) {
        m_root = root;
        m_filters.add(new PersistenceObjectFilter() {
            public String getDisplayText() { return "All Types"; }
            public SearchControls getSearchControls() { return new SearchControls(); }
        });
    }
    public void addPersistenceObjectFilter(PersistenceObjectFilter filter) { m_filters.add(filter); }
    public String getSelectedObjectPathName() { return m_selectedObjectPathName; }
    public void removePersistenceObjectFilter(String displayText) {
        for (int i = m_filters.size() - 1; i >= 0; i--)
            if (((PersistenceObjectFilter)m_filters.get(i)).getDisplayText().equals(displayText))
                m_filters.remove(i);
    }
    public void setDefaultPersistenceObjectFilter(String displayText) { m_defaultPersistenceObjectFilter = displayText; }
    public int showOpenDialog(javax.swing.JFrame owner) { return showDialog(owner, "Open"); }
    public int showSaveDialog(javax.swing.JFrame owner) { return showDialog(owner, "Save"); }

    private int showDialog(javax.swing.JFrame owner, String title) {
        final JDialog dialog = new JDialog(owner, title, true);
        final JList list = new JList(objectPathNames());
        final JTextField name = new JTextField(30);
        list.addListSelectionListener(e -> {
            if (list.getSelectedValue() != null)
                name.setText((String)list.getSelectedValue());
        });
        final int[] result = {CANCEL};
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            result[0] = OK;
            dialog.dispose();
        });
        cancel.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel();
        buttons.add(name);
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
        m_selectedObjectPathName = result[0] == OK ? name.getText().trim() : null;
        return result[0];
    }

    // the objects that pass the default filter, else the first one
    private Vector objectPathNames() {
        PersistenceObjectFilter filter = (PersistenceObjectFilter)m_filters.firstElement();
        for (int i = 0; i < m_filters.size(); i++)
            if (((PersistenceObjectFilter)m_filters.get(i)).getDisplayText().equals(m_defaultPersistenceObjectFilter))
                filter = (PersistenceObjectFilter)m_filters.get(i);
        SearchControls controls = filter.getSearchControls();
        BIFilter result = controls instanceof BISearchControls ? ((BISearchControls)controls).getResultFilter() : null;
        Vector names = new Vector();
        try {
            for (BISearchResult object : m_root.listObjects())
                if (result == null || result.evaluate(object))
                    names.add(object.getName());
        } catch (javax.naming.NamingException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
