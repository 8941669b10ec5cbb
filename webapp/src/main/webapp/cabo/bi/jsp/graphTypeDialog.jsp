<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its presentation (presentationId) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:graphType id="builtin_graphType1"/>
  <bi:applyButton id="builtin_graphType1Apply" dialogId="builtin_graphType1"/>
  <bi:cancelButton id="builtin_graphType1Cancel" dialogId="builtin_graphType1"/>
</bi:biThinSession>
<html>
<head><title>Graph Type</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_graphType1_data"/>
  <bi:render targetId="builtin_graphType1"/>
  <p><bi:render targetId="builtin_graphType1Apply"/> <bi:render targetId="builtin_graphType1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
