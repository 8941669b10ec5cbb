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
    public ServletRenderingContext(javax.servlet.jsp.PageContext pageContext) {
        this(pageContext.getServletContext(), (javax.servlet.http.HttpServletRequest) pageContext.getRequest(), (javax.servlet.http.HttpServletResponse) pageContext.getResponse(), null);
        m_pageContext = pageContext;
    }
    public ServletRenderingContext(javax.servlet.ServletContext context, javax.servlet.http.HttpServletRequest request,
                                   javax.servlet.http.HttpServletResponse response, java.io.Writer out) {
        m_servletContext = context; m_request = request; m_response = response; m_out = out;
    }
    public Object getConfiguration() { return m_configuration; }
    public javax.servlet.jsp.PageContext getJspPageContext() { return m_pageContext; }
    public javax.servlet.ServletContext getServletContext() { return m_servletContext; }
    public javax.servlet.ServletRequest getServletRequest() { return m_request; }
    public void setConfiguration(Customization configuration) { m_configuration = configuration; }
    public void setDataObject(String namespace, String name, DataObject dataObject) { m_dataObjects.put(namespace + "|" + name, dataObject); }
    public DataObject getDataObject(String namespace, String name) {
        DataObject data = m_dataObjects.get(namespace + "|" + name);
        for (int i = 0; data == null && i < m_dataProviders.size(); i++) data = m_dataProviders.get(i).getDataObject(this, namespace, name);
        return data;
    }
    public void addDataProvider(DataProvider provider) { m_dataProviders.add(provider); }
    public ErrorLog getErrorLog() { return new ServletErrorLog(getServletContext()); }
    public OutputMethod getOutputMethod() { return new OutputMethod(m_pageContext != null ? m_pageContext.getOut() : m_out); }
    public Object getProperty(String namespace, Object key) { return m_properties.get(namespace + "|" + key); }
    public URLEncoder getURLEncoder() { return new oracle.cabo.share.url.ServletURLEncoder(m_response, null); }
    public void setCurrentDataObject(DataObject dataObject) { m_currentDataObject = dataObject; }
    public DataObject getCurrentDataObject() { return m_currentDataObject; }
    public void setProperty(String namespace, Object key, Object value) { m_properties.put(namespace + "|" + key, value); }
}
