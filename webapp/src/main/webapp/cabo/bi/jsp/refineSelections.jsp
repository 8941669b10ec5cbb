<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its presentation (presentationId) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:refineSelections id="builtin_refineSelections1"/>
  <bi:applyButton id="builtin_refineSelections1Apply" dialogId="builtin_refineSelections1"/>
  <bi:cancelButton id="builtin_refineSelections1Cancel" dialogId="builtin_refineSelections1"/>
</bi:biThinSession>
<html>
<head><title>Refine Selections</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_refineSelections1_data"/>
  <bi:render targetId="builtin_refineSelections1"/>
  <p><bi:render targetId="builtin_refineSelections1Apply"/> <bi:render targetId="builtin_refineSelections1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
