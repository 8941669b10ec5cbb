// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphOptionPage: only the members this project calls;
// the graph's title and whether it shows its data values.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class GraphOptionPage extends BaseGraphPage {
    public GraphOptionPage() {}
    public void setGraphCustomizerContext(GraphCustomizerContext context) { setDataviewPageContext(context); }
    public String getTitle() { return "Graph Options"; }
    public String getContent() {
        return getGraph() == null ? null : "<p>Title " + text("title", getGraph().getTitle()) + "</p>\n<p>Data values "
            + select("values", String.valueOf(getGraph().isDataValuesVisible()), "true", "Shown", "false", "Hidden") + "</p>\n";
    }
    public void apply(QueryParameterProvider provider) {
        getGraph().setTitle(field(provider, "title", getGraph().getTitle()));
        getGraph().setDataValuesVisible(Boolean.parseBoolean(field(provider, "values", String.valueOf(getGraph().isDataValuesVisible()))));
    }
}
