package oracle.dss.addins.thin.beans;

/**
 * Defines a set of constants that may be used to query OLAP DML
 * Expression Language string under AwxxxBean. Normally, result of
 * evaluating these keys will indicate the result of the execution.
 * For example, expression <code>#{bean.aw.execute.error}</code>
 * returns true/false depending on the execution.
 * 
 */
public interface AwDataObject
{
	/* the following constants define a set of keys that can be used to
	 * query result of the execution under "aw" */
	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of method <b>execute</b> 
	* with respect to faces variable <b>aw</b>.
	*/
	public static final String KEY_EXECUTE			="execute";
	
	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of method <b>getResultValue</b> 
	* with respect to faces variable <b>aw</b>.
	* It returns the result of the <b>execute</b> method.
	*/ 
	public static final String KEY_RESULTVALUE		="resultValue";

	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of method <b>getErrorOccured</b> 
	* with respect to faces variable <b>aw</b>.
	* It retuns whether error happens in the <b>execute</b> method. If an
	* error occurs, the return value is true, otherwise false. 
	*/ 
	public static final String KEY_ERROROCCURED		="errorOccured";

	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of method <b>getErrorText</b> 
	* with respect to faces variable <b>aw</b>.
	*/ 
	public static final String KEY_ERRORTEXT		="errorText";
	
	/* the following constants are for OLAP DML Expression Language return values */
	/* they denote the execution status of the Language */
	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of OLAP DML "return status" 
	* with respect to faces variable <b>aw</b>.
	* Returns the return text of <b>execute</b>
	* */
	public static final String KEY_RETURN			="return";

	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of an OLAP DML "trace" command
	* with respect to faces variable <b>aw</b>.
	* Returns the trace text of <b>execute</b>
	* */
	public static final String KEY_TRACE			="trace";

	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of an OLAP DML "track" command
	* with respect to faces variable <b>aw</b>.
	* Returns the track text of <b>execute</b>
	* */
	public static final String KEY_TRACK			="track";

	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of an OLAP DML "monitor" command
	* with respect to faces variable <b>aw</b>.
	* Returns the monitor text of <b>execute</b>
	* */
	public static final String KEY_MONITOR			="monitor";

	/**
	* Represents a javax.el.ValueExpression key by which the expression
	* language retrieves the resultValue of an OLAP DML "error text" error
	* with respect to faces variable <b>aw</b>.
	* Returns the return text of <b>execute</b>
	* */
	public static final String KEY_ERROR			="error";	

	/**
	* gets <b>execute</b> status from the AwDataObject with respect to faces 
	* variable <b>aw</b>.
	* @return the status of an execution.
	*/
	public Object getExecute();

}
