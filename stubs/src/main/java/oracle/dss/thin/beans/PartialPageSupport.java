// Stand-in for the absent outside class oracle.dss.thin.beans.PartialPageSupport: only the members this project calls.
package oracle.dss.thin.beans;

public interface PartialPageSupport {
    String[] getPartialTargets();
    void setPartialTargets(String[] partialTargets);
}
