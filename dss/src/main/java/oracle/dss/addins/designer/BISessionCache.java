package oracle.dss.addins.designer;

import java.util.Hashtable;

import javax.servlet.ServletContext;

import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.addins.thin.common.BaseThinSession;
import oracle.dss.addins.uix.UixThinSession;

/**
 * The sessions of the pages a page designer previews (BaseThinSession.getCachedBISession): one per
 * configuration and kind of page, built on the first preview and handed out again on each later one.
 */
public class BISessionCache
{
  private static BISessionCache s_sharedInstance = new BISessionCache();

  private Hashtable m_sessions = new Hashtable();     // "jsp:"/"uix:" + configuration -> session

  public static BISessionCache getSharedInstance()
  {
    return s_sharedInstance;
  }

  /**
   * The session of a configuration: a BIThinSession for a JSP page (bJsp true), else a
   * UixThinSession. The class loader is not needed: the configuration is found by its name.
   */
  public synchronized BaseThinSession getBISession(String configName, ClassLoader loader, ServletContext sc, boolean bJsp)
  {
    String key = (bJsp ? "jsp:" : "uix:") + configName;
    BaseThinSession session = (BaseThinSession)m_sessions.get(key);
    if (session == null)
    {
      if (bJsp)
        session = new BIThinSession(configName, sc);
      else
        session = new UixThinSession(configName, sc);
      m_sessions.put(key, session);
    }
    return session;
  }
}
