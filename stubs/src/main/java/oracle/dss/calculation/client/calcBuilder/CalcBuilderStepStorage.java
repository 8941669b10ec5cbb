// Stand-in for the absent outside class oracle.dss.calculation.client.calcBuilder.CalcBuilderStepStorage: only the members this project calls.
package oracle.dss.calculation.client.calcBuilder;

import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;

public class CalcBuilderStepStorage {
    private javax.swing.JFrame m_parentFrame;

    protected CalcBuilderStepStorage() {}
    public CalcBuilderStepStorage(Object a0, Object a1, QueryContext a2, MetadataManager a3) {}
    public Object invoke() { throw new UnsupportedOperationException("stand-in"); }
    public void setParentFrame(javax.swing.JFrame a0) { m_parentFrame = a0; }
}
