<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%-- Property settings lists: choosing a group runs its settings. measure1 sets only the crosstab's view, so it
     follows the presentation: when another view is opened into it, the chosen group's settings apply again.
     display1 also sets a data value, the heading; its third group holds two mistakes, reported to the server log. --%>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="crosstab2" location="Sales/Sales Crosstab"/>
  <bi:propertySettingsList id="measure1">
    <bi:propertyGroup id="sales" label="Sales">
      <bi:property targetObject="${crosstab2.view}" name="currentPage" type="int" value="0"/>
    </bi:propertyGroup>
    <bi:propertyGroup id="units" label="Units">
      <bi:property targetObject="${crosstab2.view}" name="currentPage" type="int" value="1"/>
    </bi:propertyGroup>
  </bi:propertySettingsList>
  <bi:propertySettingsList id="display1">
    <bi:propertyGroup id="all" label="All measures">
      <bi:property targetObject="${crosstab2}" name="pagingControlVisible" type="boolean" value="true"/>
      <bi:property name="heading" value="Sales Crosstab, one measure a page"/>
    </bi:propertyGroup>
    <bi:propertyGroup id="one" label="One measure">
      <bi:property targetObject="${crosstab2}" name="pagingControlVisible" type="boolean" value="false"/>
      <bi:property name="heading" value="Sales Crosstab, the measure of the list"/>
    </bi:propertyGroup>
    <bi:propertyGroup id="mistakes" label="Mistakes">
      <bi:property targetObject="${crosstab2}" name="imageWidth" type="int" value="ten"/>
      <bi:property targetObject="${crosstab2}" name="rowCount" type="int" value="10"/>
      <bi:property name="heading" value="Sales Crosstab, after two mistakes"/>
    </bi:propertyGroup>
  </bi:propertySettingsList>
  <bi:objectList id="objects2" targetPresentationId="crosstab2" searchPaths="Sales" includeTypes="Crosstab;Graph"/>
</bi:biThinSession>
<html>
<head><title>Property settings</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <p>Measure: <bi:listCombo biList="measure1"/> Display: <bi:listCombo biList="display1"/>
    Open: <bi:listCombo biList="objects2"/></p>
  <h3 id="heading"><c:out value="${display1_data.heading}"/></h3>
  <bi:render targetId="crosstab2" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession" parentForm="biForm"/>
</bi:body>
</html>
