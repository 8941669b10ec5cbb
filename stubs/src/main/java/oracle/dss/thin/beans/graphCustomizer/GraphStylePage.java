// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphStylePage: only the members this project calls;
// the choice of the graph's style (the colour of its bars).
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.ErrorHandler;

public class GraphStylePage extends BaseGraphPage {
    public GraphStylePage() {}
    public void setGraphCustomizerContext(GraphCustomizerContext context) { setDataviewPageContext(context); }
    public String getTitle() { return "Graph Style"; }
    public String getContent() {
        if (getGraph() == null) return null;
        String[] names = new String[ThinGraph.STYLES.length];
        for (int i = 0; i < names.length; i++) names[i] = ThinGraph.STYLES[i][0];
        return "<p>Style " + select("style", String.valueOf(getGraph().getStyle()), choices(names)) + "</p>\n";
    }
    public void apply(QueryParameterProvider provider) { getGraph().setStyle(index(provider, "style", getGraph().getStyle())); }
}
