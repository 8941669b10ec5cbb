// Stand-in for the absent outside class oracle.bali.share.util.ClassLoaderUtils: only the members this project calls.
package oracle.bali.share.util;

public class ClassLoaderUtils {
    public static Class loadClass(String a0) throws ClassNotFoundException { throw new UnsupportedOperationException("stand-in"); }
}
