package oracle.dss.addins.thin.common;

import java.util.Vector;

import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.ThinListInfo;

/**
 * List implementation for addins. This class has a Vector
 * of Executables. Clicking on the corresponding item in the
 * list causes all executables in the vector to be fired in
 * sequence.
 * 
 */
public class ExecutableListItem extends ThinListInfo implements Executable
{
    /**
     * Executables run in the order they were added.
     */
    private Vector _executables = new Vector();

    public void addExecutable(Executable exec)
    {
        _executables.add(exec);
    }

    /**
     * Returns the internal Vector itself, so changes made by callers affect later calls to
     * execute.
     */
    public Vector getExecutables()
    {
        return _executables;
    }

    /**
     * Execute all executables stored in the list
     */
    public void execute() {
        // Size is read once, so executables added during this run are not executed in this pass.
        int size = _executables.size();
        for(int i=0; i<size; i++)
        {
            Executable exec = (Executable)_executables.get(i);
            exec.execute();
        }
    }

    /**
     * Determine whether this list item contains properties
     * whose targets are all the same Presentation object.
     * 
     * @param pres Presentation to compare against each SetBeanProperty target
     *             in this list item
     * 
     * @return true if all listed targets are the same Presentation
     */
    public boolean hasOneTargetPresentation(Presentation pres) {
        // An empty list, an entry that isn't a SetBeanProperty, or a target that is a different
        // instance (compared by identity, not equals) each give false.
        int size = _executables.size();

        // Empty list gets false (0 elements != 1 element)
        if (size==0)
            return false;

        // Verify that the Executables are SetBeanProperties, and that
        // their targets are the same as the passed Presentation
        for(int i = 0; i < size; i++) {
            Object exec = _executables.get(i);
            if (!(exec instanceof SetBeanProperty))
                return false;
            
            Object target = ((SetBeanProperty)exec).getTopLevelTarget();
            if (target != pres)
                return false;
        }
        return true;
    }
    
    /**
     * Return a Presentation object that is the "target" object
     * in the first SetBeanProperty executable in the list.
     * 
     * @return First target presentation, or null if not a top-level Presentation
     */
    public Presentation getFirstTargetPresentation() {
        // Empty list, nothing to return
        if (_executables.size()==0)
            return null;
        
        Object exec = _executables.get(0);
        if (!(exec instanceof SetBeanProperty))
            return null;
        
        // Only the first executable is examined; later ones may target other objects.
        Object target = ((SetBeanProperty)exec).getTopLevelTarget();
        if (target instanceof Presentation)
            return (Presentation) target;
        else
            return null;
    }
    
    /**
     * Returns the top-level target id for the first executable.
     */
    public String getFirstTargetPresentationId() {
        
        if (_executables.size()==0)
            return null;
        
        Object exec = _executables.get(0);
        if (!(exec instanceof SetBeanProperty))
            return null;
        
        return ((SetBeanProperty)exec).getTopLevelTargetId();
    }
    
    /**
     * Returns all the property names of SetDataValue executables in a Vector.
     */
    public Vector getKeys() {
        Vector keys = new Vector();
        // A null Vector is treated as empty and yields an empty result.
        int size = _executables == null ? 0 : _executables.size();
        for(int i=0; i< size; i++) {
            Object exec = _executables.get(i);
            // Only SetDataValue entries contribute, in list order; other executables are skipped.
            if (exec instanceof SetDataValue)
                keys.add(((SetDataValue)exec).getPropertyName());
        }
        return keys;
    }     
    
}
