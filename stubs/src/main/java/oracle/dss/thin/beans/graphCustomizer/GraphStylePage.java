// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphStylePage: only the members this project calls.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class GraphStylePage extends BaseGraphPage {
    private GraphCustomizerContext m_graphCustomizerContext;

    public GraphStylePage() {}
    public void setGraphCustomizerContext(GraphCustomizerContext a0) { m_graphCustomizerContext = a0; }
}
