/*
 * Contract for storing and retrieving objects and their BaseThinBeanHandler by id, optionally with
 * a scope and NodeDef, plus scope lookup, removal and the current servlet path.
 */
package oracle.dss.addins.thin.common;

public interface ObjectManager 
{
      
	public Object get(Object id, NodeDef node);

	/**
	 * PartialTargetsList retrieves its shared per-request instance through this lookup with
	 * REQUEST_SCOPE.
	 */
	public Object get(Object id, int scope, NodeDef node);

	public Object get(Object id);

	public Object get(Object id, int scope);

	public BaseThinBeanHandler getHandler(Object id);

	public void set(Object id, Object obj, int scope, NodeDef node);

	public void set(Object id, Object obj, int scope);

	public void setHandler(Object id, BaseThinBeanHandler handler);

	public void setHandler(Object id, BaseThinBeanHandler handler, int scope);

	public int getObjectScope(Object id);

	public void remove(Object id, int scope);

	public String getCurrentServletPath();

}
