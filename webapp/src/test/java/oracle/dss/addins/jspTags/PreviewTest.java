package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.body;
import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.dss.addins.thin.common.BaseThinSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** Pages previewed by a page designer, in design mode: the start page through the preview servlet of web.xml, an XML page with preview-web.xml. */
public class PreviewTest
{
  @ClassRule
  public static final ExternalResource SERVER = WebStartTest.SERVER;

  @Test
  public void previewShowsTheStartPageTwiceFromOneCachedSession() throws Exception
  {
    for (int i = 0; i < 2; i++)
    {
      // each preview is a new visitor: the session comes from the designer's cache
      CookieHandler.setDefault(new CookieManager());
      String page = get("preview/index.jsp");
      assertTrue(page, page.contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
      assertTrue(page, page.contains("<td class=\"biValue\">1488400</td>"));
    }
    // the session the previews used, with the design-time object manager holding their presentations
    BIThinSession session = (BIThinSession)BaseThinSession.getCachedBISession("bisample.xml", null, true);
    assertTrue(session.isDesignMode());
    JspDesignTimeObjectManager objects = (JspDesignTimeObjectManager)session.getRequestHandler().getObjectManager();
    assertNotNull(objects._cachedObjects.get("crosstab1"));
  }

  @Test
  public void previewOfAnXmlPageRunsInDesignModeOnTheCachedSession() throws Exception
  {
    // the application as the profile "preview" runs it: preview-web.xml laid over web.xml
    Server preview = new Server(0);
    WebAppContext context = new WebAppContext("src/main/webapp", "/");
    context.setOverrideDescriptor("preview-web.xml");
    context.setParentLoaderPriority(true);
    context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/dss-[^/]*\\.jar$|.*/jstl-[^/]*\\.jar$|.*/classes/.*");
    preview.setHandler(context);
    preview.start();
    try {
      for (int i = 0; i < 2; i++)
      {
        CookieHandler.setDefault(new CookieManager());
        String page = body((HttpURLConnection)new URL("http://localhost:" + ((ServerConnector)preview.getConnectors()[0]).getLocalPort() + "/uix/sample.uix").openConnection());
        assertTrue(page, page.contains("<tr><th>Americas</th><td class=\"biValue\">221760</td>"));
      }
      assertTrue(BaseThinSession.getCachedBISession("bisample.xml", context.getServletContext(), false).isDesignMode());
    } finally {
      preview.stop();
    }
  }
}
