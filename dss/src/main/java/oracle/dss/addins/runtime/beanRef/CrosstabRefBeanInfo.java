/*
 * Describes CrosstabRef to bean introspection with one property, "definition", edited by a named
 * editor class, and adds JPanel's BeanInfo as additional info.
 */
package oracle.dss.addins.runtime.beanRef;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import oracle.dss.crosstab.CrosstabBeanInfo;

public class CrosstabRefBeanInfo  extends CrosstabBeanInfo
{
  /**
   * Cached property descriptors.
   */
  private PropertyDescriptor m_pd[];
  
  public BeanInfo[] getAdditionalBeanInfo()
  {
    String s = "javax.swing.JPanel";

    try
    {
      return new BeanInfo[] {Introspector.getBeanInfo(Class.forName(s))};
    }
    catch(IntrospectionException e)
    {
      return null;
    }
    catch(ClassNotFoundException e)
    {
      throw sneakyThrow(e);
    }
  }



  public final PropertyDescriptor []
      getPropertyDescriptors()
  {
   
    if (m_pd != null)
    {
      return m_pd;
    }
    
    // Built once and cached in m_pd; if the descriptor cannot be made, the cached array keeps a
    // null entry.
    m_pd = new PropertyDescriptor[1];
   
    try
    {
      m_pd[0] = new PropertyDescriptor("definition",
        Class.forName("oracle.dss.addins.runtime.beanRef.CrosstabRef"));
      m_pd[0].setPropertyEditorClass(Class.forName
      ("oracle.dss.addins.beanRef.CrosstabRefDefinitionEditor"));
    }
    catch (IntrospectionException e)
    {
      e.printStackTrace();
    }
    catch (ClassNotFoundException e)
    {
      throw sneakyThrow(e);
    }
    return m_pd;
  }

  // rethrows a checked exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
  {
    // The unchecked cast is erased, so t is thrown as-is; the RuntimeException return type only
    // lets callers write "throw sneakyThrow(e)" so the compiler accepts the branch as ending.
    throw (T)t;
  }

}
