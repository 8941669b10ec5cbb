package oracle.dss.addins.jspTags;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.ExternalResource;

public class WebStartTest
{
  static Server server;
  static String base;

  @BeforeClass
  public static void start() throws Exception
  {
    server = new Server(0);
    WebAppContext context = new WebAppContext("src/main/webapp", "/");
    // the pages of the tests are served next to the program's
    context.setBaseResource(new ResourceCollection(new String[] {"src/main/webapp", "src/test/webapp"}));
    context.setParentLoaderPriority(true);
    context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/dss-[^/]*\\.jar$|.*/jstl-[^/]*\\.jar$|.*/classes/.*");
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

  /** For the other test classes of web jobs: the server of this class, and a new visitor for each test. */
  static final ExternalResource SERVER = new ExternalResource()
  {
    protected void before() throws Throwable { start(); }
    protected void after() { try { stop(); } catch (Exception e) { throw new IllegalStateException(e); } }
  };
  static final ExternalResource VISITOR = new ExternalResource()
  {
    protected void before() { CookieHandler.setDefault(new CookieManager()); }
  };

  @AfterClass
  public static void stop() throws Exception
  {
    server.stop();
  }

  static String get(String path) throws Exception
  {
    return body((HttpURLConnection)new URL(base + path).openConnection());
  }

  static String body(HttpURLConnection c) throws Exception
  {
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
    String body = s.hasNext() ? s.next() : "";
    assertEquals(body, 200, c.getResponseCode());
    return body;
  }

  /**
   * What a browser sends when the element showing this text is clicked: the page's form fields (a select's selected
   * options, else a drop-down's first; ticked check boxes; typed values given as name, value, ... take the place of
   * all of that name), then the fields its biSubmit script sets (the one field of that name, else a new one beside
   * those of that name), posted to the form's action. The response is not followed when it redirects.
   */
  static HttpURLConnection click(String page, String text, String... typed) throws Exception
  {
    return clickAfter(page, "", text, typed);
  }

  /** The same for the first such element after the text {@code after}. */
  static HttpURLConnection clickAfter(String page, String after, String text, String... typed) throws Exception
  {
    Matcher element = Pattern.compile("onclick=\"([^\"]*)\"[^>]*>" + Pattern.quote(text) + "<").matcher(page);
    assertTrue(text + " in " + page, page.contains(after) && element.find(page.indexOf(after)));
    return send(page, element.group(1), typed);
  }

  /** What a browser sends when the value is chosen in the select of this name. */
  static HttpURLConnection choose(String page, String select, String value) throws Exception
  {
    Matcher element = Pattern.compile("<select name=\"" + Pattern.quote(select) + "\" onchange=\"([^\"]*)\"").matcher(page);
    assertTrue(select + " in " + page, element.find());
    return send(page, element.group(1), select, value);
  }

  private static HttpURLConnection send(String page, String script, String... typed) throws Exception
  {
    script = script.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    List<String[]> fields = new ArrayList<String[]>();
    Map<String, Integer> elements = new HashMap<String, Integer>();
    Matcher field = Pattern.compile("<input type=\"(hidden|text|checkbox)\" name=\"([^\"]*)\"(?:[^>]*value=\"([^\"]*)\")?([^>]*)>"
      + "|<select name=\"([^\"]*)\"([^>]*)>(.*?)</select>").matcher(page);
    while (field.find())
    {
      String name = field.group(2) != null ? field.group(2) : field.group(5);
      elements.put(name, elements.containsKey(name) ? elements.get(name) + 1 : 1);
      if (field.group(2) != null)
      {
        if (!field.group(1).equals("checkbox") || field.group(4).contains(" checked"))
          fields.add(new String[] {name, field.group(3) != null ? field.group(3) : ""});
        continue;
      }
      boolean selected = false;
      for (Matcher option = Pattern.compile("<option value=\"([^\"]*)\" selected").matcher(field.group(7)); option.find(); selected = true)
        fields.add(new String[] {name, option.group(1)});
      if (!selected && !field.group(6).contains("multiple") && !field.group(6).contains("size="))
        fields.add(new String[] {name, field.group(7).replaceFirst("^<option value=\"([^\"]*)\".*", "$1")});
    }
    for (int i = 0; i + 1 < typed.length; i += 2)
      set(fields, typed[i], null);
    for (int i = 0; i + 1 < typed.length; i += 2)
      fields.add(new String[] {typed[i], typed[i + 1]});
    Matcher set = Pattern.compile("'([^']*)':'?([^',}]*)'?").matcher(script.substring(script.indexOf('{')));
    while (set.find())
      if (!Integer.valueOf(1).equals(elements.get(set.group(1))) || !set(fields, set.group(1), set.group(2)))
        fields.add(new String[] {set.group(1), set.group(2)});
    StringBuilder form = new StringBuilder();
    for (String[] f : fields)
      form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(f[0], "UTF-8")).append('=').append(URLEncoder.encode(f[1], "UTF-8"));
    Matcher action = Pattern.compile("<form [^>]*action=\"/?([^\"]*)\"").matcher(page);
    assertTrue(page, action.find());
    // the script may name another page to post to
    Matcher target = Pattern.compile("\\},'/?([^']*)'\\)").matcher(script);
    HttpURLConnection c = (HttpURLConnection)new URL(base + (target.find() ? target.group(1) : action.group(1))).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.getOutputStream().write(form.toString().getBytes("UTF-8"));
    return c;
  }

  /** Gives the fields of this name the value (null: takes them away); whether there was one. */
  private static boolean set(List<String[]> fields, String name, String value)
  {
    boolean found = false;
    for (Iterator<String[]> i = fields.iterator(); i.hasNext(); )
    {
      String[] f = i.next();
      if (!f[0].equals(name))
        continue;
      found = true;
      if (value == null)
        i.remove();
      else
        f[1] = value;
    }
    return found;
  }

  /** The page a response redirects to, or the page it is. */
  static String follow(HttpURLConnection c) throws Exception
  {
    return c.getResponseCode() == 302 ? body((HttpURLConnection)new URL(c.getHeaderField("Location")).openConnection()) : body(c);
  }

  /** The part of a page from the first <code>from</code> up to the next <code>to</code>. */
  static String part(String page, String from, String to)
  {
    int start = page.indexOf(from);
    return page.substring(start, page.indexOf(to, start));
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
  public void everyPageTheStartPageLinksOpensInOneSession() throws Exception
  {
    // the pages share a BI session: their objects' ids must not meet
    String start = get("");
    Matcher link = Pattern.compile("<a href=\"([^\"#?]+)\">").matcher(start);
    int pages = 0;
    for (; link.find(); pages++)
      get(link.group(1));
    assertTrue(String.valueOf(pages), pages >= 8);
    assertTrue(get("").contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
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
