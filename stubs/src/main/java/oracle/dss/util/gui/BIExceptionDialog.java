// Stand-in for the absent outside class oracle.dss.util.gui.BIExceptionDialog: only the members this project calls;
// a modal dialog with the message text and an OK button.
package oracle.dss.util.gui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BIExceptionDialog extends javax.swing.JDialog {
    protected BIExceptionDialog() {}
    // a1 the error, a2 the title, a3 the text shown (the error's message when null)
    public BIExceptionDialog(javax.swing.JFrame a0, Throwable a1, String a2, String a3, Object a4) {
        super(a0, a2, true);
        JTextArea text = new JTextArea(a3 != null ? a3 : String.valueOf(a1));
        text.setEditable(false);
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel();
        buttons.add(ok);
        getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
    }
    // shows the dialog and returns when it is closed
    public void display() {
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }
}
