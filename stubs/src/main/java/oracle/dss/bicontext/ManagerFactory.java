// Stand-in for the absent outside class oracle.dss.bicontext.ManagerFactory: only the members this project calls.
package oracle.dss.bicontext;

public class ManagerFactory {
    public Object lookupManager(int a0, Object a1, boolean a2) { throw new UnsupportedOperationException("stand-in"); }
}
