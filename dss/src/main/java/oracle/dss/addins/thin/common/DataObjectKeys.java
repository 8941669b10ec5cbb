/*
 * Declares access to a target data object and a set of additional keys.
 */
package oracle.dss.addins.thin.common;

import java.util.Set;

public interface DataObjectKeys {
    Object getTargetDataObject();

    Set getAdditionalKeys();
}
