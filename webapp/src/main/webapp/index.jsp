<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="crosstab1" location="Sales/Sales Crosstab"/>
  <bi:presentation id="graph1" location="Sales/Sales Graph"/>
</bi:biThinSession>
<html>
<head><title>Sales</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <h3>Sales Crosstab</h3>
  <bi:render targetId="crosstab1" parentForm="biForm"/>
  <h3>Sales Graph</h3>
  <bi:render targetId="graph1" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
