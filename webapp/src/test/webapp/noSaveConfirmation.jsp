<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- A save button with no save-confirmation page, neither on it nor on its session: message 20002. --%>
<bi:biThinSession id="noConfirmationSession" configuration="bisample.xml">
  <bi:presentation id="crosstab1" location="Sales/Sales Crosstab"/>
  <bi:saveButton id="save1" presentationId="crosstab1"/>
</bi:biThinSession>
<html><body>unreachable</body></html>
