// Stand-in for the absent outside class oracle.cabo.ui.RenderingContext: only the members this project calls.
package oracle.cabo.ui;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.io.OutputMethod;

public interface RenderingContext {
    void addDataProvider(DataProvider provider);
    ErrorLog getErrorLog();
    OutputMethod getOutputMethod();
    Object getProperty(String namespace, Object key);
    URLEncoder getURLEncoder();
    void setCurrentDataObject(DataObject dataObject);
    void setProperty(String namespace, Object key, Object value);
}
