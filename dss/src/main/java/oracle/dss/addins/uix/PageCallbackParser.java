/*
 * Turns a method or instance element into a BajaPageCallback. Both forms load the class named by
 * the required class attribute. A method element wraps a named static method in a
 * MethodPageCallback. An instance element calls a public no-argument method that returns the
 * callback, sharedInstance unless a method attribute names another, or falls back to the class's
 * no-argument constructor. Failures are logged as warnings and yield null, except runtime
 * exceptions thrown by the invoked factory method.
 */
package oracle.dss.addins.uix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/**
 * Parser that creates a {@link BajaPageCallback} from a "method" or
 * "instance" element.
 */
class PageCallbackParser extends LeafNodeParser
{

  private static final String _DEFAULT_INSTANCE_METHOD_NAME = "sharedInstance";

  /**
   * Override of base class method. Creates the callback described by
   * the element.
   */
  protected Object getNodeValue(ParseContext context,
                            String       lname,
                            String       qname,
                            Attributes   attrs)
  {
    BajaPageCallback callback = null;
    if ("method".equals(qname))
    {
      callback = _createMethodHandler(context, attrs);
    }
    else if ("instance".equals(qname))
    {
      callback = _createInstanceHandler(context, attrs);
    }

    // Null for any other element name as well as for a failed creation.
    return callback;
  }

  /*
   * Get the class specified by the class attribute
   */
  private Class _getClass(ParseContext context,
                                Attributes attrs)
  {
    String className = getRequiredAttribute(context, attrs, "class");
    if (className != null)
    {
      try
      {
        return ClassLoaderUtils.loadClass(className);
      }
      catch (ClassNotFoundException e)
      {
        logWarning(context, "Could not find class "+className);
      }
    }

    // Null when no class name is obtained or the class cannot be loaded.
    return null;
  }

  /*
   * Create a callback based on an instance method
   */
  private BajaPageCallback _createInstanceHandler(ParseContext context,
                                                Attributes attrs)
  {
    BajaPageCallback callback = null;

    Class clazz = _getClass(context, attrs);
    if (clazz != null)
    {
      String methodName = attrs.getValue("method");
      if (methodName == null)
      {
        methodName = _DEFAULT_INSTANCE_METHOD_NAME;
      }

      try
      {
        try
        {
          Method m = clazz.getMethod(methodName, (Class[])null);

          if (BajaPageCallback.class.isAssignableFrom(m.getReturnType()))
          {
            // Invoked with a null receiver, so the method must be static; the return-type check
            // above keeps the cast from failing.
            callback = (BajaPageCallback)m.invoke(null, (Object[])null);
          }
          else
          {
            logWarning(context, "Method "+methodName+
                                " does not return an BajaPageCallback");
          }
        }
        catch (NoSuchMethodException e)
        {
          // If we didn't find the default instance method, see if
          // we can get a no-arg constructor
          if (methodName == _DEFAULT_INSTANCE_METHOD_NAME
            && BajaPageCallback.class.isAssignableFrom(clazz))
          {
            // The identity test holds when the method attribute was absent and the default name
            // was applied; the constructor fallback is then taken only for classes that themselves
            // implement BajaPageCallback.
            return (BajaPageCallback)clazz.newInstance();
          }

          logWarning(context, "Could not find method "+methodName+" in "+clazz.getName());
        }
      }
      catch (InstantiationException ex)
      {
        logWarning(context, null , ex);
      }
      catch (IllegalAccessException e)
      {
        logWarning(context, "Could not find access "+methodName+" in "+clazz.getName());
      }
      catch (IllegalArgumentException ex)
      {
        logWarning(context, null , ex); 
      }
      catch (InvocationTargetException e)
      {
        Throwable cause = e.getTargetException();
        if (cause instanceof RuntimeException)
        {
          // Runtime exceptions from the factory method propagate unchanged; checked ones are only
          // logged, leaving callback null.
          throw (RuntimeException)cause;
        }
        else
        {
          logWarning(context, null , e);
        }
      }
    }

    return callback;
  }

  private BajaPageCallback _createMethodHandler(ParseContext context,
                                                Attributes attrs)
  {

    Class clazz = _getClass(context, attrs);
    if (clazz != null)
    {
      String methodName = getRequiredAttribute(context, attrs, "method");
      if (methodName != null)
      {
        try
        {
          // The Class constructor accepts only static methods; a non-static method and a missing
          // method both end in the warning below.
          return new MethodPageCallback(clazz, methodName);
        }
        catch (NoSuchMethodException e)
        {
          logWarning(context, "Could not find method "+methodName+" in "+clazz.getName());
        }
      }
    }

    return null;
  }


}
