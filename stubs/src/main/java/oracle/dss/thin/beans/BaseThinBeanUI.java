// Stand-in for the absent outside class oracle.dss.thin.beans.BaseThinBeanUI: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;

public class BaseThinBeanUI implements ThinBeanUI, ErrorHandlerCallback, ThinBeanState {
    protected java.util.Locale m_locale;
    protected String m_thinBeanName;

    private final java.util.Map<String, EventTarget> m_eventTargets = new java.util.HashMap<String, EventTarget>();
    private final java.util.List<ErrorHandler> m_errorHandlers = new java.util.ArrayList<ErrorHandler>();

    protected ThinBean m_extraThinBeanState;

    public BaseThinBeanUI() {}
    /** Script that submits the page's first form with this bean as the source of the event. */
    public String generateOnClickSubmit(String event) {
        return CaboUtils.getSubmitScript(null, new String[][] {{"event", CaboUtils.quote(event)}, {"source", CaboUtils.quote(m_thinBeanName)}});
    }
    public String[] getAlternateSources() { return null; }
    public String getEventOrigin() { return null; }
    public String getEventSource() { return m_thinBeanName; }
    public ThinBeanState getExtraThinBeanState() { return (ThinBeanState) m_extraThinBeanState; }
    public EventTarget getEventTarget(String event) { return m_eventTargets.get(event); }
    public String getThinBeanName() { return m_thinBeanName; }
    public int handleEvent(QueryParameterProvider provider) {
        try {
            return handleComponentEvent(provider);
        } catch (ThinException ex) {
            throw new ThinRuntimeException(ex.getMessage(), ex);
        }
    }
    /** The bean's own event handling; a bean that has none leaves the event to others. */
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException { return 1; }
    /** Writes the bean as plain HTML; a bean with no view of its own writes nothing. */
    public void render(oracle.cabo.ui.RenderingContext rc) {}
    /** Reports an error to the error handlers added to this bean. */
    protected void reportError(Throwable ex, String method) {
        for (ErrorHandler handler : m_errorHandlers) handler.error(ex, getClass().getName(), method);
    }
    public void setEventTarget(String event, EventTarget target) { m_eventTargets.put(event, target); }
    /** The stand-in's own: this bean takes the other's event targets (a view that replaces it). */
    public void setEventTargets(BaseThinBeanUI other) { m_eventTargets.putAll(other.m_eventTargets); }
    public void setLocale(java.util.Locale locale) { m_locale = locale; }
    public void setBaseState() {}
    public void setThinBeanName(String name) { m_thinBeanName = name; }
    public void addErrorHandler(ErrorHandler handler) { if (handler != null) m_errorHandlers.add(handler); }
    public void establishBaseState() throws ThinException {}
    public void establishCheckpointState() throws ThinException {}
}
