// Stand-in for the absent outside class oracle.dss.selection.Selection: only the members this project calls.
package oracle.dss.selection;

import oracle.dss.selection.step.MemberStep;

public class Selection {
    public void addStep(MemberStep a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getDimension() { throw new UnsupportedOperationException("stand-in"); }
    public Object getStep(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public void removeAllSteps() { throw new UnsupportedOperationException("stand-in"); }
}
