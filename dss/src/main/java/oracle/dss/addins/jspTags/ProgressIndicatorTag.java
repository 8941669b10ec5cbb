package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseProgressIndicatorHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

/**
 * Implementation of the progress indicator tag.  For information about its 
 * properties, see the documentation for the <code>BaseProgressIndicatorHandler</code>
 * class.
 *
 */
public class ProgressIndicatorTag extends BIBaseHandlerTag
{

  public boolean preHandleEvent()
  {
    return true;
  }

  public int getRefreshTime()
  {
    return _refreshTime;
  }

  public void setRefreshTime(int i)
  {
    _refreshTime = i;
  }

  public String getProcessingTitle()
  {
    return _processingTitle;
  }

  public void setProcessingTitle(String s)
  {
    _processingTitle = s;
  }

  public BaseThinBeanHandler createHandler()
  {
    if (m_helper == null)
    {
      m_helper = new BaseProgressIndicatorHandler();
      m_helper.setBIApplication(getBIApplication());
      m_helper.setTarget(getId());
    }
    return m_helper;
  }

  /**
   * refreshTime is always written as a decimal string, e.g. the default 5 gives "5".
   * processingTitle is written only when set.
   */
  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    if (_processingTitle != null)
    {
      def.setProperty("processingTitle", _processingTitle);
    }
    def.setProperty("refreshTime", new Integer(_refreshTime).toString());
    return def;
  }

  public Object createThinObject() throws Exception
  {
    // Builds the object through a new handler instance, not through the one cached by
    // createHandler.
    BaseProgressIndicatorHandler helper = new BaseProgressIndicatorHandler();
    NodeDef def = createNodeDef();
    return helper.createBIThinObject(def, getBIApplication());
  }

  void clearMemberVariables()
  {
    m_helper = null;
  }

  /**
   * The default refresh time applies when the page does not set one.
   */
  private int     _refreshTime = 5;
  private String  _processingTitle;
  private BaseProgressIndicatorHandler m_helper;
}
