<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%-- Built-in find member page: the session comes from the request's bi_session_id. --%>
<bi:biThinSession configuration="bisample.xml">
  <bi:findMember id="findMember1"/>
</bi:biThinSession>
<html>
<head><title>Find Member</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <bi:render targetId="findMember1" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="oracle.dss.addins.jsptag.BIThinSession" parentForm="biForm"/>
</bi:body>
</html>
