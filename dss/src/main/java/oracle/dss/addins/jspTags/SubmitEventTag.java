/*
 * Builds a button whose click runs a script that submits an event from another component, named by
 * sourceId and sourceEventName. postInitialize gets the script from SubmitEventFactory and
 * publishes it as a data object under the tag id plus "_data", both in the UIX rendering context
 * and in page scope. createThinObject returns a ButtonBean whose onClick is bound to that same
 * namespace and key, so the button gets the script only when both sides use the same id.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.addins.thin.common.BaseJspDataObject;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.uix.SubmitEventFactory;

/**
 * The tag generates a JS that represents a callback to submit the currentview.
 */
public class SubmitEventTag extends BIBaseTag
{
  private String _sourceId;
  private String _sourceEventName;


  public Object createThinObject()
  {
    // Create the defaults
    ButtonBean buttonBean = new ButtonBean();
    // The onClick value is not fixed here; at render time it is looked up under the key "onClick"
    // in the data object that postInitialize registers under this namespace and getId() + "_data".
    buttonBean.setAttributeValue(UIConstants.ON_CLICK_ATTR, new DataBoundValue("http://xmlns.oracle.com/bibeans", getId() + "_data", "onClick"));
    return buttonBean;
  }


  /*** 
   * Instantiate the factory for this tag.
   **/
  public ThinObjectFactory createFactory()
  {
    return new SubmitEventFactory();
  }


  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setProperty("sourceId", _sourceId);
    nodeDef.setProperty("sourceEventName", _sourceEventName);
    return nodeDef;
  }


  public void postInitialize(PageContext pageCtx) throws Exception
  {
    ServletRenderingContext rc = ThinPageSession.getThinPageSession(pageCtx).getRenderingContext();
    NodeDef nodeDef = createNodeDef();
    String onClickScript = new SubmitEventFactory().getOnClickScript(nodeDef, getBIApplication());

    // The same script is stored under three keys, "onClick", "execute" and the tag id, so a
    // binding can fetch it by any of them.
    DictionaryData data = new DictionaryData();
    data.put("onClick", onClickScript);
    data.put("execute", onClickScript);
    data.put(getId(), onClickScript);

    BaseJspDataObject dataObject = new BaseJspDataObject(data, pageCtx);
    String namespace = "http://xmlns.oracle.com/bibeans";
    rc.setDataObject(namespace, getId() + "_data", dataObject);
    // The data object is also set as a page-scope attribute under the same name, so JSP code on
    // the page can reach it.
    pageCtx.setAttribute(getId() + "_data", dataObject, PageContext.PAGE_SCOPE);
  }


  public void setSourceId(String sourceId)
  {
    _sourceId = sourceId;
  }


  public String getSourceId()
  {
    return _sourceId;
  }


  public void setSourceEventName(String sourceEventName)
  {
    _sourceEventName = sourceEventName;
  }


  public String getSourceEventName()
  {
    return _sourceEventName;
  }


  void clearMemberVariables()
  {
    _sourceId = null;
    _sourceEventName = null;
  }
}
