<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%-- OLAP DML commands and a program run in the session of the sample cube's analytic workspace; the program
     SALES_TOTAL is a file of the sample data. The crosstab is the start page's, with its selection. --%>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="crosstab1" location="Sales/Sales Crosstab"/>
  <bi:awCommands id="europeSales1" executeWhen="onInit">
    push Geography Time
    limit Geography to 'Europe'
    limit Time to '2024'
    shw Sales
    pop Geography Time
  </bi:awCommands>
  <bi:awCommands id="command1" executeWhen="manual" commandFormElementName="awCommand">shw BIBEANS_AW_TOTALS</bi:awCommands>
  <bi:awProgram id="program1" awProgramName="SALES_TOTAL" sourcePresentationId="crosstab1"
      awPresentationContextName="presContext" additionalFormElementNames="awAction" debugPath="SALES_TOTAL.trace">
    <bi:awReturnAction value="refresh" refreshTargetIds="crosstab1"/>
    <bi:awReturnAction value="start" gotoPage="index.jsp"/>
  </bi:awProgram>
</bi:biThinSession>
<html>
<head><title>Analytic workspace</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <h3>Sales Crosstab (with the start page's selections)</h3>
  <bi:render targetId="crosstab1" parentForm="biForm"/>
  <h3>Sales of Europe in 2024 (a command run once a session)</h3>
  <pre id="europeSales1"><c:out value="${europeSales1_data.resultValue}"/></pre>
  <h3>Command (empty: shw BIBEANS_AW_TOTALS, the totals the program keeps)</h3>
  <p><input type="text" name="awCommand" value="" size="60"> <bi:render targetId="command1"/></p>
  <pre id="command1"><c:out value="${command1_data.resultValue}"/></pre>
  <c:if test="${command1_data.errorOccured}"><p id="command1Error">Error: <c:out value="${command1_data.errorText}"/></p></c:if>
  <h3>Program SALES_TOTAL over the crosstab's selection</h3>
  <p>Action (refresh: this page again; start: the start page): <input type="text" name="awAction" value="refresh">
    <bi:render targetId="program1"/></p>
  <p>Returned: <span id="program1Return"><c:out value="${program1_data.returnString}"/></span></p>
  <pre id="program1Trace"><c:out value="${program1_data.trace}"/></pre>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
