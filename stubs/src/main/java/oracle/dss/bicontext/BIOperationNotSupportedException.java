// Stand-in for the absent outside class oracle.dss.bicontext.BIOperationNotSupportedException: only the members this project calls.
package oracle.dss.bicontext;

public class BIOperationNotSupportedException extends Exception {
}
