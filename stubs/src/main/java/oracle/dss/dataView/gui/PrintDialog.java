// Stand-in for the absent outside class oracle.dss.dataView.gui.PrintDialog: only the members this project calls;
// a modal dialog that prints the view through java.awt.print. There is no printer: it prints to a PostScript file
// at the path typed in the dialog, through the JDK's stream print service for "application/postscript".
package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.SimpleDoc;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dss.dataView.ViewPrinter;

public class PrintDialog extends javax.swing.JDialog {
    private ViewPrinter m_printer;
    private final JTextField m_file = new JTextField(new File("print.ps").getAbsolutePath(), 30);

    protected PrintDialog() {}
    public PrintDialog(javax.swing.JFrame frame, ViewPrinter printer) {
        super(frame, "Print", true);
        m_printer = printer;
        JPanel file = new JPanel(), buttons = new JPanel();
        file.add(new JLabel("PostScript file:"));
        file.add(m_file);
        JButton ok = new JButton("OK"), cancel = new JButton("Cancel");
        ok.addActionListener(e -> { if (print()) setVisible(false); });
        cancel.addActionListener(e -> setVisible(false));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(file, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(frame);
    }
    // prints to the file; on an error it says so and the dialog stays
    private boolean print() {
        DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
        try (OutputStream out = new FileOutputStream(m_file.getText())) {
            StreamPrintServiceFactory.lookupStreamPrintServiceFactories(flavor, "application/postscript")[0].getPrintService(out)
                .createPrintJob().print(new SimpleDoc(m_printer, flavor, null), new HashPrintRequestAttributeSet());
            return true;
        } catch (IOException | PrintException e) {
            JOptionPane.showMessageDialog(this, "Cannot print to " + m_file.getText() + ": " + e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
