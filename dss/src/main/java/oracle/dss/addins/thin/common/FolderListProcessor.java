package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.folderList.FolderList;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.thin.beans.objectList.ObjectList;

/**
 * This util will process the FolderList beans in order to complete the multi-
 * column drill-down use case.
 */
public class FolderListProcessor
{
        ObjectManager _om; //for direct access to objects 

        private Hashtable _nodeDefs;
        private Hashtable _folderListNodes;
        
        private Hashtable _topLevelFolderListNodes_list; //top of the cascade maps a list of NodeDefs that contain FolderListDefs and an ObjectListDef
        private Hashtable _topLevelFolderListNodes; //top of the cascade

        private Hashtable _processedPages = new Hashtable(); //prevents the initialization from running multiple times for a page

                        
        public FolderListProcessor(ObjectManager om)
        {
            _om = om;
        }
           
        /**
         * Runs at most once per page name. It collects the folderListDef nodes and finds the top
         * ones, meaning those no other folder list targets. It builds one chain per top list, then
         * initializes bottom-up from view paths and top-down for the rest.
         */
        public void process(Hashtable nodeDefs, String currentPageName) throws Exception
        {
            //prevent reprocessing for same page
            Enumeration pages = _processedPages.keys();
            // The scan only tests whether currentPageName is already a key; the values are always
            // Boolean.TRUE.
            boolean processed = false;
            while(pages.hasMoreElements() && !processed) {
                Object key = pages.nextElement();
                if(key.equals(currentPageName) ) {
                    processed = true;
                }
            }
            
            if(processed) {
                return;
            }
            // The page is recorded before any work, so if a later step throws, the page is still
            // treated as processed and later calls skip it.
            _processedPages.put(currentPageName, Boolean.TRUE);
            
            _nodeDefs = nodeDefs;
            _folderListNodes = new Hashtable();
            Enumeration nodeDefsKeys = _nodeDefs.keys();
            while(nodeDefsKeys.hasMoreElements()) {
                Object key = nodeDefsKeys.nextElement();
                NodeDef nd = (NodeDef)_nodeDefs.get(key);
                String tag = nd.getLocalName();
                if("folderListDef".equals(tag)) {
                    // Keyed by the node's id, which target id lists refer to, not by its key in
                    // nodeDefs.
                    _folderListNodes.put(nd.getId(), nd);
                }
            }
                       
            //Map contains all of the top level folderList beans (Top in the sense that they are not the targetFolderList for another folderList).
            _topLevelFolderListNodes = new Hashtable();
            // Starts with every folder list; any list named as another's target is removed below.
            _topLevelFolderListNodes.putAll(_folderListNodes);
            
            //The targetFolderListId information is contained in the FolderListDef.
            //We can use this to compile a list of Defs that are not top level (i.e. that have targetFolderList set).
            Enumeration folderDefs = _folderListNodes.keys();
            while(folderDefs.hasMoreElements()) {
                Object key = folderDefs.nextElement();
                NodeDef folderDef = (NodeDef)_folderListNodes.get(key);
                String[] targetFolderListIds = Utils.getComplexStringProperty(folderDef, "targetFolderListIds");
                
                for (int i=0; (targetFolderListIds != null) && i<targetFolderListIds.length; i++) {
                    // Ids that match no folder list leave the map unchanged.
                    Object child = _topLevelFolderListNodes.remove(targetFolderListIds[i]);
                }
            }
            
            _topLevelFolderListNodes_list = new Hashtable();
            List curNodeList = new ArrayList();
            Enumeration topLevelFolderDefs = _topLevelFolderListNodes.keys();
            while(topLevelFolderDefs.hasMoreElements()) {
                Object key = topLevelFolderDefs.nextElement();
                // Each top list gets its own chain list, so entries from different chains never
                // mix.
                List curNodeList2 = new ArrayList(); //need to create new list for each nodedef
                NodeDef folderDef = (NodeDef)_topLevelFolderListNodes.get(key);
                getSingleTree(folderDef, curNodeList2);
                // getSingleTree always adds at least one entry, so the list is never empty. A
                // trailing Boolean marks a chain that cannot be used; that chain is not stored,
                // and its top list stays for top-down initialization.
                Object lastEntry = curNodeList2.get(curNodeList2.size()-1);
                if (lastEntry instanceof java.lang.Boolean) {
                }
                else {
                    _topLevelFolderListNodes_list.put(folderDef.getId(), curNodeList2);
                }
            }
            
            //first we want to handle the bottom-up initialization for selected items:
            //if the targeted view has a path, use it to set the list selections so that 
            //the corresponding page of data will appear in targeted ObjectList.
            handleBottomUpInitialization();
            
            //now do the top-down initialization for the remaining top level folder lists
            handleTopDownInitialization();
        }
        
        /**
         * Appends one chain from top to bottom. Each folder list in it must target exactly one
         * folder list, and the last one must target exactly one object list. For example, A -> B
         * -> OL gives [A, B, OL]. A node with several target folder lists, or an end node without
         * exactly one object list, appends Boolean(false) instead. If a target id is not a known
         * folder list, the chain stops at the current node with no marker.
         */
        private void getSingleTree(NodeDef folderListNode, List nodeList) {
            String[] targetFolderListIds = Utils.getComplexStringProperty(folderListNode, "targetFolderListIds" );
            if( (targetFolderListIds == null) || (targetFolderListIds.length == 0) ) {
                //This is a terminal drill tree(there is no more folder lists below this one
                //We have already kept its parents so we assume the parent chain is complete
                //Find the corresponding targeted objectListNode
                String[] objectListIds = Utils.getComplexStringProperty(folderListNode, "targetObjectListIds");
                // Zero or several target object lists both count as an unusable chain.
                if((objectListIds != null) && (objectListIds.length == 1)) {
                    nodeList.add(folderListNode);
                    NodeDef objectListDef = (NodeDef)_nodeDefs.get(objectListIds[0]);
                    nodeList.add(objectListDef);
                }
                else {
                    //There isnt an corresponding objectList.
                    nodeList.add(new Boolean(false)); //Boolean element always last to flag error
                }
            }
            else {
                //Does the folderList have more than one targeted folderList?
                if(targetFolderListIds.length > 1) {
                    nodeList.add(new Boolean(false)); //illegal branch point
                }
                else {
                    nodeList.add(folderListNode);
                    //the conditions were satisfied so keep the parent nodeDef info
                    String targetFolderListId = targetFolderListIds[0];
                    NodeDef targetTreeNode = (NodeDef)_folderListNodes.get(targetFolderListId);
                    if(targetTreeNode != null) {
                        getSingleTree(targetTreeNode, nodeList); //get the node this points to and process then                  
                    }
                    else {
                        //something is wrong. The corresponding targetTreeNode was not found.
                    }
                }
            }
        }
                

        /**
         * Bottom up initialization: for each single chain of FolderLists ending in an
         * ObjectList, the full path name of the view in the ObjectList's target
         * presentation is used to select, in each FolderList of the chain, the folder
         * at the matching path level. Chains handled this way are removed from the
         * top level folder lists.
         */
        protected void handleBottomUpInitialization() throws Exception
        {
            Enumeration topLevelFolderLists = _topLevelFolderListNodes_list.keys();
            while(topLevelFolderLists.hasMoreElements()) {
                Object key = topLevelFolderLists.nextElement();
                List nodeList = (List)_topLevelFolderListNodes_list.get(key);

                //get the target objectListDef's fullPathName from the targeted DataView
                NodeDef objectListDef = (NodeDef)nodeList.get(nodeList.size()-1); //last(bottom) element non boolean guaranteed to be an ObjectListDef
                // A chain that stopped at an unknown target id ends in a folderListDef and makes
                // this throw.
                if(!"objectListDef".equals(objectListDef.getLocalName())) {
                    throw new Exception(" leaf node is not an ObjectList node");
                }

                Presentation pres = null;
                String targetPresentationId = objectListDef.getProperty("targetPresentationId");
                if(targetPresentationId != null) {
                    pres = (Presentation)_om.get(targetPresentationId);
                }
                
                String viewPath = null;
                    // A path is used only if the presentation, its view and the view's full path
                    // name are all present. Otherwise the chain is left for top-down
                    // initialization.
                    if( (pres != null) && (pres.getView() != null) && (pres.getView().getPersistableAttributes(null).getObjectFullPathName()) != null) {
                        viewPath = (String)pres.getView().getPersistableAttributes(null).getObjectFullPathName();
                    }

                if(viewPath != null) {
                    //for all list nodeDefs except the last send which ever token is at the necessary path level 
                    //to the selection adapter so the list will be initialized to show the items under that label
                    for (int j=0; j<(nodeList.size() - 1); j++) {
                        // Depth grows toward the top of the chain. With [A, B, OL] and path
                        // "/Sales/East/Report", A gets 2 levels, giving "/Sales", and B gets 1,
                        // giving "/Sales/East". If the path is too shallow the token is null, and
                        // the list's first item is selected instead.
                        String token = getTopLevelFolder(viewPath, nodeList.size()-j-1);
                        NodeDef folderListDef = (NodeDef)nodeList.get(j);
                        FolderList folderList = (FolderList)_om.get(folderListDef.getId());
                        setSelectedPathAndApply(folderList, token);
                        
                        NodeDef topDef = (NodeDef)nodeList.get(0);
                        // Removing the chain's top means handleTopDownInitialization will not
                        // reset its selection. Repeating the removal on each pass has no further
                        // effect.
                        _topLevelFolderListNodes.remove(topDef.getId());
                    }
                }
            }//while
        }//method

        /**
         * Top down initialization: each remaining top level FolderList selects its first
         * item, then its target FolderLists are initialized the same way and its target
         * ObjectLists are initialized.
         */
        protected void handleTopDownInitialization() throws Exception
        {
            // Covers top lists whose chains were unusable or whose target view had no path.
            Enumeration topLevelFolderLists = _topLevelFolderListNodes.keys();
            while(topLevelFolderLists.hasMoreElements()) {
                Object key = topLevelFolderLists.nextElement();
                NodeDef topNodeDef = (NodeDef)_topLevelFolderListNodes.get(key);
                initFromTop(topNodeDef);
            }
        }
        
        /**
         * Selects the first item of this folder list, then repeats for each target folder list.
         * Each target object list then runs its init action. Nodes that are not folderListDefs are
         * ignored.
         */
        protected void initFromTop(NodeDef folderListNodeDef) throws Exception
        {
            if(!"folderListDef".equals(folderListNodeDef.getLocalName())) {
                return;
            }
            
            // A null path selects the list's first entry.
            setSelectedPathAndApply((FolderList)_om.get(folderListNodeDef.getId()), null);
            String[] targetFolderListIds = Utils.getComplexStringProperty(folderListNodeDef, "targetFolderListIds");

            for (int i=0; (targetFolderListIds != null) && (i<targetFolderListIds.length); i++) {
                NodeDef folderListNode = (NodeDef)_folderListNodes.get(targetFolderListIds[i]);
                initFromTop(folderListNode);
            }
            String[] targetObjectListIds = Utils.getComplexStringProperty(folderListNodeDef, "targetObjectListIds");
            for (int i = 0; (targetObjectListIds != null) && (i<targetObjectListIds.length); i++) {
                NodeDef objectListNode = (NodeDef)_nodeDefs.get(targetObjectListIds[i]);
                ObjectList ol = (ObjectList)_om.get(objectListNode.getId());
                ol.handleInitAction();
            }
        }
       
        /**
         * Removes the last 'levels' segments from viewPath. For example, "/a/b/c" with 1 gives
         * "/a/b" and with 2 gives "/a". It returns null once only a root-level segment remains, so
         * "/a" with 1 gives null. With 0 the path comes back unchanged.
         */
        public String getTopLevelFolder( String viewPath, int levels )
        {
            int k;
            int i;
            for (k=0; k<levels; k++) {
                i = viewPath.lastIndexOf('/');  //'/' not '\'
                
                if(i<=0) {
                    //didn't find a match (-1 denotes that no forward slash was found and 0 indicates the root directory)
                    //so return null
                    return null;
                }
                viewPath = viewPath.substring(0, i); // chop off the last path segment
            }
            return viewPath;
        }
       
        public void setSelectedPathAndApply(FolderList folderList, String path) throws Exception 
        {
            ArrayList al = folderList.getArrayList();
            Vector selectedItems = new Vector();
            // An item matches when its "path" property equals the path exactly. Only the first
            // match is used.
            if(path != null) {
                for(int i = 0; i<al.size(); i++ ) {
                    ThinListInfo item = (ThinListInfo)al.get(i);
                    Object itemPath = item.get("path");
                    if(path.equals(itemPath)){
                        //set the desired selected item
                        selectedItems.add(item.getId()); 
                        folderList.setSelectedItems(selectedItems);
                        break;
                    }
                }
            }  
            else {  
                if(al.size() > 0 ) {
                    // The first list entry's id is used here, as in the path branch.
                    selectedItems.add(((ThinListInfo)al.get(0)).getId()); // set the top most item(root folder)
                }
            }
            
            if(selectedItems.size() > 0 ) {
                // Only the first selected entry is applied, and it is added to the current
                // selections. Nothing is applied when no item matches or the list is empty.
                folderList.applyCurrentSelections(new Object[] { selectedItems.get(0) },"applyAdd");
            }
        }
    }
