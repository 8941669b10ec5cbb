/*
 * Describes GraphRef to bean introspection. It exposes one "definition" property with its editor
 * class, plus JPanel's bean info wrapped together with hidden properties. Missing classes are
 * rethrown unchecked.
 */
package oracle.dss.addins.runtime.beanRef;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import oracle.dss.beanInfo.CustomGenericBeanInfo;
import oracle.dss.graph.GraphBeanInfo;

public class GraphRefBeanInfo extends GraphBeanInfo
{
  private PropertyDescriptor m_pd[];
  
  public BeanInfo[] getAdditionalBeanInfo()
  {
    try
    {
      // Returns null when introspecting JPanel fails, while a missing class is rethrown unchanged.
      return new BeanInfo[] {new CustomGenericBeanInfo(
                                      Introspector.getBeanInfo(Class.forName("javax.swing.JPanel")), 
                                      getAdditionalHiddenProperties())
      } ;
    }
    catch (IntrospectionException e)
    {
      return null;
    }
    catch (ClassNotFoundException e)
    {
      throw rethrow(e);
    }
  }

  public final PropertyDescriptor[] getPropertyDescriptors()
  {
    // The array is built on the first call and returned as is afterwards; only "definition" is
    // listed, none of GraphBeanInfo's descriptors.
    if (m_pd != null)
      return m_pd;
    
    m_pd = new PropertyDescriptor[1];

    try
    {
      m_pd[0] = new PropertyDescriptor("definition", Class.forName("oracle.dss.addins.runtime.beanRef.GraphRef"));

      m_pd[0].setPropertyEditorClass(Class.forName("oracle.dss.addins.beanRef.GraphRefDefinitionEditor"));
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
