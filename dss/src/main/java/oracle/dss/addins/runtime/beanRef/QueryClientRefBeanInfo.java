/*
 * Exposes QueryClientRef to bean introspection as a single "definition" property edited by a named
 * editor class.
 */
package oracle.dss.addins.runtime.beanRef;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

import oracle.dss.dataSource.client.QueryClientBeanInfo;

public class QueryClientRefBeanInfo extends QueryClientBeanInfo
{
  private PropertyDescriptor m_pd[];
      
  public final PropertyDescriptor[] getPropertyDescriptors()
  {
    // Built once and cached. An introspection failure is printed, while a missing class is
    // rethrown unchecked.
    if (m_pd != null)
      return m_pd;
    
    m_pd = new PropertyDescriptor[1];

    try
    {
      m_pd[0] = new PropertyDescriptor("definition", Class.forName("oracle.dss.addins.runtime.beanRef.QueryClientRef"));

      m_pd[0].setPropertyEditorClass(Class.forName("oracle.dss.addins.beanRef.QueryRefDefinitionEditor"));
    }
    catch (IntrospectionException e)
    {
      e.printStackTrace();
    }
    catch (ClassNotFoundException e)
    {
      throw rethrow(e);
    }

    return m_pd;
  }

  // passes a checked exception on without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
