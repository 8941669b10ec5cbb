<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="asyncSession" configuration="biasync.xml">
  <bi:progressIndicator id="progress1" refreshTime="1"/>
</bi:biThinSession>
<html>
<head><title>Progress</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="progress1" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="asyncSession" parentForm="biForm"/>
</bi:body>
</html>
