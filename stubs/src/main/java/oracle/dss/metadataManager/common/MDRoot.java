// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDRoot: only the members this project calls.
package oracle.dss.metadataManager.common;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.Privilege;
import oracle.dss.util.persistence.Persistable;

public class MDRoot implements BIContext {
    public void bind(String a0, Persistable a1) throws javax.naming.NamingException { throw new UnsupportedOperationException("stand-in"); }
    public Object lookup(String a0, java.util.Hashtable a1) { throw new UnsupportedOperationException("stand-in"); }
    public void rebind(String a0, Persistable a1) throws javax.naming.NamingException { throw new UnsupportedOperationException("stand-in"); }
    public void destroySubcontext(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public javax.naming.NameParser getNameParser(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public Privilege getPrivilege(String a0) throws BIOperationNotSupportedException { throw new UnsupportedOperationException("stand-in"); }
    public Object lookup(String a0, Object a1, java.util.Hashtable a2) { throw new UnsupportedOperationException("stand-in"); }
    public void unbind(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
