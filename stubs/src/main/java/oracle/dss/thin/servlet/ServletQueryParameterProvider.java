// Stand-in for the absent outside class oracle.dss.thin.servlet.ServletQueryParameterProvider: only the members this project calls.
package oracle.dss.thin.servlet;

import oracle.cabo.share.url.URLEncoder;
import oracle.dss.thin.beans.QueryParameterProvider;

public class ServletQueryParameterProvider implements QueryParameterProvider {
    protected ServletQueryParameterProvider() {}
    public ServletQueryParameterProvider(javax.servlet.http.HttpServletRequest a0, javax.servlet.http.HttpServletResponse a1) {}
    public ServletQueryParameterProvider(javax.servlet.http.HttpServletRequest a0, javax.servlet.http.HttpServletResponse a1, URLEncoder a2, String a3) {}
    public String getApplicationQueryParameter(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getQueryParameter(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public URLEncoder getURLEncoder() { throw new UnsupportedOperationException("stand-in"); }
    public String getCharacterEncoding() { throw new UnsupportedOperationException("stand-in"); }
    public javax.servlet.http.HttpServletRequest getHttpServletRequest() { throw new UnsupportedOperationException("stand-in"); }
    public javax.servlet.http.HttpServletResponse getHttpServletResponse() { throw new UnsupportedOperationException("stand-in"); }
    public String[] getQueryParameterValues(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
