/*
 * Describes TableRef for bean introspection. It exposes a single "definition" property with its
 * editor class, plus JPanel's bean info passed on unwrapped. Missing classes propagate as
 * unchecked throws.
 */
package oracle.dss.addins.runtime.beanRef;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import oracle.dss.table.TableBeanInfo;

public class TableRefBeanInfo extends TableBeanInfo
{
  private PropertyDescriptor m_pd[];
      
  public BeanInfo[] getAdditionalBeanInfo()
  {
    try
    {
      // Unlike GraphRefBeanInfo, this adds no hidden properties. It returns null if introspection
      // fails.
      return new BeanInfo[] {
                                      Introspector.getBeanInfo(Class.forName("javax.swing.JPanel"))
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
    // The array is built on the first call and reused; only "definition" is listed, none of
    // TableBeanInfo's descriptors.
    if (m_pd != null)
      return m_pd;
    
    m_pd = new PropertyDescriptor[1];

    try
    {
      m_pd[0] = new PropertyDescriptor("definition", Class.forName("oracle.dss.addins.runtime.beanRef.TableRef"));

      m_pd[0].setPropertyEditorClass(Class.forName("oracle.dss.addins.beanRef.TableRefDefinitionEditor"));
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
