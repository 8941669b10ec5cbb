// Stand-in for the absent outside class oracle.dss.appmodule.client.BISessionException: only the members this project calls.
package oracle.dss.appmodule.client;

public class BISessionException extends Exception {
}
