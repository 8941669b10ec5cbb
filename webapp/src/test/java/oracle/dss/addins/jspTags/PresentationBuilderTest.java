/*
 * Drives build.jsp's presentation builder and its customising dialogs over HTTP, checking the
 * rendered crosstab or graph, the redirect that follows Finish and any XML stored in the catalog.
 * Wizard steps come back through body and are submitted with click, which carries the step's field
 * names and values; dialogs are opened and left through follow. crosstab cuts the biView table out
 * of a page, so pages can be compared by that table alone. A test that stores a file deletes it in
 * finally, and the one that must not store compares the folder listing before and after.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.follow;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static oracle.dss.addins.jspTags.WebStartTest.part;
import static org.junit.Assert.*;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** build.jsp: a new crosstab through the presentation builder, and the dialogs that customise a shown one. */
public class PresentationBuilderTest
{
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /**
   * Cuts the crosstab, from the opening biView table tag to a closing table tag, so that equal
   * tables compare equal whatever else differs on the pages.
   */
  private static String crosstab(String page)
  {
    return part(page, "<table class=\"biView\"", "</table>");
  }

  @Test
  public void newCrosstabIsBuiltStepByStepShownAndStored() throws Exception
  {
    // Finish with the name Regions stores the crosstab as this file in Sales; it is deleted in
    // finally so that reruns and catalog listings see the sample folder.
    File stored = new File(System.getProperty("dss.config.dir"), "catalog/Sales/Regions.xml");
    try {
      String step = body(click(get("build.jsp"), "New Crosstab"));
      assertTrue(step, step.contains("<h2 class=\"biPageTitle\">New Crosstab</h2>"));
      // The new-crosstab wizard has five steps; the bold entry marks the current one.
      assertTrue(step, step.contains("<li><b>Measures and Dimensions</b></li><li>Layout</li>") && step.contains("Step 1 of 5"));
      // a step without a measure stays, with its message
      String again = body(click(step, "Next"));
      // Next without a measure stays on step 1 and marks the title with Error.
      assertTrue(again, again.contains("<h2 class=\"biPageTitle\">Error: New Crosstab</h2>") && again.contains("Step 1 of 5"));
      // Several dimensions are given in one value, separated by spaces.
      step = body(click(again, "Next", "builtin_presBuilder1_si_measures", "Sales", "builtin_presBuilder1_si_dimensions", "Geography Time"));
      assertTrue(step, step.contains("<li><b>Layout</b></li>"));
      // The Layout step is passed unchanged, then Geography is limited to the three regions, in
      // that order.
      step = body(click(body(click(step, "Next")), "Next", "builtin_presBuilder1_rs_Geography", "Americas Europe Asia"));
      HttpURLConnection finish = click(body(click(step, "Next", "builtin_presBuilder1_opt_title", "Regions")), "Finish", "builtin_presBuilder1_sv_name", "Regions");
      // The stored name travels URL-encoded in bi_fpName, the slash of Sales/Regions becoming %2F.
      assertTrue(finish.getHeaderField("Location"), finish.getHeaderField("Location").contains("bi_fpName=Sales%2FRegions"));
      // Sales of 2023: the regions on the columns, the years on the rows
      String shown = crosstab(follow(finish));
      assertTrue(shown, shown.contains("<caption>Regions</caption>\n<tr><th></th><th>Americas</th><th>Europe</th><th>Asia</th></tr>"));
      // The 2023 row holds the three regions' sales in column order, Americas 221760 matching the
      // figure the other tests use.
      assertTrue(shown, shown.contains("<tr><th>2023</th><td class=\"biValue\">221760</td><td class=\"biValue\">306360</td><td class=\"biValue\">275880</td></tr>"));
      String xml = new String(Files.readAllBytes(stored.toPath()), "UTF-8");
      // The stored XML keeps the chosen column members as one space-separated list.
      assertTrue(xml, xml.contains("<object type=\"Crosstab\">") && xml.contains("<columns dimension=\"Geography\" members=\"Americas Europe Asia\"/>"));
    } finally {
      stored.delete();
    }
  }

  @Test
  public void newGraphWithoutANameIsShownButNotStored() throws Exception
  {
    File sales = new File(System.getProperty("dss.config.dir"), "catalog/Sales");
    // A snapshot of the folder's names before building; list returns null if Sales is not a
    // directory, which would make asList throw here.
    java.util.List<String> stored = java.util.Arrays.asList(sales.list());
    // the built-in builder served the catalog page's BI session first
    body(click(get("catalog.jsp"), "Create Crosstab"));
    String step = body(click(get("build.jsp"), "New Graph"));
    step = body(click(step, "Next", "builtin_presBuilder1_si_measures", "Units", "builtin_presBuilder1_si_dimensions", "Product"));
    // Finish is pressed from the layout step with Product at position 1 and Measures at 0, leaving
    // out the later steps.
    HttpURLConnection finish = click(step, "Finish", "builtin_presBuilder1_ly_Product", "1", "builtin_presBuilder1_ly_Measures", "0");
    // Without a save name the redirect carries no bi_fpName, so nothing is to be stored.
    assertFalse(finish.getHeaderField("Location"), finish.getHeaderField("Location").contains("bi_fpName"));
    // Units of all products over all years and places
    String page = follow(finish);
    assertTrue(page, page.contains("<caption>Bar graph, Classic style</caption>\n<tr><th>All Products - Units</th>"));
    // Comparing as sets ignores the order list returns, so only an added or removed file fails the
    // check.
    assertEquals(new java.util.HashSet<String>(stored), new java.util.HashSet<String>(java.util.Arrays.asList(sales.list())));
  }

  @Test
  public void graphTypeDialogChangesTheGraph() throws Exception
  {
    String dialog = follow(click(get("build.jsp"), "Graph Type..."));
    assertTrue(dialog, dialog.contains("<h2 class=\"biPageTitle\">Graph Type</h2>"));
    // Apply with a new type redraws the graph in place, here as a pie.
    String page = follow(click(dialog, "Apply", "builtin_graphType1_type", "3"));
    assertTrue(page, page.contains("<table class=\"biGraph\" id=\"buildGraph\">\n<caption>Pie graph, Classic style</caption>"));
  }

  @Test
  public void layoutDialogMovesTheDimensionsToTheirEdges() throws Exception
  {
    // Time goes to position 1 and Geography to 0, which puts the regions on the columns and the
    // years on the rows.
    String page = follow(click(follow(click(get("build.jsp"), "Layout...")), "Apply", "builtin_advRotate1_Time", "1", "builtin_advRotate1_Geography", "0"));
    assertTrue(crosstab(page), crosstab(page).contains("<tr><th></th><th>Americas</th><th>Europe</th><th>Asia</th></tr>\n"
      + "<tr><th>2023</th><td class=\"biValue\">221760</td>"));
  }

  @Test
  public void refineSelectionsSelectsTheMembersAndAnUnknownOneChangesNothing() throws Exception
  {
    String dialog = follow(click(get("build.jsp"), "Refine Selections..."));
    // One unknown member makes the whole selection fail: the dialog shows its error naming the
    // member and its dimension.
    String wrong = follow(click(dialog, "Apply", "builtin_refineSelections1_Geography", "Europe Atlantis"));
    assertTrue(wrong, wrong.contains("<h2 class=\"biPageTitle\">Error: Refine Selections</h2>") && wrong.contains("No member Atlantis in Geography"));
    // A fresh request still shows the Americas row, so the failed apply left the selection as it
    // was.
    assertTrue(crosstab(get("build.jsp")).contains("<tr><th>Americas</th>"));
    // Sales of London in 2023: Laptops 74700 + Desktops 88200 + Monitors 10800 + Keyboards 4000
    String page = follow(click(dialog, "Apply", "builtin_refineSelections1_Geography", "Europe London Paris"));
    // Europe's row keeps both years (306360, 347660) and London follows it as its own row.
    assertTrue(crosstab(page), crosstab(page).contains("<tr><th>Europe</th><td class=\"biValue\">306360</td><td class=\"biValue\">347660</td></tr>\n"
      + "<tr><th>London</th><td class=\"biValue\">177700</td>"));
    assertFalse(crosstab(page), crosstab(page).contains("Americas"));
  }

  @Test
  public void cancelLeavesThePresentationAsItWas() throws Exception
  {
    String page = get("build.jsp");
    // the builder edits the shown crosstab from its query
    String step = body(click(page, "Edit..."));
    // Edit prefills step 1 from the shown crosstab's query, and this wizard has four steps rather
    // than five.
    assertTrue(step, step.contains("value=\"Sales Units\"") && step.contains("value=\"Time Geography\"") && step.contains("Step 1 of 4"));
    step = body(click(step, "Next"));
    // Cancel discards the layout values sent with it, so the table equals the one on the first
    // page.
    assertEquals(crosstab(page), crosstab(follow(click(step, "Cancel", "builtin_presBuilder1_ly_Time", "1", "builtin_presBuilder1_ly_Geography", "0"))));
    String dialog = follow(click(page, "Layout..."));
    // The Layout dialog's Cancel likewise ignores the submitted positions.
    assertEquals(crosstab(page), crosstab(follow(click(dialog, "Cancel", "builtin_advRotate1_Time", "1", "builtin_advRotate1_Geography", "0"))));
  }

  @Test
  public void dialogPageWithoutPresentationShowsItsMessage() throws Exception
  {
    get("build.jsp");
    // The dialog page is asked for with only a session id and no presentation.
    HttpURLConnection c = (HttpURLConnection)new URL(WebStartTest.base + "cabo/bi/jsp/refineSelections.jsp?bi_session_id=buildSession").openConnection();
    assertEquals(500, c.getResponseCode());
    // On a 500 response getInputStream throws, so the body is read from getErrorStream; the \A
    // delimiter makes next return the whole stream as one token.
    String error = new Scanner(c.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
    assertTrue(error, error.contains("Dialog or Wizard page needs to receive presentation information."));
  }
}
