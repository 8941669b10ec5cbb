// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDMeasure: only the members this project calls.
package oracle.dss.metadataManager.common;

public class MDMeasure extends MDObject {
    public String getAWObjectName() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isAWObject() { throw new UnsupportedOperationException("stand-in"); }
}
