<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its session (bi_session_id), the presentation to fill or edit
     (presentationId) and the page to return to. --%>
<bi:biThinSession id="builtinSession">
  <bi:presentationBuilder id="builtin_presBuilder1"/>
</bi:biThinSession>
<html>
<head><title>Presentation Builder</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_presBuilder1_data"/>
  <bi:pageLocation thinBeanId="builtin_presBuilder1"/>
  <bi:render targetId="builtin_presBuilder1"/>
  <bi:pageButtons thinBeanId="builtin_presBuilder1"/>
  <bi:pageStatus thinBeanId="builtin_presBuilder1"/>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
