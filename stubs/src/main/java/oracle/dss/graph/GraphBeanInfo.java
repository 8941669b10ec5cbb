// Stand-in for the absent outside class oracle.dss.graph.GraphBeanInfo: only the members this project calls.
package oracle.dss.graph;

public class GraphBeanInfo extends java.beans.SimpleBeanInfo {
    public GraphBeanInfo() {}
    // the properties of the panel a graph does not show to a bean builder: none here
    public String[] getAdditionalHiddenProperties() { return new String[0]; }
}
