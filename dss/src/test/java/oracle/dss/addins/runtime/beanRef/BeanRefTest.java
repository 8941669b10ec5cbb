/*
 * Tests the bean references against a copy of the sample catalog in a temporary folder. Before
 * each test the sample configuration, cube and two catalog definitions are copied, dss.config.dir
 * is pointed at the copy, and one session is built on it; the ref helper hands that session and a
 * definition to each reference. paint draws a view onto an offscreen image, which makes a
 * reference load its definition, and find searches the component tree for the first component of a
 * given type. Saves therefore write into the temporary folder, where the tests check the files.
 */
package oracle.dss.addins.runtime.beanRef;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JTable;

import examples.BeanRefExample;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataView.Dataview;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Bean references on a copy of the sample catalog; the Swing ones need a display (Xvfb in CI).
public class BeanRefTest
{
  private static final String CONFIG = "sample/bisample.xml";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private BISession session;

  @Before
  public void copySample() throws Exception
  {
    tmp.newFolder("sample", "catalog", "Sales");
    // Each file is read from the classpath under /sample and written to the same relative place
    // under the temporary root.
    for (String name : new String[] {"bisample.xml", "cube.xml", "catalog/Sales/Sales Crosstab.xml", "catalog/Sales/Sales Graph.xml"})
      Files.copy(getClass().getResource("/sample/" + name).openStream(), new File(tmp.getRoot(), "sample/" + name).toPath());
    // Set before the session is built; clearConfigDir removes it after each test so no later test
    // sees a deleted folder.
    System.setProperty("dss.config.dir", tmp.getRoot().getPath());
    session = new BISession(CONFIG);
  }

  @After
  public void clearConfigDir()
  {
    System.clearProperty("dss.config.dir");
  }

  @Test
  public void exampleShowsTheCrosstabAndTheGraphAndSavesTheCrosstabAsANewName() throws Exception
  {
    // main returns once the frame is visible; the loop keeps the last showing frame with the
    // example's title.
    BeanRefExample.main(new String[0]);
    Frame frame = null;
    for (Frame f : Frame.getFrames())
      if ("Bean references".equals(f.getTitle()) && f.isShowing())
        frame = f;
    GraphRef graph = find(frame, GraphRef.class);
    // The graph loads only when first painted, so the test polls up to 100 times at 100 ms, about
    // ten seconds, before reading its data.
    for (int i = 0; i < 100 && !graph.isLoaded(); i++)
      Thread.sleep(100);
    assertEquals(1488400.0, graph.getDataSource().getValue(0, 0, "value"));
    JTable grid = find(find(frame, CrosstabRef.class), JTable.class);
    assertEquals("Americas", grid.getValueAt(0, 0));
    assertEquals(221760.0, grid.getValueAt(0, 1));
    // With no argument the example saves under "Sales/Sales Crosstab Copy", which lands as this
    // file in the copied catalog.
    assertTrue(new File(tmp.getRoot(), "sample/catalog/Sales/Sales Crosstab Copy.xml").isFile());
    frame.dispose();
  }

  @Test
  public void eachReferenceLoadsItsDefinitionAndTakesTheLoaderSession() throws Exception
  {
    TableRef table = paint(ref(new TableRef(), "Sales/Sales Crosstab"));
    assertEquals(221760.0, find(table, JTable.class).getValueAt(0, 1));
    GraphRef graph = paint(ref(new GraphRef(), "Sales/Sales Graph"));
    assertEquals(1488400.0, graph.getDataSource().getValue(0, 0, "value"));
    // no session given: the loader's session of the configuration fills it in
    QueryClientRef query = new QueryClientRef();
    query.setDefinition(new DefinitionInfo(CONFIG, "Sales/Sales Crosstab"));
    query.load();
    assertTrue(query.isLoaded());
    // assertSame shows the filled-in session is the one built in copySample, not a second session
    // for the same configuration.
    assertSame(session, query.getSession());
    assertEquals(221760.0, query.getDataSource().getValue(0, 0, "value"));
  }

  @Test
  public void saveAndSaveAsWriteTheChangedLayoutButNotOverAnotherName() throws Exception
  {
    CrosstabRef crosstab = paint(ref(new CrosstabRef(), "Sales/Sales Crosstab"));
    ((Query)crosstab.getDataSource()).setLayout(new String[][] {{"Geography"}, {"Time"}, {"Measures"}});
    crosstab.save();
    crosstab.saveAs("Sales/Swapped");
    // Both the saved original and the new copy are reread through a fresh TableRef and must show
    // the changed layout, with "Americas" as a column header and "2023" in the first column.
    for (String path : new String[] {"Sales/Sales Crosstab", "Sales/Swapped"})
    {
      JTable grid = find(paint(ref(new TableRef(), path)), JTable.class);
      assertEquals("Americas", grid.getColumnName(1));
      assertEquals("2023", grid.getValueAt(0, 0));
      assertEquals(221760.0, grid.getValueAt(0, 1));
    }
    File graph = new File(tmp.getRoot(), "sample/catalog/Sales/Sales Graph.xml");
    byte[] before = Files.readAllBytes(graph.toPath());
    // Saving onto a name that another object already holds must leave that file byte for byte as
    // it was.
    crosstab.saveAs("Sales/Sales Graph");
    assertArrayEquals(before, Files.readAllBytes(graph.toPath()));
  }

  @Test
  public void beanInfosGiveTheDefinitionPropertyWithItsTextEditor() throws Exception
  {
    String text = "[sample/bisample.xml]:Sales/Sales Crosstab";
    for (Class<?> type : new Class<?>[] {CrosstabRef.class, GraphRef.class, TableRef.class, QueryClientRef.class})
    {
      PropertyDescriptor definition = null;
      for (PropertyDescriptor property : Introspector.getBeanInfo(type).getPropertyDescriptors())
        if (property.getName().equals("definition"))
          definition = property;
      // The editor class comes from the BeanInfo; the bean instance is offered to a one-argument
      // constructor if the editor has one, else the no-argument one is used.
      PropertyEditor editor = definition.createPropertyEditor(type.newInstance());
      editor.setAsText(text);
      DefinitionInfo info = (DefinitionInfo)editor.getValue();
      assertEquals("sample/bisample.xml", info.getConfigName());
      assertEquals("Sales/Sales Crosstab", info.getPath());
      assertEquals(text, editor.getAsText());
      assertEquals("new oracle.dss.addins.runtime.beanRef.DefinitionInfo(\"sample/bisample.xml\",\"Sales/Sales Crosstab\")",
                   editor.getJavaInitializationString());
    }
  }

  @Test
  public void aMissingPathIsReportedAndLeavesTheReferenceEmpty()
  {
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    PrintStream err = System.err;
    // System.err is swapped to capture the message the failed load prints, and the finally block
    // restores it even if paint throws.
    System.setErr(new PrintStream(errors, true));
    CrosstabRef crosstab;
    try
    {
      crosstab = paint(ref(new CrosstabRef(), "Sales/Missing"));
    }
    finally
    {
      System.setErr(err);
    }
    assertTrue(errors.toString(), errors.toString().contains("no object Sales/Missing in the catalog"));
    assertFalse(crosstab.isLoaded());
    assertNull(crosstab.getDataSource());
  }

  private <T extends BeanRef> T ref(T ref, String path)
  {
    ref.setSession(session);
    ref.setDefinition(new DefinitionInfo(CONFIG, path));
    return ref;
  }

  // paints a view on an image, as a window does: a reference loads its definition then
  private static <T extends Dataview> T paint(T view)
  {
    view.setSize(400, 200);
    view.paint(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
    return view;
  }

  private static <T> T find(Container container, Class<T> type)
  {
    for (Component c : container.getComponents())
    {
      // Search is depth-first in component order: a direct match wins, otherwise the child
      // container is searched; null means no match anywhere below.
      T found = type.isInstance(c) ? type.cast(c) : c instanceof Container ? find((Container)c, type) : null;
      if (found != null)
        return found;
    }
    return null;
  }
}
