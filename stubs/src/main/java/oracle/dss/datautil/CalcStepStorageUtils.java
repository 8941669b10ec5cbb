// Stand-in for the absent outside class oracle.dss.datautil.CalcStepStorageUtils: only the members this project calls;
// stores calculated measures (MDMeasure) in the catalog folder "Calculations", which makes them measures of the cube,
// and loads them as calc steps.
package oracle.dss.datautil;

import javax.naming.NamingException;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.selection.calcStep.CalcStep;

public class CalcStepStorageUtils {
    /** The kinds of calculation as the builders offer them, in the order of MDMeasure.RULES. */
    public static final String[] RULE_LABELS = {"Difference", "Ratio", "Share of total"};

    private MetadataManager m_metadataManager;

    protected CalcStepStorageUtils() {}
    public CalcStepStorageUtils(MetadataManager metadataManager) { m_metadataManager = metadataManager; }
    /** The measure of the cube the step selects, or null. */
    public MDObject getMDObject(CalcStep step) { return m_metadataManager.getMeasureByUniqueID(step.getMeasure().getUniqueID()); }
    /** The calculation stored at that catalog path. */
    public CalcStep loadCalcStep(String path) { return new CalcStep((MDMeasure) m_metadataManager.getMDRoot().lookup(path, null)); }
    /**
     * Stores a new calculation (edited null), whose id is made of its label and must not be a measure's already, or
     * the change of a stored one, which keeps its id and place. A label is required; what is refused is told by an
     * IllegalArgumentException.
     */
    public MDMeasure store(MDMeasure edited, String label, String rule, String[] operands) {
        String id = edited != null ? edited.getUniqueID() : label.trim().replaceAll("\\W+", "_");
        if (label.trim().length() == 0) throw new IllegalArgumentException("Enter a name for the calculation.");
        if (edited == null && m_metadataManager.getCube().getLabel(Cube.MEASURES, id) != null)
            throw new IllegalArgumentException("There is a measure " + id + " already.");
        MDMeasure measure = new MDMeasure(id, label.trim(), rule, operands);
        try {
            if (edited == null) m_metadataManager.getMDRoot().bind("Calculations/" + id, measure);
            else m_metadataManager.getMDRoot().rebind(edited.getPersistableAttributes(null).getObjectFullPathName(), measure);
        } catch (NamingException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        return measure;
    }
}
