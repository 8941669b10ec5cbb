// Stand-in for the absent outside class oracle.cabo.share.url.URLEncoder: only the members this project calls.
package oracle.cabo.share.url;

public interface URLEncoder {
    String encodeParameter(String a0);
    String encodeURL(String a0);
}
