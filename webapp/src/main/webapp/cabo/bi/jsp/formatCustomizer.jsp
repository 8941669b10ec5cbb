<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the format and stoplight tools pass the session (bi_session_id), the presentation (presentationId),
     the page of the customizer (event) and the page to return to (biReturnPage). --%>
<bi:biThinSession id="builtinSession">
  <bi:formatCustomizer id="builtin_formatCustomizer1"/>
  <bi:applyButton id="builtin_formatCustomizer1Apply" dialogId="builtin_formatCustomizer1"/>
  <bi:cancelButton id="builtin_formatCustomizer1Cancel" dialogId="builtin_formatCustomizer1"/>
</bi:biThinSession>
<html>
<head><title>Format</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_formatCustomizer1_data"/>
  <bi:render targetId="builtin_formatCustomizer1"/>
  <p><bi:render targetId="builtin_formatCustomizer1Apply"/> <bi:render targetId="builtin_formatCustomizer1Cancel"/></p>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
