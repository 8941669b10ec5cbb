/*
 * Tests the Edit Query and Insert Calculation tools of the desktop program, using an instance of
 * BIApplet_allTest as the fixture for starting, stopping and finding components. Each test opens
 * the Query Builder or Calculation Builder, sets controls found by their component names,
 * confirms, and then waits for the grid to change. It then checks the cell values and the catalog
 * files. Cancelling, or entering a name that is empty or already taken, is shown to leave the
 * view, its measures and the catalog untouched.
 */
package oracle.dss.addins.wizard.javaApp.sample;

import static oracle.dss.addins.wizard.javaApp.sample.BIApplet_allTest.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.dss.dataSource.common.Query;
import oracle.dss.dataView.Dataview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Tools > Edit Query and Tools > Insert Calculation of the desktop program, on a copy of the sample catalog (Xvfb in CI).
public class BIApplet_allToolsTest
{
  private final BIApplet_allTest program = new BIApplet_allTest();

  @Before
  public void start() throws Exception
  {
    // The folder must be created before start copies the sample files into it.
    program.tmp.create();
    program.start();
  }

  @After
  public void stop()
  {
    program.stop();
    program.tmp.delete();
  }

  @Test
  public void editQueryKeepsTheCheckedRowsAndMovesADimensionToThePages() throws Exception
  {
    program.click("Edit Query...");
    final JDialog builder = waitForDialog("Query Builder");
    SwingUtilities.invokeAndWait(() ->
    {
      // With Asia unchecked, Time on the pages and Measures on the columns, the grid should hold 2
      // rows (Americas, Europe) and 3 columns: labels, Sales and Units.
      named(builder, JCheckBox.class, "Asia").setSelected(false);
      named(builder, JComboBox.class, "Time").setSelectedItem("Pages");
      named(builder, JComboBox.class, "Measures").setSelectedItem("Columns");
    });
    // OK is posted to the event thread, so the grid is rebuilt after this call returns, and the
    // wait below covers that.
    SwingUtilities.invokeLater(() -> findButton(builder, "OK").doClick());
    waitFor(() -> grid().getColumnCount() == 3 && grid().getRowCount() == 2);
    assertEquals("Sales", grid().getColumnName(1));
    assertEquals("Units", grid().getColumnName(2));
    // Asia is gone, so Europe moves up to row 1.
    assertEquals("Europe", grid().getValueAt(1, 0));
    // the first page: 2023
    assertEquals(221760.0, grid().getValueAt(0, 1));
    assertEquals(651.0, grid().getValueAt(1, 2));
  }

  @Test
  public void editQueryWithNoMeasureCheckedShowsAViewWithNoCells() throws Exception
  {
    program.click("Edit Query...");
    final JDialog builder = waitForDialog("Query Builder");
    SwingUtilities.invokeAndWait(() ->
    {
      named(builder, JCheckBox.class, "Sales").setSelected(false);
      named(builder, JCheckBox.class, "Units").setSelected(false);
    });
    SwingUtilities.invokeLater(() -> findButton(builder, "OK").doClick());
    // With no measure checked, only the label column remains and there are no rows.
    waitFor(() -> grid().getRowCount() == 0 && grid().getColumnCount() == 1);
  }

  @Test
  public void insertCalculationOfARatioAddsItsColumnAndStaysInTheCatalog() throws Exception
  {
    measuresOnColumns();
    insertCalculation("Sales per Unit", "Ratio", "Sales", "Units", null);
    // The ratio column follows the label, Sales and Units columns, giving 4.
    waitFor(() -> grid().getColumnCount() == 4);
    assertEquals("Sales per Unit", grid().getColumnName(3));
    for (int row = 0; row < 3; row++)
      assertEquals((Double)grid().getValueAt(row, 1) / (Double)grid().getValueAt(row, 2), (Double)grid().getValueAt(row, 3), 1e-9);
    // For Americas in 2023 this is 221760 / 499, about 444.41.
    assertEquals(221760.0 / 499, (Double)grid().getValueAt(0, 3), 1e-9);
    // For this name the catalog file is Calculations/Sales_per_Unit.xml, with underscores in place
    // of the spaces.
    String xml = new String(Files.readAllBytes(new File(program.tmp.getRoot(), "sample/catalog/Calculations/Sales_per_Unit.xml").toPath()), "UTF-8");
    assertTrue(xml, xml.contains("rule=\"ratio\""));

    // saved with the view, it is a measure of the cube in the next session too
    program.click("Save");
    // The save runs within the click's event, so an empty event afterwards marks its end.
    SwingUtilities.invokeAndWait(() -> {});
    for (Window window : Window.getWindows())
      window.dispose();
    // The restart is posted to the event thread after every window has been disposed.
    SwingUtilities.invokeLater(() -> BIApplet_all.main(new String[0]));
    waitFor(() ->
    {
      for (Frame frame : Frame.getFrames())
        if (frame instanceof BIApplet_all && frame.isShowing())
          program.app = (BIApplet_all)frame;
      // program.app still holds the disposed frame until the new one is found, so the check never
      // meets null.
      return program.app.isShowing();
    });
    assertEquals("Sales per Unit", grid().getColumnName(3));
    assertEquals(221760.0 / 499, (Double)grid().getValueAt(0, 3), 1e-9);
  }

  @Test
  public void differenceAndShareOfTotalAreComputedFromTheCube() throws Exception
  {
    measuresOnColumns();
    // Each null choice leaves its combo box as it was: a difference needs no dimension.
    insertCalculation("Sales less Units", "Difference", "Sales", "Units", null);
    waitFor(() -> grid().getColumnCount() == 4);
    insertCalculation("Share", "Share of total", "Sales", null, "Geography");
    waitFor(() -> grid().getColumnCount() == 5);
    // Sales less Units for Americas in 2023 is 221760 - 499 = 221261.
    assertEquals(221760.0 - 499, (Double)grid().getValueAt(0, 3), 1e-9);
    // Americas, Europe and Asia make the world: their shares of it add up to 100
    assertEquals(100 * 221760.0 / (221760 + 306360 + 275880), (Double)grid().getValueAt(0, 4), 1e-9);
    assertEquals(100, (Double)grid().getValueAt(0, 4) + (Double)grid().getValueAt(1, 4) + (Double)grid().getValueAt(2, 4), 1e-9);
  }

  @Test
  public void cancelAndANamelessCalculationLeaveTheViewAsItWas() throws Exception
  {
    JTable before = grid();
    program.click("Edit Query...");
    final JDialog builder = waitForDialog("Query Builder");
    SwingUtilities.invokeAndWait(() -> named(builder, JCheckBox.class, "Asia").setSelected(false));
    SwingUtilities.invokeLater(() -> findButton(builder, "Cancel").doClick());
    waitFor(() -> !builder.isShowing());

    program.click("Insert Calculation...");
    final JDialog calc = waitForDialog("Calculation Builder");
    // invokeAndWait lets the dialog's answer to OK be checked right after: with no name it stays
    // open and shows a prompt.
    SwingUtilities.invokeAndWait(() -> findButton(calc, "OK").doClick());
    assertTrue(calc.isShowing());
    assertTrue(hasLabel(calc, "Enter a name for the calculation."));
    // A name that matches an existing measure is rejected in the same way.
    SwingUtilities.invokeAndWait(() -> find(calc, JTextField.class).setText("Units"));
    SwingUtilities.invokeAndWait(() -> findButton(calc, "OK").doClick());
    assertTrue(hasLabel(calc, "There is a measure Units already."));
    SwingUtilities.invokeLater(() -> findButton(calc, "Cancel").doClick());
    waitFor(() -> !calc.isShowing());
    // Flushes the events from Cancel before the view is compared.
    SwingUtilities.invokeAndWait(() -> {});

    // The same JTable object means the view was never rebuilt.
    assertSame(before, grid());
    assertEquals(3, before.getRowCount());
    assertArrayEquals(new String[] {"Sales", "Units"}, ((Query)find(program.app, Dataview.class).getDataSource()).getMeasures());
    // No Calculations folder means no calculation was written to the catalog.
    assertFalse(new File(program.tmp.getRoot(), "sample/catalog/Calculations").exists());
  }

  /**
   * Looked up on each call, because the tools replace the grid when they rebuild the view.
   */
  private JTable grid()
  {
    return find(program.app, JTable.class);
  }

  // the sample crosstab with its measures as columns, one year a page
  private void measuresOnColumns() throws Exception
  {
    final Query query = (Query)find(program.app, Dataview.class).getDataSource();
    // The layout is changed on the event thread and finished before the caller continues.
    SwingUtilities.invokeAndWait(() -> query.setLayout(new String[][] {{"Measures"}, {"Geography"}, {"Time"}}));
  }

  // fills the calculation builder (combo boxes: rule, measure, second measure, dimension) and presses OK
  private void insertCalculation(final String name, final String rule, final String measure, final String second, final String dimension) throws Exception
  {
    program.click("Insert Calculation...");
    final JDialog dialog = waitForDialog("Calculation Builder");
    SwingUtilities.invokeAndWait(() ->
    {
      find(dialog, JTextField.class).setText(name);
      Object[] choices = {rule, measure, second, dimension};
      List<JComboBox> boxes = all(dialog, JComboBox.class, new ArrayList<JComboBox>());
      for (int i = 0; i < choices.length; i++)
        if (choices[i] != null)
          boxes.get(i).setSelectedItem(choices[i]);
    });
    SwingUtilities.invokeLater(() -> findButton(dialog, "OK").doClick());
    waitFor(() -> !dialog.isShowing());
  }

  /**
   * Looks for an exact match among every label in the container, however deep.
   */
  private static boolean hasLabel(Container container, String text)
  {
    for (JLabel label : all(container, JLabel.class, new ArrayList<JLabel>()))
      if (text.equals(label.getText()))
        return true;
    return false;
  }

  /**
   * Matches the name given to the component with setName, not its visible text. If nothing
   * matches, the AssertionError names the missing control.
   */
  private static <T extends Component> T named(Container container, Class<T> type, String name)
  {
    for (T c : all(container, type, new ArrayList<T>()))
      if (name.equals(c.getName()))
        return c;
    throw new AssertionError("no " + name);
  }

  /**
   * Collects every match depth-first, with a parent before its children, into the given list and
   * returns that list. Unlike find, it also searches inside a component that matched.
   */
  private static <T> List<T> all(Container container, Class<T> type, List<T> found)
  {
    for (Component c : container.getComponents())
    {
      if (type.isInstance(c))
        found.add(type.cast(c));
      if (c instanceof Container)
        all((Container)c, type, found);
    }
    return found;
  }
}
