package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.net.HttpURLConnection;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** Analytic-workspace commands and a program on aw.jsp, over the sample cube. */
public class AwCommandsTest
{
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /** The text of the element with this id. */
  private static String text(String page, String id)
  {
    int start = page.indexOf("id=\"" + id + "\">");
    assertTrue(id + " in " + page, start >= 0);
    start = page.indexOf('>', start) + 1;
    return page.substring(start, page.indexOf('<', start));
  }

  /** The page with the program's Submit button first (the command's comes before it). */
  private static String programFirst(String page)
  {
    return page.replaceFirst(">Submit<", "><");
  }

  @Test
  public void onInitCommandShowsAValueOfTheCube() throws Exception
  {
    // Sales of Europe (London and Paris) in 2024 (sample cube)
    assertEquals("347660", text(get("aw.jsp"), "europeSales1"));
  }

  @Test
  public void manualCommandRunsTheFieldsTextWhenClicked() throws Exception
  {
    String page = get("aw.jsp");
    assertEquals("", text(page, "command1"));
    // Units over all places, products and years
    assertEquals("3399", text(body(click(page, "Submit", "awCommand", "shw Units")), "command1"));
  }

  @Test
  public void unknownCommandShowsItsErrorText() throws Exception
  {
    String page = body(click(get("aw.jsp"), "Submit", "awCommand", "shx Units"));
    assertTrue(page, page.contains("<p id=\"command1Error\">Error: unknown command: shx</p>"));
  }

  @Test
  public void programOverTheCrosstabsSelectionReturnsTheActionToRun() throws Exception
  {
    // the start page's saved selection leaves Americas out of the crosstab
    body(click(get(""), "Sales/Europe and Asia"));
    String page = body(click(programFirst(get("aw.jsp")), "Submit"));
    assertEquals("refresh", text(page, "program1Return"));
    assertTrue(page, text(page, "program1Trace").contains("BIBEANS_AW_RETURN = ARG(4)"));
    // the totals the program kept: Sales and Units of Europe and Asia in 2023 and 2024
    assertEquals("1204300\n2449", text(body(click(page, "Submit")), "command1"));
    HttpURLConnection start = click(programFirst(page), "Submit", "awAction", "start");
    assertEquals(302, start.getResponseCode());
    assertTrue(start.getHeaderField("Location"), start.getHeaderField("Location").contains("/index.jsp?"));
  }

  @Test
  public void programWithNoPresentationContextNamedStillGetsTheCrosstabsSelection() throws Exception
  {
    body(click(get(""), "Sales/Europe and Asia"));
    String page = body(click(programFirst(get("awProgramDefaultContext.jsp")), "Submit"));
    assertEquals("1204300\n2449", text(body(click(page, "Submit")), "command1"));
  }

  @Test
  public void aQuoteInAFieldReachesTheProgramAsTyped() throws Exception
  {
    String page = body(click(programFirst(get("aw.jsp")), "Submit", "awAction", "don't know"));
    assertEquals("don&#039;t know", text(page, "program1Return"));
  }
}
