// Stand-in for the absent outside class oracle.dss.bicontext.BIFilter: only the members this project calls.
package oracle.dss.bicontext;

public interface BIFilter {
    // true when the object found is kept
    boolean evaluate(BISearchResult value);
}
