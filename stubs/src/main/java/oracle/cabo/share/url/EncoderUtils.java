// Stand-in for the absent outside class oracle.cabo.share.url.EncoderUtils: only the members this project calls.
package oracle.cabo.share.url;

public class EncoderUtils {
    public static String encodeUIXQueryParameter(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String encodeURL(String a0, String a1, boolean a2) throws java.io.UnsupportedEncodingException { throw new UnsupportedOperationException("stand-in"); }
}
