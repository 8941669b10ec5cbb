package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.thin.beans.persistence.ExplorerDetail;
import oracle.dss.thin.beans.persistence.ExplorerQuickSearchBean;

/**
 * The Explorer Quick Search tag renders a UI for Explorer Quick Search
 */
public class ExplorerQuickSearchTag extends BIBaseTag
{
  /**
   * Sets the target ID of the ExplorerDetail tag this belongs to
   */
  public void setExplorerDetailId(String s)
  {
    m_explorerDetailId = s;
  }

  /**
   * Gets the target ID of the ExplorerDetail tag this belongs to
   */
  public String getExplorerDetailId()
  {
    return m_explorerDetailId;
  }

  /**
   * The bean is created directly. createFactory returns null, so no factory is involved.
   */
  public Object createThinObject()
  {
    return new ExplorerQuickSearchBean();
  }

  public ThinObjectFactory createFactory()
  {
    return null;
  }

  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    return nodeDef;
  }

  public void postInitialize(PageContext ctx) throws Exception
  {
    // findAttribute searches the page, request, session and application scopes in turn, and it
    // rejects a null name, so explorerDetailId must be set. If no attribute matches, the search
    // bean is given null.
    ExplorerDetail bean = (ExplorerDetail) ctx.findAttribute(m_explorerDetailId);
    ExplorerQuickSearchBean searchBean = (ExplorerQuickSearchBean) getThinObject();
    if(searchBean != null)
    {
      searchBean.setExplorerDetail(bean);
    }
  }

  void clearMemberVariables()
  {
    m_explorerDetailId = null;
  }

  private String m_explorerDetailId;
}
