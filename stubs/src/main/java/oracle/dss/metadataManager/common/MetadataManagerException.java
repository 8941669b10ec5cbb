// Stand-in for the absent outside class oracle.dss.metadataManager.common.MetadataManagerException: only the members this project calls.
package oracle.dss.metadataManager.common;

public class MetadataManagerException extends Exception {
}
