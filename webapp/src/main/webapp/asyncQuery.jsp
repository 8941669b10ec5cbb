<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="asyncSession" configuration="biasync.xml" parametersPage="/queryParameters.jsp" parametersId="parameters1"
                  progressIndicatorPage="/queryProgress.jsp" progressIndicatorId="progress1">
  <bi:presentation id="cityTable1" location="Sales/Sales by City"/>
</bi:biThinSession>
<html>
<head><title>Sales by City</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <h3>Sales by City (an asynchronous query with parameters: cities whose sales are below SimpleInteger1 are left out)</h3>
  <bi:render targetId="cityTable1" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="asyncSession" parentForm="biForm"/>
</bi:body>
</html>
