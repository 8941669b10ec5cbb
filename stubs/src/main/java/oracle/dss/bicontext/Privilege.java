// Stand-in for the absent outside class oracle.dss.bicontext.Privilege: only the members this project calls;
// what a user may do with a catalog folder or object (read always, write when the catalog lets it be changed).
package oracle.dss.bicontext;

public class Privilege {
    public static final Object WRITE = new Object();
    private final boolean m_write;

    public Privilege(boolean write) { m_write = write; }
    public boolean implies(Object privilege) { return privilege != WRITE || m_write; }
}
