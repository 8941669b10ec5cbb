/*
 * Writes a small tag metadata file into the system temp folder and reads it back through
 * TagMetadataModel. It checks the session id, the type, and a page list looked up by its id with
 * its pages in file order. The same file also loads through a URL, while a path to a file that
 * does not exist gives null.
 */
package oracle.dss.addins.thin.tagMetadata;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import oracle.dss.addins.thin.tagMetadata.tags.PageInfo;
import oracle.dss.addins.thin.tagMetadata.tags.PageList;

import org.junit.Test;

public class TagMetadataModelTest
{
  @Test
  public void readsPageListsFromTheMetadataFile() throws Exception
  {
    File dir = new File(System.getProperty("java.io.tmpdir"));
    // The name is fixed, so the finally block deletes the file even when an assertion fails.
    File file = new File(dir, "uix_bitagmetadata_s1.xml");
    FileWriter w = new FileWriter(file);
    w.write("<BITagsMetadata sessionId=\"s1\" type=\"uix\">\n"
      + "  <PageList id=\"pageList1\" type=\"PageList\">\n"
      + "    <page id=\"p1\" path=\"/a.uix\" desc=\"Page A\"/>\n"
      + "    <page id=\"p2\" path=\"/b.uix\" desc=\"Page B\"/>\n"
      + "  </PageList>\n"
      + "</BITagsMetadata>\n");
    w.close();
    try {
      TagMetadataModel model = TagMetadataModel.getModel(file.getPath());
      assertEquals("s1", model.getSessionId());
      assertEquals(TagMetadataModel.TAG_TYPE_UIX, model.getType());
      PageList list = (PageList)model.getTagMetadata("pageList1");
      assertEquals(2, list.getPages().size());
      // Pages keep their order from the file, so index 1 is the second page element, p2.
      PageInfo second = (PageInfo)list.getPages().get(1);
      assertEquals("/b.uix", second.getPath());
      assertEquals("Page B", second.getDesc());

      assertNotNull(TagMetadataModel.getModel(file.toURI().toURL()).getTagMetadata("pageList1"));
      // A missing file gives null rather than an exception.
      assertNull(TagMetadataModel.getModel(new File(dir, "no_such_metadata.xml").getPath()));
    } finally {
      file.delete();
    }
  }
}
