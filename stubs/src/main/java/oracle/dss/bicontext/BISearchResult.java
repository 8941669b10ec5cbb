// Stand-in for the absent outside class oracle.dss.bicontext.BISearchResult: only the members this project calls.
package oracle.dss.bicontext;

public class BISearchResult {
    public String getObjectType() { throw new UnsupportedOperationException("stand-in"); }
}
