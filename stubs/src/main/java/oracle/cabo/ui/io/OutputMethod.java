// Stand-in for the absent outside class oracle.cabo.ui.io.OutputMethod: only the members this project calls.
package oracle.cabo.ui.io;

public class OutputMethod {
    public void writeRawText(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
