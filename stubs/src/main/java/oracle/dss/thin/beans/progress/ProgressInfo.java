// Stand-in for the absent outside class oracle.dss.thin.beans.progress.ProgressInfo: the queries in progress (name,
// status, finished flag), the estimated and elapsed seconds, and the id of this progress report.
package oracle.dss.thin.beans.progress;

import java.util.ArrayList;
import java.util.List;

public class ProgressInfo {
    private long m_estimatedTime;
    private long m_elapsedTime;
    private long m_progressId;
    private final List<Object[]> m_items = new ArrayList<Object[]>();

    public ProgressInfo() {}
    /** a0 the query's name, a1 its status, a2 0 data available, 1 finished, 2 not yet. */
    public void addItem(String a0, int a1, int a2) { m_items.add(new Object[] {a0, Integer.valueOf(a1), Integer.valueOf(a2)}); }
    public List<Object[]> getItems() { return m_items; }
    public long getEstimatedTime() { return m_estimatedTime; }
    public long getElapsedTime() { return m_elapsedTime; }
    public long getProgressId() { return m_progressId; }
    public void setElapsedTime(long a0) { m_elapsedTime = a0; }
    public void setEstimatedTime(long a0) { m_estimatedTime = a0; }
    public void setProgressId(long a0) { m_progressId = a0; }
}
