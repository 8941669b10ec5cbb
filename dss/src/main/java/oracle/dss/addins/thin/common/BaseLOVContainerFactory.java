/*
 * Creates an LOV container that fills in its list of values when asked to. The listener added to
 * each container looks up the event's source id in the object manager, takes an LOV factory from
 * it and puts the LOV it creates into the container. No definition properties are used, and
 * postInitialize does nothing.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.lov.LOVContainer;
import oracle.dss.thin.beans.lov.LOVEvent;
import oracle.dss.thin.beans.lov.LOVFactory;
import oracle.dss.thin.beans.lov.LOVListener;

public class BaseLOVContainerFactory extends ThinObjectFactory
{
  public Object createBIThinObject(NodeDef definition, final BIBaseApplication application) throws Exception
  {
    final LOVContainer container = new LOVContainer();

    container.addLOVListener(new LOVListener()
    {
      public void handleInitLOVEvent(LOVEvent evt)
      {
        try
        {
          String sourceId = evt.getLOVSource();

          // A Presentation source supplies its view as the factory, and an LOVFactory source
          // supplies itself; for any other source the container keeps its current LOV.
          Object sourceObject = application.getObjectManager().get(sourceId);
          LOVFactory factory = null;
          if (sourceObject instanceof Presentation)
          {
            factory = (LOVFactory)((Presentation)sourceObject).getView();
          }
          else if (sourceObject instanceof LOVFactory)
          {
            factory = (LOVFactory)sourceObject;
          }

          if (factory != null)
          {
            // The factory builds the LOV from the request parameters and the child path carried by
            // the event.
            ChildThinBeanUI lov = factory.createLOV(evt.getQueryParameterProvider(), evt.getLOVChildPath());
            container.setLOV(lov);
          }
        }
        catch(Exception e)
        {
          // Errors go to the application's error handler and are not rethrown, so a failed lookup
          // leaves the container as it was.
          application.getErrorHandler().error(e, this.getClass().getName(), "handleInitLOVEvent");
        }

      }
    });

    return container;
  }

  public void postInitialize(NodeDef definition, BIBaseApplication application)
  {

  }

  public List getLocalNames()
  {
    return _localNames;
  }

  private static final ArrayList _localNames = new ArrayList();

  static
  {
    _localNames.add("lovContainerDef");
  }
}
