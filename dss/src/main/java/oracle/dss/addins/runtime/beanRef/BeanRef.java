package oracle.dss.addins.runtime.beanRef;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.util.persistence.Persistable;

/**
 * <p>BeanRef contains helper methods to help
 *  beans reference an outside- of- page dataview definition.</p>
 *  BeanRef objects have to have the following signatures
 *           <br/>public void setSession(BISession)
 *           <br/>public BISession getSession()
 *           <br/>public void setDefinition(DefinitionInfo)
 *           <br/>public DefinitionInfo getDefinition()
 *           <br/>public void load()
 *           <br/>public void save()
 *           <br/>public void saveAs(String path)
 *           <br/>public void setBackgroundLoad(boolean)
 *           <br/>public boolean isBackgroundLoad()
 *           <br/>public void setLoading(boolean)
 *           <br/>public boolean isLoading()
 *           <br/>public void setLoaded(boolean)
 *           <br/>public boolean isLoaded()
 */
public interface BeanRef extends Persistable
{
  /**
   * CrosstabRef reads the config file name from the session here, so a null session is not
   * accepted.
   */
  public void setSession(BISession session);
  public BISession getSession();

  public void setDefinition(DefinitionInfo info);
  public DefinitionInfo getDefinition();

  /**
   * In CrosstabRef, load does nothing while the loading flag is set or no definition is present.
   */
  public void load();
  public void save();
  public void saveAs(String path);

  public void setBackgroundLoad(boolean bBackgroundLoad);
  public boolean isBackgroundLoad();

  /**
   * The loading and loaded flags let paint skip a reload while a load is running or already
   * finished.
   */
  public boolean isLoading();
  public void setLoading(boolean b);
  public void setLoaded(boolean b);
  public boolean isLoaded();
}
