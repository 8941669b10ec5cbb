/*
 * Runs a configured analytic workspace program when a request carries the "bi_execute" event,
 * passing it the selections of the page's dimension and measure lists and the layout of a
 * presentation's query. handleComponentEvent drives the run: it executes any command beans,
 * discards the session contexts and defines the variables, then builds one multi-line script
 * through prepareQuery and prepareMethodCall and sends it over the metadata manager's connection
 * in a single executeCommand. Afterwards it reads the return variable into m_returnString. When a
 * debug path is set it also reads the track, monitor, trace and error variables. executeResult
 * then forwards to the page of the first matching result item. The getters and setters only hold
 * configuration that this run reads.
 */
package oracle.dss.addins.thin.beans;

import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import oracle.dss.addins.thin.common.MutableQueryParameterProvider;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.SqlUtil;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.PartialPageSupport;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dimensionList.BaseDimensionList;
import oracle.dss.thin.beans.dimensionList.CascadingDimensionList;
import oracle.dss.thin.beans.dimensionList.DimensionList;
import oracle.dss.thin.beans.measureList.MeasureList;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.ErrorHandler;

public class AwMethodBean extends BaseThinBeanUI implements AwBean, PartialPageSupport {
	private String m_awMethod;
	private String m_awDimensionContext;
	private String m_awPresentationContext;

	/**
	 * Name of the context that holds debug information; it is always passed as the third argument
	 * of the program call and is discarded and recreated on each run.
	 */
	private String m_debugContext = "debugContext";
	private Presentation m_presentation;
	private AwCommandsBean[] m_awCommands;
	private String[] m_paramIDs;
	private ThinBeanUI[] m_dimensionListIDs;
	private ThinBeanUI[] m_measureListIDs;
	private Vector m_resultItems;
	/**
	 * Upper bound passed to every AwDimensionTable built here; defaults to 1000.
	 */
	private int m_maxDimValCount = 1000;
	private MetadataManager m_manager;

	private String m_debugPath;
	private ResultCallBack m_callBack;

	private AwDataObject m_dataObject;
	private String[] m_partialTargets;
	private boolean m_partialRenderEnabled;

	private String m_returnString;
	private String m_trackString;
	private String m_monitorString;
	private String m_traceString;
	private String m_errorString;
	private boolean m_bShowTrace = true;
	private boolean m_bShowTrack = true;
	private boolean m_bShowMonitor = true;
	private boolean m_bShowBadLine = true;

	/**
	 * Names of workspace variables read back after the call; only KEY_RETURN is read when no debug
	 * path is set.
	 */
	private static final String KEY_RETURN = "BIBEANS_AW_RETURN";
	private static final String KEY_TRACK = "BIBEANS_AW_TRACKPRG";
	private static final String KEY_MONITOR = "BIBEANS_AW_MONITOR";
	private static final String KEY_TRACE = "BIBEANS_AW_PRGTRACE";
	private static final String KEY_ERROR = "BIBEANS_AW_ERROR";

	private static final String DEFAULT_PRESCONTEXTNAME = "presContext";
	private static final String DEFAULT_DIMCONTEXTNAME = "dimContext";
	/**
	 * Template for the debug utility call; prepareMethodCall fills its eight slots in the order
	 * context, debug path, method, mode, show trace, show bad line, show monitor, show track.
	 */
	private final MessageFormat bibeanUtilCall = new MessageFormat("call BI_BEANS_UTIL({0}, {1}, {2}, {3}, {4}, {5}, {6}, {7})");
	/**
	 * Formats to e.g. "context 'dimContext' discard" plus a newline; callers pass the name with
	 * its quotes already added.
	 */
	private final MessageFormat deleteContextCall = new MessageFormat("context {0} discard\n");
	/**
	 * Shows a variable inside a context, e.g. "shw CONTEXT('debugContext' BIBEANS_AW_RETURN)".
	 */
	private final MessageFormat showContextCall = new MessageFormat("shw CONTEXT({0} {1})");
	private ErrorHandler m_errHandler;

	public AwMethodBean(ErrorHandler errorHandler) {
		m_errHandler = errorHandler;
	}

	public String getAwMethod() {
		return m_awMethod;
	}

	public void setAwMethod(String method) {
		m_awMethod = method;
	}

	public String getAwPresentationContext() {
		return m_awPresentationContext;
	}

	public void setAwPresentationContext(String presName) {
		m_awPresentationContext = presName;
	}

	public String getAwDimensionContext() {
		return m_awDimensionContext;
	}

	public void setAwDimensionContext(String context) {
		m_awDimensionContext = context;
	}

	public MetadataManager getMetadataManager() {
		return m_manager;
	}

	public void setMetadataManager(MetadataManager manager) {
		m_manager = manager;
	}

	public Presentation getPresentation() {
		return m_presentation;
	}

	public void setPresentation(Presentation pres) {
		m_presentation = pres;
	}

	public String[] getParamIDs() {
		return m_paramIDs;
	}

	public void setParamIDs(String[] paramIDs) {
		m_paramIDs = paramIDs;
	}

	public ThinBeanUI[] getDimensionListBeans() {
		return m_dimensionListIDs;
	}

	public void setDimensionListBeans(ThinBeanUI[] dimensionListIDs) {
		m_dimensionListIDs = dimensionListIDs;
	}

	public ThinBeanUI[] getMeasureListBeans() {
		return m_measureListIDs;
	}

	public void setMeasureListBeans(ThinBeanUI[] measureListIDs) {
		m_measureListIDs = measureListIDs;
	}
	
	public int getMaxDimValueCount() {
		return m_maxDimValCount;
	}

	public void setMaxDimValueCount(int count) {
		m_maxDimValCount = count;
	}

	public Vector getResultItems() {
		return m_resultItems;
	}

	/**
	 * The vector is created lazily, so getResultItems returns null until the first item is added;
	 * executeResult treats null and empty alike.
	 */
	public void addResultItem(ResultItem resultItem) {
		if (m_resultItems == null) {
			m_resultItems = new Vector();
		}
		m_resultItems.add(resultItem);
	}

	public AwCommandsBean[] getCommandBean() {
		return m_awCommands;
	}

	public void setCommandBean(AwCommandsBean[] commandIDs) {
		m_awCommands = commandIDs;
	}

	/**
	 * Sets the fully-qualified path to the trace
	 */
	public void setDebugPath(String debugPath) {
		m_debugPath = debugPath;
	}

	/**
	 * Returns the fully-qualified path to the trace
	 */
	public String getDebugPath() {
		return m_debugPath;
	}

	/**
	 * Sets the callBack class used to forward to the page chosen by the result items
	 */
	public void setCallBack(ResultCallBack resultCallBack) {
		m_callBack = resultCallBack;
	}

	public ResultCallBack getCallBack() {
		return m_callBack;
	}

	public void setShowTrace(boolean show) {
		m_bShowTrace = show;
	}

	public boolean getShowTrace() {
		return m_bShowTrace;
	}

	public void setShowTrack(boolean show) {
		m_bShowTrack = show;
	}

	public boolean getShowTrack() {
		return m_bShowTrack;
	}

	public void setShowMonitor(boolean show) {
		m_bShowMonitor = show;
	}

	public boolean getShowMonitor() {
		return m_bShowMonitor;
	}

	public void setShowBadLine(boolean show) {
		m_bShowBadLine = show;
	}

	public boolean getShowBadLine() {
		return m_bShowBadLine;
	}

	public String getReturnString() {
		return m_returnString;
	}

	public String getTrackString() {
		return m_trackString;
	}

	public String getMonitorString() {
		return m_monitorString;
	}

	public String getTraceString() {
		return m_traceString;
	}

	public String getErrorString() {
		return m_errorString;
	}

	public AwDataObject getAwDataObject() {
		return m_dataObject;
	}

	public void setAwDataObject(AwDataObject dataObject) {
		m_dataObject = dataObject;
	}

	public void setPartialTargets(String[] targetsArray) {
		m_partialTargets = targetsArray;
	}

	public String[] getPartialTargets() {
		return m_partialTargets;
	}

	public void setPartialRenderEnabled(boolean enable) {
		m_partialRenderEnabled = enable;
	}

	public boolean isPartialRenderEnabled() {
		return m_partialRenderEnabled;
	}

	/**
	 * Runs one command and returns its output, or null if the call throws anything; used for setup
	 * steps and reads whose failure must not end the run.
	 */
	private String noExceptionSqlCall(SqlUtil sqlUtil, String command) {
		try {
			return sqlUtil.executeCommand(command);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Walks presentation, view and model to the data access; returns null if any link is missing
	 * or the data access is not a DataAccess2, and prepareQuery passes that null on to
	 * AwDimensionTable.add.
	 */
	private DataAccess2 getDataAccess() {
		DataAccess2 dataAccess2 = null;
		Presentation pres = getPresentation();
		if (pres != null && pres.getView() != null && pres.getView().getModel() != null) {
			DataAccess dataAccess = pres.getView().getModel().getDataAccess();
			if (dataAccess instanceof DataAccess2) {
				dataAccess2 = (DataAccess2) dataAccess;
			}
		}
		return dataAccess2;
	}

	/**
	 * Returns the view's data source only when it is a Query; a null result makes prepareQuery
	 * create an empty presentation context instead of adding layout members.
	 */
	private Query getQuery() {
		Query query = null;
		Presentation pres = getPresentation();
		if (pres != null && pres.getView() != null && pres.getView().getDataSource() != null && (pres.getView().getDataSource() instanceof Query)) {
			query = (Query) pres.getView().getDataSource();
		}
		return query;
	}

	/**
	 * Discards the presentation, dimension and debug contexts, each under its configured or
	 * default name, before the script creates them again; a failed discard is ignored and the run
	 * continues.
	 */
	private void deleteContext(SqlUtil sqlUtil) {
		//the style of call: context 'presctx' discard
		//the list of command:
		//1. delete presctx
		//2. delete dimctx
		//3. delete debugctx

		String presName = getAwPresentationContext();
		if (presName == null) {
			presName = DEFAULT_PRESCONTEXTNAME;
		}

		String dimName = getAwDimensionContext();
		if (dimName == null) {
			dimName = DEFAULT_DIMCONTEXTNAME;
		}
		noExceptionSqlCall(sqlUtil, deleteContextCall.format(new Object[] { "'" + presName + "'" }));
		noExceptionSqlCall(sqlUtil, deleteContextCall.format(new Object[] { "'" + dimName + "'" }));
		noExceptionSqlCall(sqlUtil, deleteContextCall.format(new Object[] { "'" + m_debugContext + "'" }));
	}

	/**
	 * Defines two session text variables before the script runs; BIBEANS_AW_RETURN is the one read
	 * back as the program's return value. Failures are ignored.
	 */
	private void defineVariable(SqlUtil sqlUtil) {
		//the style of call: dfn varName variable text session
		//the list of variable:
		//1. BIBEANS_AW_MEASURES
		//2. BIBEANS_AW_RETURN
		noExceptionSqlCall(sqlUtil, "dfn BIBEANS_AW_MEASURES variable text session");
		noExceptionSqlCall(sqlUtil, "dfn BIBEANS_AW_RETURN variable text session");
	}

	/**
	 * Reads a variable inside the debug context through showContextCall; returns null if the
	 * command fails.
	 */
	private String showCommand(SqlUtil sqlUtil, String command) {
		return noExceptionSqlCall(sqlUtil, showContextCall.format(new Object[] { "'" + m_debugContext + "'", command }));
	}

	/**
	 * Only appends to buf; nothing reaches the workspace until handleComponentEvent executes the
	 * finished script.
	 */
	private void prepareQuery(StringBuffer buf, QueryParameterProvider provider) {
		//collect the selections of the dimension and measure lists into the dimension context,
		//then the layout of the presentation's query into the presentation context
		ThinBeanUI dimensionListBeans[] = getDimensionListBeans();
		AwDimensionTable dimensionTable = null;
		// With no dimension list beans, only an empty dimension context is created, named by
		// getAwDimensionContext or "dimContext".
		if (dimensionListBeans == null || dimensionListBeans.length <= 0) {
			if (getAwDimensionContext() != null) {
				buf.append("context '" + getAwDimensionContext() + "' create" + "\n");
			} else {
				buf.append("context '" + DEFAULT_DIMCONTEXTNAME + "' create\n");
			}
		} else {
			for (int i = 0; i < dimensionListBeans.length; i++) {
				MutableQueryParameterProvider mutableQueryParameterProvider;
				// The provider must be a ServletQueryParameterProvider; otherwise this cast throws
				// outside the try below, and handleComponentEvent turns that into a ThinException.
				ServletQueryParameterProvider servletQueryParameterProvider = (ServletQueryParameterProvider) provider;
				// A fresh provider per list over the same request and response lets source and
				// event be overridden, so the list handles the request as its own event and
				// updates its selection before it is read.
				mutableQueryParameterProvider = new MutableQueryParameterProvider(servletQueryParameterProvider.getHttpServletRequest(), servletQueryParameterProvider.getHttpServletResponse());
				if (dimensionListBeans[i] instanceof BaseDimensionList) {
					BaseDimensionList dimensionList = (BaseDimensionList) dimensionListBeans[i];
					mutableQueryParameterProvider.setQueryParameter("source", dimensionList.getThinBeanName());
					// Plain lists get the "bi_lisItems" event and cascading lists "bi_dimM"; other
					// BaseDimensionList subtypes get only the source parameter set here.
					if (dimensionListBeans[i] instanceof DimensionList) {
						mutableQueryParameterProvider.setQueryParameter("event", "bi_lisItems");
					} else if (dimensionListBeans[i] instanceof CascadingDimensionList) {
						mutableQueryParameterProvider.setQueryParameter("event", "bi_dimM");
					}
					try {
						dimensionList.handleEvent(mutableQueryParameterProvider);
						String dimensionID = dimensionList.getDimensionId();
						List selectedItemList = null;
						if (dimensionListBeans[i] instanceof DimensionList) {
							selectedItemList = dimensionList.getSelectedItems();
						} else if (dimensionListBeans[i] instanceof CascadingDimensionList) {
							CascadingDimensionList cascList = (CascadingDimensionList) dimensionList;
							// Walks levels from the deepest (getLevelCount() - 1) toward 0 and
							// keeps the first non-null selection; e.g. with three levels and only
							// level 1 selected, j tries 2, then takes 1. If no level has a
							// selection, selectedItemList stays null.
							for (int j = cascList.getLevelCount() - 1; j >= 0; j--) {
								selectedItemList = cascList.getLevelListModel(j).getSelectedItems();
								if (selectedItemList != null) {
									break;
								}
							}
						}
						// Created by the first list that reaches here and shared by all later
						// dimension and measure lists, so their selections go into one dimension
						// context.
						if (dimensionTable == null) {
							String dimName = getAwDimensionContext();
							if (dimName == null) {
								dimName = DEFAULT_DIMCONTEXTNAME;
							}
							dimensionTable = new AwDimensionTable(m_manager, dimName, getMaxDimValueCount());
						}
						dimensionTable.add(dimensionID, selectedItemList, dimensionList);
					} catch (Exception e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					} catch (Throwable t) {
						t.printStackTrace();
						throw new RuntimeException(t);
					}
				}
			}
		}
		ThinBeanUI measureListBeans[] = getMeasureListBeans();
		if (measureListBeans != null && measureListBeans.length > 0) {
			for (int i = 0; i < measureListBeans.length; i++) {
				MutableQueryParameterProvider mutableQueryParameterProvider;
				ServletQueryParameterProvider servletQueryParameterProvider = (ServletQueryParameterProvider) provider;
				mutableQueryParameterProvider = new MutableQueryParameterProvider(servletQueryParameterProvider.getHttpServletRequest(), servletQueryParameterProvider.getHttpServletResponse());
				// Null entries and beans that are not a MeasureList are skipped.
				if (measureListBeans[i] != null && measureListBeans[i] instanceof MeasureList) {
					MeasureList measureList = (MeasureList) measureListBeans[i];
					mutableQueryParameterProvider.setQueryParameter("source", measureList.getThinBeanName());
					mutableQueryParameterProvider.setQueryParameter("event", "bi_lisItems");
					try {
						measureList.handleEvent(mutableQueryParameterProvider);
						List measureItemList = measureList.getSelectedItems();
						if (dimensionTable == null) {
							String dimName = getAwDimensionContext();
							if (dimName == null) {
								dimName = DEFAULT_DIMCONTEXTNAME;
							}
							dimensionTable = new AwDimensionTable(m_manager, dimName, getMaxDimValueCount());
						}
						dimensionTable.addMeasures(measureItemList);
					} catch (Exception e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					} catch (Throwable t) {
						t.printStackTrace();
						throw new RuntimeException(t);
					}
				}
			}
		}
		// Null when no dimension or measure list was processed; then no dimension-context commands
		// are written here.
		if (dimensionTable != null) {
			dimensionTable.generateExpressCommands(buf, true);
		}
		//retrieve member from the DataModel
		Query queryDataSource = getQuery();
		DataAccess2 dataAccess2 = getDataAccess();
		//Create the AwDimensionTable.
		if (queryDataSource != null) {
			String presName = getAwPresentationContext();
			if (presName == null) {
				presName = DEFAULT_PRESCONTEXTNAME;
			}
			AwDimensionTable presDimensionTable = new AwDimensionTable(getMetadataManager(), presName, getMaxDimValueCount());
			// Each layout entry is added with its row index i and position j; null rows are
			// skipped. Measures follow, and the commands for the presentation context are then
			// appended.
			String layout[][] = queryDataSource.getLayout();
			for (int i = 0; i < layout.length; i++) {
				if (layout[i] != null) {
					for (int j = 0; j < layout[i].length; j++) {
						presDimensionTable.add(dataAccess2, i, j, layout[i][j]);
					}
				}
			}
			presDimensionTable.addMeasures(queryDataSource);
			presDimensionTable.generateExpressCommands(buf, true);
		} else {
			//no query to take members from: only create an empty presentation context
			if (getAwPresentationContext() != null) {
				buf.append("context '" + getAwPresentationContext() + "' create" + "\n");
			} else {
				buf.append("context '" + DEFAULT_PRESCONTEXTNAME + "' create\n");
			}
		}
	}

	/**
	 * Converts a flag to the quoted literal 'YES' or 'NO' used in the debug utility call.
	 */
	private String convertBoolean(boolean value) {
		if (value) {
			return "'YES'";
		}
		return "'NO'";
	}

	/**
	 * Appends the program call, wrapped by Start and Stop debug utility calls only when a debug
	 * path is set. Example: method MYPROG, no context names set and one value x give "call
	 * MYPROG('presContext', 'dimContext', 'debugContext', 'x')".
	 */
	private void prepareMethodCall(StringBuffer buf, String[] valueArray) {
		if (getDebugPath() != null) {
			//Write the BI BEAN UTIL statement to trace all AW messages for a given AW Method:
			//The order of the attribute is: context, debugPath, AwMethod, Mode, ShowTrace, ShowBadLine, ShowMonitor, ShowTrack
			Object args[] = new Object[] { "'" + m_debugContext + "'", "'" + getDebugPath() + "'", "'" + getAwMethod() + "'", "'Start'", convertBoolean(getShowTrace()), convertBoolean(getShowBadLine()), convertBoolean(getShowMonitor()), convertBoolean(getShowTrack()) };
			String message = bibeanUtilCall.format(args);
			buf.append(message + "\n");
		}
		//Perform the execute statement.
		//The style of execution is: call methodName('presctx', 'dimctx', 'debugctx', [values] )
		buf.append("call ");
		buf.append(getAwMethod());
		buf.append("(");
		if (getAwPresentationContext() == null) {
			buf.append("'" + DEFAULT_PRESCONTEXTNAME + "'");
		} else {
			buf.append("'" + getAwPresentationContext() + "'");
		}
		buf.append(", ");
		if (getAwDimensionContext() == null) {
			buf.append("'" + DEFAULT_DIMCONTEXTNAME + "'");
		} else {
			buf.append("'" + getAwDimensionContext() + "'");
		}
		buf.append(", '");
		buf.append(m_debugContext + "'");
		if (valueArray != null) {
			for (int i = 0; i < valueArray.length; i++) {
				buf.append(", '");
				// Each value passes through AwDimensionTable.quoteText before being wrapped in
				// single quotes; a null valueArray adds no extra arguments.
				buf.append(AwDimensionTable.quoteText(valueArray[i]));
				buf.append("'");
			}
		}
		buf.append(")");
		buf.append("\n");

		// The Stop call follows the program call, so the debug utility brackets exactly this one
		// call.
		if (getDebugPath() != null) {
			Object args[] = new Object[] { "'" + m_debugContext + "'", "'" + getDebugPath() + "'", "'" + getAwMethod() + "'", "'Stop'", convertBoolean(getShowTrace()), convertBoolean(getShowBadLine()), convertBoolean(getShowMonitor()), convertBoolean(getShowTrack()) };
			String message = bibeanUtilCall.format(args);
			buf.append(message + "\n");
		}
	}

	/**
	 * Tries result items in order and forwards on the first whose evaluate returns a non-null URL
	 * for the return string; without a callback nothing is forwarded.
	 */
	private void executeResult(QueryParameterProvider provider) {
		//forward to the page of the first ResultItem that matches the return value.
		Vector resultItemVector = getResultItems();
		if (resultItemVector != null && resultItemVector.size() > 0) {
			for (int j = 0; j < resultItemVector.size(); j++) {
				String refererURL = ((ResultItem) resultItemVector.elementAt(j)).evaluate(getReturnString());
				if (refererURL != null && getCallBack() != null) {
					getCallBack().forwardPage(provider, refererURL);
					break;
				}
			}
		}
	}

	/**
	 * Returns 0 after a completed run, and 1 when the event is not "bi_execute" or no metadata
	 * manager is set. Failures are reported to the error handler and then thrown as a
	 * ThinException.
	 */
	public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
		//Retrieve the active Event from the provider
		//Then, Retrieve all the paramater from the event.
		String sourceEvent = provider.getQueryParameter("event");
		String paramIDs[] = getParamIDs();
		String valueArray[] = null;
		if ("bi_execute".equals(sourceEvent)) {
			// One value per parameter ID, in the same order, each read from the request under that
			// ID.
			if (paramIDs != null && paramIDs.length > 0) {
				valueArray = new String[paramIDs.length];
				for (int i = 0; i < paramIDs.length; i++) {
					valueArray[i] = provider.getQueryParameter(paramIDs[i]);
				}
			}
			//Carry out the execution.
			if (getMetadataManager() != null) {
				try {
					//Carry out the Commands Bean.
					if (m_awCommands != null && m_awCommands.length > 0) {
						for (int i = 0; i < m_awCommands.length; i++) {
							if (m_awCommands[i] != null) {
								m_awCommands[i].execute();
							}
						}
					}
					//prepare the Method call and carry out the call.
                    /*
                     *Structure of call:
                     *
                     *prepareQuery();
                     *prepareMethodCall();
                     *execute();
                     *
                     */
					
					SqlUtil sqlUtil = new SqlUtil(getMetadataManager().getConnection());
					StringBuffer buf = new StringBuffer();
					// Discard and define run as separate commands before the script. Inside the
					// script, the debug context create must come before the method call, because
					// the call names that context.
					deleteContext(sqlUtil);
					defineVariable(sqlUtil);
					prepareQuery(buf, provider);
					buf.append("context '" + m_debugContext + "' create" + "\n");
					prepareMethodCall(buf, valueArray);
					System.out.println("********************************************************\n");
					System.out.println("Call AWProgram:\n" + buf.toString());
					System.out.println("********************************************************\n");
					// Unlike the setup calls, a failure here propagates to the catch below.
					sqlUtil.executeCommand(buf.toString());
					//Access the session variable and the trace string if possible.
					if (getDebugPath() != null) {
						// With a debug path the return variable is read through the debug context,
						// otherwise with a plain shw; either way a failed read leaves null.
						m_returnString = showCommand(sqlUtil, KEY_RETURN);
					} else {
						m_returnString = noExceptionSqlCall(sqlUtil, "shw " + KEY_RETURN);
					}
					System.out.println("********************************************************\n");
					System.out.println("Return Value: \n" + m_returnString + "\n");
					System.out.println("********************************************************\n");
					// The debug strings are only refreshed when a debug path is set; otherwise
					// they keep the values from an earlier run.
					if (getDebugPath() != null) {
						m_trackString = showCommand(sqlUtil, KEY_TRACK);
						m_monitorString = showCommand(sqlUtil, KEY_MONITOR);
						m_traceString = showCommand(sqlUtil, KEY_TRACE);
						m_errorString = showCommand(sqlUtil, KEY_ERROR);
					}
					// Forwarding comes last so it sees the return string just read.
					executeResult(provider);
					return 0;
				} catch (Throwable t) {
					if (m_errHandler != null) {
						m_errHandler.error(t, getClass().getName(), "handleComponentEvent");
					}
					throw new ThinException(t.getLocalizedMessage(), t);
				}
			}
		}
		return 1;
	}
}
