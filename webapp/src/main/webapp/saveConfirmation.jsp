<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:saveConfirmation id="confirm1"/>
</bi:biThinSession>
<html>
<head><title>Replace?</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="confirm1"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession"/>
</bi:body>
</html>
