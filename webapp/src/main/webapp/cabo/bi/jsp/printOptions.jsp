<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its session (bi_session_id) and presentation (presentationId). --%>
<bi:biThinSession id="builtinSession">
  <bi:printOptions id="builtin_printOptions1"/>
</bi:biThinSession>
<html>
<head><title>Print Options</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="builtin_printOptions1"/>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
