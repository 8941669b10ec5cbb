/*
 * Drives the start page's crosstab through its save tools over HTTP and checks the catalog XML
 * files those tools write under the catalog folder of the dss.config.dir directory. Most tests
 * first swap rows and columns so the view differs from its saved definition, then go through save,
 * save as or revert, and read the stored entry back with read. Tests that write to the catalog
 * restore or delete what they wrote in a finally block, so a failed assertion leaves the shared
 * entries as the other tests expect them.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.clickAfter;
import static oracle.dss.addins.jspTags.WebStartTest.follow;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** Saving the start page's crosstab: save, save as, the confirmations, revert to saved. */
public class SaveTest
{
  /**
   * A JUnit class rule runs once around the whole class, while the visitor rule below runs around
   * each test method.
   */
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /**
   * Root of the catalog entries; if dss.config.dir is unset, getProperty gives null and the File
   * resolves "catalog" against the working directory.
   */
  private static final File CATALOG = new File(System.getProperty("dss.config.dir"), "catalog");

  /**
   * Maps a catalog path such as "Sales/Rotated" to Sales/Rotated.xml under CATALOG and decodes it
   * as UTF-8; a missing entry makes readAllBytes throw, which fails the test.
   */
  private static String read(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(CATALOG, path + ".xml").toPath()), "UTF-8");
  }

  @Test
  public void saveAsStoresTheViewUnderANewNameThatOpensTheSame() throws Exception
  {
    // The finally block removes Sales/Rotated.xml even when an assertion fails midway.
    try {
      String swapped = body(click(get(""), "Swap Rows and Columns"));
      String dialog = follow(clickAfter(swapped, "Save as:", "Save"));
      assertTrue(dialog, dialog.contains("<input type=\"text\" name=\"builtin_save1_name\" value=\"Sales Crosstab\"/>"));
      // a name is needed
      String refused = body(click(dialog, "OK", "builtin_save1_name", " "));
      assertTrue(refused, refused.contains("<p class=\"biMessage\">Enter a name.</p>"));
      // Name and description together are accepted, so the entry is written with the swapped
      // layout, Geography on the columns.
      follow(click(refused, "OK", "builtin_save1_name", "Rotated", "builtin_save1_description", "rows and columns swapped"));
      assertTrue(read("Sales/Rotated"), read("Sales/Rotated").contains("<columns dimension=\"Geography\" members=\"Americas Europe Asia\"/>"));
      assertTrue(read("Sales/Rotated"), read("Sales/Rotated").contains("description=\"rows and columns swapped\""));
      // another visitor opens it
      CookieHandler.setDefault(new CookieManager());
      // A new default CookieManager drops the first session's cookies, so the catalog page opens
      // in a fresh session and the rotated layout can only come from the saved file.
      String opened = follow(click(get("catalog.jsp"), "Rotated"));
      // Only the text after the Opened heading is searched, so the header row has to belong to the
      // opened view.
      assertTrue(opened, opened.substring(opened.indexOf("<h3>Opened</h3>")).contains("<tr><th></th><th>Americas</th><th>Europe</th><th>Asia</th></tr>"));
    } finally {
      // File.delete returns false instead of throwing when the entry was never written.
      new File(CATALOG, "Sales/Rotated.xml").delete();
    }
  }

  @Test
  public void saveButtonReplacesTheEntryOnlyWhenTheUserAgrees() throws Exception
  {
    // The entry's text is kept both to compare after answering No and to write back in the finally
    // block.
    String saved = read("Sales/Sales Crosstab");
    try {
      String dialog = follow(clickAfter(body(click(get(""), "Swap Rows and Columns")), "Save:", "Save"));
      String ask = body(click(dialog, "OK"));
      // Saving under the view's own name hits an existing entry, so a question comes back instead
      // of a write.
      assertTrue(ask, ask.contains("<p>Sales Crosstab already exists in Sales. Replace it?</p>"));
      body(click(ask, "No"));
      // After No the file must be unchanged character for character.
      assertEquals(saved, read("Sales/Sales Crosstab"));
      // The dialog page is submitted again to get a new question, this time answered Yes, which
      // replaces the entry.
      follow(click(body(click(dialog, "OK")), "Yes"));
      assertTrue(read("Sales/Sales Crosstab"), read("Sales/Sales Crosstab").contains("<columns dimension=\"Geography\""));
    } finally {
      // Writes the original definition back so later tests open the crosstab in its saved layout.
      Files.write(new File(CATALOG, "Sales/Sales Crosstab.xml").toPath(), saved.getBytes("UTF-8"));
    }
  }

  @Test
  public void saveAsDialogAsksOnTheConfirmationPageBeforeReplacing() throws Exception
  {
    try {
      String page = get("");
      // the folder is chosen in the dialog's tree: the catalog's root
      String dialog = follow(click(follow(click(body(click(page, "Swap Rows and Columns")), "Save As in a Folder...")), "Catalog"));
      // The catalog's root is sent as an empty bi_location, which is why the saved entry is
      // Twin.xml directly under CATALOG.
      assertTrue(dialog, dialog.contains("<input type=\"hidden\" name=\"bi_location\" value=\"\"/>"));
      follow(click(dialog, "Save", "bi_name", "Twin"));
      assertTrue(read("Twin"), read("Twin").contains("<columns dimension=\"Geography\""));
      // the same name again (the dialog starts in the view's folder now), after swapping back
      String again = follow(click(body(click(get(""), "Swap Rows and Columns")), "Save As in a Folder..."));
      // Twin exists now, so the second save stops on the confirmation page.
      String confirm = body(click(again, "Save", "bi_name", "Twin"));
      assertTrue(confirm, confirm.contains("<p>Twin already exists in /. Replace it?</p>"));
      body(click(confirm, "No"));
      // Answering No keeps the first save, Geography still on the columns.
      assertTrue(read("Twin"), read("Twin").contains("<columns dimension=\"Geography\""));
      body(click(confirm, "Yes"));
      // The same confirmation page answered Yes overwrites Twin with the swapped-back view, Time
      // on the columns.
      assertTrue(read("Twin"), read("Twin").contains("<columns dimension=\"Time\""));
    } finally {
      new File(CATALOG, "Twin.xml").delete();
    }
  }

  @Test
  public void revertToSavedLoadsTheSavedDefinitionAgain() throws Exception
  {
    String swapped = body(click(get(""), "Swap Rows and Columns"));
    // Swapping puts the regions on the columns.
    assertTrue(swapped, swapped.contains("<tr><th></th><th>Americas</th><th>Europe</th><th>Asia</th></tr>"));
    String reverted = body(click(swapped, "Revert to Saved"));
    // Reverting restores the saved layout with the years on the columns.
    assertTrue(reverted, reverted.contains("<tr><th></th><th>2023</th><th>2024</th></tr>"));
  }

  @Test
  public void saveToolsNeedNothingFromThePageThatStartedTheSession() throws Exception
  {
    // the catalog page starts the session without a save-confirmation page: the save tools name their own
    get("catalog.jsp");
    // The start page still offers the folder save-as button after the session began elsewhere.
    assertTrue(get("").contains(">Save As in a Folder...</button>"));
    assertTrue(get("saveAs.jsp").contains("<div class=\"biDialog\">"));
  }

  @Test
  public void saveButtonWithoutAConfirmationPageGivesTheBundlesMessage() throws Exception
  {
    // The page is requested directly, without the helpers, to read the status code and the error
    // body.
    HttpURLConnection c = (HttpURLConnection)new URL(WebStartTest.base + "noSaveConfirmation.jsp").openConnection();
    assertEquals(500, c.getResponseCode());
    // For a status of 400 or more the body is in the error stream; the \A delimiter makes Scanner
    // return the whole stream as one token.
    String error = new Scanner(c.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
    assertTrue(error, error.contains("20002: Unable to process SaveButton Tag."));
  }
}
