/*
 * Dictionary-backed UIX data that adjusts some looked-up values before returning them.
 */
package oracle.dss.addins.uix;

import java.util.Dictionary;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.addins.thin.common.CascadingDimensionListDataObject;
import oracle.dss.thin.beans.InitEventDataObject;

class BIDictionaryData extends DictionaryData {
    public BIDictionaryData(Dictionary dictionary) {
        super(dictionary);
    }

    /**
     * A null key returns null without a lookup. A CascadingDimensionListDataObject is returned
     * itself after it receives the current rendering context. An InitEventDataObject is replaced
     * by what its own selectValue gives for a fixed key.
     */
    public Object selectValue(RenderingContext context, Object dataToSelect) {

        if (dataToSelect == null) {
            return null;
        } else {
            Object dataObject = super.selectValue(context, dataToSelect);

            if (dataObject instanceof CascadingDimensionListDataObject) {

                // Give the cascading dimension list the current rendering context.
                CascadingDimensionListDataObject cdlObject = (CascadingDimensionListDataObject) dataObject;
                cdlObject.setRenderingContext(context);
            }

            if (dataObject instanceof InitEventDataObject) {
                // Return the value the init event object selects instead of the object itself
                String selectMe = "abc";
                dataObject = ((DataObject) dataObject).selectValue(context, selectMe);
            }


            return dataObject;
        }

    }

}
