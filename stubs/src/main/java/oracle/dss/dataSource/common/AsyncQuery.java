// Part of the stand-in backend, for no outside class: a query of the asynchronous query server behind a DISCOVERER
// connection. It runs its cube query on a background thread that takes the connection's "seconds" (status 2: to be
// run, 3: queued, 5: running, 6: data available, 7: finished, once the listeners were told), and can be cancelled.
// Its parameters are those of the parameter manager whose class the stored query names; the rows whose total is
// below the value of its "minimum" parameter are left out of the result. A new parameter value makes it to be run
// again.
package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;

import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;
import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterMap;
import oracle.dss.util.parameters.ParameterValueMappingManager;

public class AsyncQuery implements AsyncDataSource, ParameterManager, ParameterValueMappingManager {
    private final Query m_query;
    private final ParameterValueMappingManager m_values;
    private final String m_minimum;
    private final long m_millis;
    private volatile int m_status = 2;
    private volatile long m_end;
    // the query's rows in the result, null until it is there
    private volatile int[] m_rows;
    private Thread m_thread;

    /**
     * The query as the server of the session serves it: with a DISCOVERER connection, a query of that server, its
     * parameter manager the class named by the stored query's attribute "parameters" (a ParameterManager and
     * ParameterValueMappingManager), its filter parameter named by "minimum"; else the cube query itself.
     */
    public static DataSource serve(MetadataManager manager, Element stored, Query query) {
        for (Connection connection : manager.getConnections()) {
            if (!"DISCOVERER".equals(connection.getDriverType()) || !stored.hasAttribute("parameters")) continue;
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            try {
                return new AsyncQuery(query, (ParameterValueMappingManager) Class.forName(stored.getAttribute("parameters"), true,
                    loader != null ? loader : AsyncQuery.class.getClassLoader()).getDeclaredConstructor().newInstance(), stored.getAttribute("minimum"),
                    connection.getProperty("seconds") == null ? 0 : (long) (1000 * Double.parseDouble(connection.getProperty("seconds").getStrValue())));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the parameters " + stored.getAttribute("parameters"), e);
            }
        }
        return query;
    }
    public AsyncQuery(Query query, ParameterValueMappingManager values, String minimum, long millis) {
        m_query = query; m_values = values; m_minimum = minimum; m_millis = millis;
    }

    public int getStatus() { return m_status; }
    public synchronized void scheduleQueryExecution(boolean blocking) {
        m_rows = null;
        m_status = 3;
        m_end = System.currentTimeMillis() + m_millis;
        m_thread = new Thread(this::run, "asynchronous query");
        m_thread.setDaemon(true);
        m_thread.start();
    }
    private void run() {
        synchronized (this) {
            if (Thread.currentThread() != m_thread) return;
            m_status = 5;
        }
        try {
            Thread.sleep(m_millis);
        } catch (InterruptedException e) {
            return;
        }
        Object value = m_minimum.length() == 0 ? null : m_values.getValue(m_minimum);
        if (value instanceof String[]) value = ((String[]) value).length > 0 ? ((String[]) value)[0] : null;
        double minimum;
        try {
            minimum = Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            minimum = Double.NEGATIVE_INFINITY; // no number: no row is left out
        }
        List<Integer> rows = new ArrayList<Integer>();
        for (int r = 0; r < m_query.getEdgeExtent(1); r++) {
            double total = 0;
            for (int c = 0; c < m_query.getEdgeExtent(0); c++) {
                Object cell = m_query.getValue(r, c, "value");
                total += cell instanceof Number ? ((Number) cell).doubleValue() : 0;
            }
            if (total >= minimum) rows.add(r);
        }
        synchronized (this) {
            if (Thread.currentThread() != m_thread) return;
            m_rows = rows.stream().mapToInt(Integer::intValue).toArray();
            m_status = 6;
        }
    }
    public synchronized void cancelQueryExecution() {
        if (m_status != 3 && m_status != 5) return;
        m_thread.interrupt();
        m_thread = null;
        m_status = 2;
    }
    /** Whole seconds until the data is there. */
    public long getEstimatedTimeToDataAvailability() {
        return m_status == 3 || m_status == 5 ? (Math.max(0, m_end - System.currentTimeMillis()) + 999) / 1000 : m_status == 2 ? (m_millis + 999) / 1000 : 0;
    }
    public void notifyListenersIfDataAvailable() {
        if (m_status == 6) m_status = 7;
    }
    public boolean isLinkedTo(AsyncDataSource source) { return false; }
    public void linkTo(AsyncDataSource source) { throw new UnsupportedOperationException("stand-in"); }

    // the result: no cells until it is there
    public int getEdgeCount() { return m_query.getEdgeCount(); }
    public int getEdgeExtent(int edge) { int[] rows = m_rows; return rows == null ? 0 : edge == 1 ? rows.length : m_query.getEdgeExtent(edge); }
    public Object getSliceLabel(int edge, int slice, String type) { return m_query.getSliceLabel(edge, edge == 1 ? m_rows[slice] : slice, type); }
    public Object getValue(int row, int column, String type) { return m_query.getValue(m_rows[row], column, type); }
    public int getEdgeCurrentSlice(int edge) { return m_query.getEdgeCurrentSlice(edge); }
    public boolean changeEdgeCurrentSlice(int edge, int slice) { return m_query.changeEdgeCurrentSlice(edge, slice); }

    // the parameters and their values: a new value makes the query to be run again
    public Parameter[] getParameters() { return ((ParameterManager) m_values).getParameters(); }
    public Object getValue(String name) { return m_values.getValue(name); }
    public Hashtable getValue(String name, ParameterMap map) { return m_values.getValue(name, map); }
    public void setValue(String name, Object value) { m_values.setValue(name, value); changed(); }
    public void setValue(String name, Hashtable values, ParameterMap map) { m_values.setValue(name, values, map); changed(); }
    public void clearValue(String name) { m_values.clearValue(name); changed(); }
    private synchronized void changed() {
        cancelQueryExecution();
        m_rows = null;
        m_status = 2;
    }
}
