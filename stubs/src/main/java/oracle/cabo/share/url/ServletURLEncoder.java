// Stand-in for the absent outside class oracle.cabo.share.url.ServletURLEncoder: encodes URLs through the response.
package oracle.cabo.share.url;

public class ServletURLEncoder implements URLEncoder {
    private javax.servlet.http.HttpServletResponse m_response;

    public ServletURLEncoder(javax.servlet.http.HttpServletResponse a0, String a1) { m_response = a0; }
    public String encodeParameter(String a0) { return a0; }
    public String encodeURL(String a0) { return m_response.encodeURL(a0); }
}
