// Stand-in for the absent outside class oracle.cabo.servlet.BajaContext: only the members this project calls.
package oracle.cabo.servlet;

import oracle.cabo.servlet.io.PageDecoder;
import oracle.cabo.servlet.io.PageEncoder;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;

public class BajaContext {
    public ErrorLog getErrorLog() { throw new UnsupportedOperationException("stand-in"); }
    public LocaleContext getLocaleContext() { throw new UnsupportedOperationException("stand-in"); }
    public PageDecoder getPageDecoder() { throw new UnsupportedOperationException("stand-in"); }
    public PageEncoder getPageEncoder() { throw new UnsupportedOperationException("stand-in"); }
    public Object getProperty(String a0, Object a1) { throw new UnsupportedOperationException("stand-in"); }
    public Object getService(Class a0, Page a1) { throw new UnsupportedOperationException("stand-in"); }
    public javax.servlet.http.HttpServletRequest getServletRequest() { throw new UnsupportedOperationException("stand-in"); }
    public javax.servlet.http.HttpServletResponse getServletResponse() { throw new UnsupportedOperationException("stand-in"); }
}
