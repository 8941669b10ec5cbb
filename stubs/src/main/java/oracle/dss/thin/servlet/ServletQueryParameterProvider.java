// Stand-in for the absent outside class oracle.dss.thin.servlet.ServletQueryParameterProvider: the request's parameters.
package oracle.dss.thin.servlet;

import oracle.cabo.share.url.URLEncoder;
import oracle.dss.thin.beans.QueryParameterProvider;

public class ServletQueryParameterProvider implements QueryParameterProvider {
    private javax.servlet.http.HttpServletRequest m_request;
    private javax.servlet.http.HttpServletResponse m_response;
    private URLEncoder m_urlEncoder;
    private String m_characterEncoding;

    public ServletQueryParameterProvider(javax.servlet.http.HttpServletRequest a0, javax.servlet.http.HttpServletResponse a1) { this(a0, a1, null, null); }
    public ServletQueryParameterProvider(javax.servlet.http.HttpServletRequest a0, javax.servlet.http.HttpServletResponse a1, URLEncoder a2, String a3) {
        m_request = a0; m_response = a1; m_urlEncoder = a2; m_characterEncoding = a3;
    }
    public String getApplicationQueryParameter(String a0) { return m_request.getParameter(a0); }
    public String getQueryParameter(String a0) { return m_request.getParameter(a0); }
    public URLEncoder getURLEncoder() { return m_urlEncoder; }
    public String getCharacterEncoding() { return m_characterEncoding; }
    public javax.servlet.http.HttpServletRequest getHttpServletRequest() { return m_request; }
    public javax.servlet.http.HttpServletResponse getHttpServletResponse() { return m_response; }
    public String[] getQueryParameterValues(String a0) { return m_request.getParameterValues(a0); }
}
