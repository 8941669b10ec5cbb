<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%-- The program of aw.jsp with no presentation context named: the default one takes the crosstab's layout. --%>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="crosstab1" location="Sales/Sales Crosstab"/>
  <bi:awCommands id="command1" executeWhen="manual">shw BIBEANS_AW_TOTALS</bi:awCommands>
  <bi:awProgram id="program1" awProgramName="SALES_TOTAL" sourcePresentationId="crosstab1" additionalFormElementNames="awAction"/>
</bi:biThinSession>
<html>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="command1"/> <pre id="command1"><c:out value="${command1_data.resultValue}"/></pre>
  <input type="hidden" name="awAction" value="refresh"> <bi:render targetId="program1"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
