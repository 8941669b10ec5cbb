/*
 * Common life cycle for these BI JSP tags. Each tag finds its BI session through the id of its
 * enclosing session tag, gets or builds its thin object in the session's object manager, and
 * registers itself and the object with the session's request handler. Subclasses provide the node
 * definition, the factory and the thin-object builder. getThinObject passes a node definition on
 * both lookup and store, and calls createThinObject only when the lookup finds nothing. doEndTag
 * resets every field, the subclass fields included through clearMemberVariables, because the
 * container may reuse a tag instance.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.util.ErrorHandlerCallback;

public abstract class BIBaseTag extends TagSupport implements Cloneable
{
  private String m_id;
  /**
   * Scope name for the stored object; starts as session and is reset to session at tag end.
   */
  protected String m_scope = "session";
  private boolean m_bStateful = true;

  public BIBaseTag()
  {
  }

  public void setId(String id)
  {
      m_id = id;
  }

  public String getId()
  {
      return (m_id);
  }

  public String getScope()
  {
  	return m_scope;
  }

  /**
   * Accepts only the four standard scope names, in any letter case. Any other value, null
   * included, leaves the previous scope in place.
   */
  public void setScope(String scope)
  {
  	if("page".equalsIgnoreCase(scope) || "request".equalsIgnoreCase(scope) ||
  		 "session".equalsIgnoreCase(scope) || "application".equalsIgnoreCase(scope))
  	{
  		m_scope = scope;
    }
  }

	public void postInitialize(PageContext pageContext) throws Exception
	{
	}

  public abstract Object createThinObject() throws Exception;
  public abstract NodeDef createNodeDef() throws Exception;
  public abstract ThinObjectFactory createFactory();

  //Store ThinBean into the right Manager according to the scope
  protected Object getThinObject() throws Exception
  {
      // The lookup key is the id, the numeric scope and a fresh node definition. A hit returns the
      // stored object without any of the setup below.
      Object bean = getBIApplication().getObjectManager().get(m_id, getIntScope(m_scope), createNodeDef());
      if (bean == null) {
          bean = createThinObject();
          if (bean instanceof ThinBean) {
              ThinBean pressoBean = (ThinBean)bean;
              pressoBean.setThinBeanName(m_id);
              // A newly built stateful bean records its base state and then its checkpoint state
              // before it is stored.
              if (bean instanceof ThinBeanState) {
                  ThinBeanState stateBean = (ThinBeanState)bean;
                  stateBean.establishBaseState();
                  stateBean.establishCheckpointState();
              }
          }
          if (bean instanceof ErrorHandlerCallback)
          {
        	  ((ErrorHandlerCallback)bean).addErrorHandler(
          	  getBIApplication().getRequestHandler().getErrorHandler());
          }
          if (bean instanceof ThinBeanUI) {
              ((ThinBeanUI)bean).setLocale(getBIApplication().getLocale());
          }
         // Storing under the same id and scope lets later lookups with that key find this object
         // instead of building another.
         getBIApplication().getObjectManager().set(m_id, bean, getIntScope(m_scope), createNodeDef());
      }
      return bean;
  }

  private String m_appid;

  protected BIThinSession getBIApplication()
  {
      // The parent id is read once per tag use and cached. The parent must be a BIThinSessionTag,
      // or the cast fails.
      if (null == m_appid)
		{
		   m_appid = ((BIThinSessionTag)getParent()).getId();
       }
	  // findAttribute searches page, request, session and application scope in turn, and returns
	  // null when the id is bound in none of them.
	  BIThinSession session =  (BIThinSession)pageContext.findAttribute(m_appid);
      return session;
  }

  public int doStartTag() throws JspException
  {
      // Progress is checked before registration, so a stopped request still registers the tag but
      // builds no object.
      boolean stopProcessing = getBIApplication().checkProgressId(pageContext);

	try {
    	getBIApplication().getRequestHandler().registerTag(this);

	    if (stopProcessing)//Ignore the request if older request coming late
	    	return EVAL_PAGE;

	    Object obj = getThinObject();
	    if (obj instanceof ThinBean)
	    {
	        ThinBean bean = (ThinBean)obj;
	        // Every ThinBean is registered as stateful; UI beans are also registered as eventful.
	        getBIApplication().getRequestHandler().registerStatefulThinBean(bean);
	        if (obj instanceof ThinBeanUI)
	        {
	            ThinBeanUI containerBean = (ThinBeanUI)obj;
	            getBIApplication().getRequestHandler().registerEventfulThinBean(containerBean);
	        }
	    }
	  }catch (Exception e)
	  {
      getBIApplication().getRequestHandler().getErrorHandler().error(e, getClass().getName(), "doStartTag");
      e.printStackTrace();
      throw new JspException(TagRequestHandler.getFullMessage(e));
	  }
      return EVAL_PAGE;
  }

  /**
   * Resets state because the container may reuse a tag handler for the next tag of the same kind.
   * The scope and the stateful flag go back to their declared defaults.
   */
  public int doEndTag() throws JspException
  {
  		m_id = null;
  		m_scope = "session";
        m_bStateful = true;
        m_appid = null;
        clearMemberVariables();

        return EVAL_PAGE;
  }
  static int getIntScope(String scope)
	{
  	// An unknown or null name maps to 0, which is none of the four PageContext scopes. For
  	// example, getIntScope("Request") gives REQUEST_SCOPE because the match ignores case.
  	int iScope = 0;
  	if("page".equalsIgnoreCase(scope))
  	{
  		iScope = PageContext.PAGE_SCOPE;
  	} else if("request".equalsIgnoreCase(scope))
  	{
  		iScope = PageContext.REQUEST_SCOPE;
  	} else if("session".equalsIgnoreCase(scope))
  	{
  		iScope = PageContext.SESSION_SCOPE;
  	} else if("application".equalsIgnoreCase(scope))
  	{
  		iScope = PageContext.APPLICATION_SCOPE;
  	}

  	return iScope;
  }

  public Object clone()
  {
      Object clone = null;
      try {
          clone = super.clone();
      } catch (CloneNotSupportedException e) {
          getBIApplication().getRequestHandler().getErrorHandler().error(e, getClass().getName(), "clone");
          e.printStackTrace();
          // A clone failure is reported to the session's error handler and then raised as an
          // InternalError.
          throw new InternalError();
      }
      return clone;
  }

  /**
   * Subclasses null their own fields here. doEndTag calls this after resetting the base fields.
   */
  abstract void clearMemberVariables();
}
