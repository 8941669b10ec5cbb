<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="crosstab1" location="Sales/Sales Crosstab"/>
  <bi:presentation id="graph1" location="Sales/Sales Graph"/>
  <bi:toolbar id="toolbar1" presentationId="crosstab1"/>
  <bi:rotateTool id="rotate1" presentationId="crosstab1"/>
  <bi:swapEdges id="swapEdges1" presentationId="crosstab1" firstEdge="row" secondEdge="column" text="Swap Rows and Columns"/>
  <bi:swapDimensions id="swapMeasures1" presentationId="crosstab1" firstDimension="Measures" withEdge="column" text="Measures to Columns"/>
  <bi:submitEvent id="nextPage1" sourceId="crosstab1" sourceEventName="bi_page"/>
  <bi:sortTool id="sort1" presentationId="crosstab1"/>
  <bi:savedSelectionTool id="selections1" presentationId="crosstab1"/>
  <bi:queryLink id="link1" sourcePresentationId="crosstab1" targetPresentationIds="graph1" linkLayout="false" linkDimensions="Measures"/>
  <bi:viewType id="graphType1" presentationId="graph1"/>
  <bi:favoriteTool id="favorites1" presentationId="graph1"/>
</bi:biThinSession>
<html>
<head><title>Sales</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <p><a href="catalog.jsp">Catalog</a></p>
  <p><a href="printExport.jsp">Print and export</a></p>
  <p><a href="selection.jsp">Choose members and measures</a></p>
  <h3>Sales Crosstab</h3>
  <bi:render targetId="toolbar1"/>
  <p><bi:render targetId="rotate1"/> <bi:render targetId="swapEdges1"/> <bi:render targetId="swapMeasures1"/>
    <bi:button text="Next Page" onClick="${nextPage1_data.onClick}"/></p>
  <p><bi:render targetId="sort1"/></p>
  <p><bi:render targetId="selections1"/></p>
  <bi:render targetId="crosstab1" parentForm="biForm"/>
  <h3>Sales Graph (its measure follows the crosstab's page)</h3>
  <p><bi:render targetId="graphType1"/> <bi:button text="Back to Graph" onClick="${graph1_data.viewAsGraph}"/>
    <bi:render targetId="favorites1"/></p>
  <bi:render targetId="graph1" parentForm="biForm"/>
  <p><a href="aw.jsp">Analytic workspace: commands, and a program over the crosstab's selection</a></p>
  <p><a href="asyncQuery.jsp">Sales by City: a query with parameters and its progress</a></p>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
