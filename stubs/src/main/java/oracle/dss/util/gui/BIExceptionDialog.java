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
    // error the error, title the title, detail the text shown (the error's message when null)
    public BIExceptionDialog(javax.swing.JFrame owner, Throwable error, String title, String detail, Object extra) {
        super(owner, title, true);
        JTextArea text = new JTextArea(detail != null ? detail : String.valueOf(error));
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
