// Stand-in for the absent outside class oracle.dss.thin.beans.presentationBuilder.PresentationBuilder: only the members this project calls.
package oracle.dss.thin.beans.presentationBuilder;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.util.ErrorHandler;

public class PresentationBuilder extends Wizard {
    private PresentationCustomizerContext m_presentationCustomizerContext;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public PresentationBuilder() {}
    public PresentationCustomizerContext getPresentationCustomizerContext() { return m_presentationCustomizerContext; }
    public boolean isEditMode() { throw new UnsupportedOperationException("stand-in"); }
    public void reset() { throw new UnsupportedOperationException("stand-in"); }
    public void setPageVisible(String a0, boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setPresentationCustomizerContext(PresentationCustomizerContext a0) { m_presentationCustomizerContext = a0; }
    public EventTarget getEventTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public int handleEvent(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventTarget(String a0, EventTarget a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
