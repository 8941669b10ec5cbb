package oracle.dss.addins.thin.common;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.state.BIAdvancedStateManager;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

/**
 * Per-request services for a thin BI page: locale, views, metadata and query access, object and
 * state managers, error handling and logging. Callers test for BIThinSession before using
 * page-context features.
 */
public interface BIBaseApplication
{
    public Locale getLocale();

    public void setLocale(Locale locale);

    /**
     * May throw; callers must handle load failures.
     */
    public oracle.dss.thin.beans.dataView.
        ThinDataviewCommon loadView(String viewId, String path,
                                    boolean createNew) throws Exception;

    // note - the will be one instance of this class per request, but multiple
    // instances of BIContext objects have to be created
    public BIContext getRootContext() throws Exception;

    /**
     * These accessors may throw, so callers must handle the failure.
     */
    public DataSource getDefaultQuery() throws Exception;

    public MetadataManager getMetadataManager() throws Exception;

    /**
     * The method is used to set the current option for the need to update persistence dialog
     * The value is set from the userOptions setter.
     * @param autoRefreshPersistenceUI
     */
    public void setAutoRefreshPersistenceUI(boolean autoRefreshPersistenceUI);
    /**
     * The method is used to access the autoRefresh persistence value
     */
    public boolean isAutoRefreshPersistenceUI();
      
    /**
     * Callers in this package store and fetch beans and data objects by node id through this
     * manager.
     */
    public ObjectManager getObjectManager();

    public ErrorHandler getErrorHandler();

    /**
     * The method returns pointer to the current request being handled by this object
     * @return servlet request
     */
    public HttpServletRequest getServletRequest();

    /**
     * The method returns a structure that returns an object that serves to process all disco calls
     * for this session/request.
     * @return disco query manager
     */
    public DiscoQueryManager getDiscoQueryManager();

    /**
     * getStateManager
     *
     * The method returns current state manager
     *
     */
    public BIAdvancedStateManager getStateManager();

    /**
     * Called with the forward manager after an event has been processed. It may throw.
     */
    public void postEventDiscoProcessing(ForwardManager forwardManager) throws Exception;; 

    /**
     * The method is used to detect if out-of-order events are being processed by comparing 
     * the generated progressId with the one posted with this request. If false is returned then
     * it is safe to process this request.
     *  
     * @param request
     * @param response
     * @return true if the request should not be processed
     */
    public boolean checkProgressId(HttpServletRequest request, HttpServletResponse response);
    
    public QueryManager getQueryManager() throws Exception;

    /**
     * Adds the ThinBean to the list of registered beans (same bean can be registered more than once).
     * So 1:1 relationship between register and unregister has to be maintained.
     * 
     * @param bean - thin bean, for example of the type ThinList
     */
    public void registerStateBean(ThinBean bean);

    /**
     * Removes the ThinBean from the list of registered beans.
     * @param bean
     */
    public void unRegisterStateBean(ThinBean bean);
    
    /**
     * Logging and performance-stat collection are switched by two separate flags.
     */
    public void writeToLog(String text);
    
    public void setEnableWriteToLog(boolean enableWriteToLog);

    public boolean isEnableWriteToLog();
    
    public void setLogPerformanceStats(boolean logPerformanceStats);

    public boolean isLogPerformanceStats();
}
