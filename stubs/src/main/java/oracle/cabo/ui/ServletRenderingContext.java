// Stand-in for the absent outside class oracle.cabo.ui.ServletRenderingContext: keeps the page's properties and
// data objects (its own, else those its data providers give), and writes to the JSP page's output or a writer.
package oracle.cabo.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.share.config.Customization;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.io.OutputMethod;

public class ServletRenderingContext implements RenderingContext {
    private Customization m_configuration;
    private DataObject m_currentDataObject;
    private javax.servlet.jsp.PageContext m_pageContext;
    private javax.servlet.ServletContext m_servletContext;
    private javax.servlet.http.HttpServletRequest m_request;
    private javax.servlet.http.HttpServletResponse m_response;
    private java.io.Writer m_out;
    private final Map<String, Object> m_properties = new HashMap<String, Object>();
    private final Map<String, DataObject> m_dataObjects = new HashMap<String, DataObject>();
    private final List<DataProvider> m_dataProviders = new ArrayList<DataProvider>();

    protected ServletRenderingContext() {}
    public ServletRenderingContext(javax.servlet.jsp.PageContext a0) {
        this(a0.getServletContext(), (javax.servlet.http.HttpServletRequest) a0.getRequest(), (javax.servlet.http.HttpServletResponse) a0.getResponse(), null);
        m_pageContext = a0;
    }
    public ServletRenderingContext(javax.servlet.ServletContext context, javax.servlet.http.HttpServletRequest request,
                                   javax.servlet.http.HttpServletResponse response, java.io.Writer out) {
        m_servletContext = context; m_request = request; m_response = response; m_out = out;
    }
    public Object getConfiguration() { return m_configuration; }
    public javax.servlet.jsp.PageContext getJspPageContext() { return m_pageContext; }
    public javax.servlet.ServletContext getServletContext() { return m_servletContext; }
    public javax.servlet.ServletRequest getServletRequest() { return m_request; }
    public void setConfiguration(Customization a0) { m_configuration = a0; }
    public void setDataObject(String a0, String a1, DataObject a2) { m_dataObjects.put(a0 + "|" + a1, a2); }
    public DataObject getDataObject(String namespace, String name) {
        DataObject data = m_dataObjects.get(namespace + "|" + name);
        for (int i = 0; data == null && i < m_dataProviders.size(); i++) data = m_dataProviders.get(i).getDataObject(this, namespace, name);
        return data;
    }
    public void addDataProvider(DataProvider a0) { m_dataProviders.add(a0); }
    public ErrorLog getErrorLog() { return new ServletErrorLog(getServletContext()); }
    public OutputMethod getOutputMethod() { return new OutputMethod(m_pageContext != null ? m_pageContext.getOut() : m_out); }
    public Object getProperty(String a0, Object a1) { return m_properties.get(a0 + "|" + a1); }
    public URLEncoder getURLEncoder() { return new oracle.cabo.share.url.ServletURLEncoder(m_response, null); }
    public void setCurrentDataObject(DataObject a0) { m_currentDataObject = a0; }
    public DataObject getCurrentDataObject() { return m_currentDataObject; }
    public void setProperty(String a0, Object a1, Object a2) { m_properties.put(a0 + "|" + a1, a2); }
}
