<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in open page: a presentation's path forwards here with its folder, the presentation (presentationId) and
     the page that shows it (biReturnPage), where the chosen object opens. --%>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:explorerTree id="builtin_openTree1" explorerDetailId="builtin_open1" rootName="Catalog"/>
  <bi:explorerDetail id="builtin_open1" openPage='<%= request.getParameter("biReturnPage") %>'
    presentationId='<%= request.getParameter("presentationId") %>'/>
</bi:biThinSession>
<html>
<head><title>Open</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <table><tr><td valign="top"><bi:render targetId="builtin_openTree1"/></td><td valign="top"><bi:render targetId="builtin_open1"/></td></tr></table>
  <bi:insertHiddenFields biThinSessionId="sampleSession"/>
</bi:body>
</html>
