// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDObject: only the members this project calls.
package oracle.dss.metadataManager.common;

public class MDObject {
    public String getUniqueID() { throw new UnsupportedOperationException("stand-in"); }
}
