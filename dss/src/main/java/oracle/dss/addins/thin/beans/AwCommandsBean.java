package oracle.dss.addins.thin.beans;

import oracle.dss.datautil.SqlUtil;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * Represents AwCommandsBean JSF Component. This class is a back-end object that is contained 
 * in AwCommandsUI.
 * 
 * 
 * <pre>
 * &lt;h:form>
 * &lt;biThin:awCommands id="awCommands1"
 *        command="AW LISTS"
 *        commandHtmlId="cmdWindow1"
 *        metadataManager="#{sessionBean.metadataManager}"
 * />
 * &lt;biThin:awCommands id="awCommands2"
 *        commandHtmlId="cmdWindow3"
 *        metadataManager="#{sessionBean.metadataManager}"
 *        executeWhen="onRender"
 * />
 * ...
 * &lt;/h:form>
 * </pre>
 * 
 * You can put any valid command that you would use in OLAP Command Window.
 * 
 */
public class AwCommandsBean extends BaseThinBeanUI implements AwBean, PartialPageSupport
{
	/**
	 * Execute when the page is rendered.
	 */
	public static final String EXEWHEN_ALWAYS = "onRender";
	/**
	 * Execute at the beginning of the page rendering.
	 */
	public static final String EXEWHEN_ON_INIT = "onInit";
	/**
	 * Execute only explicitly.
	 */
     public static final String EXEWHEN_EXPLICIT = "manual";

	
	private String 		m_commands;
	private String      m_resultValue=null;
	private String      m_errorText;
	private String 		m_cmdWindow;
	private String 		m_executeWhen;
	
	//whether the returned value should be treated as error
	private boolean     m_bErrorOccured;
	
	private SqlUtil			m_sqlutil;
	private MetadataManager m_manager;
	
	private AwDataObject m_dataObject;
	
	private String[] m_partialTargets;
	private boolean m_partialRenderEnabled = false;
	
	/**
	 * Returns the metadata manager of this component.
	 * @return the metadata manager
	 */
	public MetadataManager getMetadataManager()
	{
		return m_manager;
	}
	/**
	 * Sets the metadata manager variable of this component.
	 * @param mm the metadata manager
	 */
	public void setMetadataManager(MetadataManager mm)
	{
		m_manager= mm;
	}
	/**
	 * Returns AW COMMAND that this component is associated with
	 * @return command set by setCommand()
	 */
	public String getCommand()
	{
		return m_commands;
	}
	/**
	 * Sets AW COMMAND to run when execute() is called. 
	 * This is used for normal cases.
	 * 
	 * @param commands A string containing OLAP Commands.
	 */
	public void setCommand(String commands)
	{
		m_commands = commands;
	}

	/**
	 * Sets the HTML ID of the window that shows the AW COMMAND that this component is associated with.
	 * 
	 * @param val Id.
	 */
	public void setCommandHTMLId(String val)
	{
		m_cmdWindow = val;
	}
	
	/**
	 * Gets the HTML ID of the window that shows the AW COMMAND that this component is associated with.
	 * @return Id associated with this component.
	 */
	public String getCommandHTMLId()
	{
		return m_cmdWindow;
	}
	
	/**
	 * Sets the timing flag when OLAP command will be executed.
	 * Possible values are EXEWHEN_ON_INIT, EXEWHEN_ALWAYS, EXEWHEN_EXPLICIT.
	 * 
	 * @param val execute flag.
	 */
	public void setExecuteWhen(String val)
	{
		 m_executeWhen = val;
	}
	
	/**
	 * Gets the timing flag when OLAP command will be executed.
	 * Possible values are EXEWHEN_ON_INIT, EXEWHEN_ALWAYS, EXEWHEN_EXPLICIT.
	 * 
	 * @return execute flag.
	 */
	public String getExecuteWhen()
	{
		return m_executeWhen;
	}
	/**
	 * Returns the result value of the execution.
	 * The value is valid after calling execute() [or after 
	 * <code>execute</code> is executed] call.
	 * When the OLAP DML Expression Language is not successfully executed,
	 * this method returns "-1".
	 */
	public String getResultValue()
	{
		return m_resultValue;
	}
	
	/** 
	 * Indicates whether error occurred during the execution.
	 * If an error occurs during the execution, last execution is treated 
	 * as error. 
	 */
	public boolean getErrorOccured() { return m_bErrorOccured; }

	/**
	 * Returns a string describing the error of the last execution,
	 * or null if the last execution succeeded.
	 * If the execution returns error, this field may or may 
	 * not contain error string.
	 */
	public String getErrorText() { return m_errorText; }
	
	/**
	 * Returns an AwDataObject which contains evaluation resources
	 * for OLAP DML Expression Language.
	 * @return AwDataObject object that can be used as evaluation data resource.
	 */
	public AwDataObject getAwDataObject()
	{
		return m_dataObject;
	}
	/**
	 * sets AwDataObject that contains a OLAP DML Expression Language evaluation resource.
	 * @param obj
	 */
	public void setAwDataObject(AwDataObject obj)
	{
		m_dataObject=obj;
	}

	/**
	 * Interprets a status string of the execution.
	 * @param status
	 * @return true if a '0' is found before a "-1", false otherwise.
	 */
	private boolean getValue(String status)
     {
     	for (int i = 0; i < status.length(); i++) {
         	char c = status.charAt(i);
         	if (c == '0')
         		return true;
         	else if (c == '-' && i < (status.length() - 1)) {
         		if (status.charAt(i+1) == '1') return false;
         	}
     	}
     	return false;
     }
	
	/**
	 * Sets HTML IDs of DOM elements to be updated.
	 * 
	 * @param targets the HTML IDs.
	 */
	public void setPartialTargets(String[] targets)
	{
		m_partialTargets = targets;
	}
	
	/**
	 * Gets the HTML IDs of the DOM elements 
	 * @return UpdateHTMLId(s)
	 */
	public String[] getPartialTargets()
	{
		return m_partialTargets;
	}
	
	/**
	 * Sets the partial rendering (PPR) feature of this component.
	 * 
	 * This method does not refer to the htmlId of the updatable DOM element; rather it is just used to
	 * set an internal flag in the object which indicates that this component should be in the partial submission mode
	 *  
	 * @param enable True, sets PPR On
	 */
	public void setPartialRenderEnabled(boolean enable)
	{
		m_partialRenderEnabled = enable;
	}
    
    /**
     * Returns True if PPR is enabled for this component
     * 
     */
    public boolean isPartialRenderEnabled()
    {
    	return m_partialRenderEnabled;
    }
	

	/**
	 * execute the AW COMMAND, and keeps the result value.
	 * 
	 * <p>To change <code>AW LISTS</code> command to <code>AW LIST AGGMAPS</code>
	 * command, the application should call setCommand method, then
	 * call execute() to execute the new command.
	 */
	public void execute()
	{
		execute(null);
	}
	
	/**
	 * Executes command specified in parameter, or if it is null or empty, 
	 * runs command specified by setCommand() method. 
	 * @param commands command to run.
	 */
	public void execute(String commands)
	{
		String cmd = commands;

		if (cmd == null || cmd.length()==0)
		cmd = getCommand();

		if (getMetadataManager() != null)
		{
			try
			{
				m_sqlutil = new SqlUtil(getMetadataManager().getConnection());
				m_resultValue= m_sqlutil.executeCommand(cmd);
				m_bErrorOccured = false;
				m_errorText = null;

			}
			catch(Exception e)
			{
				// converts exceptions to status
				e.printStackTrace();
				m_resultValue="-1";
				m_bErrorOccured = true;
				m_errorText = e.getLocalizedMessage();
			}
		}
	}
	
	/**
	 * Handles AW COMMAND component event.
     * @param queryParameterProvider
	 */
    public int  handleComponentEvent(QueryParameterProvider queryParameterProvider)
	throws ThinException
	{		
		if (queryParameterProvider.getQueryParameter(
			"event").equals("bi_execute")) {
            String  cmd = null;
            if (getCommandHTMLId() != null)
			{
			   cmd = queryParameterProvider.getQueryParameter(getCommandHTMLId());
			}
			execute(cmd);
		}
		 return 1;
	}
} // AwCommandsBean
