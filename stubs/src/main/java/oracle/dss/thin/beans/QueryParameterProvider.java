// Stand-in for the absent outside class oracle.dss.thin.beans.QueryParameterProvider: only the members this project calls.
package oracle.dss.thin.beans;

public interface QueryParameterProvider {
    String getApplicationQueryParameter(String a0);
    String getCharacterEncoding();
    javax.servlet.http.HttpServletRequest getHttpServletRequest();
    javax.servlet.http.HttpServletResponse getHttpServletResponse();
    String getQueryParameter(String a0);
    String[] getQueryParameterValues(String a0);
}
