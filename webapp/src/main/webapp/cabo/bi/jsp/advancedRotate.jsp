<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its presentation (presentationId) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:layout id="builtin_advRotate1"/>
  <bi:applyButton id="builtin_advRotate1Apply" dialogId="builtin_advRotate1"/>
  <bi:cancelButton id="builtin_advRotate1Cancel" dialogId="builtin_advRotate1"/>
</bi:biThinSession>
<html>
<head><title>Layout</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_advRotate1_data"/>
  <bi:render targetId="builtin_advRotate1"/>
  <p><bi:render targetId="builtin_advRotate1Apply"/> <bi:render targetId="builtin_advRotate1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
