<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its presentation (presentationId) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:graphStyle id="builtin_graphStyle1"/>
  <bi:applyButton id="builtin_graphStyle1Apply" dialogId="builtin_graphStyle1"/>
  <bi:cancelButton id="builtin_graphStyle1Cancel" dialogId="builtin_graphStyle1"/>
</bi:biThinSession>
<html>
<head><title>Graph Style</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_graphStyle1_data"/>
  <bi:render targetId="builtin_graphStyle1"/>
  <p><bi:render targetId="builtin_graphStyle1Apply"/> <bi:render targetId="builtin_graphStyle1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
