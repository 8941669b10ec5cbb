// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVFactory: only the members this project calls.
package oracle.dss.thin.beans.lov;

import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;

public interface LOVFactory {
    ChildThinBeanUI createLOV(QueryParameterProvider provider, String childPath);
}
