/*
 * JUnit tests that drive calcFormat.jsp and catalog.jsp through the server and visitor rules that
 * WebStartTest shares. Each test clicks buttons with form fields given as name and value pairs,
 * follows redirects, and checks fragments of the crosstab HTML or of the calculation files written
 * to disk. Calculations persist as files, so the folder is cleared after every test so that no
 * test sees another's calculations.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.clickAfter;
import static oracle.dss.addins.jspTags.WebStartTest.follow;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static oracle.dss.addins.jspTags.WebStartTest.part;
import static org.junit.Assert.*;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** calcFormat.jsp: calculations through the calc builder, cell formats through the tools and the format customizer. */
public class CalcFormatTest
{
  /**
   * The calc builder writes each calculation here as one XML file. When dss.config.dir is unset,
   * the File constructor takes the parent as null and the path is relative to the working
   * directory.
   */
  private static final File CALCULATIONS = new File(System.getProperty("dss.config.dir"), "catalog/Calculations");
  /**
   * Prefixes of the form field names of the calc builder and the format customizer, put before
   * each field such as rule or decimals.
   */
  private static final String CALC = "builtin_calcBuilder1_", FORMAT = "builtin_formatCustomizer1_";

  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  @After
  public void removeCalculations()
  {
    // File.delete removes only an empty directory, so the files go first. listFiles gives null
    // when the folder was never created, which the loop guard covers.
    File[] stored = CALCULATIONS.listFiles();
    for (int i = 0; stored != null && i < stored.length; i++)
      stored[i].delete();
    CALCULATIONS.delete();
  }

  /**
   * Assertions compare only the view table, so the rest of the page can change between requests.
   */
  private static String crosstab(String page)
  {
    return part(page, "<table class=\"biView\"", "</table>");
  }

  private static String stored(String id) throws Exception
  {
    // The tests expect the file to be named by the calculation's id, its name with spaces turned
    // to underscores: Sales per Unit is stored as Sales_per_Unit.xml.
    return new String(Files.readAllBytes(new File(CALCULATIONS, id + ".xml").toPath()), "UTF-8");
  }

  @Test
  public void ratioCalculationIsAddedToTheCrosstabAndStored() throws Exception
  {
    String step = body(click(get("calcFormat.jsp"), "New Calculation..."));
    assertTrue(step, step.contains("<h2 class=\"biPageTitle\">New Calculation</h2>") && step.contains("<option value=\"share\">Share of total</option>"));
    // The first wizard step takes the rule and its operands; the name is only asked for on the
    // Finish step.
    step = body(click(step, "Next", CALC + "rule", "ratio", CALC + "measure", "Sales", CALC + "second", "Units"));
    HttpURLConnection finish = click(step, "Finish", CALC + "name", "Sales per Unit");
    String page = follow(finish);
    // The new measure is offered as page 2, after Sales and Units (Units is page 1).
    assertTrue(page, page.contains("<a href=\"?event=bi_page&amp;source=calcCrosstab&amp;value=2\">Sales per Unit</a>"));
    // Sales per Unit of Americas in 2023: 221760 / 499
    String ratio = crosstab(get("calcFormat.jsp?event=bi_page&source=calcCrosstab&value=2"));
    // The cell is rounded to two decimals: 221760 / 499 = 444.408..., shown as 444.41.
    assertTrue(ratio, ratio.contains("<tr><th>Americas</th><td class=\"biValue\">444.41</td>"));
    String xml = stored("Sales_per_Unit");
    assertTrue(xml, xml.contains("<object type=\"Calculation\">") && xml.contains("label=\"Sales per Unit\" operands=\"Sales Units\" rule=\"ratio\""));
  }

  @Test
  public void calculationWithoutANameIsRefused() throws Exception
  {
    String page = get("calcFormat.jsp");
    // Finish pressed straight from the first step with no name must store nothing and must leave
    // the crosstab as it was.
    String refused = body(click(body(click(page, "New Calculation...")), "Finish"));
    assertTrue(refused, refused.contains("<h2 class=\"biPageTitle\">Error: New Calculation</h2>") && refused.contains("Enter a name for the calculation."));
    assertFalse(CALCULATIONS.exists());
    assertEquals(crosstab(page), crosstab(get("calcFormat.jsp")));
  }

  @Test
  public void calculationMadeInTheCatalogIsEditedThere() throws Exception
  {
    String step = body(click(follow(click(get("catalog.jsp"), "Catalog")), "Create Calculation"));
    step = body(click(step, "Next", CALC + "rule", "share", CALC + "measure", "Units", CALC + "dimension", "Geography"));
    String root = follow(click(step, "Finish", CALC + "name", "Unit share"));
    // A share rule takes a measure and a dimension, so its stored operands are Units Geography.
    assertTrue(stored("Unit_share"), stored("Unit_share").contains("operands=\"Units Geography\" rule=\"share\""));
    String edit = follow(clickAfter(follow(click(root, "Calculations")), "biExplorer", "Unit_share"));
    assertTrue(edit, edit.contains("<h2 class=\"biPageTitle\">Edit Calculation</h2>") && edit.contains("<option value=\"share\" selected>"));
    edit = body(click(edit, "Next", CALC + "rule", "difference", CALC + "measure", "Sales", CALC + "second", "Units"));
    // The edit wizard fills the name field with the calculation's current label until it is
    // changed.
    assertTrue(edit, edit.contains("value=\"Unit share\""));
    assertTrue(follow(click(edit, "Finish", CALC + "name", "Sales less Units")).contains("<div class=\"biExplorer\">"));
    // The file keeps the id it was created with (Unit_share) while its label, rule and operands
    // are replaced.
    assertTrue(stored("Unit_share"), stored("Unit_share").contains("label=\"Sales less Units\" operands=\"Sales Units\" rule=\"difference\""));
  }

  @Test
  public void quickAndNumberFormatsShowInTheCrosstab() throws Exception
  {
    String page = follow(click(get("calcFormat.jsp"), "Thousands"));
    // The Thousands quick format adds a grouping separator: 221760 becomes 221,760.
    assertTrue(crosstab(page), crosstab(page).contains("<tr><th>Americas</th><td class=\"biValue\">221,760</td>"));
    String dialog = follow(click(page, "Format"));
    assertTrue(dialog, dialog.contains("<h2 class=\"biPageTitle\">Number Format</h2>"));
    // Two decimals, no grouping and a $ sign give $221760.00 for Sales.
    page = follow(click(dialog, "Apply", FORMAT + "measure", "Sales", FORMAT + "decimals", "2", FORMAT + "thousands", "false", FORMAT + "currency", "$"));
    assertTrue(crosstab(page), crosstab(page).contains("<tr><th>Americas</th><td class=\"biValue\">$221760.00</td>"));
    // the format of Sales is not that of Units
    String units = crosstab(get("calcFormat.jsp?event=bi_page&source=calcCrosstab&value=1"));
    // Units keeps its plain value, so a format applies to one measure only.
    assertTrue(units, units.contains("<tr><th>Americas</th><td class=\"biValue\">499</td>"));
  }

  @Test
  public void stoplightColoursTheCellsAboveAThresholdAndANonNumberIsRefused() throws Exception
  {
    String page = get("calcFormat.jsp");
    String dialog = follow(click(page, "Stoplight"));
    String refused = body(click(dialog, "Apply", FORMAT + "above", "many"));
    // The non-number is refused with its message, and the crosstab must be unchanged.
    assertTrue(refused, refused.contains("Green above must be a number: many"));
    assertEquals(crosstab(page), crosstab(get("calcFormat.jsp")));
    // Sales in 2023: Americas 221760, Europe 306360, Asia 275880
    page = follow(click(refused, "Apply", FORMAT + "measure", "Sales", FORMAT + "above", "250000"));
    // With the threshold at 250000, Americas (221760) stays unstyled while Europe (306360) is
    // coloured green.
    assertTrue(crosstab(page), crosstab(page).contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
    assertTrue(crosstab(page), crosstab(page).contains("<tr><th>Europe</th><td class=\"biValue\" style=\"background-color:green\">306360</td>"));
  }
}
