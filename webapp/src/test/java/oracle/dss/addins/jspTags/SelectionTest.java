/*
 * Exercises the selection page's list, tree, cascade, grid, navigator and find-member tags by
 * submitting forms and comparing the resulting crosstab with rows built from known sample values.
 * option looks up an option's index by its visible label, crosstab cuts the chosen1 table out of a
 * page, and row with YEARS builds the expected table text, so many assertions compare the whole
 * table with assertEquals and fail on any extra or missing row. Each click's response goes through
 * follow before its page is checked; two tests instead read a server error body or repeat a plain
 * request.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.choose;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.follow;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** The selection page: member, measure and saved-selection lists applied to a crosstab, the member tree, find member, list rendering. */
public class SelectionTest
{
  /**
   * Started once for the class; the visitor rule applies around each test.
   */
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /** The value of the option of the select that shows the label. */
  private static String option(String page, String select, String label)
  {
    Matcher options = Pattern.compile("<select name=\"" + select + "\".*?</select>", Pattern.DOTALL).matcher(page);
    assertTrue(select + " in " + page, options.find());
    Matcher option = Pattern.compile("<option value=\"(\\d+)\"[^>]*>[\\s\u00a0]*" + Pattern.quote(label) + "</option>").matcher(options.group());
    assertTrue(label + " in " + options.group(), option.find());
    return option.group(1);
  }

  /** The crosstab's table. */
  private static String crosstab(String page)
  {
    // Starts at the chosen1 table tag and ends after the first closing table tag following that
    // id; 8 is the length of "</table>". If the table is absent, indexOf gives -1 and substring
    // throws.
    return page.substring(page.indexOf("<table class=\"biView\" id=\"chosen1\">"), page.indexOf("</table>", page.indexOf("id=\"chosen1\"")) + 8);
  }

  private static String row(String label, String... values)
  {
    // row("Paris", "128660", "150960") builds a header cell for Paris, then two biValue cells,
    // then the row end and a newline, matching the rendered crosstab's one row per line.
    StringBuilder row = new StringBuilder("<tr><th>").append(label).append("</th>");
    for (String value : values)
      row.append("<td class=\"biValue\">").append(value).append("</td>");
    return row.append("</tr>\n").toString();
  }

  /**
   * Opening tag and year header of the crosstab; tests append their rows and the closing tag to
   * compare the whole table.
   */
  private static final String YEARS = "<table class=\"biView\" id=\"chosen1\">\n<tr><th></th><th>2023</th><th>2024</th></tr>\n";

  @Test
  public void oneApplyGivesTheCrosstabTheChosenPlacesAndMeasure() throws Exception
  {
    String page = get("selection.jsp");
    // Two option indexes joined by a comma go as one places1_items value, choosing both cities at
    // once.
    String shown = follow(click(page, "Apply", "places1_items", option(page, "places1_items", "London") + "," + option(page, "places1_items", "Tokyo"),
      "measures1_items", option(page, "measures1_items", "Units")));
    // Units of the two cities in each year (sample cube); Units is the only page left
    assertEquals(YEARS + row("London", "363", "382") + row("Tokyo", "268", "250") + "</table>", crosstab(shown));
    // The Sales page label is gone, since only the chosen measure remains.
    assertFalse(shown, shown.contains("<b>Sales</b>"));
  }

  @Test
  public void membersGivenPerDimensionOrAsAListAreTheListsItems() throws Exception
  {
    String page = get("selection.jsp");
    // "Time::2023;Time::2024;Geography::Europe": the Time list takes its own two
    assertTrue(page, page.contains("<select name=\"years1_items\" onchange=\"return biSubmit('biForm',{'event':'bi_lisItems','source':'years1'});\">"
      + "<option value=\"\"></option><option value=\"0\">2023</option><option value=\"1\">2024</option></select>"));
    // "Laptops;Desktops;Monitors;Keyboards", in that order
    assertTrue(page, page.contains("<option value=\"0\">Laptops</option><option value=\"1\">Desktops</option><option value=\"2\">Monitors</option>"
      + "<option value=\"3\">Keyboards</option></select>"));
    // the navigator's Next goes to the first product, then to the second, which becomes the crosstab's page
    String shown = follow(click(follow(click(page, "Next")), "Next"));
    // Two Next clicks land on Desktops, the second product of the list.
    assertTrue(shown, shown.contains("<b>Sales, Desktops</b>"));
    assertTrue(crosstab(shown), crosstab(shown).contains(row("Americas", "100100", "98000")));
    // a link of the item list chooses its year
    String year = follow(click(shown, "2024"));
    // The year link leaves only the 2024 column, so the table must start with that single-year
    // header and Americas' 2024 value.
    assertTrue(crosstab(year), crosstab(year).startsWith("<table class=\"biView\" id=\"chosen1\">\n<tr><th></th><th>2024</th></tr>\n" + row("Americas", "98000")));
  }

  @Test
  public void cascadingListNarrowsTheCitiesToTheChosenRegion() throws Exception
  {
    String page = get("selection.jsp");
    // Choosing Europe on the first level reloads the page; the second level then lists only London
    // and Paris indexed from 0, so Paris's index is read from the new page.
    String europe = follow(choose(page, "cascade1_level0_items", option(page, "cascade1_level0_items", "Europe")));
    assertTrue(europe, europe.contains("<option value=\"\"></option><option value=\"0\">London</option><option value=\"1\">Paris</option></select>"));
    String paris = follow(click(europe, "Show", "cascade1_level1_items", option(europe, "cascade1_level1_items", "Paris")));
    assertEquals(YEARS + row("Paris", "128660", "150960") + "</table>", crosstab(paris));
  }

  @Test
  public void savedSelectionIsAppliedToTheCrosstab() throws Exception
  {
    String page = get("selection.jsp");
    // The saved selection is picked by its label, and the crosstab then holds exactly its two
    // regions.
    String shown = follow(choose(page, "savedSelections1_items", option(page, "savedSelections1_items", "Europe and Asia")));
    assertEquals(YEARS + row("Europe", "306360", "347660") + row("Asia", "275880", "274400") + "</table>", crosstab(shown));
  }

  @Test
  public void memberTreeAddsAndRemovesMembers() throws Exception
  {
    // The tree posts member names, not indexes; London is added after the three regions already
    // shown.
    String added = follow(click(get("selection.jsp"), "Add", "memberTree1_members", "London"));
    assertEquals(YEARS + row("Americas", "221760", "201740") + row("Europe", "306360", "347660") + row("Asia", "275880", "274400")
      + row("London", "177700", "196700") + "</table>", crosstab(added));
    // Two names separated by a comma remove both regions, leaving Americas and London in that
    // order.
    String removed = follow(click(added, "Remove", "memberTree1_members", "Europe,Asia"));
    assertEquals(YEARS + row("Americas", "221760", "201740") + row("London", "177700", "196700") + "</table>", crosstab(removed));
  }

  @Test
  public void findMemberGoesToThePageOfTheMemberFound() throws Exception
  {
    String dialog = follow(click(get("selection.jsp"), "Find Member"));
    // The partial text "uni" is enough to find the Units measure.
    String found = follow(click(dialog, "Find", "findMember1_text", "uni"));
    String shown = follow(click(found, "Units"));
    assertTrue(shown, shown.contains("<b>Units</b>"));
    assertTrue(crosstab(shown), crosstab(shown).contains(row("Americas", "499", "451")));
  }

  @Test
  public void largePageEdgeOffersItsPagesInAListOfValues() throws Exception
  {
    // three products checked in the grid: with the two measures, six pages
    String shown = follow(click(get("selection.jsp"), "Laptops", "productGrid1_items", "0", "productGrid1_items", "1", "productGrid1_items", "2"));
    // Of the six pages, Units, Monitors is not among the page links shown directly.
    assertFalse(shown, shown.contains(">Units, Monitors</a>"));
    // The More... link lists the remaining pages as values to pick.
    String values = follow(click(shown, "More..."));
    String page = follow(click(values, "Units, Monitors"));
    assertTrue(page, page.contains("<b>Units, Monitors</b>"));
    assertTrue(crosstab(page), crosstab(page).contains(row("Americas", "107", "103")));
  }

  @Test
  public void gridOfCheckBoxesChoosesTheTickedProducts() throws Exception
  {
    // Laptops and Monitors ticked, then Laptops unticked: Monitors alone (Americas 2023: 21400)
    String both = follow(click(get("selection.jsp"), "Laptops", "productGrid1_items", "0", "productGrid1_items", "2"));
    assertTrue(both, both.contains("<b>Sales, Laptops</b>") && both.contains(">Sales, Monitors</a>"));
    // The label includes the biSelected span that marks Laptops as the current page; posting only
    // index 2 unticks Laptops.
    String monitors = follow(click(both, "<span class=\"biSelected\">Laptops", "productGrid1_items", "2"));
    assertTrue(monitors, monitors.contains("<b>Sales, Monitors</b>") && !monitors.contains("Sales, Laptops"));
    assertTrue(crosstab(monitors), crosstab(monitors).contains(row("Americas", "21400", "20600")));
  }

  @Test
  public void memberListWithoutDimensionShowsItsMessage() throws Exception
  {
    // Requested directly to read the 500 status and the error body the tag produces.
    HttpURLConnection c = (HttpURLConnection)new URL(WebStartTest.base + "noDimension.jsp").openConnection();
    assertEquals(500, c.getResponseCode());
    String body = new Scanner(c.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
    assertTrue(body, body.contains("nothing1: set one of the properties dimension, savedSelectionLocation."));
  }

  @Test
  public void gridIteratorClosesItsTableOnEveryRequest() throws Exception
  {
    // Two rounds, so the table must also be closed on a later request in the same session, not
    // only on the first.
    for (int request = 0; request < 2; request++)
    {
      String page = get("selection.jsp");
      // The grid's markup runs from its table tag up to the crosstab's heading; trim drops the
      // whitespace before that heading.
      String grid = page.substring(page.indexOf("<table class=\"biGrid\">"), page.indexOf("<h3>Sales Crosstab</h3>"));
      assertTrue(grid, grid.trim().endsWith("</td></tr></table>"));
    }
  }
}
