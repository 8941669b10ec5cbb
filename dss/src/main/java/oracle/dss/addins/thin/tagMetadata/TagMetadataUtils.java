/*
 * Builds the URL of a tag metadata XML file in a home directory from an id and a UIX or JSP type.
 */
package oracle.dss.addins.thin.tagMetadata;

import java.io.File;
import java.net.URL;

public class TagMetadataUtils extends BaseTagMetadataNode {
    private static final String filename="_bitagmetadata_";

    public TagMetadataUtils() {
    }

    /**
     * For example, "p1" with TAG_TYPE_JSP gives "jsp_bitagmetadata_p1". Any other type uses "uix".
     */
    private static String constructFileName(String prefix, int iType) {
        String type = TagMetadataModel.uixPrefix;

        if (iType == TagMetadataModel.TAG_TYPE_JSP)
            type = TagMetadataModel.jspPrefix;

        return type+filename+prefix;
    }

    /**
     * Adds ".xml" to the name and returns null if the conversion to a URL fails.
     */
    public static URL getFileName(String homedir, String id, int iType){
        URL url=null;
        String fileName=constructFileName(id, iType);
        File file = new File(homedir, fileName+".xml");
        try{
                url = file.toURL();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        return(url);
    }
}
