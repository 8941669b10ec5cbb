package oracle.dss.addins.thin.beans;

/**
 * Defines the interface for Analytic Workspace Beans UI.
 */
public interface AwBean
{
	/**
	 * Returns <code>AwDataObject</code> object which contains logic to 
	 * store attribute values in a OLAP DML Expression Language.
	 */
	AwDataObject getAwDataObject();
}
