// Stand-in for the absent outside class oracle.cabo.ui.io.OutputMethod: writes markup to the response.
package oracle.cabo.ui.io;

public class OutputMethod {
    private final java.io.Writer m_out;

    public OutputMethod(java.io.Writer out) { m_out = out; }
    public void writeRawText(String text) {
        try {
            m_out.write(text);
        } catch (java.io.IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
    }
}
