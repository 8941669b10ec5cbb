// Stand-in for the absent outside class oracle.dss.thin.beans.objectList.ObjectList: only the members this project calls.
package oracle.dss.thin.beans.objectList;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.util.ErrorHandler;

public class ObjectList extends PersistentThinList {
    private Presentation m_presentation;
    private String[] m_objectTypes;
    private String[] m_paths;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    protected ObjectList() {}
    public ObjectList(BIContext a0) {}
    public Presentation getPresentation() { return m_presentation; }
    public void handleInitAction() { throw new UnsupportedOperationException("stand-in"); }
    public void setObjectTypes(String[] a0) { m_objectTypes = a0; }
    public void setPaths(String[] a0) { m_paths = a0; }
    public void setPresentation(Presentation a0) { m_presentation = a0; }
    public java.util.ArrayList getArrayList() { throw new UnsupportedOperationException("stand-in"); }
    public int getCurrentIndex() { throw new UnsupportedOperationException("stand-in"); }
    public String getListLabel() { throw new UnsupportedOperationException("stand-in"); }
    public String getNoneItemText() { throw new UnsupportedOperationException("stand-in"); }
    public int getSelectCount() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.List getSelectedItems() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isItemSelected(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public EventTarget getEventTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public int handleEvent(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventTarget(String a0, EventTarget a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
