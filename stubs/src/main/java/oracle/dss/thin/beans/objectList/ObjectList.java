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

    protected ObjectList() {}
    public ObjectList(BIContext a0) {}
    public Presentation getPresentation() { return m_presentation; }
    public void handleInitAction() { throw new UnsupportedOperationException("stand-in"); }
    public void setObjectTypes(String[] a0) { m_objectTypes = a0; }
    public void setPaths(String[] a0) { m_paths = a0; }
    public void setPresentation(Presentation a0) { m_presentation = a0; }
}
