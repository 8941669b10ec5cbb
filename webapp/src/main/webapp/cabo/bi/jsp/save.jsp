<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:saveDialog id="builtin_save1"/>
</bi:biThinSession>
<html>
<head><title>Save</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="builtin_save1"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession"/>
</bi:body>
</html>
