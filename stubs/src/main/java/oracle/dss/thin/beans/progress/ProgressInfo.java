// Stand-in for the absent outside class oracle.dss.thin.beans.progress.ProgressInfo: only the members this project calls.
package oracle.dss.thin.beans.progress;

public class ProgressInfo {
    private long m_estimatedTime;
    private long m_elapsedTime;
    private long m_progressId;

    public ProgressInfo() {}
    public void addItem(String a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public long getEstimatedTime() { return m_estimatedTime; }
    public void setElapsedTime(long a0) { m_elapsedTime = a0; }
    public void setEstimatedTime(long a0) { m_estimatedTime = a0; }
    public void setProgressId(long a0) { m_progressId = a0; }
}
