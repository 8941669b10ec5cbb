<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- A member list that names neither a dimension nor a saved selection. --%>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:dimensionMemberList id="nothing1"/>
</bi:biThinSession>
