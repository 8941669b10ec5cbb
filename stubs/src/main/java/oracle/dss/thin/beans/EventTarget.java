// Stand-in for the absent outside class oracle.dss.thin.beans.EventTarget: only the members this project calls.
package oracle.dss.thin.beans;

public interface EventTarget {
    String getDestination();
    java.util.Hashtable getExtraEventParameters();
    String getThinBeanTarget();
}
