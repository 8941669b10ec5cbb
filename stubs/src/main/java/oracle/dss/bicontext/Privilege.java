// Stand-in for the absent outside class oracle.dss.bicontext.Privilege: only the members this project calls.
package oracle.dss.bicontext;

public class Privilege {
    public boolean implies(Object a0) { throw new UnsupportedOperationException("stand-in"); }
    public static final Object WRITE = new Object();
}
