// Stand-in for the absent outside class oracle.dss.bicontext.ObjectFactory: only the members this project calls.
package oracle.dss.bicontext;

public class ObjectFactory {
    public void setObjectInstanceClassName(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
}
