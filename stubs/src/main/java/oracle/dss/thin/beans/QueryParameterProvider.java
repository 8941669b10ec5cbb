// Stand-in for the absent outside class oracle.dss.thin.beans.QueryParameterProvider: only the members this project calls.
package oracle.dss.thin.beans;

public interface QueryParameterProvider {
    String getApplicationQueryParameter(String name);
    String getCharacterEncoding();
    javax.servlet.http.HttpServletRequest getHttpServletRequest();
    javax.servlet.http.HttpServletResponse getHttpServletResponse();
    String getQueryParameter(String name);
    String[] getQueryParameterValues(String name);
}
