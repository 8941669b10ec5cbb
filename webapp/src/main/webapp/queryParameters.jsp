<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="asyncSession" configuration="biasync.xml">
  <bi:parameters id="parameters1"/>
</bi:biThinSession>
<html>
<head><title>Parameters</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <h3>Parameters</h3>
  <bi:render targetId="parameters1" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="asyncSession" parentForm="biForm"/>
</bi:body>
</html>
