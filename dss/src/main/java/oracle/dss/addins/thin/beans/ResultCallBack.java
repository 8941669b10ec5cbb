/*
 * Callback that forwards the request to a named page using the given query parameter provider.
 */
package oracle.dss.addins.thin.beans;

import oracle.dss.thin.beans.QueryParameterProvider;

public interface ResultCallBack
{ 
    public void forwardPage(QueryParameterProvider qpp, String pageName);
}
