/*
 * Wraps a public method that takes a BajaContext and a Page as a BajaPageCallback, calling it by
 * reflection either on a given object or, when a Class is supplied, as a static method.
 */
package oracle.dss.addins.uix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class MethodPageCallback
          implements  BajaPageCallback
{
    private Object _instance;
    private Method _method;
    private static final Class[] _sParameterTypes =
    {
      oracle.cabo.servlet.BajaContext.class,
      oracle.cabo.servlet.Page.class
    };
    /**
    * Constructor
    *
    */
    public MethodPageCallback(
                               Object       o,
                               String       methodName)
                        throws NoSuchMethodException
    {
      Class classToUse;

      if (o instanceof Class)
      {
        _instance = null;
        classToUse = (Class)o;
      }
      else
      {
        _instance = o;
        classToUse = o.getClass();
      }

      // getMethod finds only public methods, inherited ones included, whose parameters are exactly
      // BajaContext then Page; when there is no match, NoSuchMethodException goes to the caller.
      _method = classToUse.getMethod(methodName, _sParameterTypes);

      // With no instance the method is invoked with a null receiver, so a non-static match is
      // rejected here with the same exception type as a missing method.
      if (_instance == null && !Modifier.isStatic(_method.getModifiers()))
      {
        throw new NoSuchMethodException("Method " + methodName +
                                        " is not static.");
      }
    }

    /**
    * Constructor
    *
    */
    public MethodPageCallback(Class    clazz,
                              String   methodName)
                       throws NoSuchMethodException
    {
      // The cast selects the Object constructor; without it the call would resolve to this same
      // constructor.
      this((Object)clazz, methodName);
    }


    /**
     * Performs callback for a given Baja page
     *
     * @param context BajaContext object
     * @param page Page for which callback is requested
     * @throws Throwable if the operation failed
     */
   public void pageCallback(
        BajaContext context,
        Page        page)
    throws Throwable
    {
      try
      {
        Object[] args = new Object[2];
        args[0] = context;
        args[1] = page;

        _method.invoke(_instance, args);
     }
     catch (InvocationTargetException e)
     {
       // Unwraps the reflection wrapper so callers receive the exception that the callback itself
       // threw.
       throw e.getTargetException();
     }
    }
}
