// Stand-in for the absent outside class oracle.dss.selection.SelectionException: only the members this project calls.
package oracle.dss.selection;

public class SelectionException extends Exception {
}
