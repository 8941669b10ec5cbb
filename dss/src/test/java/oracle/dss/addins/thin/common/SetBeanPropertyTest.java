/*
 * Drives SetBeanProperty against a small bean to check how the typed text of a property is
 * converted before its setter is called, and what happens when the text is the null marker,
 * unparsable, or names no setter. A third test round-trips a GenericStateObject through its
 * escaped text form and checks that empty text leaves it empty.
 */
package oracle.dss.addins.thin.common;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Locale;

import org.junit.Test;

public class SetBeanPropertyTest
{
  /**
   * The public fields let the tests read what each setter received. The title starts as "old" so
   * that a null set can be seen.
   */
  public static class Target
  {
    public Color color;
    public Dimension size;
    public int count;
    public boolean visible;
    public String title = "old";
    public Locale locale;
    public void setColor(Color c) { color = c; }
    public void setSize(Dimension d) { size = d; }
    public void setCount(int n) { count = n; }
    public void setVisible(boolean b) { visible = b; }
    public void setTitle(String s) { title = s; }
    public void setLocale(Locale l) { locale = l; }
  }

  /**
   * The evaluator resolves only the expression "${page.target}" to the given bean and returns null
   * for anything else. After the name, type and text value are set, execute performs the
   * conversion and calls the setter.
   */
  private static void set(final Target target, String name, String type, String value)
  {
    SetBeanProperty p = new SetBeanProperty();
    p.setBIExpressionEvaluator(new BIExpressionEvaluator() {
      public Object evaluate(String expression) { return "${page.target}".equals(expression) ? target : null; }
    });
    p.setTargetObject("${page.target}");
    p.setPropertyName(name);
    p.setPropertyType(type);
    p.setPropertyValue(value);
    p.execute();
  }

  @Test
  public void editorsConvertTextForTheSetter()
  {
    // Each text uses semicolons between parts: "255;0;10" gives Color(255, 0, 10), "40;20" gives
    // Dimension(40, 20), and "fr;CA;x" gives Locale("fr", "CA", "x"). The int editor accepts hex,
    // so "0x10" gives 16, and "TRUE" in capitals still gives true.
    Target t = new Target();
    set(t, "color", "java.awt.Color", "255;0;10");
    set(t, "size", "java.awt.Dimension", "40;20");
    set(t, "count", "int", "0x10");
    set(t, "visible", "boolean", "TRUE");
    set(t, "locale", "java.util.Locale", "fr;CA;x");
    assertEquals(new Color(255, 0, 10), t.color);
    assertEquals(new Dimension(40, 20), t.size);
    assertEquals(16, t.count);
    assertTrue(t.visible);
    assertEquals(new Locale("fr", "CA", "x"), t.locale);
  }

  @Test
  public void nullTextAndBadInputLeaveOrClearTheProperty()
  {
    Target t = new Target();
    set(t, "title", "java.lang.String", "(NULL)");
    // "(NULL)" is taken as null, not as literal text, and so replaces "old".
    assertNull(t.title);
    t.count = 3;
    set(t, "count", "int", "many");      // unparsable: printed, value kept
    set(t, "missing", "int", "1");       // no setter: printed, nothing set
    // Neither failing call touches the bean, so the count set by hand is still 3.
    assertEquals(3, t.count);
  }

  @Test
  public void stateSurvivesTheEscapedXmlRoundTrip()
  {
    GenericStateObject state = new GenericStateObject();
    state.setThinBeanName("pres1");
    state.put("location", "/Sales/Region <East>");
    state.put("query", "a=\"b\"-c?");
    String text = state.getState();
    // Angle brackets in the stored values must come out escaped in the state text.
    assertFalse(text.contains("<"));

    GenericStateObject restored = new GenericStateObject();
    restored.setState(text);
    // Equality of the restored object shows that the escaped quotes, brackets and other characters
    // came back unchanged.
    assertEquals(state, restored);

    // Empty state text gives an empty object, not an error.
    restored.setState("");
    assertTrue(restored.isEmpty());
  }
}
