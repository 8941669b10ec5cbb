// Stand-in for the absent outside class oracle.dss.selection.Selection: only the members this project calls;
// the members chosen for one dimension, as steps (action 0 selects, 1 adds, 2 keeps only, 3 removes), storable
// in the catalog as a saved selection.
package oracle.dss.selection;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public class Selection implements Persistable {
    private String m_dimension;
    private final List<MemberStep> m_steps = new ArrayList<MemberStep>();
    private PersistableAttributes m_persistableAttributes;

    public Selection(String dimension) { m_dimension = dimension; }
    public void addStep(MemberStep step) { m_steps.add(step); }
    public String getDimension() { return m_dimension; }
    public Object getStep(int index) { return m_steps.get(index); }
    public void removeAllSteps() { m_steps.clear(); }
    /** The members the steps select, in order. */
    public String[] evaluate() {
        Set<String> members = new LinkedHashSet<String>();
        for (MemberStep step : m_steps) {
            List<?> stepMembers = step.getMembers();
            if (step.getAction() == 0) members.clear();
            if (step.getAction() == 0 || step.getAction() == 1) for (Object member : stepMembers) members.add((String) member);
            else if (step.getAction() == 2) members.retainAll(stepMembers);
            else if (step.getAction() == 3) members.removeAll(stepMembers);
        }
        return members.toArray(new String[members.size()]);
    }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attributes) { return m_persistableAttributes; }
    public void setPersistableAttributes(PersistableAttributes attributes) { m_persistableAttributes = attributes; }
    public AggregateInfo[] getPersistableComponents() { return null; }
    public String getXMLAsString() { throw new UnsupportedOperationException("stand-in"); }
}
