// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.Presentation: only the members this project calls;
// holds the view loaded from the catalog, renders it and changes its page.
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
    private boolean m_pagingControlVisible = true;
    private boolean m_modified;
    private QueryManager m_queryManager;
    private int m_rowSize;
    private boolean m_skipViewBaseStateHandlingDuringLoad;
    private DatabaseStorageCallback m_storageCallback;

    private ThinDataviewCommon m_view;
    private String m_viewType;
    private final java.util.List<ThinList> m_viewChangeListeners = new java.util.ArrayList<ThinList>();

    public Presentation() {}
    /** A new presentation of the given view type ("crosstab", "graph" or "table"). */
    public Presentation(String a0) { m_viewType = a0; }
    public void addBaseStateCount() { throw new UnsupportedOperationException("stand-in"); }
    public void addViewChangeListener(ThinList a0) { m_viewChangeListeners.add(a0); }
    public void applyProperties() {}
    public void copyView(Presentation a0) { throw new UnsupportedOperationException("stand-in"); }
    public BIContext getBIContext() { return m_biContext; }
    public static String getEdgeValue(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getOpenId() { return m_openId; }
    public String getOpenPage() { return m_openPage; }
    public String[] getPartialTargets() { return m_partialTargets; }
    public ThinDataviewCommon getView() { return m_view; }
    public static String getViewType(ThinDataviewCommon a0) {
        return a0 instanceof oracle.dss.thin.beans.graph.ThinGraph ? "graph" : a0 instanceof oracle.dss.thin.beans.table.ThinTable ? "table" : "crosstab";
    }
    public boolean hasBeenModified() { return m_modified; }
    public boolean isPartialRenderEnabled() { return m_partialRenderEnabled; }
    public boolean isRenderMap() { return m_renderMap; }
    public void releaseView() { m_view = null; }
    public void removeViewChangeListener(ThinList a0) { m_viewChangeListeners.remove(a0); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setColumnSize(int a0) { m_columnSize = a0; }
    public void setEvalQuery(boolean a0) { m_evalQuery = a0; }
    public void setExcelExportBaseURI(String a0) { m_excelExportBaseURI = a0; }
    public void setExportEncoding(String a0) { m_exportEncoding = a0; }
    public void setImageHeight(int a0) { m_imageHeight = a0; }
    public void setImageWidth(int a0) { m_imageWidth = a0; }
    public void setLinkQuery(boolean a0) { m_linkQuery = a0; }
    /** Loads the saved view at this catalog path. */
    public void setLocation(String a0) {
        m_location = a0;
        java.util.Hashtable params = new java.util.Hashtable();
        if (m_queryManager != null) params.put("QueryManager", m_queryManager);
        m_view = (ThinDataviewCommon) m_biContext.lookup(a0, null, params);
        m_view.setThinBeanName(m_thinBeanName);
        m_modified = false;
    }
    public String getLocation() { return m_location; }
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
    /** Changes the page shown (event bi_page, value = the page index). */
    public int handleComponentEvent(QueryParameterProvider a0) throws ThinException {
        if (m_view != null && "bi_page".equals(a0.getQueryParameter("event"))) {
            m_view.getModel().getDataSource().changeEdgeCurrentSlice(2, Integer.parseInt(a0.getQueryParameter("value")));
            m_modified = true;
            return 0;
        }
        return 1;
    }
    public void render(oracle.cabo.ui.RenderingContext a0) {
        if (m_view != null) m_view.render(a0, m_thinBeanName, m_pagingControlVisible);
    }
}
