// Stand-in for the absent outside class oracle.dss.datautil.CalcStepStorageUtils: only the members this project calls.
package oracle.dss.datautil;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.selection.calcStep.CalcStep;

public class CalcStepStorageUtils {
    protected CalcStepStorageUtils() {}
    public CalcStepStorageUtils(MetadataManager a0) {}
    public MDObject getMDObject(CalcStep a0) { throw new UnsupportedOperationException("stand-in"); }
    public CalcStep loadCalcStep(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
