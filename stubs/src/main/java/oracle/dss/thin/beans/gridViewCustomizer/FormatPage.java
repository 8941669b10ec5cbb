// Stand-in for the absent outside class oracle.dss.thin.beans.gridViewCustomizer.FormatPage: only the members this project calls;
// a page of the format customizer over a grid view, for one measure or all: the stoplight (cells below a value red,
// above another green), the number format (decimals, thousands separator, currency symbol) or a conditional format
// (cells above or below a value in a colour). A value that is not a number is refused and changes nothing.
package oracle.dss.thin.beans.gridViewCustomizer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.gridView.ThinGridView;

public class FormatPage extends ThinBeanDialog {
    /** The pages, by their index in the format customizer. */
    public static final int STOPLIGHT = 0, NUMBER = 1, CONDITIONAL = 2;
    private static final String[] TITLES = {"Stoplight Format", "Number Format", "Conditional Format"};
    private static final String[] COLOURS = {"red", "Red", "yellow", "Yellow", "green", "Green", "blue", "Blue"};

    private final int m_kind;
    private final ThinGridView m_view;
    private String m_measure = "";

    public FormatPage(int kind, ThinGridView view) {
        m_kind = kind;
        m_view = view;
    }
    public String getTitle() { return TITLES[m_kind]; }
    /** Starts on the measure the request names (the page's field measure), else on every measure. */
    public void init(QueryParameterProvider provider) { m_measure = field(provider, "measure", ""); }

    public String getContent() {
        StringBuilder html = new StringBuilder("<p>Measure ").append(select("measure", m_measure, measures())).append("</p>\n");
        if (m_kind == NUMBER) {
            DecimalFormat format = m_view.getNumberFormat(m_measure);
            html.append("<p>Decimals ").append(text("decimals", format == null ? "" : String.valueOf(format.getMaximumFractionDigits())))
                .append(" Thousands separator ").append(select("thousands", String.valueOf(format != null && format.isGroupingUsed()), "false", "No", "true", "Yes"))
                .append(" Currency symbol ").append(text("currency", format == null ? "" : format.getPositivePrefix())).append("</p>\n");
        } else if (m_kind == STOPLIGHT) {
            html.append("<p>Red below ").append(text("below", threshold(false))).append(" Green above ").append(text("above", threshold(true))).append("</p>\n");
        } else {
            html.append("<p>Cells ").append(select("above", "true", "true", "above", "false", "below")).append(' ').append(text("value", ""))
                .append(" in ").append(select("colour", null, COLOURS)).append("</p>\n");
        }
        return html.toString();
    }
    public void apply(QueryParameterProvider provider) {
        String measure = field(provider, "measure", m_measure);
        if (m_kind == NUMBER) {
            String decimals = field(provider, "decimals", ""), currency = field(provider, "currency", "");
            boolean thousands = Boolean.parseBoolean(field(provider, "thousands", "false"));
            int places;
            try {
                places = decimals.length() == 0 ? 0 : Integer.parseInt(decimals);
            } catch (NumberFormatException e) {
                places = -1;
            }
            if (places < 0 || places > 9) throw new IllegalArgumentException("Decimals must be a whole number from 0 to 9: " + decimals);
            m_view.setNumberFormat(measure, decimals.length() == 0 && !thousands && currency.length() == 0 ? null : m_view.createNumberFormat(places, thousands, currency));
        } else if (m_kind == STOPLIGHT) {
            Double below = number(field(provider, "below", ""), "Red below"), above = number(field(provider, "above", ""), "Green above");
            m_view.setCondition(measure, false, below, "red");
            m_view.setCondition(measure, true, above, "green");
        } else {
            Double value = number(field(provider, "value", ""), "The value");
            if (value == null) throw new IllegalArgumentException("Enter the value the cells are compared with");
            m_view.setCondition(measure, Boolean.parseBoolean(field(provider, "above", "true")), value, field(provider, "colour", "red"));
        }
        m_measure = measure;
    }
    // the number a field holds, or null when it is empty
    private static Double number(String text, String name) {
        try {
            return text.length() == 0 ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " must be a number: " + text);
        }
    }
    private String threshold(boolean above) {
        Object[] condition = m_view.getCondition(m_measure, above);
        return condition == null ? "" : java.math.BigDecimal.valueOf((Double) condition[0]).stripTrailingZeros().toPlainString();
    }
    // every measure, then those of the view's query (of the cube, when the query holds none): id and label, each
    private String[] measures() {
        List<String> options = new ArrayList<String>();
        options.add("");
        options.add("All measures");
        if (m_view.getDataSource() instanceof Query) {
            Query query = (Query) m_view.getDataSource();
            Cube cube = ((MetadataManager) query.getMetadataManager()).getCube();
            for (String measure : query.getMeasures() != null ? java.util.Arrays.asList(query.getMeasures()) : cube.getMembers(Cube.MEASURES)) {
                options.add(measure);
                options.add(cube.getLabel(Cube.MEASURES, measure));
            }
        }
        return options.toArray(new String[0]);
    }
}
