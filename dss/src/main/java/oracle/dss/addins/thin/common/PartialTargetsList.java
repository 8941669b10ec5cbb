/*
 * Vector of partial target id strings for the current request. getInstance fetches it from an
 * ObjectManager under a fixed key at REQUEST_SCOPE, creating and storing it when absent. Updates
 * add or remove an id, each id appearing at most once.
 */
package oracle.dss.addins.thin.common;

import java.util.Vector;

/*
 * partialTargetsList helper class
*/

public class PartialTargetsList extends Vector
{
    public boolean isPartialTarget(String partialTargetId)
    {
        // Null or empty ids are never targets.
        if( (null == partialTargetId) || (0 == partialTargetId.length()) )
            return false;
        else
            return this.contains(partialTargetId);
    }

    public void updatePartialTarget(String partialTargetId, int updateAction)
    {
        // Null or empty ids are ignored, and so is any action other than ADD_PARTIAL_TARGET or
        // REMOVE_PARTIAL_TARGET.
        if ( (null == partialTargetId) || (0 == partialTargetId.length()) )
            return;
            
        if(ADD_PARTIAL_TARGET == updateAction )
        {
            // The contains check keeps duplicates out, so adding the same id twice leaves one
            // entry.
            if(!this.contains(partialTargetId))
                this.addElement(partialTargetId);
        }
        else if(REMOVE_PARTIAL_TARGET == updateAction)
        {
            if(this.contains(partialTargetId))
                this.removeElement(partialTargetId);            
        }
    }

    public static void updatePartialTarget(ObjectManager om, String partialTargetIdId, int updateAction)
    {
        // Force scope to Constants.REQUEST_SCOPE
        PartialTargetsList ptl = PartialTargetsList.getInstance(om);
        ptl.updatePartialTarget(partialTargetIdId, updateAction);

    }

    // Force scope to Constants.REQUEST_SCOPE
    public static PartialTargetsList getInstance(ObjectManager om)
    {                                                               
        // Get-or-create: the first call in a request stores a new empty list so later lookups in
        // that request can find it.
        PartialTargetsList partialTargetsList = 
          (PartialTargetsList)om.get(PARTIAL_TARGETS_LIST, 
            Constants.REQUEST_SCOPE);
        if ( null == partialTargetsList )
        {
            partialTargetsList = new PartialTargetsList();
            om.set(PARTIAL_TARGETS_LIST, 
                     partialTargetsList, 
                     Constants.REQUEST_SCOPE);
        }
        return partialTargetsList;
    } 
    
    /**
     * Action codes for updatePartialTarget: 0 adds an id, 1 removes it.
     */
    public static final int ADD_PARTIAL_TARGET = 0;
    public static final int REMOVE_PARTIAL_TARGET = 1;
    /**
     * Fixed ObjectManager key under which the per-request list is stored.
     */
    public static final String PARTIAL_TARGETS_LIST = "_bi_partial_targets_list";
} // End class
