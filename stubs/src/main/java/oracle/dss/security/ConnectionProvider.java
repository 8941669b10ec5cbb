// Stand-in for the absent outside class oracle.dss.security.ConnectionProvider: only the members this project calls.
package oracle.dss.security;

public interface ConnectionProvider {
    Object connect(java.util.Hashtable context) throws BISecurityException;
}
