/*
 * Checks settings.jsp, where choosing an entry of a settings list runs a group of property
 * settings on the presentation. Tests pick entries with choose, follow the result, and read the
 * heading, the selected options and known crosstab rows in UNITS and SALES. One test swaps the
 * Jetty context's logger for a recording proxy to see that failed settings are logged while the
 * page still renders, then puts the original logger back. option finds an option's value by its
 * label, so tests do not depend on list order.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.choose;
import static oracle.dss.addins.jspTags.WebStartTest.follow;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static oracle.dss.addins.jspTags.WebStartTest.part;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.util.log.Logger;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** Property settings lists on settings.jsp: choosing a group runs its settings. */
public class PropertySettingsTest
{
  // Units of Americas in 2023: New York 254 + Toronto 245; Sales: 145960 + 75800 (sample cube)
  private static final String UNITS = "<tr><th>Americas</th><td class=\"biValue\">499</td>";
  private static final String SALES = "<tr><th>Americas</th><td class=\"biValue\">221760</td>";

  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  private static String heading(String page)
  {
    // As the expected headings show, the text part returns keeps the opening h3 tag and drops the
    // closing one.
    return part(page, "<h3 id=\"heading\">", "</h3>");
  }

  @Test
  public void firstGroupsRunOnTheFirstRequest() throws Exception
  {
    String page = get("settings.jsp");
    assertEquals("<h3 id=\"heading\">Sales Crosstab, one measure a page", heading(page));
    // Both lists start on their first entry: All measures in one, Sales in the other.
    assertTrue(page, page.contains("<option value=\"0\" selected>All measures</option>"));
    assertTrue(page, page.contains("<option value=\"0\" selected>Sales</option>"));
    assertTrue(page, page.contains(SALES));
  }

  @Test
  public void choosingAGroupRunsItsSettings() throws Exception
  {
    // Choosing entry 1 of the display list runs that group, which shows one measure without the
    // page control.
    String page = follow(choose(get("settings.jsp"), "display1_items", "1"));
    assertEquals("<h3 id=\"heading\">Sales Crosstab, the measure of the list", heading(page));
    assertFalse(page, page.contains("<div class=\"biPages\">"));
    assertTrue(page, page.contains("<option value=\"1\" selected>One measure</option>"));
    // the first group's settings run once only: the next request keeps these
    page = get("settings.jsp");
    assertEquals("<h3 id=\"heading\">Sales Crosstab, the measure of the list", heading(page));
    assertFalse(page, page.contains("<div class=\"biPages\">"));
  }

  @Test
  public void listFollowsThePresentationWhenAnotherViewIsOpened() throws Exception
  {
    // Entry 1 of the measure list shows Units, so the Americas row holds 499.
    String page = follow(choose(get("settings.jsp"), "measure1_items", "1"));
    assertTrue(page, page.contains(UNITS) && page.contains("<b>Units</b>"));
    // the object list opens the graph, then the crosstab again, whose saved view starts on the Sales page
    page = follow(choose(page, "objects2_items", option(page, "Sales Graph")));
    assertTrue(page, page.contains("<table class=\"biGraph\" id=\"crosstab2\">"));
    page = follow(choose(page, "objects2_items", option(page, "Sales Crosstab")));
    assertTrue(page, page.contains(UNITS) && page.contains("<b>Units</b>"));
    // The measure list follows the reopened crosstab and shows Units selected.
    assertTrue(page, page.contains("<option value=\"1\" selected>Units</option>"));
  }

  @Test
  public void mistakesAreReportedAndThePageRenders() throws Exception
  {
    // The server's handler is expected to be a ContextHandler; otherwise the cast throws and the
    // test errors.
    ContextHandler context = (ContextHandler)WebStartTest.server.getHandler();
    final Logger original = context.getLogger();
    // StringBuffer is synchronized, as log calls arrive on the server's request threads while the
    // test reads the buffer.
    final StringBuffer log = new StringBuffer();
    // Every Logger call records its arguments and is then passed on to the original; for calls
    // without arguments args is null and Arrays.deepToString gives "null".
    context.setLogger((Logger)Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[] {Logger.class},
      (proxy, method, args) -> { log.append(Arrays.deepToString(args)).append('\n'); return method.invoke(original, args); }));
    try
    {
      // Entry 2 runs a group with two failing settings, yet the page still renders with its
      // heading and the SALES row.
      String page = follow(choose(get("settings.jsp"), "display1_items", "2"));
      assertEquals("<h3 id=\"heading\">Sales Crosstab, after two mistakes", heading(page));
      assertTrue(page, page.contains(SALES));
      // The text ten cannot be parsed as a number, so that setting fails with
      // NumberFormatException.
      assertTrue(log.toString(), log.toString().contains("SetBeanProperty.execute: java.lang.NumberFormatException: For input string: \"ten\""));
      // The second setting names a setter that Presentation does not have with an int parameter,
      // so it fails with NoSuchMethodException.
      assertTrue(log.toString(), log.toString().contains("SetBeanProperty.execute: java.lang.NoSuchMethodException: "
        + "oracle.dss.thin.beans.dataView.Presentation.setRowCount(int)"));
    }
    finally
    {
      // Restored in finally, so later tests log through the original logger even if an assertion
      // failed.
      context.setLogger(original);
    }
  }

  /** The value of the option showing this label. */
  private static String option(String page, String label)
  {
    // The label must be followed by "<", so Sales matches only an option labelled exactly Sales
    // and not Sales Graph; group 1 captures the value and " selected" is optional.
    Matcher option = Pattern.compile("<option value=\"([^\"]*)\"( selected)?>" + Pattern.quote(label) + "<").matcher(page);
    // The first match is used; when there is none the message shows the label and the whole page.
    assertTrue(label + " in " + page, option.find());
    return option.group(1);
  }
}
