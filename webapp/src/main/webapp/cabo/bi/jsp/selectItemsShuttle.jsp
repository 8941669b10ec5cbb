<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its presentation (presentationId) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:queryStartPage id="builtin_selectItemsShuttle1"/>
  <bi:applyButton id="builtin_selectItemsShuttle1Apply" dialogId="builtin_selectItemsShuttle1"/>
  <bi:cancelButton id="builtin_selectItemsShuttle1Cancel" dialogId="builtin_selectItemsShuttle1"/>
</bi:biThinSession>
<html>
<head><title>Measures and Dimensions</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_selectItemsShuttle1_data"/>
  <bi:render targetId="builtin_selectItemsShuttle1"/>
  <p><bi:render targetId="builtin_selectItemsShuttle1Apply"/> <bi:render targetId="builtin_selectItemsShuttle1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
