// Stand-in for the absent outside class oracle.dss.selection.calcStep.CalcStep: only the members this project calls.
package oracle.dss.selection.calcStep;

public class CalcStep {
}
