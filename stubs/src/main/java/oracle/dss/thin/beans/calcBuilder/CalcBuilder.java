// Stand-in for the absent outside class oracle.dss.thin.beans.calcBuilder.CalcBuilder: only the members this project calls.
package oracle.dss.thin.beans.calcBuilder;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.util.ErrorHandler;

public class CalcBuilder extends Wizard {
    private CalcCustomizerContext m_calcCustomizerContext;

    public CalcBuilder() {}
    public CalcCustomizerContext getCalcCustomizerContext() { return m_calcCustomizerContext; }
    public void reset() { throw new UnsupportedOperationException("stand-in"); }
    public void setCalcCustomizerContext(CalcCustomizerContext a0) { m_calcCustomizerContext = a0; }
}
