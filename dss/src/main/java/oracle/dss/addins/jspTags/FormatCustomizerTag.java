/*
 * Defines a JSP tag whose thin object is built by a format customizer handler, created lazily and
 * bound to the tag's application and id. createThinObject makes the handler if needed and passes
 * it a definition holding the id, the optional scope and the local name.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseFormatCustomizerHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

public class FormatCustomizerTag extends BIBaseHandlerTag
{

  @Override
  public boolean preHandleEvent()
  {

    return false;
  }

  @Override
  public BaseThinBeanHandler createHandler()
  {
    if ( m_handler == null )
    {
      m_handler = new BaseFormatCustomizerHandler();
      m_handler.setBIApplication( getBIApplication() );
      m_handler.setTarget( getId() );
    }
    return m_handler;
  }

  @Override
  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId( getId() );
    if ( getScope() != null )
    {
      def.setProperty( "scope", getScope() );
    }
    def.setLocalName( getLocalName() );

    return def;
  }

  @Override
  public Object createThinObject() throws Exception
  {
    // Makes sure a handler exists even when createHandler was not called first.
    if(m_handler == null)
    createHandler();
    return m_handler.createBIThinObject( createNodeDef(), getBIApplication() );
  }
  protected String getLocalName()
  {
    return "formatCustomizerDef";
  }
  @Override
  public void clearMemberVariables()
  {
    // Dropping the handler makes the next createHandler build a new one, bound to the current
    // application and id.
    m_handler = null;
  }
  BaseFormatCustomizerHandler m_handler;
}
