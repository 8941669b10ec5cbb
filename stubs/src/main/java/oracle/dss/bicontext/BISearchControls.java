// Stand-in for the absent outside class oracle.dss.bicontext.BISearchControls: only the members this project calls.
package oracle.dss.bicontext;

public class BISearchControls extends javax.naming.directory.SearchControls {
    private BIFilter m_resultFilter;

    public BISearchControls() {}
    public BIFilter getResultFilter() { return m_resultFilter; }
    public void setResultFilter(BIFilter resultFilter) { m_resultFilter = resultFilter; }
}
