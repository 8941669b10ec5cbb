// Stand-in for the absent outside class oracle.cabo.servlet.io.PageEncoder: only the members this project calls.
package oracle.cabo.servlet.io;

import oracle.cabo.servlet.Page;

public interface PageEncoder {
    String encodePageAndEvent(boolean absolute, Page page, String event, java.util.Hashtable parameters);
}
