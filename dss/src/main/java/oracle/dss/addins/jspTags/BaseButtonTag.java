/*
 * An abstract JSP tag for apply and cancel buttons, where each subclass supplies only the button
 * type. createNodeDef builds the node definition that both createThinObject and postInitialize
 * pass to a new BaseButtonFactory, together with the tag's BI application.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseButtonFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public abstract class BaseButtonTag extends BIBaseTag
{
  private String m_text;
  private String m_dialogId;
  protected static final int APPLY_TYPE = 0;
  protected static final int CANCEL_TYPE = 1;

  BaseButtonTag()
  {
    // Button tags default to page scope instead of the scope inherited from the base tag.
    super.m_scope = "page";
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }

  public void setDialogId(String dialogId)
  {
    m_dialogId = dialogId;
  }

  public String getDialogId()
  {
    return m_dialogId;
  }

  public NodeDef createNodeDef()
  {
    NodeDef node = new NodeDef();
    node.setId(getId());

    // The default text is written back into m_text, so later calls reuse it; a type of 0 means
    // apply, and any other value is treated as cancel.
    if (m_text == null)
    {
      if (getButtonType() == 0)
        m_text = BaseButtonFactory.APPLY;
      else {
        m_text = BaseButtonFactory.CANCEL;
      }
    }

    // The local name selects "applyButtonDef" for type 0 and "cancelButtonDef" otherwise.
    String s = "cancelButtonDef";
    if (getButtonType() == 0)
      s = "applyButtonDef";
    node.setLocalName(s);

    node.setProperty("text", m_text);

    node.setProperty("dialogId", m_dialogId);

    return node;
  }

  public Object createThinObject()
    throws Exception
  {
    NodeDef node = createNodeDef();
    BaseButtonFactory factory = new BaseButtonFactory();
    return factory.createBIThinObject(node, getBIApplication());
  }

  public void postInitialize(PageContext pageContext)
    throws Exception
  {
    NodeDef node = createNodeDef();
    ThinObjectFactory factory = createFactory();
    factory.postInitialize(node, getBIApplication());
  }

  public ThinObjectFactory createFactory()
  {
    return new BaseButtonFactory();
  }

  protected abstract int getButtonType();

  void clearMemberVariables()
  {
    m_text = null;
    m_dialogId = null;
  }
}
