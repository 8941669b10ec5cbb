// Stand-in for the absent outside class oracle.dss.thin.servlet.ServletQueryParameterProvider: the request's parameters.
package oracle.dss.thin.servlet;

import oracle.cabo.share.url.URLEncoder;
import oracle.dss.thin.beans.QueryParameterProvider;

public class ServletQueryParameterProvider implements QueryParameterProvider {
    private javax.servlet.http.HttpServletRequest m_request;
    private javax.servlet.http.HttpServletResponse m_response;
    private URLEncoder m_urlEncoder;
    private String m_characterEncoding;

    public ServletQueryParameterProvider(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) { this(request, response, null, null); }
    public ServletQueryParameterProvider(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response, URLEncoder urlEncoder, String characterEncoding) {
        m_request = request; m_response = response; m_urlEncoder = urlEncoder; m_characterEncoding = characterEncoding;
    }
    public String getApplicationQueryParameter(String name) { return m_request.getParameter(name); }
    public String getQueryParameter(String name) { return m_request.getParameter(name); }
    public URLEncoder getURLEncoder() { return m_urlEncoder; }
    public String getCharacterEncoding() { return m_characterEncoding; }
    public javax.servlet.http.HttpServletRequest getHttpServletRequest() { return m_request; }
    public javax.servlet.http.HttpServletResponse getHttpServletResponse() { return m_response; }
    public String[] getQueryParameterValues(String name) { return m_request.getParameterValues(name); }
}
