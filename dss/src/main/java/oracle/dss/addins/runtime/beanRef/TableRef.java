/*
 * A Table that loads its content from a stored definition through DefinitionLoader, starting on
 * paint, and saves back at the definition's path. setSession registers the session so the loader
 * finds it. setPersistableAttributes marks the table loaded, so paint does not load over restored
 * attributes.
 */
package oracle.dss.addins.runtime.beanRef;

import java.awt.Graphics;
import java.util.Hashtable;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.table.Table;
import oracle.dss.util.persistence.PersistableAttributes;

public class TableRef extends Table implements BeanRef
{
  private DefinitionInfo    m_definition;
  
  private BISession         m_biSession;      // not persisted;
  private boolean           m_bLoaded;        // not persisted
  private boolean           m_bLoading;       // not persisted
  /**
   * Defaults to true; nothing in this class reads it.
   */
  private boolean           m_bBackgroundLoad = true;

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
    if (m_bLoading)
      return;
      
    if (m_definition != null)
      DefinitionLoader.load(this, m_definition, m_biSession);
  }
  
  public void save()
  {
    // Unlike GraphRef and QueryClientRef, saving leaves the loaded flag alone, so an unloaded
    // table still loads on its next paint.
    if (m_definition != null)
      DefinitionLoader.save(this,m_definition, m_biSession, true);
  }

  public void saveAs(String path)
  {
    if (m_definition != null)
    {
      // Cloning leaves this table's own definition path unchanged, so save keeps using it.
      DefinitionInfo definitionInfo = (DefinitionInfo)m_definition.clone();
      definitionInfo.setPath(path);

      // no need for rebind();
      DefinitionLoader.save(this,definitionInfo, m_biSession, false);
    }
  }
  
  public void paint(Graphics g)
  {
    // A failed load leaves the flag false, so each paint retries.
    if (m_bLoaded == false)
      load();

    super.paint(g);
  }

  public void initialize(java.util.Hashtable data)
  {
    super.initialize(data);
    BeanRefHelper.completeDefinition(this,data);
  }
  
  public void setPersistableAttributes(PersistableAttributes persistableAttributes)
  {
    // Runs in this order: the superclass restores state, the definition is completed from the same
    // attributes, and then the loaded flag blocks the paint-time load.
    super.setPersistableAttributes(persistableAttributes);
    BeanRefHelper.completeDefinition(this,persistableAttributes);
    m_bLoaded = true;
  }

  public void setLoading(boolean bLoading)
  {  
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
