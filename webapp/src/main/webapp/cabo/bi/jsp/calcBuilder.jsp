<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in page: the calling page passes its session (bi_session_id), the presentation whose query gets the new
     calculation (presentationId) or the stored calculation to edit (bi_fpName), and the page to return to. --%>
<bi:biThinSession id="builtinSession">
  <bi:calcBuilder id="builtin_calcBuilder1"/>
</bi:biThinSession>
<html>
<head><title>Calculation Builder</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:pageMessages thinBeanId="builtin_calcBuilder1_data"/>
  <bi:pageLocation thinBeanId="builtin_calcBuilder1"/>
  <bi:render targetId="builtin_calcBuilder1"/>
  <bi:pageButtons thinBeanId="builtin_calcBuilder1"/>
  <bi:pageStatus thinBeanId="builtin_calcBuilder1"/>
  <bi:insertHiddenFields parentForm="biForm"/>
</bi:body>
</html>
