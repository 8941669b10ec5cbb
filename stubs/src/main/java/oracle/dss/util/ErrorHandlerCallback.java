// Stand-in for the absent outside class oracle.dss.util.ErrorHandlerCallback: only the members this project calls.
package oracle.dss.util;

public interface ErrorHandlerCallback {
    void addErrorHandler(ErrorHandler errorHandler);
}
