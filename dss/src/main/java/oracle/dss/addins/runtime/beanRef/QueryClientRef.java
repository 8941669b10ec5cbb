/*
 * A QueryClient backed by a stored definition, using DefinitionLoader the same way GraphRef does.
 * No method in this class calls load, so loading happens only when a caller invokes it. Restoring
 * persistable attributes also marks the client loaded. setSession registers the session by its
 * config file name so the loader reuses it.
 */
package oracle.dss.addins.runtime.beanRef;

import java.util.Hashtable;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.client.QueryClient;
import oracle.dss.util.persistence.PersistableAttributes;

public class QueryClientRef extends QueryClient implements BeanRef
{
  private DefinitionInfo    m_definition;
  
  private BISession         m_biSession;      // not persisted;
  private boolean           m_bLoaded;        // not persisted
  private boolean           m_bLoading;       // not persisted
  /**
   * Unlike GraphRef and TableRef, this defaults to false; nothing here reads it.
   */
  private boolean           m_bBackgroundLoad;

  // no string representation allowed !
  public void setSession(BISession biSession)
  {
    // biSession must not be null, since its config file name is read next. A session with an empty
    // name stays on this bean only.
    m_biSession = biSession;
    
    // add it to the name->biSession table used by defloader
    String sessionFileName = m_biSession.getConfigFileName();
    
    if ((sessionFileName != null) && (sessionFileName.length() > 0))
      DefinitionLoader.addBISession(sessionFileName, biSession);
  }
   
  public BISession getSession()
  {
    return m_biSession;
  }

  public void setDefinition(DefinitionInfo definitionInfo)
  {
    m_definition = definitionInfo;
  }

  public DefinitionInfo getDefinition()
  {
    return m_definition;
  }
  
  public void load()
  {
    // Only the loading flag is checked, so a loaded client still reloads when load is called.
    if (m_bLoading)
      return;
      
    if (m_definition != null)
      DefinitionLoader.load(this, m_definition, m_biSession);
  }
  
  public void save()
  {
    if (m_definition != null)
    {
      DefinitionLoader.save(this,m_definition, m_biSession, true);
      // Set whatever save returned.
      m_bLoaded = true;
    }
  }

  
  public void initialize(java.util.Hashtable data)
  {
    super.initialize(data);

    // complete the definition and session from the data
    BeanRefHelper.completeDefinition(this,data);
  }

  public void setPersistableAttributes(PersistableAttributes persistableAttributes)
  {
    // Order matters here: the superclass restores state first, then the definition is completed
    // from the same attributes, and only then is the client marked loaded for isLoaded.
    super.setPersistableAttributes(persistableAttributes);
    BeanRefHelper.completeDefinition(this,persistableAttributes);
    m_bLoaded = true;
  }


  public void saveAs(String path)
  {
    if (m_definition != null)
    {
      // Cloning leaves this client's own definition path unchanged.
      DefinitionInfo definitionInfo = (DefinitionInfo)m_definition.clone();
      definitionInfo.setPath(path);

      // no need for rebind();
      DefinitionLoader.save(this,definitionInfo, m_biSession, false);
    }
  }
  public void setLoading(boolean bLoading)
  {  
    // DefinitionLoader.loadDirect sets this before its lookup and clears it in finally.
    m_bLoading = bLoading;
  }
  
  public boolean isLoading()
  {
    return m_bLoading;
  }

  public void setLoaded(boolean bLoaded)
  {
    m_bLoaded = bLoaded;
  }

  public void setBackgroundLoad(boolean backgroundLoad)
  {
    m_bBackgroundLoad = backgroundLoad;
  }

  public boolean isBackgroundLoad()
  {
    return m_bBackgroundLoad;
  }
      
  public boolean isLoaded()
  {
    return m_bLoaded;
  }
}
