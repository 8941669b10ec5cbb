/*
 * Acts as one control that forwards a single submit to several other beans. Target ids are
 * collected with addTargetId, and both the partial-page targets and the event dispatch resolve
 * those ids through the object manager. setObjectManager must therefore be called first, or both
 * methods do nothing. getSubmitJavaScript produces the client script that posts a bi_lisItems
 * event with this bean as source, and handleComponentEvent then relays the request to every
 * target.
 */
package oracle.dss.addins.thin.common;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;

public class SubmitComponents extends BaseThinBeanUI {

    public void setObjectManager(ObjectManager om) {
        _objectManager = om;
    }

    public ObjectManager getObjectManager() {
        return _objectManager;
    }

    public SubmitComponents() {
    }

    /**
     *  Adds the id of a bean whose events are handled by this component.
     *  The bean is looked up through the object manager.
     */
    public void addTargetId(String target) {
        _targetTagIds.add(target);
    }

    /**
     * Concatenates the partial targets of every target bean that supports partial page rendering.
     * Beans that do not are skipped, and the result stays null when none qualify.
     */
    protected String[] getFullPartialTargets() {
        if (_objectManager == null)
          return null;
        String[] targets = null;

        for (int i = 0; i < _targetTagIds.size(); i++) {
            String tagId = (String)_targetTagIds.get(i);
            ThinBeanUI currBean = (ThinBeanUI)_objectManager.get(tagId);
            if (currBean instanceof PartialPageSupport) {
              PartialPageSupport pps = (PartialPageSupport) currBean;
              targets = Utils.stringArrayAdd(targets, pps.getPartialTargets());
            }
        }
        return targets;
    }


    /**
     *  Passes the event on to each of the target beans, after setting
     *  the query parameters for each of them.
     * @throws ThinException
     */
    public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException {
        if (_objectManager == null)
          return 1;

        // The cast requires a servlet-backed provider. Its request and response are wrapped so
        // that each target can be given its own source parameter before it handles the event.
        ServletQueryParameterProvider sppp = (ServletQueryParameterProvider) qpp;
        MutableQueryParameterProvider providerWrapper = new MutableQueryParameterProvider(sppp.getHttpServletRequest(),
                                                                                              sppp.getHttpServletResponse());
        for (int i = 0; i < _targetTagIds.size(); i++) {
            String tagId = (String)_targetTagIds.get(i);
            ThinBeanUI currBean = (ThinBeanUI)_objectManager.get(tagId);
            setQueryParameter(currBean, providerWrapper);
            currBean.handleEvent(providerWrapper);
        }

        return 1;
    }

    /**
     * Subclasses override this hook to add more parameters; the base version sets only source to
     * the target bean's name.
     */
    protected void setQueryParameter(ThinBeanUI t, MutableQueryParameterProvider mutableProvider) {
        mutableProvider.setQueryParameter("source", t.getThinBeanName());
    }



    public String getSubmitJavaScript(RenderingContext rc, String formName) {
    String javaScript = null;
        String[][] params = new String[][]{{"source", getThinBeanName()},{"event", "bi_lisItems"}};
      boolean canDoPartialPage = CaboUtils.supportsPartialPage(rc);

      if (canDoPartialPage) {
        for (int i = 0; i < params.length; i++) {
          if (params[i][1] != null) {
            params[i][1] = CaboUtils.createStringLiteral(params[i][1]);
          }
        }
      } else {
        // Without partial page support, each value is enclosed in single quotes around its string
        // literal before being passed to the form-submit script.
        for (int i = 0; i < params.length; i++) {
          if (params[i][1] != null) {
            params[i][1] = new StringBuffer().append("'").append(CaboUtils.createStringLiteral(params[i][1])).append("'").toString();
          }
        }
      }

      // A partial page submit refreshes the targets from getFullPartialTargets, which subclasses
      // may extend; a full submit gets a trailing semicolon.
      if (canDoPartialPage) {
        String target = null;
        javaScript = CaboUtils.getPartialPageOnClickSubmitFormScript(rc, formName, target, null, params,
            getFullPartialTargets());
      } else {
        javaScript = new StringBuffer().append(CaboUtils.createSubmitFormScript(rc, formName, params, false)).append(";").toString();
      }

    return javaScript;
    }


    /** The ids of Bean objects. */
    private Vector _targetTagIds = new Vector();
    /** The object manager */
    private ObjectManager _objectManager;
}
