/*
 * Configures a presentation builder through six boolean flags, each of which hides one part of the
 * builder. createNodeDef writes all six into a "presentationBuilderDef" definition on every call,
 * so any flag never set goes out as false. One BasePresentationBuilderHandler is created lazily
 * and cached. createHandler and createThinObject share it until clearMemberVariables clears it.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BasePresentationBuilderHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

public class PresentationBuilderTag extends BIBaseHandlerTag {

  /**
   * Handler cached between createHandler and createThinObject; null until first needed and again
   * after a reset.
   */
  BasePresentationBuilderHandler m_handler;
  boolean m_bHideQueryStart;
  boolean m_bHideLayout;
  boolean m_bHideRefineSelection;
  boolean m_bHideOptions;
  boolean m_bHideGraphType;
  boolean m_bHideGraphStyle;


  /**
   * Always returns false, whereas ParametersTag returns true.
   */
  public boolean preHandleEvent() {
    return false;
  }

  public NodeDef createNodeDef() {
    NodeDef nodeDef = new NodeDef();
    // A tag without an id yields a definition with no id rather than a null one.
    if (getId() != null) {
      nodeDef.setId(getId());
    }
    nodeDef.setLocalName(this.getLocalName());
    nodeDef.setBooleanProperty("hideQueryStart", isHideQueryStart());
    nodeDef.setBooleanProperty("hideLayout", isHideLayout());
    // The property key is the plural "hideRefineSelections", matching the setter and getter rather
    // than the singular field name.
    nodeDef.setBooleanProperty("hideRefineSelections", isHideRefineSelections());
    nodeDef.setBooleanProperty("hideGraphType", isHideGraphType());
    nodeDef.setBooleanProperty("hideOptions", isHideOptions());
    nodeDef.setBooleanProperty("hideGraphStyle", isHideGraphStyle());
    return nodeDef;
  }


  /**
   * Target and application are bound only when the handler is first built, so later changes to the
   * id are not applied to a cached handler.
   */
  public BaseThinBeanHandler createHandler() {
    if (m_handler == null) {
      m_handler = new BasePresentationBuilderHandler();
      m_handler.setTarget(getId());
      m_handler.setBIApplication(getBIApplication());
    }
    return m_handler;
  }

  public Object createThinObject() throws Exception {
    // Handler needs to be initialized first
    if (m_handler == null) {
      createHandler();
    }

    NodeDef def = createNodeDef();
    // createHandler stores its result in m_handler, so the field is non-null here even on the
    // first call.
    Object thinObject = m_handler.createBIThinObject(def, getBIApplication());
    return thinObject;
  }

  public void setHideQueryStart(boolean hide) {
    m_bHideQueryStart = hide;
  }

  public boolean isHideQueryStart() {
    return m_bHideQueryStart;
  }

  public void setHideLayout(boolean hideLayout) {
    m_bHideLayout = hideLayout;
  }

  public boolean isHideLayout() {
    return m_bHideLayout;
  }

  public void setHideRefineSelections(boolean hideRefineSelection) {
    m_bHideRefineSelection = hideRefineSelection;
  }

  public boolean isHideRefineSelections() {
    return m_bHideRefineSelection;
  }

  public void setHideOptions(boolean hideOptions) {
    m_bHideOptions = hideOptions;
  }

  public boolean isHideOptions() {
    return m_bHideOptions;
  }

  public void setHideGraphType(boolean hide) {
    m_bHideGraphType = hide;
  }

  public boolean isHideGraphType() {
    return m_bHideGraphType;
  }

  public void setHideGraphStyle(boolean hide) {
    m_bHideGraphStyle = hide;
  }

  public boolean isHideGraphStyle() {
    return m_bHideGraphStyle;
  }

  protected String getLocalName() {
    return "presentationBuilderDef";
  }

  /**
   * After setHideLayout(true) and this reset, the next createNodeDef writes hideLayout=false,
   * because every flag returns to its default.
   */
  public void clearMemberVariables() {
    m_handler = null;
    // Default is false
    m_bHideQueryStart = false;
    m_bHideLayout =false;
    m_bHideRefineSelection = false;
    m_bHideOptions = false;
    m_bHideGraphType = false;
    m_bHideGraphStyle = false;
  }
}
