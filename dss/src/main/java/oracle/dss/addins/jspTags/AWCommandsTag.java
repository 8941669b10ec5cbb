/*
 * Turns the text between the tag's start and end into a command on a commands bean, and can run
 * that command once. The tag buffers its body. After the body is evaluated, it looks up the bean
 * stored under the tag id, trims the body text, stores it as the bean's command, and runs it when
 * the bean had no command before and the bean's executeWhen is onInit. The bean comes from a
 * BaseAwCommandsHandler built on first need, which turns the definition from createNodeDef into a
 * thin object; the same handler serves postInitialize. All fields are reset through
 * clearMemberVariables when the base class ends the tag.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import oracle.dss.addins.thin.beans.AwCommandsBean;
import oracle.dss.addins.thin.common.BaseAwCommandsHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class AWCommandsTag extends BIBaseTag implements BodyTag
{
	/**
	 * Handler built on first need by createFactory, createThinObject or postInitialize, and shared
	 * by all three until clearMemberVariables drops it.
	 */
	BaseAwCommandsHandler m_factory;
	/**
	 * Buffer the container hands over through setBodyContent; doAfterBody reads the command text
	 * from it.
	 */
	BodyContent m_bodyContent;

	String m_commandHTMLId;
	String m_executeWhen;
	String m_partialTargets;

	public boolean preHandleEvent()
	{
		return false;
	}

	/**
	 * Id and local name are always set. Scope, executeWhen, form element name and partial targets
	 * go in only when not null, so an unset attribute leaves no key at all.
	 */
	public NodeDef createNodeDef()
	{
	  NodeDef def = new NodeDef();
      def.setId(this.getId());
      def.setLocalName(this.getLocalName());
      if (this.getScope() != null)
      	def.setProperty("scope", this.getScope());
      if (this.getExecuteWhen() != null)
        def.setProperty("executeWhen", this.getExecuteWhen());
      if (this.getCommandFormElementName() != null)
        def.setProperty("commandFormElementName", this.getCommandFormElementName());
      if (this.getPartialTargets() != null)
        def.setProperty("partialTargets", this.getPartialTargets());
      return def;
  }

  public ThinObjectFactory createFactory()
  {
  	if (m_factory == null)
  	{
  		m_factory = new BaseAwCommandsHandler();
  	}
	  return m_factory;
  }

  public Object createThinObject() throws Exception
  {
  	if (m_factory == null)
  	{
  		m_factory = (BaseAwCommandsHandler)createFactory();
  	}
    NodeDef def = createNodeDef();
    return m_factory.createBIThinObject(def, getBIApplication());
  }

  public void doInitBody()
  {

  }

  public int doStartTag() throws JspException
  {
    super.doStartTag();

    // Buffered evaluation makes the container collect the body into m_bodyContent before
    // doAfterBody runs.
    return BodyTag.EVAL_BODY_BUFFERED;
  }

  public int doAfterBody() throws JspException
  {
    // findAttribute searches page, request, session and application scope in turn, so the bean is
    // found in whichever scope the base class stored it.
    Object obj = this.pageContext.findAttribute(this.getId());
    if (null != obj && obj instanceof AwCommandsBean)
    {
    	AwCommandsBean cmdsBean = (AwCommandsBean)obj;
      String command = m_bodyContent.getString().trim();
      String oldCommand = cmdsBean.getCommand();
      cmdsBean.setCommand(command);
      // Runs only when the bean had no command before. With oldCommand null, a body of " cmd " and
      // executeWhen onInit, the command becomes "cmd" and executes; a bean that already has a
      // command only gets it replaced. The onInit check reads the bean's value, not this tag's
      // field.
      if ( oldCommand == null && command != null && cmdsBean.getExecuteWhen() != null && cmdsBean.getExecuteWhen().equals("onInit"))
			  cmdsBean.execute();
    }

    // Stops body processing after one pass, so the body is not evaluated again.
    return Tag.SKIP_BODY;
  }

  public void setBodyContent(BodyContent bodyContent)
  {
    m_bodyContent = bodyContent;
  }

  public void setCommandFormElementName(String commandSrc) {
      m_commandHTMLId = commandSrc;
  }

  public String getCommandFormElementName()
  {
      return m_commandHTMLId;
  }
  public void setExecuteWhen(String executeWhen)
  {
  	m_executeWhen = executeWhen;
  }
  public String getExecuteWhen()
  {
  	return m_executeWhen;
  }

  public void setPartialTargets(String targets)
  {
  	m_partialTargets = targets;
  }

  public String getPartialTargets()
  {
  	return m_partialTargets;
  }
  public void postInitialize(PageContext pageContext) throws Exception
  {
    NodeDef def = createNodeDef();
    if (m_factory == null)	//We need a handler to access postInitialize method.
    {
      m_factory = (BaseAwCommandsHandler)createFactory();
    }
    // The handler finishes setup from the same kind of definition that createThinObject uses.
    m_factory.postInitialize(def, getBIApplication());
  }

  protected String getLocalName()
  {
      return "awCommandsDef";
  }
  /**
   * Sets every field back to null, so a reused tag instance starts without the previous use's
   * handler, body or attributes.
   */
  public void clearMemberVariables()
	{
		m_factory = null;
  	m_bodyContent = null;

		m_commandHTMLId = null;
		m_executeWhen = null;
		m_partialTargets = null;
	}
}
