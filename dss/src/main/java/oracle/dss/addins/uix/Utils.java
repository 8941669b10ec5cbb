package oracle.dss.addins.uix;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import oracle.cabo.servlet.Page;
import oracle.cabo.ui.AttributeKey;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.state.BIAdvancedStateManager;

/**
 * Helpers of the UIX pages: the state ids carried by the page, and the state beans of the BI
 * nodes that the page declares.
 */
class Utils
{
  /** The attribute that binds a BI node to its model; a literal value there cannot work. */
  static boolean isAttributeDataBoundOnly(AttributeKey key)
  {
    return "model".equals(key.getAttributeName());
  }

  static void clearForwardedProperties(Page page, List keys)
  {
    Iterator iter = keys.iterator();
    while (iter.hasNext())
      page.getProperties().remove(iter.next());
  }

  /** Puts the current state ids (bissid, bisid, bitid) on the page. */
  static void setStateProperties(BIAdvancedStateManager stateManager, Page page) throws ThinException
  {
    Hashtable states = oracle.dss.addins.thin.common.Utils.getStates(stateManager);
    Enumeration keys = states.keys();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      page.setProperty(key, (String)states.get(key));
    }
  }

  static void registerStateObjects(UixThinSession session, BIPageInfo pageInfo)
  {
    Iterator iter = pageInfo.getNodeDefs().iterator();
    while (iter.hasNext())
    {
      NodeDef def = (NodeDef)iter.next();
      Object bean = session.getObjectManager().get(def.getId());
      if (bean instanceof ThinBean)
        session.registerStateBean((ThinBean)bean);
    }
  }

  static void unRegisterStateObjects(UixThinSession session, BIPageInfo pageInfo)
  {
    Iterator iter = pageInfo.getNodeDefs().iterator();
    while (iter.hasNext())
    {
      NodeDef def = (NodeDef)iter.next();
      Object bean = session.getObjectManager().get(def.getId());
      if (bean instanceof ThinBean)
        session.unRegisterStateBean((ThinBean)bean);
    }
  }
}
