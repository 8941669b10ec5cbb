/*
 * Contract for tracking object dependencies: updating query-linking dependencies, removing by type
 * and scope, and listing by base id.
 */
package oracle.dss.addins.thin.common;

import java.util.List;
import java.util.Map;
import java.util.Vector;
 
public interface ObjectDependencyManager 
{

	void updateQueryLinkingDependencies(List deps, Map oldThinBeanInstances);

	void removeCheckDependencies(Object dependencyType, int scope);

	Vector getDependencies(String baseId);
	
}
