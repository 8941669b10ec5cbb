// Stand-in for the absent outside class oracle.bali.ewt.olaf.OracleLookAndFeel: Swing's Metal look and feel.
package oracle.bali.ewt.olaf;

public class OracleLookAndFeel extends javax.swing.plaf.metal.MetalLookAndFeel {
    public OracleLookAndFeel() {}
}
