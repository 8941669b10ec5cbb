// Stand-in for the absent outside class oracle.bali.ewt.dialog.JEWTDialog: only the members this project calls;
// a modal dialog of its content with OK and Cancel buttons.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.dss.gridView.gui.ExportPanel;

public class JEWTDialog extends javax.swing.JDialog {
    private javax.swing.JFrame m_centerOver;
    private boolean m_ok;

    protected JEWTDialog() {}
    public JEWTDialog(javax.swing.JFrame owner, String title, int buttonMask) {
        super(owner, title, true);
        JPanel buttons = new JPanel();
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.addActionListener(e -> { m_ok = true; setVisible(false); });
        cancel.addActionListener(e -> setVisible(false));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }
    /** Shows the dialog until OK or Cancel is pressed: true on OK. */
    public boolean runDialog() {
        m_ok = false;
        pack();
        setLocationRelativeTo(m_centerOver);
        setVisible(true);
        return m_ok;
    }
    public void setCenterOver(javax.swing.JFrame frame) { m_centerOver = frame; }
    public void setContent(ExportPanel content) { getContentPane().add(content, BorderLayout.CENTER); }
}
