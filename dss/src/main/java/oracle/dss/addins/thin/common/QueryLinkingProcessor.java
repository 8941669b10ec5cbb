package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is responsible for post processing of multiple executedQueryDefs.
 */
public class QueryLinkingProcessor {

    /**
     * A list of NodeDef objects.  These are responsible for
     * defining the query.
     */
    private Vector _nodeDefs = new Vector();

    /**
     * Map of Vectors.  _queryLinkingDependencies takes a node id, and produces
     * a Vector of all NodeDefs to which it is linked, not including the
     * node itself.
     */
    private HashMap _queryLinkingDependencies = new HashMap();

    /**
     * Copies the list into a Vector; preprocess() later swaps in a filtered one, so the caller's
     * list is never changed.
     */
    public QueryLinkingProcessor(List nodeDefs) {
        _nodeDefs.addAll(nodeDefs);
    }

    /**
     * Returns null for a node with no entry, for example before process() has run. The returned
     * Vector is the live map value, not a copy.
     */
    public Vector getDependencies(NodeDef nodeDef) {
        return (Vector)_queryLinkingDependencies.get(nodeDef.getId());
    }

    public Map getDependencies() {
        return _queryLinkingDependencies;
    }

    /**
     * Linear search that returns the first node with this id, or null if there is none. A null id
     * finds nothing. Every stored node must have a non-null id, because equals is called on it.
     */
    private NodeDef getNode(String id) {
        NodeDef targetNode = null;
        for (int i = 0; i < _nodeDefs.size(); i++) {
            NodeDef curr = (NodeDef)_nodeDefs.get(i);
            if (curr.getId().equals(id)) {
                targetNode = curr;
                break;
            }
        }
        return targetNode;
    }

    /**
     * Merges addend into target's dependency list, skipping target itself and any id already
     * listed. A repeated id inside addend is also dropped, because existing grows as it goes. An
     * entry for target is always stored, even if nothing was added.
     */
    private void addDependencies(NodeDef target, Vector addend) {
        // grab existing dependencies.
        Vector existing = (Vector)_queryLinkingDependencies.get(target.getId());
        if (existing == null) {
            // if none exist, create the list of dependencies for target.
            existing = new Vector();
        }

        for (int i = 0; i < addend.size(); i++) {
            // assume toAdd
            boolean needsToBeAdded = true;
            NodeDef toCheck = (NodeDef)addend.get(i);

            // check to see if toCheck == target.  If so, it doesn't need to be added.
            if (toCheck.getId().equals(target.getId())) {
                needsToBeAdded = false;
            }

            // check to see if toCheck is already associated to target.
            for (int ii = 0; ii < existing.size(); ii++) {
                NodeDef check = (NodeDef)existing.get(ii);
                if (toCheck.getId().equals(check.getId())) {
                    needsToBeAdded = false;
                    break;
                }
            }

            // add it if needed.
            if (needsToBeAdded) {
                existing.add(toCheck);
            }
        }

        // add or replace the dependencies.
        _queryLinkingDependencies.put(target.getId(), existing);
    }

    /**
     * Single-node form with the same rules: no self link, no duplicate ids, and an entry for
     * target is always stored.
     */
    private void addDependencies(NodeDef target, NodeDef addend) {
        // grab existing dependencies.
        Vector existing = (Vector)_queryLinkingDependencies.get(target.getId());
        if (existing == null) {
            // if none exist, create the list of dependencies for target.
            existing = new Vector();
        }

        // assume toAdd
        boolean needsToBeAdded = true;

        // check to see if addend == target.  If so, it doesn't need to be added.
        if (addend.getId().equals(target.getId())) {
            needsToBeAdded = false;
        }

        // check to see if addend is already associated to target.
        int size = existing.size();
        for (int i = 0; i < size; i++) {
            NodeDef toCheck = (NodeDef)existing.get(i);
            if (toCheck.getId().equals(addend.getId())) {
                needsToBeAdded = false;
                break;
            }
        }

        if (needsToBeAdded) {
            existing.add(addend);
        }

        // add or replace the dependencies.
        _queryLinkingDependencies.put(target.getId(), existing);
    }

    /**
     * Must run before initialLinking(), which treats every node that is not a presentationDef as a
     * queryLinkDef. Links that point to other kinds of node are then not found by getNode() and
     * are dropped.
     */
    private void preprocess() {
        // remove any definitions which are not of type presentationDef or
        // queryLinkDef.
        Vector tmp = new Vector();
        String presentationLocalName = "presentationDef";
        String queryLinkLocalName = "queryLinkDef";
        for (int i = 0; i < _nodeDefs.size(); i++) {
            NodeDef curr = (NodeDef)_nodeDefs.get(i);
            if (presentationLocalName.equals(curr.getLocalName()) ||
                queryLinkLocalName.equals(curr.getLocalName())) {
                tmp.add(curr);
            }
        }
        _nodeDefs = tmp;
    }

    private void initialLinking() {
        String presentationLocalName = "presentationDef";

        for (int i = 0; i < _nodeDefs.size(); i++) {
            NodeDef curr = (NodeDef)_nodeDefs.get(i);
            // getLocalName() is non-null here, since preprocess() kept only the two known names.
            if (curr.getLocalName().equals(presentationLocalName)) {
                // If this is a presentationDef, check to see if this linked query
                // and presentationDef are linked.
                String linkedQueryId = curr.getProperty("linkedQuery");

                // A missing or blank linkedQuery means no link, and an id with no matching node is
                // ignored. When the link exists it is added in both directions, so each node in a
                // list also has its own entry.
                if (linkedQueryId != null &&
                    linkedQueryId.trim().length() > 0) {
                    // If we're here, this node has a linked query.  Find the
                    // node, and add it.
                    NodeDef linkedQuery = getNode(linkedQueryId);

                    if (linkedQuery != null) {
                        // if the linked query exists, add it as a dependency
                        // to the presentation.
                        addDependencies(curr, linkedQuery);

                        // AND 'flip' it, and create a dependency for the
                        // linked query to the presentation.
                        addDependencies(linkedQuery, curr);
                    }
                }

            }
            else {
                // If this node is not a presentationDef, it must be a queryLinkDef.
                // We should be able to pull out the source, and all dependent
                // presentation def nodes.
                String sourceId = curr.getProperty("sourcePresentationId");
                // Without a matching source node, the whole queryLinkDef is skipped, targets
                // included.
                NodeDef sourceNode = getNode(sourceId);
                if (sourceNode != null) {
                    String dependentNodeIdsList = curr.getProperty("targetPresentationIds");
                    // Target ids are separated by ';', for example "pres5;pres6". Empty tokens are
                    // skipped, and ids with no matching node are dropped.
                    StringTokenizer st = new StringTokenizer(dependentNodeIdsList == null ? "" : dependentNodeIdsList, ";");
                    Vector tmp = new Vector();
                    Vector dependentNodes = new Vector();
                    while (st.hasMoreTokens()) {
                        String dependentNodeId = st.nextToken();
                        NodeDef dependentNode = getNode(dependentNodeId);
                        if (dependentNode != null) {
                            dependentNodes.add(dependentNode);
                        }
                    }

                    // link the queryLinkDef to the dependentNodes.
                    addDependencies(curr, dependentNodes);

                    // and to the source presentation.
                    addDependencies(curr, sourceNode);

                    // this point, we've linked the queryLinkDef to everyone
                    // that links to it.

                    // handle the following cases:
                    // sourceDef --> dependentNodes
                    addDependencies(sourceNode, dependentNodes);

                    // sourceDef --> queryLinkDef
                    addDependencies(sourceNode, curr);

                    // dependentNodes --> dependentNodes
                    // dependentNodes --> sourceDef
                    // dependentNodes --> queryLinkDef
                    for (int ii = 0; ii < dependentNodes.size(); ii++) {
                        NodeDef toAdjust = (NodeDef)dependentNodes.get(ii);
                        // Each target gets the whole target set; addDependencies() leaves out the
                        // target itself.
                        addDependencies(toAdjust, dependentNodes);
                        addDependencies(toAdjust, sourceNode);
                        addDependencies(toAdjust, curr);
                    }
                }
            }
        }

    }

    /**
     * Order matters: filter, then direct links, then closure. Each outer pass extends every list
     * by the links of the nodes already in it, and size passes make the result transitive. In the
     * main() sample, pres1 starts with {pres2} and pres2 with {pres1, pres3}, so pass one gives
     * pres1 {pres2, pres3}.
     */
    public void process() {
        preprocess();

        initialLinking();

        /** walk each of the definitions, and, for each
         * of the dependencies, add the dependencies of each of those
         * to the first one.
         */
        int size = _nodeDefs.size();
        for (int i = 0; i < size; i++) {
            for (int ii = 0; ii < size; ii++) {
                NodeDef initialNode = (NodeDef)_nodeDefs.get(ii);
                Vector links = (Vector)_queryLinkingDependencies.get(initialNode.getId());

                // linkSize is read before appending, so entries added in this pass are only
                // followed in a later outer pass. The looked-up Vector is never null, because
                // links are always stored both ways.
                int linkSize = (links == null) ? 0 : links.size();
                for (int iii = 0; iii < linkSize; iii++) {
                    NodeDef toAppend = (NodeDef)links.get(iii);
                    addDependencies(initialNode, (Vector)_queryLinkingDependencies.get(toAppend.getId()));
                }
            }
        }
    }

    /**
     * Sample data. After process() the groups are {pres1, pres2, pres3} and {pres4, pres5, pres6,
     * queryLink1}, each node listing the others in its group.
     */
    public static void main(String[] args) {

        ArrayList tmpList = new ArrayList();
        String presentationLocalName = "presentationDef";
        String queryLinkLocalName = "queryLinkDef";


        // create some presentationDef nodes.

        /** pres1 has linked query = pres2
         *  pres2
         *  pres3 has linked query = pres2
         *  pres4
         *  pres5
         *  pres6
         *
         * links:
         * pres4 -> pres5 and pres6
         */
        NodeDef pres1 = new NodeDef();
        pres1.setId("pres1");
        pres1.setLocalName("presentationDef");
        pres1.setProperty("linkedQuery", "pres2");

        tmpList.add(pres1);

        NodeDef pres2 = new NodeDef();
        pres2.setId("pres2");
        pres2.setLocalName("presentationDef");
        tmpList.add(pres2);

        NodeDef pres3 = new NodeDef();
        pres3.setId("pres3");
        pres3.setLocalName("presentationDef");
        pres3.setProperty("linkedQuery", "pres2");
        tmpList.add(pres3);

        NodeDef pres4 = new NodeDef();
        pres4.setId("pres4");
        pres4.setLocalName("presentationDef");
        tmpList.add(pres4);

        NodeDef pres5 = new NodeDef();
        pres5.setId("pres5");
        pres5.setLocalName("presentationDef");
        tmpList.add(pres5);

        NodeDef pres6 = new NodeDef();
        pres6.setId("pres6");
        pres6.setLocalName("presentationDef");
        tmpList.add(pres6);

        NodeDef queryLink = new NodeDef();
        queryLink.setId("queryLink1");
        queryLink.setLocalName(queryLinkLocalName);
        queryLink.setProperty("sourcePresentationId", "pres4");
        queryLink.setProperty("targetPresentationIds", "pres5;pres6");
        tmpList.add(queryLink);

        // now process it
        new QueryLinkingProcessor(tmpList).process();
    }


}
