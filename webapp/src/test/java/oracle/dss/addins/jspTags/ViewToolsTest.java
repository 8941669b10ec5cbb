/*
 * Acts on the start page's presentations through their toolbar links, buttons and event URLs and
 * checks the crosstab and graph markup that comes back. crosstab takes only the crosstab1 table,
 * so layout assertions ignore the graph1 presentation on the same page. Several tests request the
 * start page again to check that a change holds for the session, and one reads the catalog file
 * that saving a selection writes.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static oracle.dss.addins.jspTags.WebStartTest.part;
import static org.junit.Assert.*;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** The tools of the start page that act on the shown presentations. */
public class ViewToolsTest
{
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /**
   * Passes crosstab1's id attribute and the table's closing tag to part as the bounds of the
   * crosstab's table text.
   */
  private static String crosstab(String page)
  {
    return part(page, "id=\"crosstab1\">", "</table>");
  }

  @Test
  public void viewTypeLinksSwitchAPresentationForTheSession() throws Exception
  {
    // the view type tool of the graph: the only Crosstab link while the crosstab is one
    String crosstab = body(click(get(""), "Crosstab"));
    // The switched presentation keeps its id graph1 but is now rendered as a biView table.
    assertTrue(crosstab, crosstab.contains("<table class=\"biView\" id=\"graph1\">"));
    // Sales and Units totals over all members, in one row per measure.
    assertTrue(crosstab, crosstab.contains("<tr><th>Sales</th><td class=\"biValue\">1488400</td><td class=\"biValue\">139400</td></tr>"));
    // the presentation's own script (graph1_data.viewAsGraph)
    assertTrue(body(click(crosstab, "Back to Graph")).contains("<table class=\"biGraph\" id=\"graph1\">"));
    // the toolbar of the crosstab comes first
    String graph = body(click(get(""), "Graph"));
    // The first Graph link is the crosstab's, which then renders as a biGraph table under its own
    // id.
    assertTrue(graph, graph.contains("<table class=\"biGraph\" id=\"crosstab1\">"));
    assertTrue(graph, graph.contains("<tr><th>Americas - 2023</th>"));
    // A new request shows the graph again, so the view type holds for the session.
    assertTrue(get("").contains("<table class=\"biGraph\" id=\"crosstab1\">"));
    String table = body(click(graph, "Table"));
    assertTrue(table, table.contains("<b>Table</b>"));
    // Table switches back, with Americas' 2023 Sales in the first cell.
    assertTrue(table, crosstab(table).contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
  }

  @Test
  public void viewTypeSwitchOfAnUndefinedPresentationChangesNothing() throws Exception
  {
    String before = get("");
    // An event naming no defined presentation leaves both presentations as they were.
    String after = get("index.jsp?event=bi_viewType&source=nosuch&bi_vt=graph");
    assertEquals(crosstab(before), crosstab(after));
    assertTrue(after, after.contains("<table class=\"biGraph\" id=\"graph1\">"));
  }

  @Test
  public void swapButtonsAndRotateToolChangeTheLayout() throws Exception
  {
    String swapped = body(click(get(""), "Swap Rows and Columns"));
    assertTrue(swapped, crosstab(swapped).contains("<tr><th></th><th>Americas</th><th>Europe</th><th>Asia</th></tr>"));
    // Americas 2023 is now the first cell of the 2023 row.
    assertTrue(swapped, crosstab(swapped).contains("<tr><th>2023</th><td class=\"biValue\">221760</td>"));
    // Measures (the page edge) takes the columns, and Geography their place on the page edge
    String measures = body(click(swapped, "Measures to Columns"));
    assertTrue(measures, measures.contains("<b>Americas</b>"));
    // The 2023 row holds Americas' Sales then Units.
    assertTrue(measures, crosstab(measures).contains("<tr><th>2023</th><td class=\"biValue\">221760</td><td class=\"biValue\">499</td></tr>"));
    // Time moves behind Measures on the columns
    String nested = body(click(measures, "Rotate", "bi_fromcrosstab1", "FTime", "bi_opcrosstab1", "move", "bi_tocrosstab1", "0"));
    assertTrue(nested, crosstab(nested).contains("<th>Sales, 2023</th><th>Sales, 2024</th><th>Units, 2023</th>"));
    // Americas' Sales 2023, Sales 2024 and Units 2023, in the nested column order.
    assertTrue(nested, crosstab(nested).contains("<td class=\"biValue\">221760</td><td class=\"biValue\">201740</td><td class=\"biValue\">499</td>"));
  }

  @Test
  public void sortToolOrdersTheRowsByAColumn() throws Exception
  {
    // Sales in 2024: Americas 201740, Europe 347660, Asia 274400
    String descending = crosstab(body(click(get(""), "Descending", "sort1_column", "1")));
    assertTrue(descending, descending.indexOf("Europe") < descending.indexOf("Asia") && descending.indexOf("Asia") < descending.indexOf("Americas"));
    // Each sort starts from a fresh request of the start page.
    String ascending = crosstab(body(click(get(""), "Ascending", "sort1_column", "1")));
    assertTrue(ascending, ascending.indexOf("Americas") < ascending.indexOf("Asia") && ascending.indexOf("Asia") < ascending.indexOf("Europe"));
  }

  @Test
  public void selectionsAreSavedInTheCatalogAndApplied() throws Exception
  {
    String page = get("");
    // The favorites list offers Product as its first dimension.
    assertTrue(page, page.contains("<select name=\"favorites1_dimension\"><option value=\"Product\">"));
    String saved = body(click(page, "Save Selection", "selections1_dimension", "Geography", "selections1_name", "All Regions"));
    File file = new File(System.getProperty("dss.config.dir"), "catalog/Sales/All Regions.xml");
    // Saving writes the Geography members of the crosstab into Sales/All Regions.xml.
    assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("<selection dimension=\"Geography\" members=\"Americas Europe Asia\"/>"));
    String two = body(click(saved, "Sales/Europe and Asia"));
    // Applying the saved Europe and Asia selection removes Americas from the rows.
    assertFalse(two, crosstab(two).contains("Americas"));
    assertTrue(two, crosstab(two).contains("<tr><th>Europe</th><td class=\"biValue\">306360</td>"));
    // Applying All Regions brings Americas back.
    assertTrue(crosstab(body(click(two, "Sales/All Regions"))).contains("<tr><th>Americas</th>"));
  }

  @Test
  public void submitEventButtonSendsThePageChange() throws Exception
  {
    String next = body(click(get(""), "Next Page"));
    // The page edge moves to Units, and the Americas row shows 499.
    assertTrue(next, next.contains("<b>Units</b>"));
    assertTrue(next, crosstab(next).contains("<tr><th>Americas</th><td class=\"biValue\">499</td>"));
  }

  @Test
  public void linkedGraphFollowsTheCrosstabsPage() throws Exception
  {
    get("");
    // The event URL chooses page 1 of crosstab1, the Units measure; the start page is requested
    // first in the same session.
    String units = get("index.jsp?event=bi_page&source=crosstab1&value=1");
    // Units of Computers over all years and places (sample cube)
    assertTrue(units, units.contains("<th>Units - Computers</th>"));
    // The linked graph then shows Units for Computers.
    assertTrue(units, units.contains("<td class=\"biValue\">1890</td>"));
  }

  @Test
  public void revertedCrosstabKeepsItsLinkedGraphAndItsFindMember() throws Exception
  {
    String reverted = body(click(body(click(get(""), "Next Page")), "Revert to Saved"));
    // After reverting, the Find Member link and the linked graph on Sales are both still there.
    assertTrue(reverted, reverted.contains(">Find Member</a>") && reverted.contains("<th>Sales - Computers</th>"));
    String units = body(click(reverted, "Next Page"));
    // Paging the reverted crosstab still moves the linked graph to Units.
    assertTrue(units, units.contains("<th>Units - Computers</th>") && units.contains("<td class=\"biValue\">1890</td>"));
  }

  @Test
  public void formatLinkOfTheToolbarGoesToTheFormatCustomizer() throws Exception
  {
    HttpURLConnection format = click(get(""), "Format");
    // The Format link answers with a redirect, checked through its Location header.
    assertEquals(302, format.getResponseCode());
    String location = format.getHeaderField("Location");
    assertTrue(location, location.contains("/cabo/bi/jsp/formatCustomizer.jsp?"));
    // The target carries the event, the customizer's source and the crosstab as the presentation
    // to format.
    assertTrue(location, location.contains("event=bi_MoreFm") && location.contains("source=builtin_formatCustomizer1") && location.contains("presentationId=crosstab1"));
  }
}
