// Stand-in for the absent outside class oracle.cabo.servlet.io.PageDecoder: only the members this project calls.
package oracle.cabo.servlet.io;

public interface PageDecoder {
    String getRequestCharacterEncoding();
}
