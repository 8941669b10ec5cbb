<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="buildSession" configuration="bisample.xml">
  <bi:presentation id="buildCrosstab" location="Sales/Sales Crosstab"/>
  <bi:presentation id="buildGraph" location="Sales/Sales Graph"/>
  <bi:createPresentation id="newCrosstab" presentationId="buildCrosstab" viewType="crosstab" presentationPage="build.jsp" startingFolder="Sales" text="New Crosstab"/>
  <bi:createPresentation id="newGraph" presentationId="buildGraph" viewType="graph" presentationPage="build.jsp" startingFolder="Sales" text="New Graph"/>
  <bi:dialogLink id="layoutLink" presentationId="buildCrosstab" targetPage="cabo/bi/jsp/advancedRotate.jsp?bi_session_id=buildSession" targetToolId="builtin_advRotate1" text="Layout..."/>
  <bi:dialogLink id="graphTypeLink" presentationId="buildGraph" targetPage="cabo/bi/jsp/graphTypeDialog.jsp?bi_session_id=buildSession" targetToolId="builtin_graphType1" text="Graph Type..."/>
</bi:biThinSession>
<html>
<head><title>Build and customise presentations</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <p><bi:render targetId="newCrosstab"/> <bi:render targetId="newGraph"/></p>
  <h3>Crosstab</h3>
  <p><bi:button text="Edit..." onClick="${buildCrosstab_data.showPresentationBuilder}"/> <bi:render targetId="layoutLink"/>
    <bi:button text="Measures and Dimensions..." onClick="${buildCrosstab_data.showQueryStartPage}"/>
    <bi:button text="Refine Selections..." onClick="${buildCrosstab_data.showRefineSelections}"/>
    <bi:button text="Crosstab Options..." onClick="${buildCrosstab_data.showPresentationOptions}"/></p>
  <bi:render targetId="buildCrosstab" parentForm="biForm"/>
  <h3>Graph</h3>
  <p><bi:render targetId="graphTypeLink"/> <bi:button text="Graph Style..." onClick="${buildGraph_data.showGraphStyle}"/>
    <bi:button text="Graph Options..." onClick="${buildGraph_data.showPresentationOptions}"/></p>
  <bi:render targetId="buildGraph" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="buildSession" parentForm="biForm"/>
</bi:body>
</html>
