// Stand-in for the absent outside class oracle.cabo.ui.ServletRenderingContext: only the members this project calls.
package oracle.cabo.ui;

import oracle.cabo.share.config.Customization;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.io.OutputMethod;

public class ServletRenderingContext implements RenderingContext {
    private Customization m_configuration;
    private DataObject m_currentDataObject;

    protected ServletRenderingContext() {}
    public ServletRenderingContext(javax.servlet.jsp.PageContext a0) {}
    public Object getConfiguration() { throw new UnsupportedOperationException("stand-in"); }
    public javax.servlet.jsp.PageContext getJspPageContext() { throw new UnsupportedOperationException("stand-in"); }
    public javax.servlet.ServletContext getServletContext() { throw new UnsupportedOperationException("stand-in"); }
    public javax.servlet.ServletRequest getServletRequest() { throw new UnsupportedOperationException("stand-in"); }
    public void setConfiguration(Customization a0) { m_configuration = a0; }
    public void setDataObject(String a0, String a1, DataObject a2) { throw new UnsupportedOperationException("stand-in"); }
    public void addDataProvider(DataProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public ErrorLog getErrorLog() { throw new UnsupportedOperationException("stand-in"); }
    public OutputMethod getOutputMethod() { throw new UnsupportedOperationException("stand-in"); }
    public Object getProperty(String a0, Object a1) { throw new UnsupportedOperationException("stand-in"); }
    public URLEncoder getURLEncoder() { throw new UnsupportedOperationException("stand-in"); }
    public void setCurrentDataObject(DataObject a0) { m_currentDataObject = a0; }
    public void setProperty(String a0, Object a1, Object a2) { throw new UnsupportedOperationException("stand-in"); }
}
