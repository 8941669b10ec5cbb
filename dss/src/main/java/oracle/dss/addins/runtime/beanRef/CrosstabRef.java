/*
 * A Crosstab whose contents come from an external definition, named by a DefinitionInfo and read
 * or written through DefinitionLoader with the bean's BISession. setSession supplies the session,
 * while initialize and setPersistableAttributes let BeanRefHelper create or complete the
 * definition. paint calls load until m_bLoaded is true; save and setPersistableAttributes set that
 * flag, and load does nothing while m_bLoading is true.
 */
package oracle.dss.addins.runtime.beanRef;

import java.awt.Graphics;
import java.util.Hashtable;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.util.persistence.PersistableAttributes;

public class CrosstabRef extends Crosstab implements BeanRef
{
  private DefinitionInfo m_definition;
  private BISession m_biSession;
  private boolean m_bLoaded;
  private boolean m_bLoading;
  private boolean m_bBackgroundLoad = true;
  
  public void setSession(BISession biSession)
  {
    m_biSession = biSession;
    // biSession must be non-null here; a null or empty config file name just skips registration
    // with DefinitionLoader.
    String cName = m_biSession.getConfigFileName();
    if (cName != null && cName.length() > 0)
    {
      DefinitionLoader.addBISession(cName, biSession);
    }
    
  }
  
  public BISession getSession()
  {
    return m_biSession;
  }
  
  
  public void setDefinition(DefinitionInfo definition)
  {
    m_definition = definition;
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
     {
       DefinitionLoader.load(this, m_definition, m_biSession);
     }
  }
  
  public void save()
  {
    if (m_definition != null)
    {
      DefinitionLoader.save(this, m_definition, m_biSession ,true);
      m_bLoaded = true;
    }
  }
  
  public void paint(Graphics g)
  { 
    // load does not set m_bLoaded itself, so this call repeats on each paint until something marks
    // the bean loaded.
    if (! m_bLoaded)
    {
      load();
    }
    super.paint(g);
  }
  
  public void initialize(Hashtable pValues)
  {
    super.initialize(pValues);
    BeanRefHelper.completeDefinition(this, pValues);
  }
  
  public void setPersistableAttributes(PersistableAttributes attr)
  {
    // this is being called out of order. setSession makes sure we know our
    // BISession but now we need to initialize our DefinitionInfo.
    super.setPersistableAttributes(attr);
    BeanRefHelper.completeDefinition(this, attr);
    // Persisted attributes already hold the crosstab's state, so paint will not load the
    // definition afterwards.
    m_bLoaded = true;
  }
  
  public void saveAs(String path)
  { 
    if (m_definition != null)
    {
      // Saving a clone with the new path leaves m_definition, and so later save calls, pointing at
      // the old path.
      DefinitionInfo info = (DefinitionInfo)m_definition.clone();
      info.setPath(path);
      DefinitionLoader.save(this, info, m_biSession , false);
    }
  }
  
  public void setLoading(boolean b)
  {
    m_bLoading = b;
  }

  public boolean isLoading()
  {
    return m_bLoading;
  }
  
  public void setLoaded(boolean b)
  {
    m_bLoaded = b;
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
