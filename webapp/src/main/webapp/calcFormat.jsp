<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- The session of the start and catalog pages (with the start page's settings, whichever page makes it). New
     Calculation... adds its calculation to this crosstab's measures; one made or edited on the catalog page is only
     stored in the catalog. --%>
<bi:biThinSession id="sampleSession" configuration="bisample.xml" saveConfirmationPage="saveConfirmation.jsp" saveConfirmationId="confirm1">
  <bi:presentation id="calcCrosstab" location="Sales/Sales Crosstab"/>
  <bi:formatTool id="calcFormat1" presentationId="calcCrosstab"/>
  <bi:stoplightTool id="calcStoplight1" presentationId="calcCrosstab"/>
</bi:biThinSession>
<html>
<head><title>Calculations and formats</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <p><a href="catalog.jsp">Catalog</a> (its Create Calculation button, and the stored calculations in the folder Calculations to edit)</p>
  <p><bi:button text="New Calculation..." onClick="${calcCrosstab_data.showCalcBuilder}"/></p>
  <p>Format: <bi:render targetId="calcFormat1"/> <bi:render targetId="calcStoplight1"/></p>
  <bi:render targetId="calcCrosstab" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
