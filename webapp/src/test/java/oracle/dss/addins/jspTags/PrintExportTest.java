/*
 * Requests printExport.jsp and presses its print and export controls, checking the
 * printer-friendly HTML, the CSV and tab-separated downloads, and an Excel workbook read back with
 * Apache POI. The sample crosstab has Sales and Units on its page edge, each with Americas, Europe
 * and Asia on the rows and 2023 and 2024 on the columns, and every expected figure comes from that
 * data. count tallies printed pages in the returned HTML.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.net.HttpURLConnection;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** Print and export of the sample crosstab from printExport.jsp, directly and through the built-in dialogs. */
public class PrintExportTest
{
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /**
   * Counts occurrences by splitting on the quoted literal; limit -1 keeps trailing empty strings,
   * so "a<x>b<x>" splits into "a", "b" and "" and gives 2, where the default limit would drop the
   * last piece and give 1.
   */
  private static int count(String text, String part)
  {
    return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  @Test
  public void printerFriendlyViewShowsEveryPageAndPrints() throws Exception
  {
    // body reads the printer-friendly view that Print All Pages answers with.
    String view = body(click(get("printExport.jsp"), "Print All Pages"));
    // Sales, then Units (the page edge) of Americas in 2023, and nothing of the calling page
    assertTrue(view, view.contains("<h4>Sales</h4>") && view.contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
    // The Units page follows the Sales page in the same view, so every page of the page edge is
    // printed.
    assertTrue(view, view.contains("<h4>Units</h4>") && view.contains("<tr><th>Americas</th><td class=\"biValue\">499</td>"));
    assertTrue(view, view.contains("<script>window.print();</script>"));
    // The calling page's controls, such as Export to CSV, are not part of the view.
    assertFalse(view, view.contains("Export to CSV"));
  }

  @Test
  public void printOptionsApplyCutsThePagesAsChosen() throws Exception
  {
    String options = body(click(get("printExport.jsp"), "Print Options..."));
    String view = body(click(options, "Apply", "bi_prbuiltin_prnFriendly1", "allPages", "bi_ppobuiltin_prnFriendly1", "1",
      "bi_prbbuiltin_prnFriendly1", "2", "bi_pcbbuiltin_prnFriendly1", "1"));
    // The chosen paper and orientation come out as a CSS @page rule.
    assertTrue(view, view.contains("@page{size:letter landscape}"));
    // 2 pages of 3 rows and 2 columns: 2 row parts by 2 column parts each
    assertEquals(view, 8, count(view, "<div class=\"biPrintedPage\">"));
    // One printed page holds only Asia under 2024 (Units 549), showing that both rows and columns
    // were cut.
    assertTrue(view, view.contains("<tr><th></th><th>2024</th></tr>\n<tr><th>Asia</th><td class=\"biValue\">549</td></tr>"));
    // Cancel goes back to the calling page
    assertTrue(body(click(options, "Cancel")).contains("<table class=\"biView\" id=\"sales1\">"));
  }

  @Test
  public void csvExportIsAFileOfTheLabelsAndValuesOfAllPages() throws Exception
  {
    String page = get("printExport.jsp");
    HttpURLConnection c = click(page, "Export to CSV");
    // The download is CSV in UTF-8.
    assertEquals("text/csv;charset=UTF-8", c.getContentType());
    // The file name is the object's name with the extension of the format.
    assertEquals("attachment; filename=\"Sales Crosstab.csv\"", c.getHeaderField("Content-Disposition"));
    // The header row leaves the page and row label columns empty, each data row starts with its
    // measure and region, both pages follow each other, and lines end in CRLF.
    assertEquals(",,2023,2024\r\nSales,Americas,221760,201740\r\nSales,Europe,306360,347660\r\nSales,Asia,275880,274400\r\n"
      + "Units,Americas,499,451\r\nUnits,Europe,651,681\r\nUnits,Asia,568,549\r\n", body(c));
    // the browser stays on the page: its other buttons still work
    assertTrue(body(click(page, "Print Options...")).contains("name=\"bi_prbuiltin_prnFriendly1\""));
  }

  @Test
  public void excelExportIsAWorkbookWithASheetForEachPage() throws Exception
  {
    HttpURLConnection c = click(get("printExport.jsp"), "Export to Excel");
    // The status is checked before the stream is parsed, so an error page fails here instead of
    // inside POI.
    assertEquals(200, c.getResponseCode());
    assertEquals("application/vnd.ms-excel", c.getContentType());
    // try-with-resources closes the workbook after the checks.
    try (HSSFWorkbook workbook = new HSSFWorkbook(c.getInputStream()))
    {
      assertEquals("Sales", workbook.getSheetName(0));
      assertEquals("Units", workbook.getSheetName(1));
      // Row 0 holds the years, so row 1 is the first region; cell 0 holds its label and cell 1 its
      // 2023 value.
      Row americas = workbook.getSheet("Units").getRow(1);
      assertEquals("Americas", americas.getCell(0).getStringCellValue());
      // A delta of 0 requires the exact value 499.
      assertEquals(499, americas.getCell(1).getNumericCellValue(), 0);
      // The year headers are stored as text, not numbers.
      assertEquals("2024", workbook.getSheet("Units").getRow(0).getCell(2).getStringCellValue());
    }
  }

  @Test
  public void exportOptionsExportTheCurrentPageInTheChosenFormat() throws Exception
  {
    String options = body(click(get("printExport.jsp"), "Export Options..."));
    // Export with bi_exf=tab writes tab-separated text under the .txt extension.
    HttpURLConnection c = click(options, "Export", "bi_exf", "tab");
    assertEquals("attachment; filename=\"Sales Crosstab.txt\"", c.getHeaderField("Content-Disposition"));
    String text = body(c);
    assertTrue(text, text.startsWith("\t\t2023\t2024\r\nSales\tAmericas\t221760\t201740\r\n"));
    // Only the current page, Sales, is exported, so Units does not appear.
    assertFalse(text, text.contains("Units"));
  }

  @Test
  public void exportInAnUnknownFormatShowsThePageAgain() throws Exception
  {
    get("printExport.jsp");
    // The export event is sent straight in the URL with the unknown format pdf; the get before it
    // gives this visitor the page's session.
    HttpURLConnection c = (HttpURLConnection)new java.net.URL(WebStartTest.base + "printExport.jsp?event=bi_export&source=sales1&bi_exf=pdf").openConnection();
    String page = body(c);
    // No file comes back: the answer is HTML showing the crosstab again.
    assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
    assertTrue(page, page.contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
  }
}
