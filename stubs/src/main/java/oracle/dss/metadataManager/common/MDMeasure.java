// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDMeasure: only the members this project calls;
// a measure of the cube, with the name of its analytic-workspace object (null: it is none), or a calculated measure
// whose values the cube computes from its operands by its rule (stored in the catalog, see MDRoot).
package oracle.dss.metadataManager.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public class MDMeasure extends MDObject implements Persistable {
    /** The rules of a calculated measure: operands a b, a - b; a b, a / b; a d, a in percent of its total over dimension d. */
    public static final String[] RULES = {"difference", "ratio", "share"};

    private String m_uniqueID;
    private String m_awObjectName;
    private String m_label;
    private String m_rule;
    private String[] m_operands;
    private PersistableAttributes m_persistableAttributes;

    public MDMeasure(String awObjectName) { m_uniqueID = m_awObjectName = awObjectName; }
    /** A calculated measure: its id, its label, one of RULES and the operands the rule takes. */
    public MDMeasure(String uniqueID, String label, String rule, String[] operands) {
        if (!Arrays.asList(RULES).contains(rule) || operands.length != 2) throw new IllegalArgumentException("no calculation " + rule + " of " + Arrays.toString(operands));
        m_uniqueID = uniqueID;
        m_label = label;
        m_rule = rule;
        m_operands = operands.clone();
    }
    public String getUniqueID() { return m_uniqueID; }
    public String getAWObjectName() { return m_awObjectName; }
    public boolean isAWObject() { return m_awObjectName != null; }
    public String getLabel() { return m_label; }
    public String getRule() { return m_rule; }
    public String[] getOperands() { return m_operands.clone(); }

    // the value at a tuple whose measure is this calculation; null where an operand has no data or a divisor is 0
    Double getValue(Cube cube, Map<String, String> tuple) {
        Map<String, String> operand = new HashMap<String, String>(tuple);
        operand.put(Cube.MEASURES, m_operands[0]);
        Double a = cube.getValue(operand);
        if (m_rule.equals("share")) operand.remove(m_operands[1]);
        else operand.put(Cube.MEASURES, m_operands[1]);
        Double b = cube.getValue(operand);
        if (a == null || b == null || (!m_rule.equals("difference") && b.doubleValue() == 0)) return null;
        return m_rule.equals("difference") ? a - b : m_rule.equals("ratio") ? a / b : 100 * a / b;
    }

    public PersistableAttributes getPersistableAttributes(PersistableAttributes attributes) { return m_persistableAttributes; }
    public void setPersistableAttributes(PersistableAttributes attributes) { m_persistableAttributes = attributes; }
    public AggregateInfo[] getPersistableComponents() { return null; }
    public String getXMLAsString() { throw new UnsupportedOperationException("stand-in"); }
}
