<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml" saveConfirmationPage="saveConfirmation.jsp" saveConfirmationId="confirm1">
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
  <bi:saveButton id="save1" presentationId="crosstab1" saveConfirmationPage="saveConfirmation.jsp" saveConfirmationId="confirm1"/>
  <bi:saveLink id="saveAsLink1" presentationId="crosstab1" mode="SaveAs"/>
  <bi:dialogLink id="saveAsDialog1" presentationId="crosstab1" targetPage="saveAs.jsp" targetToolId="saveAs1" text="Save As in a Folder..."/>
  <bi:revertToSaved id="revert1" targetPresentationIds="crosstab1"/>
</bi:biThinSession>
<html>
<head><title>Sales</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <p><a href="catalog.jsp">Catalog</a></p>
  <p><a href="printExport.jsp">Print and export</a></p>
  <p><a href="build.jsp">New crosstab or graph, and dialogs that customise them</a></p>
  <p><a href="selection.jsp">Choose members and measures</a></p>
  <p><a href="calcFormat.jsp">Calculations and cell formats of a crosstab</a></p>
  <h3>Sales Crosstab</h3>
  <bi:render targetId="toolbar1"/>
  <p><bi:render targetId="rotate1"/> <bi:render targetId="swapEdges1"/> <bi:render targetId="swapMeasures1"/>
    <bi:button text="Next Page" onClick="${nextPage1_data.onClick}"/></p>
  <p>Save: <bi:render targetId="save1"/> Save as: <bi:render targetId="saveAsLink1"/> <bi:render targetId="saveAsDialog1"/>
    <bi:button text="Revert to Saved" onClick="${revert1_data.onClick}"/></p>
  <p><bi:render targetId="sort1"/></p>
  <p><bi:render targetId="selections1"/></p>
  <bi:render targetId="crosstab1" parentForm="biForm"/>
  <h3>Sales Graph (its measure follows the crosstab's page)</h3>
  <p><bi:render targetId="graphType1"/> <bi:button text="Back to Graph" onClick="${graph1_data.viewAsGraph}"/>
    <bi:render targetId="favorites1"/></p>
  <bi:render targetId="graph1" parentForm="biForm"/>
  <p><a href="aw.jsp">Analytic workspace: commands, and a program over the crosstab's selection</a></p>
  <p><a href="asyncQuery.jsp">Sales by City: a query with parameters and its progress</a></p>
  <p><a href="settings.jsp">Property settings lists: a crosstab's measure and display</a></p>
  <p><a href="uix/sample.uix">An XML page of the oracle.cabo framework with the crosstab, its tools and callbacks</a></p>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
