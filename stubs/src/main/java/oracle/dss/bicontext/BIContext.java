// Stand-in for the absent outside class oracle.dss.bicontext.BIContext: only the members this project calls.
package oracle.dss.bicontext;

public interface BIContext {
    void destroySubcontext(String a0) throws javax.naming.NamingException;
    javax.naming.NameParser getNameParser(String a0);
    Privilege getPrivilege(String a0) throws BIOperationNotSupportedException;
    Object lookup(String a0, Object a1, java.util.Hashtable a2);
    void unbind(String a0) throws javax.naming.NamingException;
}
