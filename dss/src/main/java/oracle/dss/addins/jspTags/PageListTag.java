/*
 * Creates a page-list object through a BasePageListHandler that the tag builds lazily and keeps in
 * m_factory. createThinObject and postInitialize share that handler. Each passes a fresh
 * definition that carries only the tag id and "pageListDef".
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BasePageListHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class PageListTag extends BIBaseTag {
  /**
   * Cached handler shared by createFactory, createThinObject and postInitialize;
   * clearMemberVariables sets it back to null.
   */
  BasePageListHandler m_factory = null;

  public PageListTag() {
  }

  protected Object getThinObject() throws Exception  
  {
    // In design mode the cached object is dropped so it gets recreated
    if (getBIApplication().isDesignMode())
      getBIApplication().getObjectManager().remove(getId(), BIBaseTag.getIntScope(m_scope));
	  	          
    return super.getThinObject();
  }

  public NodeDef createNodeDef() {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setLocalName(getLocalName());
    return nodeDef;
  }

  /**
   * Repeated calls return the same instance until clearMemberVariables drops it.
   */
  public ThinObjectFactory createFactory() {
    if (m_factory == null)
      m_factory = new BasePageListHandler();
    return m_factory;
  }

  public Object createThinObject() throws Exception
  {
    // createFactory stores the handler itself, so this assignment leaves the same cached instance
    // in place.
    if(m_factory == null) {
      m_factory = (BasePageListHandler) createFactory();
    }
    return m_factory.createBIThinObject(createNodeDef(),
                                        getBIApplication());
  }

  /**
   * Builds a new definition on each call and passes it, with the application, to the shared
   * handler's postInitialize.
   */
  public void postInitialize(PageContext pageContext) throws Exception
  {
    if(m_factory == null) {
      m_factory = (BasePageListHandler) createFactory();
    }
    NodeDef nodeDef = createNodeDef();
    m_factory.postInitialize(nodeDef, getBIApplication());
  }
  
  protected String getLocalName() {
    return "pageListDef";
  }

  /**
   * Only the cached handler is reset here; the next createFactory call builds a new one.
   */
  public void clearMemberVariables() {
    m_factory = null;
  }
}
