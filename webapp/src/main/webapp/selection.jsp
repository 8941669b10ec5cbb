<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="chosen1" location="Sales/Sales Crosstab"/>
  <bi:dimensionMemberList id="places1" dimension="Geography" multiSelect="true" targetPresentationIds="chosen1"/>
  <bi:measureList id="measures1" targetPresentationIds="chosen1"/>
  <bi:submitLists id="apply1" listIds="places1;measures1"/>
  <bi:savedSelectionList id="savedSelections1" targetPresentationIds="chosen1"/>
  <bi:cascadingDimensionMemberList id="cascade1" dimension="Geography" levels="Region;City" targetPresentationIds="chosen1"/>
  <bi:dimensionTree id="memberTree1" dimension="Geography" targetPresentationId="chosen1"/>
  <bi:dimensionMemberList id="years1" dimension="Time" members="Time::2023;Time::2024;Geography::Europe" targetPresentationIds="chosen1"/>
  <bi:dimensionMemberList id="products1" dimension="Product" multiSelect="true" members="Laptops;Desktops;Monitors;Keyboards" targetPresentationIds="chosen1"/>
  <bi:dimensionMemberList id="productGrid1" dimension="Product" multiSelect="true" members="Laptops;Desktops;Monitors;Keyboards" targetPresentationIds="chosen1"/>
</bi:biThinSession>
<html>
<head><title>Members and measures</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <p><a href="index.jsp">Start page</a></p>
  <h3>Places and measure</h3>
  <p><bi:listCombo biList="places1" autoSubmit="false"/> <bi:listCombo biList="measures1" autoSubmit="false"/>
    <bi:button text="Apply" onClick="${apply1_data.onClick}"/></p>
  <p>Saved selection: <bi:listCombo biList="savedSelections1"/></p>
  <p>Region and city: <bi:listCombo biList="${cascade1_data.levelList[0]}"/> <bi:listCombo biList="${cascade1_data.levelList[1]}"/>
    <bi:button text="Show" onClick="${cascade1_data.applyReplace}"/></p>
  <bi:render targetId="memberTree1"/>
  <p><bi:button text="Add" onClick="${memberTree1_data.applyAdd}"/> <bi:button text="Remove" onClick="${memberTree1_data.applyRemove}"/>
    <bi:button text="Replace" onClick="${memberTree1_data.applyReplace}"/> <bi:button text="Keep" onClick="${memberTree1_data.applyKeep}"/></p>
  <p>Years: <bi:listCombo biList="years1"/>
    <bi:listIterator biList="${years1_data}"><bi:listItem biList="${currentListItem_data}"/></bi:listIterator></p>
  <p>Products: <bi:listNavigator biList="${products1_data}"/></p>
  <bi:gridListIterator biList="${productGrid1_data}" numCols="2" tableHTMLAttributes="class=biGrid"><bi:listItem biList="${currentListItem_data}" renderAs="checkBox"/></bi:gridListIterator>
  <h3>Sales Crosstab</h3>
  <bi:render targetId="chosen1" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
