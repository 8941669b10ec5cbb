// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.BaseGraphPage: only the members this project calls;
// a dialog over the graph of its context.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.ErrorHandler;

public class BaseGraphPage extends BaseDataviewPage {
    /** The graph the page works on, or null. */
    protected ThinGraph getGraph() { return getView() instanceof ThinGraph ? (ThinGraph) getView() : null; }
    /** The choices of a select: each index of the names, and the name. */
    protected static String[] choices(String[] names) {
        String[] choices = new String[names.length * 2];
        for (int i = 0; i < names.length; i++) {
            choices[2 * i] = String.valueOf(i);
            choices[2 * i + 1] = names[i];
        }
        return choices;
    }
    /** The index a field chose. */
    protected int index(QueryParameterProvider provider, String name, int value) {
        String index = field(provider, name, String.valueOf(value));
        if (!index.matches("\\d+")) throw new IllegalArgumentException("No choice " + index);
        return Integer.parseInt(index);
    }
}
