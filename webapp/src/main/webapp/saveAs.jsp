<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="crosstab1" location="Sales/Sales Crosstab"/>
  <bi:explorerTree id="saveAsTree1" rootName="Catalog"/>
  <bi:saveAs id="saveAs1" presentationId="crosstab1" explorerTreeId="saveAsTree1"
    saveConfirmationPage="saveConfirmation.jsp" saveConfirmationId="confirm1"/>
</bi:biThinSession>
<html>
<head><title>Save As</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="saveAsTree1"/>
  <bi:render targetId="saveAs1"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession"/>
</bi:body>
</html>
