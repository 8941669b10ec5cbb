<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its session (bi_session_id) and presentation (presentationId). --%>
<bi:biThinSession id="builtinSession">
  <bi:exportOptions id="builtin_exptOpts1"/>
</bi:biThinSession>
<html>
<head><title>Export Options</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="builtin_exptOpts1"/>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
