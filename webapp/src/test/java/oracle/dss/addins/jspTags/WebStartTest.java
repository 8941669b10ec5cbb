package oracle.dss.addins.jspTags;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class WebStartTest
{
  private static Server server;
  private static String base;

  @BeforeClass
  public static void start() throws Exception
  {
    server = new Server(0);
    WebAppContext context = new WebAppContext("src/main/webapp", "/");
    context.setParentLoaderPriority(true);
    context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/dss-[^/]*\\.jar$|.*/classes/.*");
    Configuration.ClassList.setServerDefault(server)
      .addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
    server.setHandler(context);
    server.start();
    base = "http://localhost:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/";
  }

  /** Each test is a new visitor, with an HTTP session of its own. */
  @Before
  public void newSession()
  {
    CookieHandler.setDefault(new CookieManager());
  }

  @AfterClass
  public static void stop() throws Exception
  {
    server.stop();
  }

  static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection)new URL(base + path).openConnection();
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
    String body = s.hasNext() ? s.next() : "";
    assertEquals(body, 200, c.getResponseCode());
    return body;
  }

  @Test
  public void startPageShowsTheSavedPresentations() throws Exception
  {
    String page = get("");
    // Sales of Americas in 2023: New York 145960 + Toronto 75800 (sample cube)
    assertTrue(page, page.contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
    // the graph: Sales of the Computers category over all years and places
    assertTrue(page, page.contains("<th>Sales - Computers</th>"));
    assertTrue(page, page.contains("<td class=\"biValue\">1488400</td>"));
  }

  @Test
  public void pageChangeShowsTheOtherPageAndKeepsIt() throws Exception
  {
    String first = get("");
    Matcher state = Pattern.compile("name=\"bitid\"[^>]*value=\"([^\"]+)\"").matcher(first);
    assertTrue(first, state.find());
    String units = get("index.jsp?event=bi_page&source=crosstab1&value=1&bitid=" + state.group(1));
    // Units of Americas in 2023: New York 254 + Toronto 245
    assertTrue(units, units.contains("<tr><th>Americas</th><td class=\"biValue\">499</td>"));
    assertTrue(units, units.contains("<b>Units</b>"));
    // the next request of the same session still shows that page
    assertTrue(get("").contains("<td class=\"biValue\">499</td>"));
  }
}
