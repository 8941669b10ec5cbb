// Stand-in for the absent outside class oracle.dss.util.ErrorHandler: only the members this project calls.
package oracle.dss.util;

public interface ErrorHandler {
    void error(Throwable throwable, String className, String methodName);
}
