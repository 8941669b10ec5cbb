/*
 * Supplies a fixed metadata manager and query manager through the application interface, while
 * most other members return null or false or do nothing. Both managers are handed in once at
 * construction and returned as given by getMetadataManager and getQueryManager, and getRootContext
 * asks the metadata manager for its root. Each instance builds its own UixObjectManager when it is
 * created and hands out that same object on every getObjectManager call.
 */
package oracle.dss.addins.thin.common;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.dss.addins.uix.UixObjectManager;
import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.state.BIAdvancedStateManager;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

/**
 * Application used in a design time context; most members are no-ops.
 */

public class DesignTimeApplication implements BIBaseApplication {

  /**
   * Instance field initializers run before this body, so these assignments replace the null
   * defaults; neither argument is checked, and a null metadata manager only fails later, in
   * getRootContext.
   */
  public DesignTimeApplication(MetadataManager mdm, QueryManager qm) {
    _mdm = mdm;
    _qm = qm;
  }


  /**
   * Returns null whatever setLocale was given, because setLocale stores nothing.
   */
  public Locale getLocale() {
    return null;
  }

  public void setLocale(Locale locale) {
  }


  public ObjectManager getObjectManager() {
    return _om;
  }


  public boolean checkProgressId(HttpServletRequest request, HttpServletResponse response) {
    return false;
  }

  public void postEventDiscoProcessing(ForwardManager forwardManager) throws Exception {
  }

  public DiscoQueryManager getDiscoQueryManager() {
    return null;
  }

  public ErrorHandler getErrorHandler() {
    return null;
  }

  public void registerStateBean(ThinBean thinBean) {
  }

  public  void unRegisterStateBean(ThinBean bean)
  {
  }

  public BIAdvancedStateManager getStateManager() {
    return null;
  }

  public HttpServletRequest getServletRequest() {
    return null;
  }

  public QueryManager getQueryManager() throws Exception {
    return _qm;
  }

  public MetadataManager getMetadataManager() throws Exception {
    return _mdm;
  }

  public boolean isAutoRefreshPersistenceUI() {
    return false;        
  }

  public void setAutoRefreshPersistenceUI(boolean autoRefreshPersistenceUI) {
  }

  public boolean isEnableWriteToLog() {
    return false;
  }

  public void setEnableWriteToLog(boolean enableWriteToLog) {
  }

  public boolean isLogPerformanceStats() {
    return false;
  }

  public void setLogPerformanceStats(boolean logPerformanceStats) {
  }

  public void writeToLog(String string) {
  }

  public ThinDataviewCommon loadView(String acmUrl, String viewName, boolean b) throws Exception {
    return null;
  }

  public DataSource getDefaultQuery() throws Exception {
    return null;
  }

  /**
   * Unlike the other getters this one calls through to the metadata manager, so it throws
   * NullPointerException if the constructor was given null.
   */
  public BIContext getRootContext() throws Exception {
    return _mdm.getMDRoot();
  }

  protected MetadataManager _mdm = null;
  protected QueryManager _qm = null;
  protected ObjectManager  _om = new UixObjectManager();

}
