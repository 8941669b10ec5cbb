// Stand-in for the absent outside class oracle.dss.appmodule.client.BISession: only the members this project calls.
package oracle.dss.appmodule.client;

import oracle.dss.bicontext.ManagerFactory;
import oracle.dss.util.ErrorHandler;

public class BISession {
    private java.util.Locale m_locale;

    protected BISession() {}
    public BISession(String a0) {}
    public BISession(String a0, Class a1) {}
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void connect() { throw new UnsupportedOperationException("stand-in"); }
    public void disconnect() throws BISessionException { throw new UnsupportedOperationException("stand-in"); }
    public String getConfigFileName() { throw new UnsupportedOperationException("stand-in"); }
    public int getDebugMode() { throw new UnsupportedOperationException("stand-in"); }
    public ErrorHandler getErrorHandler() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Locale getLocale() { return m_locale; }
    public ManagerFactory getManagerFactory() { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
}
