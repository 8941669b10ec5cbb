// Stand-in for the absent outside class oracle.dss.selection.calcStep.CalcStep: only the members this project calls;
// a step that selects a calculated measure of the cube.
package oracle.dss.selection.calcStep;

import oracle.dss.metadataManager.common.MDMeasure;

public class CalcStep {
    private final MDMeasure m_measure;

    public CalcStep(MDMeasure measure) { m_measure = measure; }
    public MDMeasure getMeasure() { return m_measure; }
}
