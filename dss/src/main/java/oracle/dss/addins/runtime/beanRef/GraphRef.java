/*
 * A Graph that fills itself from a stored definition through DefinitionLoader. setSession
 * registers the session by its config file name so the loader resolves that same session. paint
 * loads the graph on each draw until a load succeeds, while save and saveAs write the graph at the
 * definition's path or at a new one. DefinitionLoader sets the loading and loaded flags around its
 * lookup.
 */
package oracle.dss.addins.runtime.beanRef;

import java.awt.Graphics;
import java.util.Hashtable;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.graph.Graph;

public class GraphRef extends Graph implements BeanRef

{
  private DefinitionInfo    m_definition;
  
  private BISession         m_biSession;      // not persisted;
  private boolean           m_bLoaded;        // not persisted
  private boolean           m_bLoading;       // not persisted
  /**
   * Background loading defaults to on here; nothing in this class reads the flag.
   */
  private boolean           m_bBackgroundLoad = true;

  // no string representation allowed !
  public void setSession(BISession biSession)
  {
    // biSession must not be null, since its config file name is read next. A session with no file
    // name is held only by this bean and passed to the loader directly.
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
    // Also checked here, so a call made while a lookup runs never reaches the loader.
    if (m_bLoading)
      return;
      
    if (m_definition != null)
      DefinitionLoader.load(this, m_definition, m_biSession);
  }
  
  public void save()
  {
    if (m_definition != null) {
      DefinitionLoader.save(this,m_definition, m_biSession, true);
      // Marks the graph loaded whatever save returned, so paint does not reload over the graph's
      // current state.
      m_bLoaded = true;
    }
  }
  
  public void paint(Graphics g)
  {
    // A failed load leaves the flag false, so every paint tries again.
    if (m_bLoaded == false)
      load();

    super.paint(g);
  }

  public void initialize(java.util.Hashtable data)
  {
    super.initialize(data);

    // complete the definition and session from the data
    BeanRefHelper.completeDefinition(this,data);
  }
  
  public void saveAs(String path)
  {
    if (m_definition != null)
    {
      // The clone leaves m_definition's path unchanged, so later save calls still rebind at the
      // old path.
      DefinitionInfo definitionInfo = (DefinitionInfo)m_definition.clone();
      definitionInfo.setPath(path);

      // no need for rebind();
      DefinitionLoader.save(this,definitionInfo, m_biSession, false);
    }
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
