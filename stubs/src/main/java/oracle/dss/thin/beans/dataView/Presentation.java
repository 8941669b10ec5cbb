// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.Presentation: only the members this project calls;
// holds the view loaded from the catalog, renders it, and handles the events that change it: bi_page (the page),
// bi_select (bi_fpName: the catalog path of the view to show), bi_viewType (bi_vt: crosstab, graph or table, over the
// same query), bi_rotate and bi_swapDimension (the layout), bi_export (the view's data as a download), bi_cancel
// (given to the view).
package oracle.dss.thin.beans.dataView;

import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.excel.DatabaseStorageCallback;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.DataSourceExport;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

public class Presentation extends BaseThinBeanUI implements oracle.dss.thin.beans.PartialPageSupport {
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
    private final java.util.List<ViewChangeListener> m_viewChangeListeners = new java.util.ArrayList<ViewChangeListener>();

    public Presentation() {}
    /** A new presentation of the given view type ("crosstab", "graph" or "table"). */
    public Presentation(String viewType) { m_viewType = viewType; }
    /** The state just saved is the base: the presentation counts as unchanged. */
    public void addBaseStateCount() { m_modified = false; }
    // when the view is saved under another path, the view change listeners hear of it
    private final ThinViewListener m_saveListener = new ThinViewListener() {
        public void viewExporting(ExportEvent e) {}
        public void viewExported(ExportEvent e) {}
        public void saveConfirmationRequested(SaveEvent e) {}
        public void saving(SaveEvent e) {}
        public void saved(SaveEvent e) { locationChanged(); }
    };
    private void locationChanged() {
        for (ViewChangeListener listener : new java.util.ArrayList<ViewChangeListener>(m_viewChangeListeners))
            listener.viewChanged(new ViewLocationChangeEvent(this));
    }
    public void addViewChangeListener(ViewChangeListener listener) { m_viewChangeListeners.add(listener); }
    public void applyProperties() {}
    /** Shows the view of the other presentation (a new one the presentation builder made) as its own. */
    public void copyView(Presentation other) {
        setView(other.getView());
        m_modified = false;
        for (ViewChangeListener listener : new java.util.ArrayList<ViewChangeListener>(m_viewChangeListeners))
            listener.viewChanged(new ViewLocationChangeEvent(this));
    }
    public void setView(ThinDataviewCommon view) {
        m_view = view;
        m_view.setThinBeanName(m_thinBeanName);
    }
    public BIContext getBIContext() { return m_biContext; }
    /** The edge number (0 columns, 1 rows, 2 pages) that rotate events carry for an edge name, or null. */
    public static String getEdgeValue(String edge) {
        for (int e = 0; e < EDGES.length; e++)
            if (EDGES[e].equalsIgnoreCase(edge) || (EDGES[e] + "s").equalsIgnoreCase(edge)) return String.valueOf(e);
        return null;
    }
    private static final String[] EDGES = {"column", "row", "page"};
    public String getOpenId() { return m_openId; }
    public String getOpenPage() { return m_openPage; }
    public String[] getPartialTargets() { return m_partialTargets; }
    public ThinDataviewCommon getView() { return m_view; }
    public static String getViewType(ThinDataviewCommon view) {
        return view instanceof oracle.dss.thin.beans.graph.ThinGraph ? "graph" : view instanceof oracle.dss.thin.beans.table.ThinTable ? "table" : "crosstab";
    }
    public boolean hasBeenModified() { return m_modified; }
    public boolean isPartialRenderEnabled() { return m_partialRenderEnabled; }
    public boolean isRenderMap() { return m_renderMap; }
    public void releaseView() { m_view = null; }
    public void removeViewChangeListener(ViewChangeListener listener) { m_viewChangeListeners.remove(listener); }
    public void setBIContext(BIContext biContext) { m_biContext = biContext; }
    public void setColumnSize(int columnSize) { m_columnSize = columnSize; }
    public void setEvalQuery(boolean evalQuery) { m_evalQuery = evalQuery; }
    public void setExcelExportBaseURI(String excelExportBaseURI) { m_excelExportBaseURI = excelExportBaseURI; }
    public void setExportEncoding(String exportEncoding) { m_exportEncoding = exportEncoding; }
    public void setImageHeight(int imageHeight) { m_imageHeight = imageHeight; }
    public void setImageWidth(int imageWidth) { m_imageWidth = imageWidth; }
    public void setLinkQuery(boolean linkQuery) { m_linkQuery = linkQuery; }
    /** Loads the saved view at this catalog path; it keeps the event targets of the view it replaces. */
    public void setLocation(String location) {
        m_location = location;
        java.util.Hashtable params = new java.util.Hashtable();
        if (m_queryManager != null) params.put("QueryManager", m_queryManager);
        ThinDataviewCommon old = m_view;
        m_view = (ThinDataviewCommon) m_biContext.lookup(location, null, params);
        if (old != null) m_view.setEventTargets(old);
        m_view.setThinBeanName(m_thinBeanName);
        m_view.addThinViewListener(m_saveListener);
        m_modified = false;
        locationChanged();
    }
    public String getLocation() { return m_location; }
    public void setLogPerformanceStats(boolean logPerformanceStats) { m_logPerformanceStats = logPerformanceStats; }
    public void setOpenId(String openId) { m_openId = openId; }
    public void setOpenPage(String openPage) { m_openPage = openPage; }
    public void setPagingControlVisible(boolean pagingControlVisible) { m_pagingControlVisible = pagingControlVisible; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public void setPartialTargets(String[] partialTargets) { m_partialTargets = partialTargets; }
    public void setQueryManager(QueryManager queryManager) { m_queryManager = queryManager; }
    public void setRenderMap(boolean renderMap) { m_renderMap = renderMap; }
    public void setRowSize(int rowSize) { m_rowSize = rowSize; }
    public void setSkipViewBaseStateHandlingDuringLoad(boolean skipViewBaseStateHandlingDuringLoad) { m_skipViewBaseStateHandlingDuringLoad = skipViewBaseStateHandlingDuringLoad; }
    public void setStorageCallback(DatabaseStorageCallback storageCallback) { m_storageCallback = storageCallback; }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        String event = provider.getQueryParameter("event");
        if (event == null || m_view == null && !"bi_select".equals(event)) return 1;
        oracle.dss.util.DataSource data = m_view == null ? null : m_view.getModel().getDataSource();
        if ("bi_page".equals(event)) {
            // value: the page index; without it, the next page
            String value = provider.getQueryParameter("value");
            data.changeEdgeCurrentSlice(2, value != null ? Integer.parseInt(value) : (data.getEdgeCurrentSlice(2) + 1) % Math.max(1, data.getEdgeExtent(2)));
        } else if ("bi_select".equals(event) && provider.getQueryParameter("bi_fpName") != null) {
            // open the view stored at the catalog path
            setLocation(provider.getQueryParameter("bi_fpName"));
            return 0;
        } else if ("bi_cancel".equals(event)) {
            // a save waiting for confirmation is dropped
            return m_view.handleEvent(provider);
        } else if ("bi_viewType".equals(event)) {
            setViewType(provider.getQueryParameter("bi_vt"));
        } else if (("bi_rotate".equals(event) || "bi_swapDimension".equals(event)) && data instanceof Query) {
            ((Query) data).setLayout(rotate(((Query) data).getLayout(), "bi_swapDimension".equals(event),
                provider.getQueryParameter("bi_from" + m_thinBeanName), provider.getQueryParameter("bi_op" + m_thinBeanName), provider.getQueryParameter("bi_to" + m_thinBeanName)));
        } else if ("bi_export".equals(event)) {
            return export(provider);
        } else {
            return 1;
        }
        m_modified = true;
        return 0;
    }
    /**
     * The response becomes a file of the view's data in the format bi_exf asks (htm: an Excel workbook, csv, tab), of
     * the current page or all (bi_pr=allPages), on one sheet or one per page (bi_exs=exs), banded (bi_exb); the rest
     * of the page is skipped. An unknown format is reported as the view's error, and the page shows as it was.
     */
    private int export(QueryParameterProvider provider) throws ThinException {
        String format = "htm".equals(provider.getQueryParameter("bi_exf")) ? DataSourceExport.EXCEL : provider.getQueryParameter("bi_exf");
        if (!DataSourceExport.isFormat(format)) {
            reportError(new ThinException("Unknown export format: " + format, null), "export");
            return 0;
        }
        PersistableAttributes attributes = m_view.getPersistableAttributes(null);
        String name = attributes != null && attributes.getObjectName() != null ? attributes.getObjectName() : m_thinBeanName;
        javax.servlet.http.HttpServletResponse response = provider.getHttpServletResponse();
        try {
            // what the page wrote before is dropped
            Object rc = provider.getHttpServletRequest().getAttribute("__uixRenderingContext");
            if (rc instanceof oracle.cabo.ui.ServletRenderingContext) ((oracle.cabo.ui.ServletRenderingContext) rc).getJspPageContext().getOut().clearBuffer();
            response.resetBuffer();
            String encoding = m_exportEncoding != null ? m_exportEncoding : "UTF-8";
            response.setContentType(DataSourceExport.EXCEL.equals(format) ? "application/vnd.ms-excel"
                : (DataSourceExport.CSV.equals(format) ? "text/csv" : "text/tab-separated-values") + ";charset=" + encoding);
            response.setHeader("Content-Disposition", "attachment; filename=\"" + name + "." + (DataSourceExport.TAB.equals(format) ? "txt" : format) + "\"");
            DataSourceExport.write(m_view.getDataSource(), name, format, "allPages".equals(provider.getQueryParameter("bi_pr")),
                "exs".equals(provider.getQueryParameter("bi_exs")), "true".equals(provider.getQueryParameter("bi_exb")), encoding, response.getOutputStream());
            response.flushBuffer();
        } catch (java.io.IOException e) {
            throw new ThinException(e.getMessage(), e);
        }
        return 2;
    }
    /** A new view of the type over the same query. */
    private void setViewType(String type) throws ThinException {
        ThinDataviewCommon view = "crosstab".equals(type) ? new ThinCrosstab() : "graph".equals(type) ? new ThinGraph() : "table".equals(type) ? new ThinTable() : null;
        if (view == null) throw new ThinException("no view type " + type, null);
        view.getModel().setDataSource(m_view.getModel().getDataSource());
        PersistableAttributes old = m_view.getPersistableAttributes(null), attributes = new PersistableAttributes();
        if (old != null) {
            attributes.setObjectName(old.getObjectName());
            attributes.setObjectFullPathName(old.getObjectFullPathName());
        }
        attributes.setObjectType(Character.toUpperCase(type.charAt(0)) + type.substring(1));
        view.setPersistableAttributes(attributes);
        view.setThinBeanName(m_thinBeanName);
        view.setPartialTargets(m_view.getPartialTargets());
        view.addThinViewListener(m_saveListener);
        m_view = view;
    }
    /**
     * The layout after a rotation. from is a dimension ("F" + its id, or the plain id for bi_swapDimension) or an
     * edge number; to is an edge number or a dimension. "swap" exchanges the two (a dimension with an edge: the
     * dimension takes the edge and the edge's dimensions take its place); otherwise the dimension moves to the end
     * of the edge or before the other dimension.
     */
    static String[][] rotate(String[][] layout, boolean swapDimension, String from, String op, String to) {
        java.util.List<java.util.List<String>> edges = new java.util.ArrayList<java.util.List<String>>();
        for (String[] edge : layout) edges.add(new java.util.ArrayList<String>(java.util.Arrays.asList(edge)));
        boolean swap = swapDimension || "swap".equals(op);
        String dimension = swapDimension ? from : from != null && from.startsWith("F") ? from.substring(1) : null;
        boolean toEdge = to != null && to.matches("\\d+");
        if (dimension == null) {
            if (!swap) throw new IllegalArgumentException("an edge can only be swapped");
            if (!toEdge) {
                // an edge with a dimension: the same as the dimension with the edge
                dimension = to;
                to = from;
                toEdge = true;
            }
        }
        int targetEdge = toEdge ? edgeNumber(to) : edgeOf(edges, to);
        java.util.List<String> target = edges.get(targetEdge);
        if (dimension == null) {
            int e = edgeNumber(from);
            edges.set(targetEdge, edges.get(e));
            edges.set(e, target);
        } else {
            java.util.List<String> source = edges.get(edgeOf(edges, dimension));
            int index = source.indexOf(dimension);
            if (!toEdge && swap) {
                int toIndex = target.indexOf(to);
                source.set(index, to);
                target.set(toIndex, dimension);
            } else if (!toEdge && !dimension.equals(to)) {
                source.remove(index);
                target.add(target.indexOf(to), dimension);
            } else if (swap && source != target) {
                edges.set(targetEdge, new java.util.ArrayList<String>(java.util.Collections.singletonList(dimension)));
                source.remove(index);
                source.addAll(index, target);
            } else if (!swap) {
                source.remove(index);
                target.add(dimension);
            }
        }
        String[][] result = new String[edges.size()][];
        for (int e = 0; e < result.length; e++) result[e] = edges.get(e).toArray(new String[0]);
        return result;
    }
    private static int edgeNumber(String edge) {
        int e = edge == null ? -1 : Integer.parseInt(edge);
        if (e < 0 || e >= EDGES.length) throw new IllegalArgumentException("no edge " + edge);
        return e;
    }
    private static int edgeOf(java.util.List<java.util.List<String>> edges, String dimension) {
        for (int e = 0; e < edges.size(); e++)
            if (edges.get(e).contains(dimension)) return e;
        throw new IllegalArgumentException("no dimension " + dimension + " in the layout");
    }
    public void render(oracle.cabo.ui.RenderingContext rc) {
        if (m_view != null) m_view.render(rc, m_thinBeanName, m_pagingControlVisible);
    }
}
