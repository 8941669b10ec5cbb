// Stand-in for the absent outside class oracle.dss.bicontext.BIContext: only the members this project calls.
package oracle.dss.bicontext;

public interface BIContext {
    void destroySubcontext(String name) throws javax.naming.NamingException;
    javax.naming.NameParser getNameParser(String path);
    Privilege getPrivilege(String name) throws BIOperationNotSupportedException;
    Object lookup(String name, Object target, java.util.Hashtable parameters);
    void unbind(String name) throws javax.naming.NamingException;
}
