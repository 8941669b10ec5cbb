/*
 * Defines a parameters object. createHandler lazily builds one BaseParametersHandler bound to the
 * application and the tag id and caches it. createThinObject instead uses a fresh handler with a
 * "parametersDef" definition. That definition carries the LOV container id and page only when they
 * were set.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseParametersHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

public class ParametersTag extends BIBaseHandlerTag {

  private BaseParametersHandler m_helper;

  public ParametersTag() {
    super();
  }

  /**
   * Always returns true, whereas PresentationBuilderTag returns false.
   */
  public boolean preHandleEvent() {
    return true;
  }

  public BaseThinBeanHandler createHandler() {
  
    // Application and target are set only on first creation, so a later id change takes effect
    // only after clearMemberVariables nulls the handler.
    if (m_helper == null) {  
      m_helper = new BaseParametersHandler();
      m_helper.setBIApplication(getBIApplication());
      m_helper.setTarget(getId());
     }
    return m_helper;
  }

  public NodeDef createNodeDef() {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("parametersDef");
    // Unset LOV properties are left out; the handler then uses the session's defaults.
    if (getLovContainerId() != null)
      def.setProperty("lovContainerId", getLovContainerId());
    if (getLovContainerPage() != null)
      def.setProperty("lovContainerPage", getLovContainerPage());
    return def;
  }
  
  public Object createThinObject() throws Exception {
    // A new handler is built on every call, separate from the cached m_helper.
    BaseParametersHandler helper = new BaseParametersHandler();
    NodeDef def = createNodeDef();
    return helper.createBIThinObject(def, getBIApplication());
  }

  private String m_lovPage;

  public void setLovContainerPage(String val) {
    m_lovPage = val;
  }

  public String getLovContainerPage() {
    return m_lovPage;
  }

  private String m_lovID;

  public void setLovContainerId(String val) {
    m_lovID = val;
  }

  public String getLovContainerId() {
    return m_lovID;
  }

  /**
   * Package-private reset that nulls the cached handler and both LOV attributes.
   */
  void clearMemberVariables() {
    m_helper = null;
    m_lovPage = null;
    m_lovID = null;
  }

}
