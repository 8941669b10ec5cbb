// Stand-in for the absent outside class oracle.cabo.ui.data.DataBoundValue: an attribute value taken, when the node
// renders, from the data object the rendering context holds under a namespace and name.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class DataBoundValue {
    private String m_namespace;
    private String m_name;
    private Object m_select;

    protected DataBoundValue() {}
    public DataBoundValue(String namespace, String name, String select) { m_namespace = namespace; m_name = name; m_select = select; }
    /**
     * The selected value of the bound data object; null when the context holds none. A selection "a/b" takes b of the
     * data object that a selects.
     */
    public Object getValue(RenderingContext rc) {
        Object value = rc instanceof ServletRenderingContext ? ((ServletRenderingContext) rc).getDataObject(m_namespace, m_name) : null;
        for (String step : m_select == null ? new String[] {null} : ((String) m_select).split("/"))
            value = value instanceof DataObject ? ((DataObject) value).selectValue(rc, step) : null;
        return value;
    }
}
