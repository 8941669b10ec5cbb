// Stand-in for the absent outside class oracle.bali.share.util.ClassLoaderUtils: loads classes through the thread's
// context class loader (a web application's classes), else this class's own.
package oracle.bali.share.util;

public class ClassLoaderUtils {
    public static Class loadClass(String className) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return Class.forName(className, true, loader != null ? loader : ClassLoaderUtils.class.getClassLoader());
    }
}
