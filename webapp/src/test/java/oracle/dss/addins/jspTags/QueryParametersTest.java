package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/**
 * A presentation whose query is asynchronous and takes parameters: the parameters page, the LOV page, the
 * progress page and the data (sample configuration biasync.xml: a query takes one second).
 */
public class QueryParametersTest
{
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /** The first value of a list of the parameters page. */
  private static String first(String page, String list)
  {
    Matcher option = Pattern.compile("<select name=\"" + list + "\"[^>]*><option value=\"([^\"]*)\"").matcher(page);
    assertTrue(page, option.find());
    return option.group(1).replace("&quot;", "\"");
  }

  @Test
  public void parametersThenProgressThenTheDataOfTheChosenValues() throws Exception
  {
    // the session starts on another page of the program
    get("");
    String parameters = get("asyncQuery.jsp");
    assertTrue(parameters, parameters.contains("<tr><td>Select a integer value</td><td><input type=\"text\" name=\"_SimpleInteger1\" value=\"1001\">"));
    // the city list follows the state (by default New Hampshire's code)
    assertTrue(parameters, parameters.contains("<option value=\"Hanover\" selected=\"selected\">"));
    String vermont = body(click(parameters, "Refresh", "_state", "Vermont"));
    assertTrue(vermont, vermont.contains("<option value=\"Vermont\" selected=\"selected\">"));
    assertTrue(vermont, vermont.contains("<select name=\"_city\" size=\"2\" multiple=\"multiple\"><option value=\"Burlington\">Burlington</option><option value=\"Montpelier\">"));
    // the large list's values on the LOV page, filtered, and one chosen there
    String lov = body(click(vermont, "Choose LargeLOV"));
    assertTrue(lov, lov.contains(">item,711</a>"));
    String found = body(click(lov, "Find", "bi_lovFilter", "item,57"));
    assertTrue(found, found.contains(">item,579</a>") && !found.contains(">item,58</a>"));
    String chosen = body(click(found, "item,57"));
    assertTrue(chosen, chosen.contains("<input type=\"text\" name=\"_LargeLOV\" value=\"item,57\">"));
    assertTrue(chosen, chosen.contains("<option value=\"Vermont\" selected=\"selected\">"));
    // the query runs: the progress page until its data is there
    String progress = body(click(chosen, "OK", "_city", "Burlington", "_DateLOV", first(chosen, "_DateLOV"),
      "_samllLOV", first(chosen, "_samllLOV"), "_SimpleInteger1", "150000"));
    assertTrue(progress, progress.matches("(?s).*<tr><td>Sales/Sales by City</td><td>(Queued|Running)</td></tr>.*"));
    assertTrue(progress, progress.contains("Estimated time: 1 s"));
    for (int i = 0; i < 50 && progress.contains(">Cancel<"); i++)
    {
      Thread.sleep(100);
      progress = body(click(progress, "Refresh"));
    }
    // Sales of the cities over the years; Toronto (75800 + 72820) is below the chosen 150000
    assertTrue(progress, progress.contains("<tr><th>New York</th><td class=\"biValue\">145960</td><td class=\"biValue\">128920</td></tr>"));
    assertFalse(progress, progress.contains("Toronto"));
  }

  @Test
  public void cancelStopsTheQuery() throws Exception
  {
    String parameters = get("asyncQuery.jsp");
    String progress = body(click(parameters, "OK", "_DateLOV", first(parameters, "_DateLOV"), "_samllLOV", first(parameters, "_samllLOV")));
    String cancelled = body(click(progress, "Cancel"));
    assertTrue(cancelled, cancelled.contains("<table class=\"biView\" id=\"cityTable1\">\n<tr><th></th></tr>\n</table>"));
    // a stopped query runs again when the page is asked for, after the time it would have taken
    Thread.sleep(1500);
    String again = get("asyncQuery.jsp");
    assertTrue(again, again.matches("(?s).*<tr><td>Sales/Sales by City</td><td>(Queued|Running)</td></tr>.*"));
  }

  @Test
  public void aParameterLeftEmptyBringsTheParametersPageBack() throws Exception
  {
    String parameters = get("asyncQuery.jsp");
    String date = first(parameters, "_DateLOV");
    String again = body(click(parameters, "OK", "_DateLOV", date));
    assertTrue(again, again.contains("<select name=\"_samllLOV\""));
    // the date chosen is kept
    assertTrue(again, again.contains("<option value=\"" + date + "\" selected=\"selected\">"));
    // the dates of the list follow each other from 31 January 1999
    String march = DateFormat.getDateInstance().format(new GregorianCalendar(1999, 2, 1).getTime());
    assertTrue(parameters, date.equals(DateFormat.getDateInstance().format(new GregorianCalendar(1999, 0, 31).getTime()))
      && parameters.contains("</option><option value=\"" + march + "\">" + march + "</option>"));
  }
}
