package oracle.dss.addins.thin.common;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.InitEventDataObject;
import oracle.dss.thin.beans.ThinException;

/**
 * Base link factory class which handles a button as a link  
 */
public abstract class BaseLinkFactory extends ThinObjectFactory
{
  
  /**
   * return the default text if no text is defined by the user.
   * @return Default text for the link
   */
  protected abstract String getDefaultText();
  
  /**
   * @param ndf The nodedef of the object
   * @param app The application handling current session.
   * @return the target page
   */
  protected abstract String getTargetPage(NodeDef ndf, BIBaseApplication app);

  /**
   * @param ndf The nodedef of the object
   * @param app The application handling current session.
   * @return the target id
   */
  protected abstract String getTargetId(NodeDef ndf, BIBaseApplication app);
  
  /**
   * @param ndf The nodedef of the object
   * @param app The application handling current session.
   * @return the target frame
   */
  protected abstract String getTargetFrame(NodeDef ndf, BIBaseApplication app);
  
  /**
   * @param ndf The nodedef of the object
   * @param app The application handling current session.
   * @return the extra parameter that should be passed along with this query
   * @throws ThinException
   */
  protected abstract Hashtable getExtraParameter(NodeDef ndf, BIBaseApplication app) throws ThinException;
  
  /**
   * @param ndf The nodedef of the object
   * @return the event name. 
   */
  protected String getEventName(NodeDef ndf)
  {
    // Default event sent when the link is clicked. Subclasses override this to fire another event.
    return "bi_init";
  }
  
  /**
   * Create the button bean 
   * @param def The nodedef of the object
   * @return the button bean
   */
  protected ButtonBean createButtonBean(NodeDef def)
  {
    // Hook for subclasses that need a specialised button. The base version returns a plain
    // ButtonBean.
    return new ButtonBean();
  }
  
  /**
   * @see ThinObjectFactory#createBIThinObject(NodeDef, BIBaseApplication)
   */
  public Object createBIThinObject(NodeDef ndf, BIBaseApplication app)
      throws ThinException {
    ButtonBean button = createButtonBean(ndf);
    
    String text = ndf.getProperty("text");
    
    // Only a missing property falls back to the default text. An empty string is kept as given.
    if(text == null)
      text = getDefaultText();
    
    NodeUtils.setTextAndAccessKey(button, text);
    
    // The same text also serves as the short description.
    Utils.setShortDesc(button, text);
    
    // Must stay equal to the id returned by getAssociatedBoundValuesID, or the bound value below
    // finds no data object.
    String dataId = ndf.getId()+"_data";
    
    String bvkey = getKeyName(ndf.getId());
    
    // The click script is not fixed here. It is resolved at render time from the data object
    // registered under dataId, using bvkey as the key.
    button.setAttributeValue(UIConstants.ON_CLICK_ATTR,
        new DataBoundValue(
                           "http://xmlns.oracle.com/bibeans", dataId, bvkey));
    
    DataObject dobj = getButtonDataObject(ndf, app, button);

    // Wrap the data object with BaseJspDataObject for JSP sessions.
    if (app instanceof BIThinSession)
    {
      PageContext pagecontext = ((BIThinSession) app).getRequestHandler().getPageContext();
      app.getObjectManager().set(dataId,
          new BaseJspDataObject(dobj, pagecontext), ndf.getScope());

      // A subclass implementing OldDataObjectSupport gets a second data object under the old name.
      // That object is built from a fresh InitEventDataObject, so the target parameters are
      // computed a second time. The boolean passed to getOldDataObjectName is true only for JSP
      // sessions.
      if (this instanceof OldDataObjectSupport)
      {
        // Also register the data object under the old data object name.
        DataObject oldbtnobj = getOldButtonDataObject(ndf, app, button);
        String oldDataObjectName = ((OldDataObjectSupport) this).getOldDataObjectName(ndf, true);
        app.getObjectManager().set(oldDataObjectName,
            new BaseJspDataObject(oldbtnobj, pagecontext), ndf.getScope());
      }
    }
    else
    {
      app.getObjectManager().set(dataId, dobj, ndf.getScope());

      if (this instanceof OldDataObjectSupport)
      {
        // Also register the data object under the old data object name.
        DataObject oldbtnobj = getOldButtonDataObject(ndf, app, button);
        String oldDataObjectName = ((OldDataObjectSupport) this).getOldDataObjectName(ndf, false);
        app.getObjectManager().set(oldDataObjectName, oldbtnobj, ndf.getScope());
      }
    }
    
    return button;
  }
  
  
  /**
   * @see ThinObjectFactory#getAssociatedBoundValuesID(NodeDef)
   */
  public String[] getAssociatedBoundValuesID(NodeDef node)
  {
    // Same "_data" suffix as in createBIThinObject.
    return new String[]{node.getId()+"_data"};
  }

  /**
   * @see ThinObjectFactory#postInitialize(NodeDef, BIBaseApplication)
   */
  public void postInitialize(NodeDef node, BIBaseApplication app)
  {
  }
  
  /**
   * Get the data object for the framework bound value following the old naming.
   *  
   * @param ndf The nodedef corresponding to the link
   * @param app The BIThinSession
   * @param button The button
   * @return the init event data object
   * @throws ThinException
   */
  public DataObject getOldButtonDataObject(NodeDef ndf, BIBaseApplication app, ButtonBean button) throws ThinException 
  {
    return getButtonDataObject(ndf,  app, button, true);
  }

  /**
   * Get the data object for the framework bound value corresponding to the link
   *  
   * @param ndf The nodedef corresponding to the link
   * @param app The BIThinSession
   * @param button The button
   * @return the event data object
   * @throws ThinException
   */
  public DataObject getButtonDataObject(NodeDef ndf, BIBaseApplication app, ButtonBean button) throws ThinException 
  {
    return getButtonDataObject(ndf,  app, button, false);
  }

  /**
   * isoleddataobject picks InitEventDataObject for the old naming and EventDataObject otherwise.
   * The target page, frame, id and extra parameters are read from the subclass on every call.
   */
  public DataObject getButtonDataObject(NodeDef ndf, BIBaseApplication app, ButtonBean btn, boolean isoleddataobject) throws ThinException 
  {
    String bi_pid = ndf.getProperty("presentationId");
    
    // Hashtable rejects null keys and values. A missing "presentationId" or current page is
    // therefore left out of the parameters.
    Hashtable parameters = new Hashtable();
    if(bi_pid != null)
      parameters.put("presentationId", bi_pid);
    String currentPage = Utils.getCurrentPage(app);
    if(currentPage != null)
      parameters.put("biReturnPage", currentPage);
    
    Hashtable extraPamrameters = getExtraParameter(ndf, app);
    
    if(extraPamrameters != null)
    {
      // Extra parameters are copied after the defaults, so a key "presentationId" or
      // "biReturnPage" replaces the default value. Keys and values must be Strings or the casts
      // throw ClassCastException.
      Enumeration enumeration = extraPamrameters.keys();
      if(enumeration != null)
      {
        while(enumeration.hasMoreElements())
        {
          String key = (String)enumeration.nextElement();
          String value = (String) extraPamrameters.get(key);
          parameters.put(key, value);
        }
      }
    }
    
    EventTarget target = new EventTargetImpl(getTargetPage(ndf, app), getTargetFrame(ndf, app), getTargetId(ndf, app), parameters);
    DataObject dobj;
    
    if(!isoleddataobject)
    {
      dobj = new EventDataObject(target, getEventName(ndf));
    }
    else
    {
      dobj = new InitEventDataObject(target);
    }

    return dobj;
  }
  
  public String getKeyName(String baseName)
  {
    return baseName;
  }
  
  /**
   * Non-static inner class, so every instance holds its enclosing factory.
   */
  public class EventDataObject implements DataObject, DataObjectKeys
  {

    EventTarget m_target;
    
    String m_event;
    
    public EventDataObject(EventTarget target, String event)
    {
      m_target = target;
      m_event = event;
    }
    
    /**
     * The key is ignored. Every lookup returns the same form-submit script for the parent form,
     * with the thin bean target used as source, target and id.
     */
    public Object selectValue(RenderingContext context, Object key) {
      String formName = CaboUtils.getParentFormName(context);
      
       return CaboUtils.getSubmitFormScriptWithEventTarget(context, false, true,
            true, formName, m_target.getThinBeanTarget(),
            m_target.getThinBeanTarget(), m_target.getThinBeanTarget(),
            m_event, null, m_target);
    }

    public Object getTargetDataObject() {
      return null;
    }

    /**
     * A new set is built per call, so callers may modify it.
     */
    public Set getAdditionalKeys() {
      HashSet set = new HashSet();
      set.add("showDialog");
      return set;
    }
    
  }
  
}
