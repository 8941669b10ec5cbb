package oracle.dss.addins.thin.common;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * base class for bean handler subclasses
 */
abstract public class BaseThinBeanHandler extends ThinObjectFactory implements Cloneable
{
  protected BaseThinBeanHandler()
  {
  }

  /**
   * Used for child handler
   * @param target
   */
  public void setTarget(String target)
  {
    _target = target;
  }

  /**
   * Used for child handler
   * @return target
   */
  public String getTarget()
  {
    return _target;
  }

  public abstract int handleEvent(QueryParameterProvider qp) throws Exception;

  public void setBIApplication(BIBaseApplication biApp)
  {
    _application = biApp;
  }

  public BIBaseApplication getBIApplication()
  {
    return _application;
  }

  /**
   * return a copy of itself
   * @return BaseThinBeanHandler
   */
  public Object clone()
  {
    // Object.clone is shallow, so the copy shares the same target string and application.
    try
    {
      return super.clone();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // Reached only if super.clone throws; the caller then gets null.
    return null;
  }

  protected String _target;
  protected BIBaseApplication _application;
}
