/*
 * Copies the sample configuration, cube and both catalog presentations into a temporary folder,
 * opens a thin session on that configuration, and loads the saved crosstab by its catalog path. It
 * then checks the shape and first labels of the crosstab's data source and reads the first cell.
 * Next it moves the page edge to its second slice and reads the cell again, so both pages are
 * shown to hold sums of the cube's figures. An error handler collects every throwable reported
 * while the view loads, and the test requires that none was reported.
 */
package oracle.dss.addins.thin.common;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SampleCatalogTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void savedCrosstabShowsTheCubeValuesPageByPage() throws Exception
  {
    // a copy of the sample configuration, cube and catalog
    String[] files = {"bisample.xml", "cube.xml", "catalog/Sales/Sales Crosstab.xml", "catalog/Sales/Sales Graph.xml"};
    for (String name : files)
    {
      File file = new File(tmp.getRoot(), name);
      // The catalog entries sit in nested folders, so those folders must exist before the copy.
      file.getParentFile().mkdirs();
      try (InputStream in = getClass().getResourceAsStream("/sample/" + name))
      {
        Files.copy(in, file.toPath());
      }
    }

    BIThinSession session = new BIThinSession(new File(tmp.getRoot(), "bisample.xml").getPath(), null);
    // the session tag gives the request handler an error handler before the session connects
    final List errors = new ArrayList();
    session.getRequestHandler().setErrorHandler(new ErrorHandler()
    {
      public void error(Throwable t, String className, String method)
      {
        errors.add(t);
      }
    });
    assertNotNull(session.getMetadataManager());
    ThinDataviewCommon view = session.loadView("Sales/Sales Crosstab", "Sales Crosstab", true);
    assertTrue(view instanceof ThinCrosstab);
    // Comparing the list's text rather than its size puts any collected throwables in the failure
    // message.
    assertEquals("[]", errors.toString());

    DataSource ds = view.getModel().getDataSource();
    // Edge 0 has one slice per year (2 of them), edge 1 has one per region (3), and edge 2 holds
    // the measures as pages, starting with Sales.
    assertEquals(3, ds.getEdgeCount());
    assertEquals(2, ds.getEdgeExtent(0));
    assertEquals(3, ds.getEdgeExtent(1));
    assertEquals("2023", ds.getSliceLabel(0, 0, "value"));
    assertEquals("Americas", ds.getSliceLabel(1, 0, "value"));
    assertEquals("Sales", ds.getSliceLabel(2, 0, "value"));
    // Sales, Americas, 2023, all products: New York 54000 + 85400 + 4600 + 1960 = 145960,
    // Toronto 40500 + 14700 + 16800 + 3800 = 75800
    assertEquals(221760.0, ((Double)ds.getValue(0, 0, "value")).doubleValue(), 0);

    // Edge 2 slice 1 is the second measure page, Units; the same cell (0, 0) now reads that
    // measure.
    assertTrue(ds.changeEdgeCurrentSlice(2, 1));
    assertEquals(1, ds.getEdgeCurrentSlice(2));
    // Units, Americas, 2023: New York 60 + 122 + 23 + 49 = 254, Toronto 45 + 21 + 84 + 95 = 245
    assertEquals(499.0, ((Double)ds.getValue(0, 0, "value")).doubleValue(), 0);
  }
}
