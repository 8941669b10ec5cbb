// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphTypePage: only the members this project calls.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class GraphTypePage extends BaseGraphPage {
    private GraphCustomizerContext m_graphCustomizerContext;

    public GraphTypePage() {}
    public void setGraphCustomizerContext(GraphCustomizerContext a0) { m_graphCustomizerContext = a0; }
}
