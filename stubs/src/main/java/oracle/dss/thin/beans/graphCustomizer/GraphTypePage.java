// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphTypePage: only the members this project calls;
// the choice of the graph's type.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.ErrorHandler;

public class GraphTypePage extends BaseGraphPage {
    public GraphTypePage() {}
    public void setGraphCustomizerContext(GraphCustomizerContext context) { setDataviewPageContext(context); }
    public String getTitle() { return "Graph Type"; }
    public String getContent() {
        return getGraph() == null ? null : "<p>Type " + select("type", String.valueOf(getGraph().getGraphType()), choices(ThinGraph.TYPES)) + "</p>\n";
    }
    public void apply(QueryParameterProvider provider) { getGraph().setGraphType(index(provider, "type", getGraph().getGraphType())); }
}
