// Stand-in for the absent outside class oracle.cabo.ui.RenderingContext: only the members this project calls.
package oracle.cabo.ui;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.io.OutputMethod;

public interface RenderingContext {
    void addDataProvider(DataProvider a0);
    ErrorLog getErrorLog();
    OutputMethod getOutputMethod();
    Object getProperty(String a0, Object a1);
    URLEncoder getURLEncoder();
    void setCurrentDataObject(DataObject a0);
    void setProperty(String a0, Object a1, Object a2);
}
