// Stand-in for the absent outside class oracle.dss.thin.beans.ChildThinBeanUI: only the members this project calls.
package oracle.dss.thin.beans;

public interface ChildThinBeanUI {
    void processInput(QueryParameterProvider provider);
}
