<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its presentation (presentationId) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:crosstabOptions id="builtin_crosstabOpts1"/>
  <bi:applyButton id="builtin_crosstabOpts1Apply" dialogId="builtin_crosstabOpts1"/>
  <bi:cancelButton id="builtin_crosstabOpts1Cancel" dialogId="builtin_crosstabOpts1"/>
</bi:biThinSession>
<html>
<head><title>Crosstab Options</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_crosstabOpts1_data"/>
  <bi:render targetId="builtin_crosstabOpts1"/>
  <p><bi:render targetId="builtin_crosstabOpts1Apply"/> <bi:render targetId="builtin_crosstabOpts1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
