// Stand-in for the absent outside class oracle.dss.thin.beans.presentationBuilder.PresentationBuilder: only the members this project calls.
package oracle.dss.thin.beans.presentationBuilder;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.util.ErrorHandler;

public class PresentationBuilder extends Wizard {
    private PresentationCustomizerContext m_presentationCustomizerContext;

    public PresentationBuilder() {}
    public PresentationCustomizerContext getPresentationCustomizerContext() { return m_presentationCustomizerContext; }
    public boolean isEditMode() { throw new UnsupportedOperationException("stand-in"); }
    public void reset() { throw new UnsupportedOperationException("stand-in"); }
    public void setPageVisible(String a0, boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setPresentationCustomizerContext(PresentationCustomizerContext a0) { m_presentationCustomizerContext = a0; }
}
