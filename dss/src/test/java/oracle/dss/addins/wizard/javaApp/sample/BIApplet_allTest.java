/*
 * Runs the desktop program end to end on a copy of the sample catalog. Before each test, the files
 * go under a "sample" folder of a temporary root, that root is given to the program through the
 * dss.config.dir property, and the program's showing frame is picked up once main returns. Tests
 * post menu clicks and dialog input to the event thread, then poll conditions there until they
 * hold or about ten seconds pass, and finally check the window title, the grid and the files the
 * program wrote. The static helpers are also used by the tools test, which reuses an instance of
 * this class as its fixture.
 */
package oracle.dss.addins.wizard.javaApp.sample;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.dss.dataView.Dataview;
import oracle.dss.metadataManager.client.MetadataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Runs the desktop program on a copy of the sample catalog; needs a display (Xvfb in CI).
public class BIApplet_allTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The program's main frame. Tests that restart the program replace it.
   */
  BIApplet_all app;

  @Before
  public void start() throws Exception
  {
    String[] files = {"bisample.xml", "cube.xml", "catalog/Sales/Sales Crosstab.xml", "catalog/Sales/Sales Graph.xml"};
    for (String name : files)
    {
      File file = new File(tmp.getRoot(), "sample/" + name);
      file.getParentFile().mkdirs();
      try (InputStream in = getClass().getResourceAsStream("/sample/" + name))
      {
        Files.copy(in, file.toPath());
      }
    }
    System.setProperty("dss.config.dir", tmp.getRoot().getPath());
    // main runs on the test thread, and the loop below expects a BIApplet_all frame to be showing
    // as soon as it returns.
    BIApplet_all.main(new String[0]);
    for (Frame frame : Frame.getFrames())
      if (frame instanceof BIApplet_all && frame.isShowing())
        app = (BIApplet_all)frame;
    assertNotNull("no window", app);
  }

  @After
  public void stop()
  {
    // Clearing the property and disposing every window stops one test's program from being found
    // by the next.
    System.clearProperty("dss.config.dir");
    for (Window window : Window.getWindows())
      window.dispose();
  }

  @Test
  public void startShowsTheSamplePresentation()
  {
    assertEquals("BI Beans Java Application - Sales/Sales Crosstab", app.getTitle());
    JTable grid = find(app, JTable.class);
    // Column 0 of the grid holds the row labels, so the first year is column 1.
    assertEquals("2023", grid.getColumnName(1));
    assertEquals("Americas", grid.getValueAt(0, 0));
    assertEquals(221760.0, grid.getValueAt(0, 1));
  }

  @Test
  public void saveAsWritesANewPresentationThatOpensAgain() throws Exception
  {
    final File saved = new File(tmp.getRoot(), "sample/catalog/Sales/My Crosstab.xml");
    click("Save As...");
    choose("Save", "Sales/My Crosstab");
    // Both the new file and the changed title must appear before the view is used again.
    waitFor(() -> saved.isFile() && app.getTitle().endsWith(" - Sales/My Crosstab"));

    Dataview before = find(app, Dataview.class);
    click("Open...");
    JDialog open = waitForDialog("Open");
    JList list = find(open, JList.class);
    // The list holds the two sample presentations and the new one, with the new one expected
    // first.
    assertEquals(3, list.getModel().getSize());
    assertEquals("Sales/My Crosstab", list.getModel().getElementAt(0));
    choose("Open", "Sales/My Crosstab");
    // A Dataview other than the earlier one shows that opening built a new view.
    waitFor(() -> find(app, Dataview.class) != before);
    assertEquals(221760.0, find(app, JTable.class).getValueAt(0, 1));
  }

  @Test
  public void openOfAnUnknownNameReportsItAndKeepsTheView() throws Exception
  {
    Dataview before = find(app, Dataview.class);
    click("Open...");
    choose("Open", "Sales/Missing");
    // The error dialog carries the window's current title.
    JDialog error = waitForDialog(app.getTitle());
    assertTrue(find(error, JTextArea.class).getText().contains("Unable to open view: Sales/Missing"));
    // After the failed open, the same Dataview object is still in the window.
    assertSame(before, find(app, Dataview.class));
    assertEquals("BI Beans Java Application - Sales/Sales Crosstab", app.getTitle());
  }

  @Test
  public void saveWritesThePresentationBackUnderItsPath() throws Exception
  {
    final File file = new File(tmp.getRoot(), "sample/catalog/Sales/Sales Crosstab.xml");
    // Deleting the file first means its later existence proves that Save wrote it.
    assertTrue(file.delete());
    click("Save");
    // the save runs in the click's event: the next event comes after it
    SwingUtilities.invokeAndWait(() -> {});
    String xml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    assertTrue(xml, xml.contains("type=\"Crosstab\""));
    assertTrue(xml, xml.contains("<rows dimension=\"Geography\" members=\"Americas Europe Asia\"/>"));
  }

  @Test
  public void exitDetachesTheSessionAndEnds() throws Exception
  {
    // The status starts at -1, so the wait below ends only once an exit code of 0 has been
    // recorded.
    final int[] status = {-1};
    System.setSecurityManager(new SecurityManager()
    {
      // Every other permission is allowed, so only exit is intercepted.
      public void checkPermission(Permission perm)
      {
      }

      public void checkExit(int code)
      {
        status[0] = code;
        // Throwing stops the JVM from actually ending, which leaves the test running to check the
        // result.
        throw new SecurityException("exit");
      }
    });
    try
    {
      MetadataManager mdm = (MetadataManager)app.m_biSession.getManagerFactory().lookupManager(1, null, true);
      // The attach status is expected to change from 1 to 2 once the exit is confirmed.
      assertEquals(1, mdm.getAttachStatus());
      click("Exit");
      final JDialog confirm = waitForDialog(BIApplet_all.DEFAULT_TITLE);
      SwingUtilities.invokeLater(() -> findButton(confirm, "Yes").doClick());
      waitFor(() -> status[0] == 0);
      assertEquals(2, mdm.getAttachStatus());
    }
    finally
    {
      // The default is restored even when an assertion fails, so later tests can exit normally.
      System.setSecurityManager(null);
    }
  }

  @Test
  public void printWritesTheViewToAPostScriptFile() throws Exception
  {
    File file = new File(tmp.getRoot(), "crosstab.ps");
    click("Print...");
    final JDialog print = waitForDialog("Print");
    choose("Print", file.getPath());
    // The dialog stops being displayable once it has been disposed after printing.
    waitFor(() -> !print.isDisplayable());
    String ps = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
    assertTrue(ps, ps.startsWith("%!PS"));
    // texts are written as hex strings: a row label and its value in 2023
    assertTrue(ps, ps.contains(String.format("<%x>", new BigInteger(1, "Americas".getBytes("US-ASCII")))));
    assertTrue(ps, ps.contains(String.format("<%x>", new BigInteger(1, "221760".getBytes("US-ASCII")))));
  }

  @Test
  public void exportWritesTheValuesOfAllPagesToACsvFile() throws Exception
  {
    File file = new File(tmp.getRoot(), "crosstab.csv");
    click("Export...");
    final JDialog export = waitForDialog("Export");
    // The format is set and finished before the file name is typed and OK is pressed.
    SwingUtilities.invokeAndWait(() -> find(export, JComboBox.class).setSelectedItem("CSV"));
    choose("Export", file.getPath());
    waitFor(() -> !export.isDisplayable());
    List<String> lines = Files.readAllLines(file.toPath());
    // Two empty header cells stand over the measure and region columns.
    assertEquals(",,2023,2024", lines.get(0));
    assertEquals("Sales,Americas,221760,201740", lines.get(1));
    // The line after the header holds Sales for the three regions, and the three Units rows
    // follow, so index 6 is Units for Asia.
    assertEquals("Units,Asia,568,549", lines.get(6));
  }

  @Test
  public void exportWithoutAViewSaysSo() throws Exception
  {
    // without the sample crosstab in the catalog the program starts with no view, after saying so
    app.dispose();
    app = null;
    assertTrue(new File(tmp.getRoot(), "sample/catalog/Sales/Sales Crosstab.xml").delete());
    // main runs on its own thread, so a modal message it shows blocks that thread rather than the
    // test.
    new Thread(() -> BIApplet_all.main(new String[0])).start();
    waitFor(() ->
    {
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing() && findButton((JDialog)window, "OK") != null)
          SwingUtilities.invokeLater(findButton((JDialog)window, "OK")::doClick);
      for (Frame frame : Frame.getFrames())
        if (frame instanceof BIApplet_all && frame.isShowing())
          app = (BIApplet_all)frame;
      return app != null;
    });
    click("Export...");
    JDialog message = waitForDialog(BIApplet_all.DEFAULT_TITLE);
    // The message is read from the JOptionPane inside the dialog.
    assertEquals("Cannot Export because there is no active view.", find(message, JOptionPane.class).getMessage());
  }

  /**
   * Walks every menu of the menu bar and posts doClick for each item whose text matches.
   * Separators come back as null items and are skipped. The click runs later on the event thread,
   * so callers must wait for its effect.
   */
  void click(String text)
  {
    for (int m = 0; m < app.getJMenuBar().getMenuCount(); m++)
      for (int i = 0; i < app.getJMenuBar().getMenu(m).getItemCount(); i++)
      {
        JMenuItem item = app.getJMenuBar().getMenu(m).getItem(i);
        if (item != null && item.getText().equals(text))
          SwingUtilities.invokeLater(item::doClick);
      }
  }

  // types the path name into the chooser dialog and presses OK
  private void choose(String title, final String pathName) throws Exception
  {
    final JDialog dialog = waitForDialog(title);
    // invokeAndWait makes sure the text is in the field before the OK click is queued behind it.
    SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class).setText(pathName));
    SwingUtilities.invokeLater(() -> findButton(dialog, "OK").doClick());
  }

  /**
   * Polls until a showing dialog has exactly this title, and returns the last such dialog it
   * found.
   */
  static JDialog waitForDialog(final String title) throws Exception
  {
    final JDialog[] found = new JDialog[1];
    waitFor(() ->
    {
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog)window).getTitle()))
          found[0] = (JDialog)window;
      return found[0] != null;
    });
    return found[0];
  }

  /**
   * Checks the condition up to 100 times, 100 ms apart, about ten seconds in all, and then asserts
   * one final check. Each check runs on the event thread.
   */
  static void waitFor(Callable<Boolean> condition) throws Exception
  {
    for (int i = 0; i < 100 && !onEventThread(condition); i++)
      Thread.sleep(100);
    assertTrue("timed out", onEventThread(condition));
  }

  // read on the event thread, between the events that rebuild the components
  private static boolean onEventThread(Callable<Boolean> condition) throws Exception
  {
    // The task is queued on the event thread and get blocks until it has run. Called on the event
    // thread itself, get would wait forever.
    FutureTask<Boolean> read = new FutureTask<Boolean>(condition);
    SwingUtilities.invokeLater(read);
    return read.get();
  }

  /**
   * Searches depth-first in component order and returns the first button whose text matches
   * exactly, or null. It descends through the dialog's root pane to reach the buttons.
   */
  static AbstractButton findButton(Container container, String text)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
        return (AbstractButton)c;
      AbstractButton found = c instanceof Container ? findButton((Container)c, text) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Searches depth-first and returns the first component of the given type, or null. A match is
   * returned without searching inside it.
   */
  static <T> T find(Container container, Class<T> type)
  {
    for (Component c : container.getComponents())
    {
      if (type.isInstance(c))
        return type.cast(c);
      T found = c instanceof Container ? find((Container)c, type) : null;
      if (found != null)
        return found;
    }
    return null;
  }
}
