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
    /** name the query's name, status its status, finished 0 data available, 1 finished, 2 not yet. */
    public void addItem(String name, int status, int finished) { m_items.add(new Object[] {name, Integer.valueOf(status), Integer.valueOf(finished)}); }
    public List<Object[]> getItems() { return m_items; }
    public long getEstimatedTime() { return m_estimatedTime; }
    public long getElapsedTime() { return m_elapsedTime; }
    public long getProgressId() { return m_progressId; }
    public void setElapsedTime(long elapsedTime) { m_elapsedTime = elapsedTime; }
    public void setEstimatedTime(long estimatedTime) { m_estimatedTime = estimatedTime; }
    public void setProgressId(long progressId) { m_progressId = progressId; }
}
