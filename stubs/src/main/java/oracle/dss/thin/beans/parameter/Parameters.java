// Stand-in for the absent outside class oracle.dss.thin.beans.parameter.Parameters: the parameters of the views of
// its ParametersInfo with their prompts and current values, as plain HTML: a list for a small list of values, else a
// text field (several values separated by ';'), with a link to the LOV page of its lovFilter event target for a large
// list. OK posts event bi_selectParams to its bi_selectParams event target; Refresh posts it to the page itself, so
// that a list that depends on another one follows it. It makes the LOVs of its large lists and takes the value
// chosen there (event bi_lovSelect).
package oracle.dss.thin.beans.parameter;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.lov.LOVFactory;
import oracle.dss.util.parameters.LOVParameter;
import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterValueManager;

public class Parameters extends BaseThinBeanUI implements LOVFactory {
    private ParametersInfo m_parametersInfo;
    private boolean m_useTextFieldForAllLOVParameters;

    public Parameters() {}
    public void setParametersInfo(ParametersInfo parametersInfo) { m_parametersInfo = parametersInfo; }
    public void setUseTextFieldForAllLOVParameters(boolean useTextFieldForAllLOVParameters) { m_useTextFieldForAllLOVParameters = useTextFieldForAllLOVParameters; }

    // the request field of a parameter: "_" + name, or "_" + view id + "." + name when there are several views
    private String field(Object[] view, Parameter parameter) {
        return "_" + (m_parametersInfo.getViews().size() > 1 ? view[0] + "." : "") + parameter.getName();
    }
    // the view and the parameter of a request field
    private Object[] find(String field) {
        for (Object[] view : m_parametersInfo.getViews())
            for (Parameter parameter : ((ParameterManager) view[2]).getParameters())
                if (field(view, parameter).equals(field)) return new Object[] {view, parameter};
        throw new IllegalArgumentException("no parameter " + field);
    }
    // a value as it is typed: a date in the default format of the locale, several values separated by ';'
    private static String text(Object value) {
        if (value instanceof java.util.Date) return java.text.DateFormat.getDateInstance().format((java.util.Date) value);
        return value instanceof String[] ? String.join(";", (String[]) value) : value == null ? "" : value.toString();
    }

    public void render(RenderingContext rc) {
        if (m_parametersInfo == null) return;
        String form = CaboUtils.getParentFormName(rc);
        StringBuilder html = new StringBuilder("<table class=\"biParameters\">\n"), viewNames = new StringBuilder();
        for (Object[] view : m_parametersInfo.getViews()) {
            viewNames.append(view[0]).append('.');
            if (m_parametersInfo.getViews().size() > 1) html.append("<tr><th colspan=\"2\">").append(escape(view[1])).append("</th></tr>\n");
            for (Parameter parameter : ((ParameterManager) view[2]).getParameters()) {
                String field = field(view, parameter);
                Object value = ((ParameterValueManager) view[3]).getValue(parameter.getName());
                html.append("<tr><td>").append(escape(parameter.getPrompt())).append("</td><td>");
                if (parameter instanceof LOVParameter && !((LOVParameter) parameter).isLargeLOV()) {
                    Hashtable[] lov = ((LOVParameter) parameter).getLOV();
                    List<String> selected = Arrays.asList(text(value).split(";"));
                    html.append("<select name=\"").append(escape(field)).append("\" size=\"").append(Math.max(2, Math.min(lov.length, 5)))
                        .append(parameter.getProperty(0) ? "\" multiple=\"multiple\">" : "\">");
                    for (Hashtable entry : lov)
                        html.append("<option value=\"").append(escape(entry.get("value"))).append(selected.contains(entry.get("value")) ? "\" selected=\"selected\">" : "\">")
                            .append(escape(entry.get("value"))).append("</option>");
                    html.append("</select>");
                } else {
                    html.append("<input type=\"text\" name=\"").append(escape(field)).append("\" value=\"").append(escape(text(value))).append("\">");
                    EventTarget lov = getEventTarget("lovFilter");
                    if (parameter instanceof LOVParameter && lov != null)
                        html.append(" ").append(link("Choose " + parameter.getPrompt(), CaboUtils.getSubmitScript(form, fields(lov.getExtraEventParameters(),
                            "event", "lovFilter", "source", lov.getThinBeanTarget(), "bi_lovSource", m_thinBeanName, "bi_lovChildPath", field,
                            "biReturnPage", page(rc)), lov.getDestination())));
                }
                html.append("</td></tr>\n");
            }
        }
        EventTarget target = getEventTarget("bi_selectParams");
        String[][] fields = fields(null, "event", "bi_selectParams", "source", target.getThinBeanTarget(), "bi_viewNames", viewNames.toString());
        html.append("</table>\n<p><button type=\"button\" onclick=\"").append(escape(CaboUtils.getSubmitScript(form, fields, target.getDestination())))
            .append("\">OK</button> ").append(link("Refresh", CaboUtils.getSubmitScript(form, fields))).append("</p>\n");
        rc.getOutputMethod().writeRawText(html.toString());
    }
    /** The LOV of the large list of the request field childPath. */
    public ChildThinBeanUI createLOV(QueryParameterProvider provider, String childPath) {
        return new ValueList(m_thinBeanName, childPath, (LOVParameter) find(childPath)[1], provider.getQueryParameter("biReturnPage"), provider.getQueryParameter("bi_lovFilter"));
    }
    /** bi_lovSelect: entry bi_lovIndex of the list of the request field bi_lovChildPath becomes the parameter's value. */
    public int handleComponentEvent(QueryParameterProvider provider) {
        if (!"bi_lovSelect".equals(provider.getQueryParameter("event"))) return 1;
        Object[] found = find(provider.getQueryParameter("bi_lovChildPath"));
        Parameter parameter = (Parameter) found[1];
        Object value = ((LOVParameter) parameter).getLOV()[Integer.parseInt(provider.getQueryParameter("bi_lovIndex"))].get("value");
        ((ParameterValueManager) ((Object[]) found[0])[3]).setValue(parameter.getName(), new String[] {(String) value});
        return 0;
    }

    // the fields of a script: the extra parameters, then names and values
    private static String[][] fields(Hashtable extra, String... namesValues) {
        List<String[]> fields = new java.util.ArrayList<String[]>();
        for (Object name : extra != null ? extra.keySet() : java.util.Collections.emptySet())
            fields.add(new String[] {(String) name, CaboUtils.quote((String) extra.get(name))});
        for (int i = 0; i + 1 < namesValues.length; i += 2)
            fields.add(new String[] {namesValues[i], CaboUtils.quote(namesValues[i + 1])});
        return fields.toArray(new String[fields.size()][]);
    }
    private static String link(String text, String script) { return "<a href=\"#\" onclick=\"" + escape(script) + "\">" + escape(text) + "</a>"; }
    private static String escape(Object text) { return oracle.cabo.ui.beans.BaseWebBean.escape(text); }
    // the page being rendered
    private static String page(RenderingContext rc) {
        return ((javax.servlet.http.HttpServletRequest) ((oracle.cabo.ui.ServletRenderingContext) rc).getServletRequest()).getRequestURI();
    }

    /** The values of a large list that contain the filter text, each a link that posts its index to the return page. */
    static class ValueList extends BaseThinBeanUI implements ChildThinBeanUI {
        private final String m_source, m_field, m_returnPage, m_filter;
        private final LOVParameter m_parameter;

        ValueList(String source, String field, LOVParameter parameter, String returnPage, String filter) {
            m_source = source; m_field = field; m_parameter = parameter; m_returnPage = returnPage; m_filter = filter != null ? filter : "";
        }
        public void processInput(QueryParameterProvider provider) {}
        public void render(RenderingContext rc) {
            StringBuilder html = new StringBuilder("<p>").append(escape(m_parameter.getPrompt())).append("</p>\n<ul class=\"biLOV\">\n");
            Hashtable[] lov = m_parameter.getLOV();
            for (int i = 0; i < lov.length; i++)
                if (String.valueOf(lov[i].get("value")).contains(m_filter))
                    html.append("<li>").append(link(String.valueOf(lov[i].get("value")), CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), fields(null,
                        "event", "bi_lovSelect", "source", m_source, "bi_lovChildPath", m_field, "bi_lovIndex", String.valueOf(i)), m_returnPage))).append("</li>\n");
            rc.getOutputMethod().writeRawText(html.append("</ul>\n").toString());
        }
    }
}
