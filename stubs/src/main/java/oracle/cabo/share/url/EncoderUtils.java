// Stand-in for the absent outside class oracle.cabo.share.url.EncoderUtils: only the members this project calls.
package oracle.cabo.share.url;

public class EncoderUtils {
    /** A query parameter value, URL-encoded in UTF-8. */
    public static String encodeUIXQueryParameter(String value) {
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    /** The URL with its spaces and characters outside ASCII percent-encoded in the character set charset (UTF-8 when null). */
    public static String encodeURL(String href, String charset, boolean flag) throws java.io.UnsupportedEncodingException {
        StringBuilder url = new StringBuilder();
        for (char c : href.toCharArray()) {
            if (c > ' ' && c < 127) { url.append(c); continue; }
            for (byte b : String.valueOf(c).getBytes(charset != null ? charset : "UTF-8")) url.append(String.format("%%%02X", b & 0xff));
        }
        return url.toString();
    }
}
