// Stand-in for the absent outside class oracle.cabo.share.url.ServletURLEncoder: only the members this project calls.
package oracle.cabo.share.url;

public class ServletURLEncoder implements URLEncoder {
    protected ServletURLEncoder() {}
    public ServletURLEncoder(javax.servlet.http.HttpServletResponse a0, String a1) {}
    public String encodeParameter(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String encodeURL(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
