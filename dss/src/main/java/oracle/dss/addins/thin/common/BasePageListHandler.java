package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.dss.addins.thin.tagMetadata.TagMetadataModel;
import oracle.dss.addins.thin.tagMetadata.TagMetadataNode;
import oracle.dss.addins.thin.tagMetadata.tags.PageInfo;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.thin.beans.pageList.PageList;

/**
 * Builds a PageList from page-list design info and selects the entry for the current page.
 */
public class BasePageListHandler extends BaseListHandler {


  /**
   * Default constructor
   */
  public BasePageListHandler(){
  }

  public final static String PAGELIST_DESIGN_ATTR = "pageList_design_info";

  public ThinList createList(NodeDef nodeDef,
                             BIBaseApplication bia) throws Exception {

    // check to see if the design info has been passed in
    String listID = nodeDef.getId();
    PageList pageList = new PageList();
    oracle.dss.addins.thin.tagMetadata.tags.PageList tag = null;

    // Design info attached to the node takes precedence over the session's tag metadata model.
    Object obj = nodeDef.get(PAGELIST_DESIGN_ATTR);

    if (null != obj && obj instanceof oracle.dss.addins.thin.tagMetadata.tags.PageList) {
      tag = (oracle.dss.addins.thin.tagMetadata.tags.PageList)obj;
    }

    // we don't have any design info passed in; get the tagMetadataModel
    if(null == tag && null != bia && bia instanceof BaseThinSession ){

      BaseThinSession bts = ((BaseThinSession)bia);

      // if we're in a jsp environment -- get the tag model
      if(null != listID){
        TagMetadataModel model = bts.getTagMetadataModel();
        if (null != model) {
          TagMetadataNode node = model.getTagMetadata(listID);
          if (node != null) {
            // The metadata node for this id is assumed to be a PageList tag. Any other node type
            // throws ClassCastException.
            tag = (oracle.dss.addins.thin.tagMetadata.tags.PageList)node;
          }
        }
      }
    }


    // got some design info ... continue
    if(null != tag){

      Vector pagesVector = tag.getPages();

      // got a vector of pages
      if(null != pagesVector && pagesVector.size() > 0){

        // add a list listener to listen for selections
        PageListListener pll = new PageListListener(bia);
        pageList.addListListener(pll);

        for(int i = 0; i < pagesVector.size(); i++){

          PageInfo pageInfo = (PageInfo)pagesVector.get(i);

          ThinListInfo listInfo = new ThinListInfo();
          listInfo.setId(pageInfo.getId());
          listInfo.setLabel(pageInfo.getDesc());
          listInfo.put("path", pageInfo.getPath());
          // The page's image value is stored under the key "pageListID".
          listInfo.put("pageListID", pageInfo.getImage());
          pageList.addPageInfo(listInfo);
        }
      }

    }


    return pageList;


  }


  /** 
   * Perform any post initialization on a given subclass of ThinList object       
   * @param nodeDef NodeDef
   * @param bia BIBaseApplication
   */  
  public void postInitialize(NodeDef nodeDef, BIBaseApplication bia) {
    String listID = nodeDef.getId();

    PageList pageList = (PageList)bia.getObjectManager().get(listID);
    if (null != pageList) {

      try {


        ArrayList pages = pageList.getArrayList();
        String dataviewPath = Utils.getCurrentPage(bia);
        // The leading character and everything up to the first '/' are stripped. For example,
        // "/app/sales/page.jsp" becomes "sales/page.jsp". With no further '/', indexOf gives -1
        // and only the leading character goes.
        if ( dataviewPath != null && dataviewPath.length() >= 1 ) {
          String dataviewName = dataviewPath.substring(1); 
          dataviewPath = dataviewName.substring(dataviewName.indexOf( '/' ) + 1 );
        }

        // find the page that we are currently on 
        String selectedID = null;
        // There is no break, so the last page with a matching path wins. A page with a null path
        // throws NullPointerException, which is reported through the error handler.
        for(int i = 0; i < pages.size(); i++){
          ThinListInfo li = (ThinListInfo)pages.get(i);
          if(((String)li.get("path")).equals(dataviewPath))
            selectedID = li.getId();
        }
        Vector selVec = new Vector();
        // When no page matches, an empty selection is set, which leaves nothing selected.
        if (selectedID != null)
          selVec.add(selectedID);
        pageList.setSelectedItems(selVec);

      } catch(Exception e) {
        bia.getErrorHandler().error(e, this.getClass().getName(), "postInitialize");
      }
    }

  }

  /**
   * Returns an ArrayList of the local names used by this implementation.
   *
   * @return the list of local names
   */
  public List getLocalNames() {
    return _localNames;
  }

  private final static ArrayList _localNames = new ArrayList();
  
  static {
    _localNames.add("pageListDef");
  }
}
