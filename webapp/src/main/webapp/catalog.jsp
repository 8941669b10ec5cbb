<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://xmlns.oracle.com/bibeans/jsp" prefix="bi" %>
<bi:biThinSession id="sampleSession" configuration="bisample.xml">
  <bi:presentation id="opened1"/>
  <bi:explorerTree id="tree1" explorerDetailId="detail1" rootName="Catalog" selectedFolder="Sales"/>
  <bi:explorerDetail id="detail1" openPage="catalog.jsp" presentationId="opened1" allowSearch="false"/>
  <bi:explorerQuickSearch id="quickSearch1" explorerDetailId="detail1"/>
  <bi:searchTool id="search1" openPage="catalog.jsp" presentationId="opened1"/>
  <bi:folderList id="folders1" targetObjectListIds="objects1" searchSubfolders="true"/>
  <bi:objectList id="objects1" targetPresentationId="opened1" includeTypes="Crosstab;Graph;Table"/>
  <bi:pageList id="pages1"/>
</bi:biThinSession>
<html>
<head><title>Catalog</title></head>
<bi:body>
  <bi:initBITags parentForm="biForm"/>
  <p>Go to <bi:listCombo biList="pages1"/></p>
  <h3>Catalog</h3>
  <table><tr><td valign="top"><bi:render targetId="tree1"/></td>
    <td valign="top"><bi:render targetId="quickSearch1"/> <bi:render targetId="detail1"/></td></tr></table>
  <h3>Search</h3>
  <bi:render targetId="search1"/>
  <h3>Folder and object lists</h3>
  <p><bi:listCombo biList="folders1"/> <bi:listCombo biList="objects1"/></p>
  <h3>Opened</h3>
  <p>Path: <bi:listCombo biList="opened1_pathList"/></p>
  <bi:render targetId="opened1"/>
  <bi:insertHiddenFields biThinSessionId="sampleSession"/>
</bi:body>
</html>
