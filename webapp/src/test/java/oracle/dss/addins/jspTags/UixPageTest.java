/*
 * Requests the UIX sample page and its save-as dialog over HTTP and checks the cube values,
 * paging, find member, view type, save and callback output they render. SALES and UNITS are the
 * opening of the Americas row under each measure, so finding one tells which measure the crosstab
 * shows. The tests that save read the catalog entry first and write it back or delete it in a
 * finally block.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.choose;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.follow;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** The XML page uix/sample.uix of the oracle.cabo framework, served by the stand-in host. */
public class UixPageTest
{
  // Americas in 2023: Sales 145960 + 75800, Units 254 + 245 (sample cube)
  private static final String SALES = "<tr><th>Americas</th><td class=\"biValue\">221760</td>";
  /**
   * With Units as the measure the same cell shows 499.
   */
  private static final String UNITS = "<tr><th>Americas</th><td class=\"biValue\">499</td>";

  /**
   * Started once for the class; the visitor rule applies around each test.
   */
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  @Test
  public void pageShowsTheCubesValues() throws Exception
  {
    String page = get("uix/sample.uix");
    assertTrue(page, page.contains(SALES));
    // the OLAP DML command of the page, its text given in pieces by the parser: Sales of Europe in 2024
    assertTrue(page, page.contains("<span id=\"europeSales1\">347660</span>"));
  }

  @Test
  public void findMemberOfTheBuiltInPageGoesToThePageOfTheMemberFound() throws Exception
  {
    String dialog = follow(click(get("uix/sample.uix"), "Find Member"));
    // Text matching nothing returns to the dialog with its message, and the same dialog is then
    // searched again.
    String none = follow(click(dialog, "Find", "findMember1_text", "zzz"));
    assertTrue(none, none.contains("<li>No member found</li>"));
    String page = follow(click(follow(click(none, "Find", "findMember1_text", "uni")), "Units"));
    assertTrue(page, page.contains(UNITS) && page.contains("<b>Units</b>"));
  }

  @Test
  public void nextPageButtonPagesThroughAndThePageStays() throws Exception
  {
    String page = body(click(get("uix/sample.uix"), "Next Page"));
    assertTrue(page, page.contains(UNITS));
    // The form carries a bajaPage field whose value begins with "bitid=" URL-encoded, %3D being
    // the equals sign.
    assertTrue(page, page.contains("name=\"bajaPage\" value=\"bitid%3D"));
    // A fresh request still shows Units, so the page change is kept for the session.
    assertTrue(get("uix/sample.uix").contains(UNITS));
  }

  @Test
  public void saveAsksOnTheConfirmationPageThenWritesTheCatalog() throws Exception
  {
    // Original bytes, written back in the finally block whatever the outcome.
    File saved = new File(System.getProperty("dss.config.dir"), "catalog/Sales/Sales Crosstab.xml");
    byte[] before = Files.readAllBytes(saved.toPath());
    try {
      // The Table view type is chosen first, so saving has a change to write; the save itself
      // answers with a redirect status.
      HttpURLConnection save = click(body(click(get("uix/sample.uix"), "Table")), "Save");
      assertEquals(302, save.getResponseCode());
      String confirm = follow(save);
      assertTrue(confirm, confirm.contains("<p>Sales Crosstab already exists in Sales. Replace it?</p>"));
      // Until the question is answered, the file is byte for byte unchanged.
      assertArrayEquals(before, Files.readAllBytes(saved.toPath()));
      assertTrue(body(click(confirm, "Yes")).contains("<b>Table</b>"));
      String after = new String(Files.readAllBytes(saved.toPath()), "UTF-8");
      // After Yes the entry stores the Table view type.
      assertTrue(after, after.contains("type=\"Table\""));
    } finally {
      Files.write(saved.toPath(), before);
    }
  }

  @Test
  public void saveAsDialogWithNoConfirmationPageSavesUnderTheNameTyped() throws Exception
  {
    File saved = new File(System.getProperty("dss.config.dir"), "catalog/Sales/Sales Copy.xml");
    try {
      get("uix/sample.uix");
      // The dialog is opened directly with its query parameters naming presentation p1, the return
      // page, its source and the init event, after the sample page has been requested in the same
      // session.
      String dialog = get("uix/saveAsNoConfirmation.uix?presentationId=p1&biReturnPage=uix/sample.uix&source=saveAs1&event=bi_init");
      // Saving returns to the sample page, which still shows Sales.
      assertTrue(body(click(dialog, "Save", "bi_name", "Sales Copy")).contains(SALES));
      assertTrue(saved.exists());
    } finally {
      saved.delete();
    }
  }

  @Test
  public void pageCallbacksRunForEachRequest() throws Exception
  {
    // The request counter reads 1 on the test's first request and 2 on the next, so a callback
    // runs on each request.
    assertTrue(get("uix/sample.uix").contains("<span id=\"requests\">1</span>"));
    String page = get("uix/sample.uix");
    assertTrue(page, page.contains("<span id=\"requests\">2</span>"));
    assertTrue(page, page.contains("<span id=\"renderedPage\">uix/sample</span>"));
  }

  @Test
  public void propertyListItemSetsTheViewAndTheHeading() throws Exception
  {
    // Index 1 of the measure list switches both the crosstab and the heading span to units.
    String page = body(choose(get("uix/sample.uix"), "measure1_items", "1"));
    assertTrue(page, page.contains(UNITS));
    assertTrue(page, page.contains("<span id=\"heading\">units</span>"));
  }
}
