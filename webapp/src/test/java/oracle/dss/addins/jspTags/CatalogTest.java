/*
 * Drives the catalog page of the running web application over HTTP, as a visitor would, and checks
 * both the returned HTML and the catalog directory on disk. Each test starts from get of
 * catalog.jsp and chains the shared helpers: click or choose submits a control and yields a
 * connection, follow reads the page it leads to, and detail or opened cut out the explorer detail
 * or the opened presentation so that assertions see only that region. The server comes from a
 * class rule and the visitor from a per-test rule, both shared with WebStartTest. Tests that
 * change the catalog directory (permissions, a renamed folder, a created folder) put it back, in
 * finally blocks or by deleting what they made, so that the other tests see the sample catalog.
 */
package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.choose;
import static oracle.dss.addins.jspTags.WebStartTest.click;
import static oracle.dss.addins.jspTags.WebStartTest.clickAfter;
import static oracle.dss.addins.jspTags.WebStartTest.follow;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static oracle.dss.addins.jspTags.WebStartTest.part;
import static org.junit.Assert.*;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** The catalog page: explorer, its dialog, search, folder and object lists, path and page lists. */
public class CatalogTest
{
  /**
   * If dss.config.dir is unset, the parent is null and new File(null, "catalog") resolves against
   * the working directory instead.
   */
  private static final File CATALOG = new File(System.getProperty("dss.config.dir"), "catalog");

  /**
   * As a class rule, JUnit runs this resource's before and after once around all tests of the
   * class, not around each test.
   */
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;
  /**
   * As a plain rule, this resource wraps each test method on its own.
   */
  @Rule
  public final ExternalResource visitor = WebStartTest.VISITOR;

  /**
   * Limits assertions to the explorer's detail table, from the biExplorer div to a closing div,
   * because the tree and the presentation on the same page can show the same object names.
   */
  private static String detail(String page)
  {
    return part(page, "<div class=\"biExplorer\">", "</div>");
  }

  /**
   * Keeps everything from the Opened heading to the end of the page; if the heading is missing,
   * indexOf gives -1 and substring throws, so the test errors out instead of failing an assertion.
   */
  private static String opened(String page)
  {
    return page.substring(page.indexOf("<h3>Opened</h3>"));
  }

  @Test
  public void explorerListsAFolderAndOpensAnObjectIntoThePresentation() throws Exception
  {
    // the tree starts in the folder Sales (selectedFolder) and shows its objects in the linked detail
    String page = get("catalog.jsp");
    assertTrue(detail(page), detail(page).contains(">Sales Graph</a></td><td>Graph</td>"));
    // The root lists Sales as a folder but not its contents, which the negative check on Sales
    // Graph confirms.
    String root = follow(click(page, "Catalog"));
    assertTrue(detail(root), detail(root).contains(">Sales</a></td><td>Folder</td>"));
    assertFalse(detail(root), detail(root).contains("Sales Graph"));
    // Root, then Sales, then Sales Graph: opening an object puts it into the presentation with id
    // opened1.
    String graph = follow(click(follow(click(root, "Sales")), "Sales Graph"));
    assertTrue(opened(graph), opened(graph).contains("<table class=\"biGraph\" id=\"opened1\">"));
    assertTrue(opened(graph), opened(graph).contains("<th>Sales - Computers</th>"));
  }

  @Test
  public void newButtonsAreEnabledOnlyInWritableFolders() throws Exception
  {
    // Only OWNER_WRITE is removed from a copy of the set, so the original set stays intact for the
    // restore; getPosixFilePermissions throws UnsupportedOperationException where the file system
    // has no POSIX view.
    File sales = new File(CATALOG, "Sales");
    Set<PosixFilePermission> permissions = Files.getPosixFilePermissions(sales.toPath());
    Set<PosixFilePermission> readOnly = new java.util.HashSet<PosixFilePermission>(permissions);
    readOnly.remove(PosixFilePermission.OWNER_WRITE);
    Files.setPosixFilePermissions(sales.toPath(), readOnly);
    try {
      String page = follow(click(follow(click(get("catalog.jsp"), "Catalog")), "Sales"));
      // In the read-only Sales folder the New Graph button is rendered with disabled.
      assertTrue(detail(page), detail(page).contains("<button type=\"button\" disabled onclick=\"return biSubmit('biForm',{'source':'builtin_presBuilder1','event':'bi_newGraph'"));
      String root = follow(click(page, "Catalog"));
      // The root folder is still writable, so the same button comes without disabled.
      assertTrue(detail(root), detail(root).contains("<button type=\"button\" onclick=\"return biSubmit('biForm',{'source':'builtin_presBuilder1','event':'bi_newGraph'"));
    } finally {
      // Restored in finally even when an assertion fails, otherwise Sales would stay unwritable
      // for every later test that stores into it.
      Files.setPosixFilePermissions(sales.toPath(), permissions);
    }
  }

  @Test
  public void explorerDialogMakesAFolderCopiesMovesAndDeletes() throws Exception
  {
    String root = follow(click(get("catalog.jsp"), "Catalog"));
    // New Folder opens the built-in dialog page, whose OK makes the folder and comes back
    String dialog = follow(click(root, "New Folder"));
    assertTrue(dialog, dialog.contains("New folder in Catalog: <input type=\"text\" name=\"detail1_folderName\"/>"));
    // Submits OK with detail1_folderName set to Archive; the folder is then checked both on disk
    // and in the returned listing.
    String made = follow(click(dialog, "OK", "detail1_folderName", "Archive"));
    assertTrue(new File(CATALOG, "Archive").isDirectory());
    assertTrue(detail(made), detail(made).contains(">Archive</a></td><td>Folder</td>"));
    // copy the graph into it, move the copy back under another folder, then delete both folders' content
    String sales = follow(click(made, "Sales"));
    // clickAfter picks the Copy control that follows the Sales Graph entry, since every row of the
    // detail has its own Copy.
    String copy = follow(clickAfter(sales, "Sales Graph", "Copy"));
    assertTrue(copy, copy.contains("Copy Sales/Sales Graph to <select name=\"detail1_targetFolder\">"));
    follow(click(copy, "OK", "detail1_targetFolder", "Archive"));
    // The copy is stored as an XML file named after the object, inside the target folder.
    assertTrue(new File(CATALOG, "Archive/Sales Graph.xml").isFile());
    String properties = follow(clickAfter(follow(click(get("catalog.jsp"), "Archive")), "Sales Graph", "Properties"));
    assertTrue(properties, properties.contains("Name: Sales Graph<br/>Type: Graph<br/>Location: Catalog/Archive/Sales Graph"));
    String archive = follow(click(properties, "OK"));
    // Delete first opens a confirming dialog; only its OK removes the file.
    String deleted = follow(click(follow(clickAfter(archive, "Sales Graph", "Delete")), "OK"));
    assertFalse(new File(CATALOG, "Archive/Sales Graph.xml").exists());
    // Archive held only the copy, so after deleting it the detail shows the empty-folder message.
    assertTrue(detail(deleted), detail(deleted).contains("The folder is empty"));
    // an empty folder goes too
    follow(click(follow(clickAfter(follow(click(deleted, "..")), "Archive", "Delete")), "OK"));
    assertFalse(new File(CATALOG, "Archive").exists());
  }

  @Test
  public void searchesFindObjectsByNameAndOpenThem() throws Exception
  {
    String page = get("catalog.jsp");
    // the quick search of the explorer detail, from its folder down
    String found = follow(click(page, "Search", "detail1_search", "graph"));
    assertTrue(detail(found), detail(found).contains(">Sales/Sales Graph</a></td><td>Graph</td>"));
    assertFalse(detail(found), detail(found).contains("Sales Crosstab"));
    // the search tool opens what it found in the page's presentation
    String results = follow(clickAfter(found, "<div class=\"biSearch\">", "Search", "search1_search", "Graph"));
    String opened = follow(clickAfter(results, "<div class=\"biSearch\">", "Sales/Sales Graph"));
    assertTrue(opened(opened), opened(opened).contains("<table class=\"biGraph\" id=\"opened1\">"));
  }

  @Test
  public void folderListDrivesTheObjectListAndThePresentation() throws Exception
  {
    String page = get("catalog.jsp");
    assertTrue(page, page.contains("<select name=\"folders1_items\""));
    // Options are numbered from 0 in list order; the first object, Sales Crosstab, is selected.
    assertTrue(page, page.contains("<option value=\"0\" selected>Sales Crosstab</option><option value=\"1\">Sales Graph</option>"));
    // with nothing opened yet, the first object of the list is shown
    assertTrue(opened(page), opened(page).contains("<table class=\"biView\" id=\"opened1\">"));
    // Choosing value 1 of the object list (Sales Graph) replaces the crosstab in opened1 with the
    // graph.
    String graph = follow(choose(page, "objects1_items", "1"));
    assertTrue(opened(graph), opened(graph).contains("<table class=\"biGraph\" id=\"opened1\">"));
  }

  @Test
  public void pathListOfThePresentationLeadsToTheOpenPageWhichOpensTheChosenObjectIntoIt() throws Exception
  {
    String page = get("catalog.jsp");
    // The presentation's path list holds Catalog at 0 and Sales at 1.
    assertTrue(page, page.contains("<option value=\"0\">Catalog</option><option value=\"1\">Sales</option></select>"));
    HttpURLConnection open = choose(page, "opened1_pathList_items", "1");
    // Choosing Sales answers with a 302 to the built-in open page; the Location is checked before
    // it is followed.
    assertEquals(302, open.getResponseCode());
    assertTrue(open.getHeaderField("Location"), open.getHeaderField("Location").contains("/cabo/bi/jsp/open.jsp?"));
    String folder = follow(open);
    assertTrue(folder, folder.contains("<p><b>Catalog/Sales</b></p>"));
    // The open page shows the folder Sales with its objects and a link back up to Catalog.
    assertTrue(folder, folder.contains(">Sales Crosstab</a></td><td>Crosstab</td>") && folder.contains("<b>Catalog</b></a>"));
    // back on the catalog page, in the presentation whose path led there
    String graph = follow(click(folder, "Sales Graph"));
    assertTrue(opened(graph), opened(graph).contains("<table class=\"biGraph\" id=\"opened1\">"));
  }

  @Test
  public void openPageBuildsANewCrosstabIntoThePresentationOfItsPage() throws Exception
  {
    // Choosing Sales in the path list leads to the open page, whose Create Crosstab starts the
    // builder.
    String folder = follow(choose(get("catalog.jsp"), "opened1_pathList_items", "1"));
    String step = body(click(folder, "Create Crosstab"));
    step = body(click(step, "Next", "builtin_presBuilder1_si_measures", "Units", "builtin_presBuilder1_si_dimensions", "Geography"));
    HttpURLConnection finish = click(step, "Finish");
    // The pattern accepts any host and port but requires catalog.jsp at the root with a query
    // string.
    assertTrue(finish.getHeaderField("Location"), finish.getHeaderField("Location").matches("http://[^/]*/catalog\\.jsp\\?.*"));
    String built = follow(finish);
    // With Units by Geography alone, World sums both years of each region: 950 (Americas) + 1332
    // (Europe) + 1117 (Asia) = 3399.
    assertTrue(opened(built), opened(built).contains("<th>World</th></tr>\n<tr><th></th><td class=\"biValue\">3399</td>"));
  }

  @Test
  public void pageListGoesToTheChosenPage() throws Exception
  {
    String page = get("catalog.jsp");
    // The page list holds Start page at 0 and the current page, Catalog, selected at 1.
    assertTrue(page, page.contains("<option value=\"0\">Start page</option><option value=\"1\" selected>Catalog</option>"));
    HttpURLConnection start = choose(page, "pages1_items", "0");
    assertEquals(302, start.getResponseCode());
    // The redirect goes to index.jsp, with or without a query string.
    assertTrue(start.getHeaderField("Location"), start.getHeaderField("Location").matches("http://[^/]*/index\\.jsp(\\?.*)?"));
  }

  @Test
  public void missingFolderAndSearchWithoutMatchShowTheirMessage() throws Exception
  {
    File sales = new File(CATALOG, "Sales"), moved = new File(CATALOG, "Sales.away");
    // renameTo reports failure as false rather than throwing, so it is asserted; the folder name
    // Sales is then missing from the catalog.
    assertTrue(sales.renameTo(moved));
    try {
      String page = get("catalog.jsp");
      assertTrue(page, page.contains("<p class=\"biMessage\">No folder Sales in the catalog</p>"));
    } finally {
      // The folder is renamed back in finally; a failed restore fails the test instead of passing
      // silently.
      assertTrue(moved.renameTo(sales));
    }
    // A fresh default cookie store drops the earlier requests' cookies, so the next get starts
    // without that session.
    CookieHandler.setDefault(new CookieManager());
    String none = follow(click(get("catalog.jsp"), "Search", "detail1_search", "nothing like this"));
    // The no-match message repeats the search text as entered.
    assertTrue(detail(none), detail(none).contains("No objects match nothing like this"));
  }
}
