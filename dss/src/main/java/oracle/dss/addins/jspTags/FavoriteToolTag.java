package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.tools.query.SavedSelectionTool;

/**
 * The FavoriteToolTag class renders the Saved Selections tool in the header. The Saved Selection tool is used to
 * retrieve and store selections of dimensions.<br />
 * <br />
 * The Saved Selection Tool does not work unless it is associated with a Presentation.
 * <ol>
 * <li/>. Specify target to a Presentation in the tool.
 * 
 */
public class FavoriteToolTag extends BIBaseTag
{
  /**
   * Sets the ID of the target Presentation for this tool.
   * 
   * @param strPresentationID
   *          The id of the target Presentation.
   */
  public void setPresentationId(String strPresentationID)
  {
    m_presentationID = strPresentationID;
  }

  /**
   * Returns the id of the target Presentation for this tool.
   * 
   * @return The id of the target Presentation.
   */
  public String getPresentationId()
  {
    return m_presentationID;
  }

  /**
   * The definition holds only the id and the local name. The presentation id is not written here
   * and is used only in postInitialize.
   */
  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("favoriteToolDef");
    return def;
  }

  /**
   * The tool is created directly, not through a factory, which is why createFactory returns null.
   */
  public Object createThinObject()
  {
    SavedSelectionTool ss = new SavedSelectionTool();
    return ss;
  }

  public ThinObjectFactory createFactory()
  {
    return null;
  }

  /*
   * This method allows access to the PageContext.
   */
  public void postInitialize(PageContext ctx) throws Exception
  {
    // The presentation id names a Presentation attribute reachable from this page context; without
    // one, the tool gets no view.
    Presentation presentation = m_presentationID == null ? null : (Presentation) ctx.findAttribute(m_presentationID);
    ThinDataviewCommon view = presentation == null ? null : presentation.getView();
    SavedSelectionTool ss = ((SavedSelectionTool) getThinObject());
    if (ss != null)
    {
      ss.setView(view);
    }
  }

  /**
   * Clears all member variables in this tag and child classes. Normally the m_thinObject field is not cleared since
   * this is used by BIBaseTag to determine if life cycle methods should be called. Doing the clearing in the
   * <code>clearMemberVariables</code> of the individual tag ensures that the member variables are cleared and that
   * BIBaseTag works correctly.
   */
  void clearMemberVariables()
  {
    m_presentationID = null;
  }

  private String m_presentationID;
}
