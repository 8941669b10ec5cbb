package oracle.dss.addins.jspTags.resource;

/**
 * The default JspTagsBundle is in English.
 */
public class JspTagsBundle_en extends JspTagsBundle
{
}
