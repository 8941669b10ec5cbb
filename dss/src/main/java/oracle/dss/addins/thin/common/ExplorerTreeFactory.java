/*
 * Builds an ExplorerTree from a node definition, bound to the session's root context and error
 * handler, with an optional root name, starting folder and search/filter visibility. Folder
 * selection is wired one of three ways. A target plus a page and no frame gives a bi_selFolder
 * event target. A target plus a frame adds an ExplorerFrameHelper listener. A target alone is
 * linked straight to its ExplorerDetail in postInitialize, which runs after the objects exist. The
 * factory answers to the local name explorerTreeDef.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

import oracle.dss.addins.jspTags.ExplorerFrameHelper;
import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.persistence.ExplorerDetail;
import oracle.dss.thin.beans.persistence.ExplorerTree;

public class ExplorerTreeFactory extends ThinObjectFactory
{
	public Object createBIThinObject(NodeDef nodeDef, BIBaseApplication session) throws Exception
  	{
    	// Create the bean
    	ExplorerTree explorerTree = new ExplorerTree();
    	
        BIContext context = session.getRootContext();
		explorerTree.addErrorHandler(session.getErrorHandler());
        explorerTree.setBIContext(context);
    	// The root name is set only when the property is present; otherwise the tree keeps its own
    	// default.
    	String rootName = nodeDef.getProperty("rootName", null);
    	if (rootName != null) explorerTree.setRootName(rootName);
    	
    	// An invalid folder path is reported and printed, but the tree is still built and
    	// returned.
    	String selectedFolder = nodeDef.getProperty("selectedFolder");
    	if(selectedFolder != null)
    	{
    		try
    		{
    			explorerTree.setSelectedPath(selectedFolder);
       		}
       		catch(NamingException ne)
       		{
			  	session.getErrorHandler().error(ne, getClass().getName(), "createBIThinObject");
			  	ne.printStackTrace();
       		}
    	}
    	
    	// Both search and filter controls are shown unless the definition turns them off.
    	boolean allowSearch = nodeDef.getBooleanProperty("allowSearch", true);
	    boolean allowFilter = nodeDef.getBooleanProperty("allowFilter", true);
	    
	    explorerTree.setSearchVisible(allowSearch);
	    explorerTree.setObjectFilterVisible(allowFilter);
    	
    
    	// Set up the event targets
	    String selectFolderTargetId = nodeDef.getProperty("selectFolderTargetId");
		String selectFolderPage = nodeDef.getProperty("selectFolderPage");
		String selectObjectFrame = nodeDef.getProperty("selectObjectFrame");

		// A page with no frame selects the event-target wiring; when a frame is given, the next
		// branch wins even if a page is also present.
		if(selectFolderTargetId != null && selectFolderPage != null && selectObjectFrame == null)
		{
		    explorerTree.setEventTarget("bi_selFolder", new EventTargetImpl(selectFolderPage, null, selectFolderTargetId, null));
		}
		else if(selectFolderTargetId != null && selectObjectFrame != null)
		{
		    // The frame helper receives explorer events and drives the detail view in the named
		    // frame.
		    ExplorerFrameHelper helper = new ExplorerFrameHelper();
		    helper.setBIApplication(session);
		    helper.setExplorerDetailFrame(selectObjectFrame);
		    helper.setExplorerDetailId(selectFolderTargetId);
		    explorerTree.addExplorerListener(helper);
		}
		
		String searchTargetId = nodeDef.getProperty("searchTargetId");
		String searchPage = nodeDef.getProperty("searchPage");
		String searchFrame = nodeDef.getProperty("searchFrame");

		// Search needs both a target and a page; the frame may be null.
		if(searchTargetId != null && searchPage != null)
		{
		    explorerTree.setEventTarget("bi_search", new EventTargetImpl(searchPage, searchFrame, searchTargetId, null));
		}
		
		String selectObjectTargetId = nodeDef.getProperty("selectObjectTargetId");
		String selectObjectPage = nodeDef.getProperty("selectObjectPage");

		// Only the target ID is required; a missing page is passed on as null.
		if(selectObjectTargetId != null)
		{
		    explorerTree.setEventTarget("bi_select", new EventTargetImpl(selectObjectPage, null, selectObjectTargetId, null));
		}
		
		return explorerTree;
	}
	

  	/**
  	 * Handles only the case where the folder target has neither a page nor a frame, so the tree
  	 * talks to the detail directly. It does nothing when either object is missing from the object
  	 * manager.
  	 */
  	public void postInitialize(NodeDef nodeDef, BIBaseApplication session)
  	{
        
		ObjectManager objMgr = session.getObjectManager();
    	String selectFolderTargetId = nodeDef.getProperty("selectFolderTargetId");
		String selectFolderPage = nodeDef.getProperty("selectFolderPage");
		String selectObjectFrame = nodeDef.getProperty("selectObjectFrame");
    
		if (selectFolderTargetId != null && selectFolderPage == null && selectObjectFrame == null)
		{
	    	// An object of any other type under this ID leaves detail null, so no link is made.
	    	Object target = objMgr.get(selectFolderTargetId);
	    	ExplorerDetail detail = null;
	    	
	    	if (target != null && target instanceof ExplorerDetail) 
	    	    detail = (ExplorerDetail) target;
	    	
	    	// Assumes the tree was registered in the object manager under this node's own ID.
	    	ExplorerTree tree = (ExplorerTree)objMgr.get(nodeDef.getId());
	    	if(tree != null && detail != null)
	    	{
	    	    try
	    	    {
	    	        tree.setExplorerDetail(detail);
	    	    }
	    	    catch(NamingException ne)
		       	{
				  	session.getErrorHandler().error(ne, getClass().getName(), "postInitialize");
		       	}
	    	}
		}    	
  	}

  public List getLocalNames()  { return _localNames; }                

  /**
   * Holds a single entry, the definition name this factory handles.
   */
  private static final ArrayList _localNames = new ArrayList();
  static
  {
    _localNames.add("explorerTreeDef");
  }
}
