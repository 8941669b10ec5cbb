/*
 * Builds submit components for revertToSavedDef nodes. The factory reads the node's
 * targetPresentationIds into a RevertToSaveBean. That bean adds those ids to its partial-page
 * targets. For each Presentation target whose view has a full path name, it sends a bi_select
 * event that carries that name as bi_fpName.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.dataView.Presentation;

public class RevertToSaveFactory extends BaseSubmitComponentsFactory {

  public List getLocalNames() {
       return _localNames;
  }

  static public class RevertToSaveBean extends SubmitComponents {

    final RevertToSaveFactory factory;
    String[] m_targets;

    public RevertToSaveBean (RevertToSaveFactory factory, String[] targets) {
      this.factory = factory;
      m_targets = targets;
    }

    protected String[] getFullPartialTargets() {
      // The bean's own target ids are appended to whatever the inherited lookup gathers from the
      // object-manager beans.
      return Utils.stringArrayAdd(super.getFullPartialTargets(), m_targets);
    }

  protected void setQueryParameter(ThinBeanUI t, MutableQueryParameterProvider mutableProvider) {
    if (t != null && t instanceof Presentation) {
      Presentation p = (Presentation) t;
      String fpname = null;
      if (p!=null && p.getView() != null && p.getView().getPersistableAttributes(null) != null) {
        fpname = p.getView().getPersistableAttributes(null).getObjectFullPathName();
      }
      // Non-Presentation beans and views without a saved path name get no parameters at all, not
      // even source.
      if (fpname != null) {
              mutableProvider.setQueryParameter("source", t.getThinBeanName());
              mutableProvider.setQueryParameter("event", "bi_select");
              mutableProvider.setQueryParameter("bi_fpName", fpname);
      }
    }
  }

  }

  protected String[] getTargetIds(NodeDef nodeDef){
	  return Utils.getComplexStringProperty(nodeDef, "targetPresentationIds");
  }

  protected SubmitComponents createSubmitComponents(NodeDef nodeDef) {
      String[] targetIds = getTargetIds(nodeDef);
    return new RevertToSaveBean(null, targetIds);
  }

  private static ArrayList _localNames = new ArrayList();
  static {
       _localNames.add("revertToSavedDef");
  }
}
