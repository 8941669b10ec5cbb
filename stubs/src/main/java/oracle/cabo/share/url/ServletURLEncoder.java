// Stand-in for the absent outside class oracle.cabo.share.url.ServletURLEncoder: encodes URLs through the response.
package oracle.cabo.share.url;

public class ServletURLEncoder implements URLEncoder {
    private javax.servlet.http.HttpServletResponse m_response;

    public ServletURLEncoder(javax.servlet.http.HttpServletResponse response, String requestURI) { m_response = response; }
    public String encodeParameter(String value) { return value; }
    public String encodeURL(String url) { return m_response.encodeURL(url); }
}
