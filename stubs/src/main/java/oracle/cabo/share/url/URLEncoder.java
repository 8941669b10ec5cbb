// Stand-in for the absent outside class oracle.cabo.share.url.URLEncoder: only the members this project calls.
package oracle.cabo.share.url;

public interface URLEncoder {
    String encodeParameter(String value);
    String encodeURL(String url);
}
