/*
 * Builds buttons whose click runs a form-submit script produced at render time. createButtonBean
 * makes a PartialButtonBean with partial rendering on and the targets from getPartialTargets, and
 * getButtonDataObject pairs that bean with the name/value pairs from the subclass's
 * getExtraParameters in a SubmitFormDataObject. That data object's selectValue asks CaboUtils for
 * the script of the enclosing form, and adds the bean's partial targets only when the bean enables
 * them and the rendering context supports partial pages. Getters that return null here are
 * defaults for subclasses to override.
 */
package oracle.dss.addins.thin.common;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.ThinException;

public abstract class BaseSubmitFormScriptFactory extends BaseLinkFactory
{
  protected Hashtable getExtraParameter(NodeDef def, BIBaseApplication application)
  {
    return null;
  }

  protected abstract String getDefaultText();

  protected abstract String[][] getExtraParameters(NodeDef def) throws ThinException;

  protected String getTargetPage(NodeDef def, BIBaseApplication application)
  {
    return null;
  }

  protected String getTargetId(NodeDef def, BIBaseApplication application)
  {
    return null;
  }

  protected String getTargetFrame(NodeDef def, BIBaseApplication application)
  {
    return null;
  }

  // return null or array of button target names which support Partial Render.
  public String[] getPartialTargets(NodeDef def)
  {
    // Null means the button names no partial targets, so its script submits without partial-render
    // targets.
    return null;
  }

  //get presentation id for possible partial render based on presentation properties.
  protected String getPresentationId(NodeDef def)
  {
    return def.getProperty("presentationId");
  }

  //get the bean object, return null if not found.
  protected PartialButtonBean getButtonObject(NodeDef def, BIBaseApplication application 
                                             )
  {
    PartialButtonBean bean = null;
    // Returns null when there is no object manager, or when the object stored under the
    // definition's id is not a PartialButtonBean.
    if( null != application.getObjectManager())
    {
      Object obj = application.getObjectManager().get(def.getId());
      if( obj instanceof PartialButtonBean)
      {
        bean = (PartialButtonBean) obj;
      }
    }
    return bean;
  }

  /**
   * Return an ButtonBean object
   * @param def NodeDef
   * @return ButtonBean
   */
  public ButtonBean createButtonBean(NodeDef def)
  {
    // The bean gets a null factory reference. Partial rendering is switched on here, but its
    // targets are whatever getPartialTargets returns, which is null by default.
    PartialButtonBean b = new PartialButtonBean(null);
    b.setPartialRenderEnabled(true);
    b.setPartialTargets( getPartialTargets(def));
    return b;
  }

  /**
   *  shortText is Unused for this type.
   * @param def
   * @param shortText
   * @return data object producing the submit form script
   */
  public DataObject getButtonDataObject(NodeDef def, BIBaseApplication application, ButtonBean button, boolean shortText) throws ThinException
  {
    String[][] parameters = getExtraParameters(def);  //user provide parameters name=value
    // The button must be a PartialButtonBean, as made by createButtonBean, or the cast fails. The
    // parameters are only read later, when the script is rendered.
    return new SubmitFormDataObject(parameters, (PartialButtonBean)button);
  }

  public String[] getAssociatedBoundValueIds(NodeDef def)
  {
    // The bound value id is the definition id plus "_data"; for example, an id of btn1 gives
    // btn1_data.
    return new String[]{def.getId()+"_data"};
  }

  public String getKeyName(String key)
  {
    return key;
  }

  public class SubmitFormDataObject implements DataObject, DataObjectKeys
  {
    String[][] mParameters;
    PartialButtonBean mBean;

    public SubmitFormDataObject(String[][] parameters, PartialButtonBean bean)
    {
      mParameters = parameters;
      mBean = bean;
    }

    public Object selectValue(RenderingContext rc, Object object)
    {
      String[] targets = null;
      // Targets stay null, which gives a full submit, when there is no bean, when it has partial
      // rendering off, or when the context does not support partial pages.
      if( null != mBean && mBean.isPartialRenderEnabled() && CaboUtils.supportsPartialPage(rc))
      {
        targets = mBean.getPartialTargets();
      }
      String parentFormName = CaboUtils.getParentFormName(rc);
      // The script submits the form that encloses the rendered button and carries the extra
      // parameters as its name/value pairs.
      String script = CaboUtils.getBaseSubmitFormScript(rc, false, true, false, parentFormName,
                                                          null,
                                                          null,
                                                          mParameters, null, false, targets);
      return script;
    }

    public Object getTargetDataObject()
    {
      return null;
    }

    public Set getAdditionalKeys()
    {
      // Advertises the execute key beside what selectValue answers; a new set is built on each
      // call.
      final HashSet ret = new HashSet();
      ret.add(DATAOBJECT_KEY_EXECUTE);
      return ret;
    }
  }

  public static class PartialButtonBean extends ButtonBean implements PartialPageSupport
  {
    final BaseSubmitFormScriptFactory factory;
    public PartialButtonBean (BaseSubmitFormScriptFactory factory )
    {
      this.factory =  factory;
    }

    String[] m_partialTargets;
    boolean  m_partialRenderEnabled;

    public void setPartialTargets(String[] targets)
    {
      m_partialTargets = targets;
    }
    public String[] getPartialTargets()
    {
      return m_partialTargets;
    }

    public void setPartialRenderEnabled(boolean enabled)
    {
      this.m_partialRenderEnabled = enabled;
    }
    public boolean isPartialRenderEnabled()
    {
      return m_partialRenderEnabled;
    }
  }

  //additional key of the submit form data object
  public static final String DATAOBJECT_KEY_EXECUTE = "execute";

  /**
   * JSP tags resource bundle
   */
  protected static transient ResourceBundle m_rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");

}
