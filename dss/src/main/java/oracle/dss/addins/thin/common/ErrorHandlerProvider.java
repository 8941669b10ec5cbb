/*
 * Lets a component be given, and report back, its error handler.
 */
package oracle.dss.addins.thin.common;

import oracle.dss.util.ErrorHandler;

public interface ErrorHandlerProvider 
{
    public void setErrorHandler(ErrorHandler errorHandler);
    public ErrorHandler getErrorHandler();
}
