// Stand-in for the absent outside class oracle.dss.util.AsyncDataSource: only the members this project calls.
package oracle.dss.util;

public interface AsyncDataSource extends DataSource {
    void cancelQueryExecution();
    long getEstimatedTimeToDataAvailability();
    int getStatus();
    boolean isLinkedTo(AsyncDataSource source);
    void linkTo(AsyncDataSource source);
    void notifyListenersIfDataAvailable() throws DataException;
    void scheduleQueryExecution(boolean flag);
}
