<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="printSession" configuration="bisample.xml">
  <bi:presentation id="sales1" location="Sales/Sales Crosstab"/>
  <bi:printPresentation id="print1" presentationId="sales1" pageRange="All" text="Print All Pages"/>
  <bi:exportPresentation id="csv1" presentationId="sales1" exportFormat="CSV" pageRange="All" text="Export to CSV"/>
  <bi:exportPresentation id="excel1" presentationId="sales1" exportFormat="Excel" pageRange="All" pagesPerSheet="Single" text="Export to Excel"/>
</bi:biThinSession>
<html>
<head><title>Print and Export</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <h3>Sales Crosstab</h3>
  <p><bi:render targetId="print1"/> <bi:button text="Print Options..." onClick="${sales1_data.showPrintOptions}"/>
    <bi:render targetId="csv1"/> <bi:render targetId="excel1"/>
    <bi:button text="Export Options..." onClick="${sales1_data.showExportOptions}"/></p>
  <bi:render targetId="sales1" parentForm="biForm"/>
  <bi:insertHiddenFields biThinSessionId="printSession" parentForm="biForm"/>
</bi:body>
</html>
