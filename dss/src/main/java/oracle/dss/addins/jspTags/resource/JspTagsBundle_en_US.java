/*
 * Adds no entries; en_US lookups fall through to JspTagsBundle's table.
 */
package oracle.dss.addins.jspTags.resource;

public class JspTagsBundle_en_US extends JspTagsBundle_en
{
}
