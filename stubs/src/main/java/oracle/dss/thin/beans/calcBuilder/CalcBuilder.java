// Stand-in for the absent outside class oracle.dss.thin.beans.calcBuilder.CalcBuilder: only the members this project calls;
// a wizard that builds a calculated measure over the cube's measures (a kind of MDMeasure.RULES and its operands) and
// names it, or edits the stored one of its context's calc step. Finish stores it in the catalog (CalcStepStorageUtils)
// and hands its step to the context; what cannot be stored stays on the page as its message.
package oracle.dss.thin.beans.calcBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dss.datautil.CalcStepStorageUtils;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wizard.Wizard;

public class CalcBuilder extends Wizard {
    private static final String[] FIELDS = {"rule", "measure", "second", "dimension", "name"};

    private CalcCustomizerContext m_calcCustomizerContext;
    // the calculation edited (null: a new one), and the values of the fields
    private MDMeasure m_edited;
    private final Map<String, String> m_values = new HashMap<String, String>();
    private final Fields m_fields = new Fields();

    public CalcBuilder() {
        addStep("calc", "Calculation");
        addStep("name", "Name");
    }
    public CalcCustomizerContext getCalcCustomizerContext() { return m_calcCustomizerContext; }
    public void setCalcCustomizerContext(CalcCustomizerContext context) { m_calcCustomizerContext = context; }
    public String getTitle() { return m_edited != null ? "Edit Calculation" : "New Calculation"; }

    /** Starts over on the calculation of the context's step, or on a new one. */
    public void reset() {
        CalcStep step = m_calcCustomizerContext.getCalcStep();
        m_edited = step == null ? null : step.getMeasure();
        String[] operands = m_edited == null ? new String[2] : m_edited.getOperands();
        boolean share = m_edited != null && "share".equals(m_edited.getRule());
        m_values.put("rule", m_edited == null ? MDMeasure.RULES[0] : m_edited.getRule());
        m_values.put("measure", operands[0]);
        m_values.put(share ? "dimension" : "second", operands[1]);
        m_values.put(share ? "second" : "dimension", null);
        m_values.put("name", m_edited == null ? "" : m_edited.getLabel());
        m_fields.setThinBeanName(getThinBeanName());
        first();
    }
    protected String getStepContent(String id) { return m_fields.content(id); }
    protected void applyStep(String id, QueryParameterProvider provider) throws ThinException { m_fields.apply(provider); }
    protected void finish() throws ThinException {
        String rule = m_values.get("rule");
        MDMeasure measure = new CalcStepStorageUtils(m_calcCustomizerContext.getMetadataManager()).store(m_edited, m_values.get("name"), rule,
            new String[] {m_values.get("measure"), m_values.get("share".equals(rule) ? "dimension" : "second")});
        m_calcCustomizerContext.setCalcStep(new CalcStep(measure));
    }

    // the fields of the steps, named after the builder
    private class Fields extends ThinBeanDialog {
        String content(String step) {
            if ("name".equals(step)) return "<p>Name " + text("name", m_values.get("name")) + "</p>\n";
            Cube cube = m_calcCustomizerContext.getMetadataManager().getCube();
            List<String> rules = new ArrayList<String>(), measures = new ArrayList<String>(), dimensions = new ArrayList<String>();
            for (int r = 0; r < MDMeasure.RULES.length; r++) {
                rules.add(MDMeasure.RULES[r]);
                rules.add(CalcStepStorageUtils.RULE_LABELS[r]);
            }
            // a calculation is not an operand of its own
            for (String measure : cube.getMembers(Cube.MEASURES))
                if (m_edited == null || !measure.equals(m_edited.getUniqueID())) {
                    measures.add(measure);
                    measures.add(cube.getLabel(Cube.MEASURES, measure));
                }
            for (String dimension : cube.getDimensions())
                if (!dimension.equals(Cube.MEASURES)) {
                    dimensions.add(dimension);
                    dimensions.add(dimension);
                }
            String[] measureOptions = measures.toArray(new String[0]);
            return "<p>Calculation " + select("rule", m_values.get("rule"), rules.toArray(new String[0])) + "</p>\n<p>Measure "
                + select("measure", m_values.get("measure"), measureOptions) + "</p>\n<p>Second measure (difference, ratio) "
                + select("second", m_values.get("second"), measureOptions) + "</p>\n<p>Total over (share of total) "
                + select("dimension", m_values.get("dimension"), dimensions.toArray(new String[0])) + "</p>\n";
        }
        public void apply(QueryParameterProvider provider) {
            for (String name : FIELDS) m_values.put(name, field(provider, name, m_values.get(name)));
        }
    }
}
