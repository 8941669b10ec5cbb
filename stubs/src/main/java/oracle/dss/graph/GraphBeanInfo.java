// Stand-in for the absent outside class oracle.dss.graph.GraphBeanInfo: only the members this project calls.
package oracle.dss.graph;

public class GraphBeanInfo {
    public GraphBeanInfo() {}
    public Object getAdditionalHiddenProperties() { throw new UnsupportedOperationException("stand-in"); }
}
