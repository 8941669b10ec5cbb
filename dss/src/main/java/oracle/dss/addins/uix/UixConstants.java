package oracle.dss.addins.uix;

/**
 * Defines the constants for this package
 */
public interface UixConstants
{

    /**
     * biConfiguration element
     */
    public final static String CONFIGURATION = "biConfiguration";

    /**
     * biSessionCallback element
     */
    public final static String BISESSION_CALLBACK = "biSessionCallback";

    /**
     * preRenderingCallback element
     */
    public final static String PRE_RENDERING_CALLBACK = "preRenderingCallback";

    /**
     * forwarded page property
     */
    public final static String FORWARDED_PAGE = 
    				"forwarded_page";

    /**
     * onClick attribute
     */
    public static final String ONCLICK = "onClick";
    
}
