package oracle.dss.addins.uix;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * Hook run for a Baja page. EventHandlerWrapper runs the session callback before initializing BI
 * objects and handling the event.
 */
public interface BajaPageCallback
{

  /**
   * Performs callback
   *
   * @param context BajaContext object
   * @param page Page for which the callback is performed
   * @throws Throwable if the operation failed
   */
  public void pageCallback(BajaContext      context,
                           Page             page)
                      throws Throwable;

}
