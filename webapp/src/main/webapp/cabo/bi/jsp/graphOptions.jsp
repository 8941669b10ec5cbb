<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its presentation (presentationId) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:graphOptions id="builtin_graphOptions1"/>
  <bi:applyButton id="builtin_graphOptions1Apply" dialogId="builtin_graphOptions1"/>
  <bi:cancelButton id="builtin_graphOptions1Cancel" dialogId="builtin_graphOptions1"/>
</bi:biThinSession>
<html>
<head><title>Graph Options</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_graphOptions1_data"/>
  <bi:render targetId="builtin_graphOptions1"/>
  <p><bi:render targetId="builtin_graphOptions1Apply"/> <bi:render targetId="builtin_graphOptions1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
