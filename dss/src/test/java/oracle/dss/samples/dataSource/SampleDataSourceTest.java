/*
 * Checks the sample data sources. The local grid source's edge extents, values, slice labels and
 * page switching are read directly. The parameter source's defaults, set values, keyed values and
 * clearing are checked through its getters. The city list of values is shown to follow the state
 * parameter's value.
 */
package oracle.dss.samples.dataSource;

import static org.junit.Assert.*;

import java.util.Hashtable;

import oracle.dss.util.parameters.ParameterMap;

import org.junit.Test;

public class SampleDataSourceTest
{
  @Test
  public void localDataSourceServesGridLabelsAndPages()
  {
    PersistableLocalDataSource ds = new PersistableLocalDataSource();
    // getSliceLabel(1, 5) gives "Row 6", so edge 1 holds 6 rows with labels starting from 1, edge
    // 0 holds 8 columns, and edge 2 holds 2 pages.
    assertEquals(8, ds.getEdgeExtent(0));
    assertEquals(6, ds.getEdgeExtent(1));
    assertEquals(2, ds.getEdgeExtent(2));
    assertEquals(50.0, ((Double)ds.getValue(0, 1, "value")).doubleValue(), 0);
    // The first index of getValue runs up to 5 and the second up to 7, so the call reads row 6,
    // column 8.
    assertEquals(15.0, ((Double)ds.getValue(5, 7, "value")).doubleValue(), 0);
    assertEquals("Row 6", ds.getSliceLabel(1, 5, "value"));
    assertEquals("Column 1", ds.getSliceLabel(0, 0, "value"));
    assertEquals("Page 2", ds.getSliceLabel(2, 1, "value"));

    assertTrue(ds.changeEdgeCurrentSlice(2, 1));
    assertEquals(1, ds.getEdgeCurrentSlice(2));
    // On page 2 the same cell holds 4 instead of 50.
    assertEquals(4.0, ((Double)ds.getValue(0, 1, "value")).doubleValue(), 0);
  }

  @Test
  public void parameterValuesFallBackToDefaults()
  {
    ParameterDataSource ds = new ParameterDataSource();
    assertEquals(11, ds.getParameters().length);
    // no value set: the default, wrapped as an array
    assertArrayEquals(new String[]{"1001"}, (String[])ds.getValue("SimpleInteger1"));
    ds.setValue("SimpleInteger1", "7");
    // A value that was set comes back as the plain string, not wrapped.
    assertEquals("7", ds.getValue("SimpleInteger1"));
    Hashtable h = new Hashtable();
    h.put("value", "Maine");
    h.put("indexed", "MI");
    ds.setValue("state", h, new ParameterMap(new String[]{"value", "indexed"}));
    // The map names only "indexed", and that key is read back as "MI".
    assertEquals("MI", ds.getValue("state", new ParameterMap("indexed")).get("indexed"));
    ds.clearValue("SimpleInteger1");
    // After clearValue, the wrapped default returns.
    assertArrayEquals(new String[]{"1001"}, (String[])ds.getValue("SimpleInteger1"));
  }

  @Test
  public void cityListFollowsTheState()
  {
    ParameterDataSource ds = new ParameterDataSource();
    DependentCityLOVParameter city = (DependentCityLOVParameter)ds.getParameter("city");
    // no state value: the state's default code, NH
    Hashtable[] lov = city.getLOV();
    // With no state set, the list is built from the state's default and starts with Hanover.
    assertEquals("Hanover", lov[0].get("value"));
    assertEquals("cc", lov[1].get("indexed"));

    ds.setValue("state", "Vermont");
    // The state can be set by its value name.
    assertEquals("Burlington", city.getLOV()[0].get("value"));
    // It can also be set as an array holding a code, and the city list changes again.
    ds.setValue("state", new String[]{"MI"});
    assertEquals("Portland", city.getLOV()[0].get("value"));
  }
}
