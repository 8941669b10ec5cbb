// Stand-in for the absent outside class oracle.dss.thin.beans.gridView.ThinGridView: only the members this project calls;
// a view of cells with formats by measure ("": of every measure, when a measure has none of its own): a number format,
// and colours of the cells above or below a threshold.
package oracle.dss.thin.beans.gridView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Map;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

public class ThinGridView extends ThinDataviewCommon {
    private final Map<String, DecimalFormat> m_numberFormats = new HashMap<String, DecimalFormat>();
    // by '>' (above) or '<' (below) and the measure: the threshold and the colour
    private final Map<String, Object[]> m_conditions = new HashMap<String, Object[]>();

    /** The number format of a measure's cells, or null. */
    public DecimalFormat getNumberFormat(String measure) { return m_numberFormats.get(measure); }
    /** Sets (null: removes) the number format of a measure's cells. */
    public void setNumberFormat(String measure, DecimalFormat format) {
        if (format == null) m_numberFormats.remove(measure);
        else m_numberFormats.put(measure, format);
    }
    /** A number format of so many decimals, with or without a thousands separator, after a currency symbol ("": none). */
    public DecimalFormat createNumberFormat(int decimals, boolean thousands, String currency) {
        DecimalFormat format = new DecimalFormat(thousands ? "#,##0" : "0", DecimalFormatSymbols.getInstance(m_locale != null ? m_locale : java.util.Locale.getDefault()));
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        format.setPositivePrefix(currency);
        format.setNegativePrefix("-" + currency);
        return format;
    }
    /** The threshold and the colour of a measure's cells above (or below) it, or null. */
    public Object[] getCondition(String measure, boolean above) { return m_conditions.get((above ? ">" : "<") + measure); }
    /** Colours a measure's cells above (or below) the threshold; a null threshold removes the condition. */
    public void setCondition(String measure, boolean above, Double threshold, String colour) {
        if (threshold == null) m_conditions.remove((above ? ">" : "<") + measure);
        else m_conditions.put((above ? ">" : "<") + measure, new Object[] {threshold, colour});
    }
    // the entry of the measure, else of every measure
    private static <T> T find(Map<String, T> entries, String prefix, String measure) {
        T entry = measure == null ? null : entries.get(prefix + measure);
        return entry != null ? entry : entries.get(prefix);
    }

    protected String cell(int r, int c) {
        Object value = getDataSource().getValue(r, c, "value");
        String measure = getDataSource() instanceof Query ? ((Query) getDataSource()).getCellMembers(r, c).get(Cube.MEASURES) : null;
        DecimalFormat format = find(m_numberFormats, "", measure);
        String colour = null;
        for (int i = 0; i < 2 && colour == null && value instanceof Number; i++) {
            Object[] condition = find(m_conditions, i == 0 ? ">" : "<", measure);
            double difference = condition == null ? 0 : ((Number) value).doubleValue() - (Double) condition[0];
            if (i == 0 ? difference > 0 : difference < 0) colour = (String) condition[1];
        }
        if (format == null && colour == null) return super.cell(r, c);
        return "<td class=\"biValue\"" + attr("style", colour == null ? null : "background-color:" + colour) + ">"
            + (format != null && value instanceof Number ? escape(format.format(value)) : format(value)) + "</td>";
    }
}
