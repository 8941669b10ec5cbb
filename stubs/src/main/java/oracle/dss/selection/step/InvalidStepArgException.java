// Stand-in for the absent outside class oracle.dss.selection.step.InvalidStepArgException: only the members this project calls.
package oracle.dss.selection.step;

public class InvalidStepArgException extends Exception {
}
