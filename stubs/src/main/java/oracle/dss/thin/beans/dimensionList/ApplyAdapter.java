// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.ApplyAdapter: only the members this project calls.
package oracle.dss.thin.beans.dimensionList;

public interface ApplyAdapter {
    void setQueries(java.util.Vector queries);
}
