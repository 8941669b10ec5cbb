// Stand-in for the absent outside class oracle.dss.datautil.QueryContext: only the members this project calls;
// what a query is to the calculation builder (the stand-in Query is one).
package oracle.dss.datautil;

public interface QueryContext {
}
