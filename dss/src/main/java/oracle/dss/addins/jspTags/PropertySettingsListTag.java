package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BIExpressionEvaluator;
import oracle.dss.addins.thin.common.BaseActionListFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * Implementation of the property settings list tag.
 *
 */
public class PropertySettingsListTag extends BIBaseTag
{

  /**
   * In design mode the cached thin bean is dropped so that it is created
   * anew.
   *
   * @return the thin bean object
   * @exception Exception if an error occurs
   */
  protected Object getThinObject() throws Exception
  {
    // In design mode the cached object is removed from its scope, so the superclass creates it
    // again on each request.
    if (getBIApplication().isDesignMode())
    {
      getBIApplication().getObjectManager().remove(getId(), getIntScope(m_scope));
    }
    return super.getThinObject();
  }

  /**
   * Binds the list's evaluator to this request before its events run.
   */
  public int doStartTag() throws JspException
  {
    int ret = super.doStartTag();
    getBIExpressionEvaluator();
    return ret;
  }

  /**
   * The evaluator is created once per list, published under the id plus "action_ev" with no
   * separator, e.g. "list1action_ev", and bound to the current page context on each use of the tag.
   */
  public BIExpressionEvaluator getBIExpressionEvaluator()
  {
    if (_ev == null)
    {
      _ev = (BIExpressionEvaluator)getBIApplication().getObjectManager().get(getId() + "action_ev", getIntScope(m_scope));
      if (_ev == null)
      {
        _ev = new BIExpressionEvaluator();
        getBIApplication().getObjectManager().set(getId() + "action_ev", _ev, getIntScope(m_scope));
      }
      _ev.setPageContext(pageContext);
    }
    return _ev;
  }

  /**
   * Clear member variables
   *
   */
  public void clearMemberVariables()
  {
    m_factory = null;
    _ev = null;
  }

  /**
   * Create the factory for the thin bean object
   *
   * @return the factory
   */
  public ThinObjectFactory createFactory()
  {
    // Returns a new factory on each call, so callers keep it in m_factory.
    return new BaseActionListFactory();
  }

  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("propertySettingsListDef");
    if (__partialTargets != null)
      def.setProperty("partialTargets", __partialTargets);
    return def;
  }

  /**
   * Create a thin bean object
   *
   * @return the thin bean object
   */
  public Object createThinObject() throws Exception
  {
    if (m_factory == null)
      m_factory = createFactory();
    NodeDef def = createNodeDef();
    return m_factory.createBIThinObject(def, getBIApplication());
  }

  public void postInitialize(PageContext pageContext) throws Exception
  {
    // postInitialize passes a definition that carries only the id.
    NodeDef def = new NodeDef();
    String buttonDefName = "applyButtonDef";
    def.setId(getId());
    if (m_factory == null)
      m_factory = createFactory();
    m_factory.postInitialize(def, getBIApplication());
  }

  public void setPartialTargets(String s)
  {
    __partialTargets = s;
  }

  protected ThinObjectFactory  m_factory;
  protected String             __partialTargets;
  
  protected BIExpressionEvaluator _ev; 
}
