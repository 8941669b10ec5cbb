/*
 * Creates an AwCommandsBean from an "awCommandsDef" node, using its command text, form element
 * name, executeWhen mode and partial targets. A paired data object, stored in the object manager
 * under the node id plus "_data", exposes the execute submit script, the result value and the
 * error state to pages. executeWhen decides when the command runs. "onInit" runs it at creation,
 * but only when text is set. "onRender" runs it in postInitialize. Any other value leaves running
 * it to the "execute" script.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.addins.jspTags.ThinPageSession;
import oracle.dss.addins.thin.beans.AwCommandsBean;
import oracle.dss.addins.thin.beans.AwDataObject;
import oracle.dss.thin.beans.CaboUtils;

public class BaseAwCommandsHandler extends ThinObjectFactory
{
  public String[] getAssociatedBoundValuesID(NodeDef nDef)
  {
      // For node id "cmd" this is "cmd_data", the key under which createBIThinObject stores the
      // data object.
      return new String[] { 
          nDef.getId() + BIDataObjectConstants.DATA_SUFFIX
      };
  }
  
  public Object createBIThinObject(NodeDef nodeDef, BIBaseApplication biContext)
      throws Exception
  {
      AwCommandsBean bean = new AwCommandsBean();
      // The page context stays null outside a BIThinSession, and getRenderingContext then returns
      // null.
      PageContext pContext = null;
      if (biContext instanceof BIThinSession)
      {
        BIThinSession tSession = (BIThinSession)biContext;
        pContext = tSession.getRequestHandler().getPageContext();
      }
      // The bean and its data object refer to each other.
      AwCommandsDataObject dataObj = new AwCommandsDataObject(null, bean, pContext);
      
      bean.setAwDataObject(dataObj);
      bean.setMetadataManager(biContext.getMetadataManager());
      
      String text = nodeDef.getProperty("text");
      bean.setCommand(text);
      
      bean.setCommandHTMLId(nodeDef.getProperty("commandFormElementName"));
      String executeWhen = nodeDef.getProperty("executeWhen");
      bean.setExecuteWhen(executeWhen);  
      
      // Partial rendering is always on for this bean.
      bean.setPartialRenderEnabled(true);
      String[] partialTargets =
        Utils.getComplexStringProperty(nodeDef, "partialTargets");
    
      bean.setPartialTargets(partialTargets);
      
      ObjectManager objectManager = biContext.getObjectManager();
      // Stored with the node's scope so pages can bind to it through the "_data" id.
      objectManager.set(nodeDef.getId() + BIDataObjectConstants.DATA_SUFFIX, dataObj, nodeDef.getScope());
      
      // Runs at creation only when executeWhen is exactly "onInit" and there is a command.
      if(executeWhen!=null && executeWhen.equals("onInit") && text != null){
        bean.execute();
      }

      return bean;
  }

  /**
   * Page-facing view of an AwCommandsBean. It resolves "execute", "resultValue", "errorOccured"
   * and "errorText" from the bean; other keys go to DictionaryData.
   */
  public static class AwCommandsDataObject
      extends DictionaryData
      implements DataObjectKeys, JspDataObject, DataObject, AwDataObject
  {
      final BaseAwCommandsHandler handler;
      
      public AwCommandsDataObject(BaseAwCommandsHandler handler, AwCommandsBean im, PageContext pc )
      {
          super();
          this.handler = handler;
          m_pageContext = pc;
          m_bean = im;
      }
      
      /**
       * Finds the rendering context through the ThinPageSession of the page context; it is null
       * when either one is missing.
       */
      private RenderingContext getRenderingContext()
      {
          if (null == m_pageContext)
              return null;
          ThinPageSession session = ThinPageSession.getThinPageSession(m_pageContext);
          if (null == session)
              return null;
          return session.getRenderingContext();
      }
      
      public Object selectValue(RenderingContext rc, Object key)
      {
          // Callers such as the getters below pass null, so the page's own rendering context is
          // used.
          RenderingContext trc = rc;
          if (trc == null) {
              trc = getRenderingContext();
          }
          
          if (key == null) {
              return super.selectValue(trc, key);
          }

          // Builds a script that submits the parent form with source set to the bean name and
          // event set to "bi_execute".
          if (key.toString().equals("execute")) {
              String eventType = "bi_execute";
              CaboUtils.getParentFormName(trc);

              String [][] userParams = { { "source", m_bean.getThinBeanName() }, { "event", eventType }};
              // Each non-null value is escaped by createStringLiteral and then wrapped in single
              // quotes for the script.
              for (int i = 0; i < userParams.length; i++)
                {
                  if (userParams[i][1] != null)
                    userParams[i][1] = "'" + ((userParams[i][1] instanceof String) ?
                    CaboUtils.createStringLiteral((String)userParams[i][1]) : userParams[i][1]) + "'";
                }

              DataObject dataObject = null;
              String additionalScript = null;
              if (m_bean != null && m_bean.isPartialRenderEnabled() &&
                CaboUtils.supportsPartialPage(trc)) {
              }

              String targetFrame = null;
              boolean processValidation = false;
              boolean processRequired = true;
              String parentFormName = CaboUtils.getParentFormName(trc);
              String onBeforeSubmit = null;
              String optionString = null;
              String[] partialTargets = m_bean.getPartialTargets();              
              // The submit skips validation, still checks required fields, and refreshes the
              // bean's partial targets.
              return CaboUtils.getBaseSubmitFormScript(trc, processValidation, processRequired, false,
                parentFormName, targetFrame, additionalScript, userParams, optionString, false, partialTargets);              
          }
          else if (key.toString().equals("resultValue")) {
              return m_bean.getResultValue();
          }
          else if (key.toString().equals("errorOccured")) {
              return new Boolean(m_bean.getErrorOccured());
          }
          else if (key.toString().equals("errorText")) {
              return m_bean.getErrorText();
          }
          
          // Unrecognized keys are passed on with the caller's rc, not the fallback context.
          return super.selectValue(rc, key);
      }

      /**
       * Bean-style getters that let expressions read the same values with no rendering context.
       */
      public Object getExecute()
      {
          return selectValue(null, "execute");
      }

      public Object getResultValue()
      {
          return selectValue(null, "resultValue");
      }

      public Object getErrorOccured()
      {
          return selectValue(null, "errorOccured");
      }

      public Object getErrorText()
      {
          return selectValue(null, "errorText");
      }
      
      public void setPageContext(PageContext pc)
      {
          m_pageContext = pc;
      }

      public Object getTargetDataObject() {
    	  return null;
      }

      /**
       * Advertises the four keys that selectValue resolves itself.
       */
      public Set getAdditionalKeys() {
    	  HashSet hs = new HashSet();
    	  hs.add("errorOccured");
    	  hs.add("errorText");
    	  hs.add("execute");
    	  hs.add("resultValue");
    	  return hs;
      }

      PageContext m_pageContext;
      AwCommandsBean m_bean;
  }

  /**
   * Runs the command at render time for "onRender" beans; nothing happens when there is no object
   * manager.
   */
  public void postInitialize(NodeDef nodeDef,BIBaseApplication biContext ) {
    ObjectManager om = biContext.getObjectManager();
    if( om !=null ) {
      // The object stored under the node id is the bean returned by createBIThinObject.
      AwCommandsBean bean = (AwCommandsBean)om.get(nodeDef.getId());
      if (bean.getExecuteWhen() != null 
            && bean.getExecuteWhen().equals("onRender"))
        bean.execute();

    }
  }
  // Names of the definitions handled by this factory.
  public List getLocalNames() {
    return _localNames;
  }  
  private final static ArrayList _localNames = new ArrayList();
  static {
      _localNames.add("awCommandsDef");
  }
}
