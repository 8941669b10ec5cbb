/*
 * Builds a link to a dialog as a thin object. The tag's text, presentation, target page, tool id
 * and optional frame go into a NodeDef, and a fresh BaseDialogLinkFactory turns that NodeDef into
 * the object on each call.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseDialogLinkFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class DialogLinkTag extends BIBaseTag  implements DataObjectTag {

  public void setPresentationId(String presentationId)
  {
    m_presentationId = presentationId;
  }

  public String getPresentationId()
  {
    return m_presentationId;
  }

  public void setTargetPage(String targetPage)
  {
    m_targetPage = targetPage;
  }

  public String getTargetPage()
  {
    return m_targetPage;
  }

  public void setTargetFrame(String targetFrame)
  {
    m_targetFrame = targetFrame;
  }

  public String getTargetFrame()
  {
    return m_targetFrame;
  }
  
  public void setTargetToolId(String targetToolId)
  {
    m_targetToolId = targetToolId;
  }

  public String getTargetToolId()
  {
    return m_targetToolId;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }

  /**
   * Text, presentationId, targetPage and targetDialogId are set even when null; only targetFrame
   * is skipped when absent. The targetToolId attribute is emitted under "targetDialogId".
   */
  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setProperty("text", m_text);
    nodeDef.setProperty("presentationId", m_presentationId);
    nodeDef.setProperty("targetPage", m_targetPage);
    nodeDef.setProperty("targetDialogId", m_targetToolId);
    if( m_targetFrame != null )
     nodeDef.setProperty("targetFrame", m_targetFrame);
    
    return nodeDef;
  }

  public ThinObjectFactory createFactory()
  {
    return new BaseDialogLinkFactory();
  }
  
  /**
   * A new factory and a new node definition are created on every call.
   */
  public Object createThinObject() throws Exception
  {
    ThinObjectFactory factory = createFactory();
    return factory.createBIThinObject(createNodeDef(),  getBIApplication());
  }

  public boolean isStateful()
  {
    return false;
  }
  
  void clearMemberVariables()
  {
    m_presentationId = null;
    m_targetPage = null;
    m_targetFrame = null;
    m_targetToolId = null;
    // Resetting text to "" matches the field initializer, so a reused tag starts like a new one.
    m_text = "";
  }
  
  private String m_presentationId;
  private String m_targetPage;
  private String m_targetFrame;
  private String m_targetToolId;
  private String m_text = "";
}
