// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.Presentation: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.excel.DatabaseStorageCallback;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.util.ErrorHandler;

public class Presentation extends BaseThinBeanUI {
    private BIContext m_biContext;
    private String m_openId;
    private String m_openPage;
    private String[] m_partialTargets;
    private boolean m_partialRenderEnabled;
    private boolean m_renderMap;
    private int m_columnSize;
    private boolean m_evalQuery;
    private String m_excelExportBaseURI;
    private String m_exportEncoding;
    private int m_imageHeight;
    private int m_imageWidth;
    private boolean m_linkQuery;
    private String m_location;
    private boolean m_logPerformanceStats;
    private boolean m_pagingControlVisible;
    private QueryManager m_queryManager;
    private int m_rowSize;
    private boolean m_skipViewBaseStateHandlingDuringLoad;
    private DatabaseStorageCallback m_storageCallback;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public Presentation() {}
    public Presentation(String a0) {}
    public void addBaseStateCount() { throw new UnsupportedOperationException("stand-in"); }
    public void addViewChangeListener(ThinList a0) { throw new UnsupportedOperationException("stand-in"); }
    public void applyProperties() { throw new UnsupportedOperationException("stand-in"); }
    public void copyView(Presentation a0) { throw new UnsupportedOperationException("stand-in"); }
    public BIContext getBIContext() { return m_biContext; }
    public static String getEdgeValue(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getOpenId() { return m_openId; }
    public String getOpenPage() { return m_openPage; }
    public String[] getPartialTargets() { return m_partialTargets; }
    public ThinDataviewCommon getView() { throw new UnsupportedOperationException("stand-in"); }
    public static String getViewType(ThinDataviewCommon a0) { throw new UnsupportedOperationException("stand-in"); }
    public boolean hasBeenModified() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isPartialRenderEnabled() { return m_partialRenderEnabled; }
    public boolean isRenderMap() { return m_renderMap; }
    public void releaseView() { throw new UnsupportedOperationException("stand-in"); }
    public void removeViewChangeListener(ThinList a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setColumnSize(int a0) { m_columnSize = a0; }
    public void setEvalQuery(boolean a0) { m_evalQuery = a0; }
    public void setExcelExportBaseURI(String a0) { m_excelExportBaseURI = a0; }
    public void setExportEncoding(String a0) { m_exportEncoding = a0; }
    public void setImageHeight(int a0) { m_imageHeight = a0; }
    public void setImageWidth(int a0) { m_imageWidth = a0; }
    public void setLinkQuery(boolean a0) { m_linkQuery = a0; }
    public void setLocation(String a0) { m_location = a0; }
    public void setLogPerformanceStats(boolean a0) { m_logPerformanceStats = a0; }
    public void setOpenId(String a0) { m_openId = a0; }
    public void setOpenPage(String a0) { m_openPage = a0; }
    public void setPagingControlVisible(boolean a0) { m_pagingControlVisible = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setPartialTargets(String[] a0) { m_partialTargets = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
    public void setRenderMap(boolean a0) { m_renderMap = a0; }
    public void setRowSize(int a0) { m_rowSize = a0; }
    public void setSkipViewBaseStateHandlingDuringLoad(boolean a0) { m_skipViewBaseStateHandlingDuringLoad = a0; }
    public void setStorageCallback(DatabaseStorageCallback a0) { m_storageCallback = a0; }
    public EventTarget getEventTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public int handleEvent(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventTarget(String a0, EventTarget a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
