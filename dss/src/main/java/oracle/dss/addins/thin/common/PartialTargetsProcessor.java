package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dimensionList.DimensionList;
import oracle.dss.thin.beans.folderList.FolderList;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.objectList.ObjectList;

/**
 * This class responsibility is to post processing the partialTargets property.
 * after the nodes are built. It make sure the cascading property of partialTargets.
 * It includes the queryLink's partial Target processing.
 * The algorithm is very simple, loop through each nodes, if the node got partialTargets, find
 * out the node's partial targets, and process recursively.
 * For queryLink, the source's partialTargets are combined with the target ids (and, if
 * bi-directional, each target gets the source id) before the cascading is processed.
 */
public class PartialTargetsProcessor
{
    /**
     * Constructer of this object
     */
    public PartialTargetsProcessor(ObjectManager om, List nodeDefs)
    {
        _om = om;
        _nodeDefs = nodeDefs;
    }

    /**
     * Do the processing
     */
    public void processPartialTargets()
    {
        // Query links must be merged into the partial targets before cascading, so that links
        // reached through them are followed as well.
        preProcess();
        processQueryLink();

        // Each node's closure is built from scratch, because both working collections are reset
        // per node. The unspecified HashMap order therefore does not change any result.
        Iterator keys = _partialNodes.values().iterator();
        while (keys.hasNext())
        {
            _currentTargets.clear();
            _currentProcessedNodes.clear();
            NodeDef def = (NodeDef) keys.next();
            processeNode(def);

            // need to remove itself from cascaded partial targets
            if (_currentTargets.contains(def.getId()))
                _currentTargets.remove(def.getId());
            // Copied because _currentTargets is reused for the next node. For example, dimList1 ->
            // pres1 and pres1 -> {dimList1, bar} gives dimList1 the list {pres1, dimList1, bar},
            // which becomes {pres1, bar} once itself is removed.
            _processedNode.put(def.getId(), new Vector(_currentTargets));
        }

        // write back processed partialTargets to objectMananger
        keys = _partialNodes.values().iterator();
        // Writing back happens only after every closure is computed, so each traversal reads the
        // unexpanded lists.
        while (keys.hasNext())
        {
            NodeDef def = (NodeDef) keys.next();
            PartialPageSupport pps = (PartialPageSupport) _om.get(def.getId());

            Vector target = (Vector) _processedNode.get(def.getId());
            // An empty result leaves the node's existing partial targets as they were.
            if (target.size() > 0)
                pps.setPartialTargets((String[]) target.toArray(new String[target.size()]));
        }
    }

    /**
     * Go through all nodes and find nodes that implement Paritial Page support.
     * Add those nodes to _partialNodes;
     *
     */
    private void preProcess()
    {
        for (int i=0; i<_nodeDefs.size(); ++i)
        {
            NodeDef def = (NodeDef) _nodeDefs.get(i);
            Object node = _om.get(def.getId());
            if (node instanceof PartialPageSupport)
                _partialNodes.put(def.getId(), def);
        }
    }

    /**
     * Go through _nodeDefs to find the queryLink object, make sure both source and 
     * taregt have partialTargets to each other if bi-directional is on.
     */
    private void processQueryLink()
    {
        int n = _nodeDefs.size();
        for (int i=0; i<n; i++)
        {
            NodeDef def = (NodeDef) _nodeDefs.get(i);
            if ("queryLinkDef".equals(def.getLocalName()))
            {
                String sourceId = def.getProperty("sourcePresentationId");
                PartialPageSupport sourceObj = (PartialPageSupport) _om.get(sourceId);

                boolean isBiDirection =  def.getBooleanProperty("biDirectional", false);
            
                // the target ids to be added to the source's partial targets
                Vector targetIds = new Vector();
                String tIds = def.getProperty("targetPresentationIds");

                // Targets are separated by semicolons, and empty tokens are skipped, so "a;;b"
                // yields a and b. A null property makes StringTokenizer throw
                // NullPointerException.
                StringTokenizer tokens = new StringTokenizer(tIds, ";");
                while (tokens.hasMoreTokens())
                {
                    String targetId = tokens.nextToken();
                    targetIds.add(targetId);

                    // The cast applies to every target, even when the link is not bi-directional,
                    // so a target that is not a PartialPageSupport throws ClassCastException.
                    PartialPageSupport targetObj = (PartialPageSupport) _om.get(targetId);
                    if (isBiDirection) // need to add sourceId to the targetObj partialTargets
                    {
                        targetObj.setPartialTargets(
                            ThinList.combineStringArray(targetObj.getPartialTargets(), new String[]{sourceId}));
                    }
                }

                // set partialTargets for sourceObj.
                sourceObj.setPartialTargets(
                    ThinList.combineStringArray(sourceObj.getPartialTargets(),
                        (String[]) targetIds.toArray(new String[targetIds.size()])));
            }
        }
    }

    /**
     * Process the node: 
     *  1. check whether it's already processed. if not
     *  2. Get the partial target array out of the node.
     *  3. Put them into flat list.
     *  4. Look into flat list, if partialtargets has partial targets (have its own targets), find the next node and continue search
     * at step 1.
     */
    private void processeNode(NodeDef def)
    {
        // Done?
        if (_currentProcessedNodes.get(def.getId()) != null)
            return;
        
        // Register this node as processed.
        _currentProcessedNodes.put(def.getId(), def);

        // Only nodes taken from _partialNodes reach here, so the object implements
        // PartialPageSupport.
        Object ppsObj = _om.get(def.getId());
        String[] partialTargets = ((PartialPageSupport) ppsObj).getPartialTargets();

        // The node stays marked as processed even when it has no targets.
        if (partialTargets == null || partialTargets.length == 0)
            return;

        // Put current targets into flat list
        for (int j=0; j<partialTargets.length; ++j)
        {
            // Duplicates are skipped, and first-seen order is kept.
            if (!_currentTargets.contains(partialTargets[j]))
                _currentTargets.add(partialTargets[j]);
        }

        // For each partialTargets, if it has partial targets again, need to process them too.
        for (int j=0; j<partialTargets.length; ++j)
        {
            // Ids that are not partial nodes, such as "foo" or "bar", stay in the list but are not
            // followed.
            Object node = _partialNodes.get(partialTargets[j]); 
            if (node != null) 
                processeNode((NodeDef) node);
        }
    }

    // ****************** Test code
    public static void main(String[] args)
    {
        ArrayList list = new ArrayList();
        BaseObjectManager om = new BaseObjectManager();
        // make a node
        DimensionList dimList = new DimensionList();
        String[] p1 = {"pres1"};
        dimList.setPartialTargets(p1);
        // make a node def 
        om.set("dimList1", dimList, Constants.SESSION_SCOPE);
        NodeDef dimDef = new NodeDef();
        dimDef.setId("dimList1");
        list.add(dimDef);

        // make second node
        FolderList fList = new FolderList(null);
        String[] p2 = {"objList1"};
        fList.setPartialTargets(p2);
        // make a node def 
        om.set("foldList1", fList, Constants.SESSION_SCOPE);
        NodeDef fListDef = new NodeDef();
        fListDef.setId("foldList1");
        list.add(fListDef);

        // make third node
        ObjectList oList = new ObjectList(null);
        String[] p3 = {"pres1", "foo"};
        oList.setPartialTargets(p3);
        // make a node def 
        om.set("objList1", oList, Constants.SESSION_SCOPE);
        NodeDef oListDef = new NodeDef();
        oListDef.setId("objList1");
        list.add(oListDef);

        // make last node
        Presentation pres = new Presentation();
        String[] p4 = {"dimList1", "bar"};
        pres.setPartialTargets(p4);
        // make a node def 
        om.set("pres1", pres, Constants.SESSION_SCOPE);
        NodeDef presDef = new NodeDef();
        presDef.setId("pres1");
        list.add(presDef);

        // Process
        PartialTargetsProcessor processor = new PartialTargetsProcessor(om, list);
        // Expected results: foldList1 gets objList1, pres1, foo, dimList1, bar. objList1 gets
        // pres1, foo, dimList1, bar. pres1 gets dimList1, bar. dimList1 gets pres1, bar.
        processor.processPartialTargets();
	}

    // hold nodeId and nodeDef which has been processed to avoid loop
    private HashMap _currentProcessedNodes = new HashMap();

    // hold currently partial target,  flat list
    private Vector _currentTargets = new Vector();
    
    // holds all nodes which implement PartialPageSupport, nodeId => nodeDef
    private HashMap _partialNodes = new HashMap();

    // holds all results. Node id => flat partial targets list id
    private HashMap _processedNode = new HashMap(); 

    // holds all the node defs.
    private List _nodeDefs;
    ObjectManager _om;
}
