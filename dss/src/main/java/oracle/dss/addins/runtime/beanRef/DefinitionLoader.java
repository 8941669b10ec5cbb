/*
 * Loads and stores bean definitions through a BISession's metadata root, and shares sessions among
 * beans through a static table keyed by session name. findBISession resolves a bean's session in
 * one of three ways: it reuses a cached session, caches the session the caller passed, or builds a
 * new one from the definition's config name. loadDirect looks the definition path up into the bean
 * while holding the metadata manager's lock, passing the session and any QueryManager as init
 * params. save binds or rebinds the bean at that path, and cleanup disconnects every cached
 * session.
 */
package oracle.dss.addins.runtime.beanRef;

import java.beans.Beans;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.appmodule.client.BISessionException;
import oracle.dss.bicontext.ManagerFactory;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.util.persistence.Persistable;

public class DefinitionLoader
{
  static public final String DEF_BI_SESSION_NAME = "session";

  /**
   * All static methods and all threads share this table. Keys come from getDefaultSessionId, so a
   * session that setSession registers under its config file name is found again whenever a bean
   * passes that same session.
   */
  static Hashtable m_sessionTable = new Hashtable();          // sessionName->biSession

  /**
   * Find a BISession object.  This may be an explictly created session, 
   * or one we create implicitly - so we have a 2 arg version and a 3 arg
   * version
   */
  private static BISession findBISession(DefinitionInfo info, BISession sessionObj)
  {
    if (info == null)
      return null;

    return findBISession(info.getConfigName(), true, sessionObj);
  }

  /**
   * A cached entry wins, and the passed session is then ignored. Otherwise the passed session is
   * cached under the key and returned. A new BISession is built and cached only when no session is
   * passed, a config name is given and forceCreate is set.
   */
  private static BISession findBISession(String configFileName, boolean forceCreate, BISession sessionObj)
  {
    String  sessionName = getDefaultSessionId(configFileName, sessionObj);

    BISession   biSession = (BISession)m_sessionTable.get(sessionName);
    if (biSession != null)
      return biSession;

    if(sessionObj != null)
    {
      m_sessionTable.put(sessionName, sessionObj);
      return sessionObj;
    }
    if (configFileName == null)
      return null;
    if (forceCreate == false)
      return null;
    
    biSession = new BISession(configFileName);
    m_sessionTable.put(sessionName, biSession);
    return biSession;
  }

  /**
   * Given a session, we can tell whether to use the session file name
   * or the passed in MD config name.  The session file name, if any,
   * takes precedence, so that a single BISession is shared.
   */
  public static String getDefaultSessionId(String configFileName, BISession sessionObj)
  {
    // Example: for config "a.xml" and a session whose file is "b.xml", the key is "b.xml". If the
    // session's file is null or empty, the key stays "a.xml". With no config name and no session
    // file, the key is "session".
    String sessionName = (configFileName != null) ? configFileName : DEF_BI_SESSION_NAME;

    if (sessionObj != null)
    {
      String sessionFileName = sessionObj.getConfigFileName();
      if ((sessionFileName != null) && (sessionFileName.length() > 0))
        sessionName = sessionFileName;
    }

    return sessionName;
  }

  /**
   * Given a definition and a bisession we choose the sessionName to use
   */
  public static String getDefaultSessionId(DefinitionInfo definitionInfo, BISession sessionObj)
  {
    String configName = null;
    if (definitionInfo != null)
      configName = definitionInfo.getConfigName();
      
   return getDefaultSessionId(configName, sessionObj);
  }

  public static void load(BeanRef beanRef, DefinitionInfo definitionInfo, BISession biSession)
  {
    // Design time skips loading entirely, and save does the same.
    if (Beans.isDesignTime())
      return;
      
    // don't load the same bean more than once
    if (beanRef.isLoading())
      return;
      
    loadDirect(beanRef, definitionInfo, biSession); 
  }
  
  
  /**
   * Unlike load, this checks neither design time nor the loading flag. The flag is raised first
   * and cleared in finally, so it drops on every exit, including the early return and any
   * exception.
   */
  public static void loadDirect(BeanRef beanRef, DefinitionInfo definitionInfo, BISession biSessionObj)
  {
    MetadataManager metadataManager = null;    

    try
    {
      beanRef.setLoading(true);
      
      // A null definitionInfo yields a null session here, so getPath is never reached with a null
      // definition.
      BISession sessionObj = findBISession(definitionInfo, biSessionObj);      

      if (sessionObj == null)
        return;
        
      Hashtable initParams = new Hashtable();
      
      // put the session under the name the beans read it from (BeanRefHelper)
      initParams.put(DEF_BI_SESSION_NAME, sessionObj);
      // put the queryManager
      QueryManager queryManager = getQueryManager(sessionObj);
      if (queryManager != null)
        initParams.put("QueryManager", queryManager);
      
      metadataManager = getMetadataManager(sessionObj);
      
      // Locking the manager serializes lookups from beans that share a session. setLoaded runs
      // only after the lookup returns normally, so after an exception GraphRef and TableRef stay
      // unloaded and try again on their next paint.
      synchronized(metadataManager)
      {
        metadataManager.getMDRoot().lookup(definitionInfo.getPath(), beanRef, initParams);
        beanRef.setLoaded(true);
      }
    }
    catch (Exception e)
    {
      // Failures are only printed; the caller's one sign of failure is isLoaded staying false.
      e.printStackTrace();
    }
    finally
    {
      beanRef.setLoading(false);
    }
  }

  /**
   * Returns true only when bind or rebind completes. It returns false at design time, when no
   * session resolves, or after any exception, which is printed.
   */
  public static boolean save(Persistable bean, DefinitionInfo definitionInfo, BISession biSessionObj, boolean rebind)
  {
    if (Beans.isDesignTime())
      return false;

    try{
      BISession sessionObj = findBISession(definitionInfo, biSessionObj);      

      if (sessionObj == null)
        return false;

      // Called for its side effect of attaching the metadata manager; getRootFolder then fetches
      // the manager again and takes its root.
      getMetadataManager(sessionObj);
      MDRoot rootFolder = getRootFolder(sessionObj);
      
      // rebind replaces an existing object, bind adds a new one
      if(rebind){
        rootFolder.rebind(definitionInfo.getPath(), bean);        
      }else{
        rootFolder.bind(definitionInfo.getPath(), bean);
      }
      
      return true;
    }
    catch (NamingException e)
    {
      e.printStackTrace();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      
    }
    return false;
  }
  
  private PersistenceManager getPersistenceManager(BISession biSession)
  {
    try {
      ManagerFactory mgrFactory = biSession.getManagerFactory();
      
      PersistenceManager persistenceManager = null;
      
      if(mgrFactory != null)
      {
        persistenceManager = (PersistenceManager) mgrFactory.lookupManager(0, null, true);
      }
      
      return persistenceManager;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return null;
  }

  private static MDRoot getRootFolder(BISession biSessionObj)
  {
    MetadataManager metadataManager = getMetadataManager(biSessionObj);
    if (metadataManager != null)
      return metadataManager.getMDRoot();
      
    return null;
  }
  
  private static QueryManager getQueryManager(BISession biSessionObj)
  {
    try {
      ManagerFactory mgrFactory = biSessionObj.getManagerFactory();
      
      QueryManager queryManager = null;
      
      if(mgrFactory != null)
      {
        // Returns null when the session has no factory or the lookup throws; loadDirect then
        // leaves "QueryManager" out of the init params.
        queryManager = (QueryManager) mgrFactory.lookupManager(2, null, true);
      }
      
      return queryManager;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
            
    return null;
  }
  
  private static String getConfigName(BISession biSessionObj)
  {    
    // we are more interested in the config file name
    return biSessionObj.getConfigFileName();
  }

  // attaches the metadata manager if it is detached or in error
  private static MetadataManager getMetadataManager(BISession biSessionObj)
  {
    // Returns null when the factory is null, when the factory yields no manager, or when any step
    // throws.
    try {
      ManagerFactory mgrFactory = biSessionObj.getManagerFactory();

      MetadataManager metadataManager = null;
      
      if(mgrFactory != null)
      {
        metadataManager = (MetadataManager) mgrFactory.lookupManager(1, null, true);
        
        if(metadataManager != null)
        {
          int attachRetCode = metadataManager.getAttachStatus();
     
            // Only these two status codes trigger attach; any other status returns the manager
            // unchanged.
            if ((attachRetCode == 2) ||
              (attachRetCode == -9999))
            metadataManager.attach();
        } 
       }
      
      return metadataManager;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return null;   
  }
  
  public static void cleanup()
  {
    if (m_sessionTable == null)
      return;
      
    // Covers sessions cached by findBISession and those added by addBISession. A failed disconnect
    // is printed and the loop moves on to the next name.
    Enumeration names = m_sessionTable.keys();
    while (names.hasMoreElements())
    {
      Object nextName = names.nextElement();
      BISession biSession = (BISession)m_sessionTable.get(nextName);
      if (biSession != null)
      {
        try
        {
          biSession.disconnect();
        }
        catch (BISessionException e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  /** 
   * used to add an already created bisession
   */
  public static boolean addBISession(String sessionName, BISession biSession)
  {
    // Replaces any session already stored under that name; the result is always true.
    m_sessionTable.put(sessionName, biSession);
    return true;
  }
}
