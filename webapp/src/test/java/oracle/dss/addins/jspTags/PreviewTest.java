package oracle.dss.addins.jspTags;

import static oracle.dss.addins.jspTags.WebStartTest.get;
import static org.junit.Assert.*;

import java.net.CookieHandler;
import java.net.CookieManager;

import oracle.dss.addins.thin.common.BaseThinSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** The start page previewed by a page designer: the preview servlet of web.xml runs it in design mode (L2). */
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
}
