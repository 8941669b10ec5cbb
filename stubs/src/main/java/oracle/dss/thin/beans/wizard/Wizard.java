// Stand-in for the absent outside class oracle.dss.thin.beans.wizard.Wizard: only the members this project calls;
// a page of steps shown one at a time as a plain HTML form. Its buttons send bi_back, bi_next, bi_finish (each applies
// the step's fields first; a value that cannot be applied stays on the page as its message) and bi_cancel, and each
// tells the wizard listeners.
package oracle.dss.thin.beans.wizard;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class Wizard extends BasePageThinBeanUI {
    // the steps: id and title, in order
    private final java.util.List<String[]> m_steps = new java.util.ArrayList<String[]>();
    private final java.util.Set<String> m_hidden = new java.util.HashSet<String>();
    private final java.util.List<WizardListener> m_listeners = new java.util.ArrayList<WizardListener>();
    private String m_current;

    public void addWizardListener(WizardListener listener) { m_listeners.add(listener); }
    protected void addStep(String id, String title) { m_steps.add(new String[] {id, title}); }
    public void setPageVisible(String id, boolean visible) {
        if (visible) m_hidden.remove(id);
        else m_hidden.add(id);
    }
    /** Whether the step is one of those shown. */
    protected boolean isStepShown(String id) { return !m_hidden.contains(id); }
    /** The steps shown: id and title, each. */
    public java.util.List<String[]> getShownSteps() {
        java.util.List<String[]> shown = new java.util.ArrayList<String[]>();
        for (String[] step : m_steps) if (isStepShown(step[0])) shown.add(step);
        return shown;
    }
    /** The index of the current step among those shown (the first when it is not shown). */
    public int getCurrentIndex() {
        java.util.List<String[]> shown = getShownSteps();
        for (int i = 0; i < shown.size(); i++) if (shown.get(i)[0].equals(m_current)) return i;
        return 0;
    }
    protected String getCurrentStep() { return getShownSteps().isEmpty() ? null : getShownSteps().get(getCurrentIndex())[0]; }
    /** Starts again at the first step shown. */
    protected void first() {
        m_current = getShownSteps().isEmpty() ? null : getShownSteps().get(0)[0];
        setMessage(null);
    }
    public String getStatus() { return "Step " + (getCurrentIndex() + 1) + " of " + getShownSteps().size(); }
    public String[][] getPageButtons() {
        int index = getCurrentIndex(), last = getShownSteps().size() - 1;
        java.util.List<String[]> buttons = new java.util.ArrayList<String[]>();
        if (index > 0) buttons.add(new String[] {"Back", "bi_back"});
        if (index < last) buttons.add(new String[] {"Next", "bi_next"});
        buttons.add(new String[] {"Finish", "bi_finish"});
        buttons.add(new String[] {"Cancel", "bi_cancel"});
        return buttons.toArray(new String[0][]);
    }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        String event = provider.getQueryParameter("event");
        int type = "bi_back".equals(event) ? WizardEvent.BACK : "bi_next".equals(event) ? WizardEvent.NEXT
            : "bi_finish".equals(event) ? WizardEvent.FINISH : "bi_cancel".equals(event) ? WizardEvent.CANCEL : 0;
        if (type == 0) return 1;
        if (type != WizardEvent.CANCEL) {
            try {
                if (getCurrentStep() != null) applyStep(getCurrentStep(), provider);
                if (type == WizardEvent.FINISH) finish();
            } catch (IllegalArgumentException e) {
                setMessage(e.getMessage());
                return 0;
            }
            setMessage(null);
            int index = getCurrentIndex() + (type == WizardEvent.BACK ? -1 : type == WizardEvent.NEXT ? 1 : 0);
            if (index >= 0 && index < getShownSteps().size()) m_current = getShownSteps().get(index)[0];
        }
        for (WizardListener listener : new java.util.ArrayList<WizardListener>(m_listeners))
            listener.handleWizardEvent(new WizardEvent(this, type, provider));
        return 0;
    }
    /** Applies the fields of a step. */
    protected void applyStep(String id, QueryParameterProvider provider) throws ThinException {}
    /** Ends the work of the wizard, before the listeners are told. */
    protected void finish() throws ThinException {}
    /** The fields of a step as HTML. */
    protected String getStepContent(String id) { return ""; }
    public void render(RenderingContext rc) {
        String step = getCurrentStep();
        if (step != null)
            rc.getOutputMethod().writeRawText("<div class=\"biWizard\">" + messageHtml() + getStepContent(step) + "</div>\n");
    }
}
