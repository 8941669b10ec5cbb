/*
 * Builds a Swing frame that opens a saved dataview (a graph, table or crosstab) from a BI metadata
 * repository, shows it with a toolbar for its type, and offers menus to open, save, print, export,
 * edit the query and add a calculated measure. Each manager is fetched from the BISession's
 * ManagerFactory on every call. getMetadataManager attaches the metadata manager and sets the
 * connected flag, getQueryManager hands the metadata manager to the query manager on its first
 * successful call, and disconnect detaches and frees it. The active view and its path are shared
 * state: displayView and setActiveDataviewPath write them, and the save, print, export and builder
 * handlers read them. main shows a non-modal loading dialog, constructs the frame (which builds
 * the menus and opens an initial view), then sizes and centres it.
 */
package oracle.dss.addins.wizard.javaApp.sample;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.ManagerFactory;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderStepStorage;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabPrinter;
import oracle.dss.crosstab.UICrosstab;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.dataView.gui.PrintDialog;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphPrinter;
import oracle.dss.graph.gui.GraphLayout;
import oracle.dss.graph.gui.GraphToolBar;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.ExportPanel;
import oracle.dss.gridView.gui.GridViewToolBar;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.persistence.gui.PersistenceObjectChooser;
import oracle.dss.persistence.gui.PersistenceObjectFilter;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.table.Table;
import oracle.dss.table.TablePrinter;
import oracle.dss.table.UITable;
import oracle.dss.util.BIException;
import oracle.dss.util.gui.BIExceptionDialog;
import oracle.dss.util.gui.layout.CrosstabLayout;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.gui.layout.TableLayout;

/**
 * <code>BIApplet_all</code> is a sample Java application that displays a
 * dataview.
 */

public class BIApplet_all extends JFrame {

	/** Resource strings for the main menu bar. */
	private final static String FILE = "&File";
	/**
	 * Each label marks its mnemonic letter with an ampersand; jbInit uses
	 * StringUtils.stripMnemonic for the visible text and getMnemonicKeyCode for the key.
	 */
	private final static String TOOLS = "&Tools";
	private final static String HELP = "&Help";
	/** File menu items */
	private final static String FILE_OPEN = "&Open...";
	private final static String FILE_SAVE = "&Save";
	private final static String FILE_SAVEAS = "Save &As...";
	private final static String FILE_PRINT = "&Print...";
	private final static String FILE_EXPORT = "&Export...";
	private final static String FILE_EXIT = "E&xit";
	/** Tools menu items */
	private final static String TOOLS_QB = "Edit &Query...";
	private final static String TOOLS_CB = "Insert &Calculation...";

	/** Default title of the application. */
	public final static String DEFAULT_TITLE = "BI Beans Java Application";

	/**
	 * Name of the configuration file that contains the information that the
	 * BISession object needs to establish a connection to the BI Server.
	 */
	String m_configFile = "sample/bisample.xml";
	/** A BISession object that is responsible for managing a user session. */
	BISession m_biSession = new BISession(getConfigFile());
	/** The active view. */
	Dataview m_activeView;
	/** Path to the active view. */
	String m_activeViewPath;
	/**
	 * A flag that indicates whether the MetadataManager has been set on the
	 * QueryManager.
	 */
	boolean m_bMDMset;
	/** A flag that determines connection. */
	boolean m_bConnected;

	/** Reference to the window frame. */
	JFrame m_jFrame;

	/** Top level container of the applet. */
	JPanel m_pnlBars = new JPanel();
	/**
	 * m_pnlView holds the one displayed dataview in the centre of the content pane; m_pnlBars sits
	 * above it and holds the toolbar for the current view.
	 */
	JPanel m_pnlView = new JPanel();

	/** Dataview toolbars */
	ToolBar m_toolbarGraph;
	/**
	 * Both toolbars are created once in jbInit, and displayView swaps them in and out of m_pnlBars
	 * depending on whether the view is a Graph.
	 */
	ToolBar m_toolbarGridView;

	/** User interface members */
	JMenuBar m_menubar = new JMenuBar();

	/** File menu. */
	JMenu m_mnuFile = new JMenu();
	/**
	 * jbInit gives these items their text, mnemonics and listeners; each listener forwards to the
	 * matching mnu*_ActionPerformed handler.
	 */
	JMenuItem m_mnuOpen = new JMenuItem();
	JMenuItem m_mnuSave = new JMenuItem();
	JMenuItem m_mnuSaveAs = new JMenuItem();
	JMenuItem m_mnuPrint = new JMenuItem();
	JMenuItem m_mnuExport = new JMenuItem();
	JMenuItem m_mnuExit = new JMenuItem();

	/** Tools menu */
	JMenu m_mnuTools = new JMenu();
	/**
	 * These items open the query builder and the calculation builder on the active view.
	 */
	JMenuItem m_mnuQB = new JMenuItem();
	JMenuItem m_mnuCB = new JMenuItem();

	/** Help menu */
	JMenu m_mnuHelp = new JMenu();

	static {
		// Setting the look and feel in a static block puts it in place before any component of
		// this class is built; a failure is ignored and Swing keeps its default.
		try {
			// Use the bali look & feel decorator.
			UIManager.setLookAndFeel(new OracleLookAndFeel());
		} catch (Exception e) {
		}
	}

	/** Constructor */
	public BIApplet_all() {
		try {
			// jbInit also opens the initial view, so construction may contact the BI server; any
			// exception ends the process because there is no usable frame.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(0); // Cannot start applet.
		}
	}

	//Initialize the applet
	public void init() {
		try {
			// Unlike the constructor, a failure here is only printed and the process keeps
			// running.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//Start the applet
	public void start() {
	}
	//Stop the applet
	public void stop() {
	}
	//Destroy the applet
	public void destroy() {
		// The only cleanup is releasing the metadata manager through disconnect.
		disconnect();
	}

	//Component initialization
	private void jbInit() throws Exception {
		// Set up the top level container.
		m_pnlView.setLayout(new GridLayout());
		// With a GridLayout, the single dataview that displayView adds fills the whole centre
		// area.
		getContentPane().add(m_pnlView, BorderLayout.CENTER);
		m_pnlBars.setLayout(new BorderLayout());
		getContentPane().add(m_pnlBars, BorderLayout.NORTH);

		// Set up the menus
		setJMenuBar(m_menubar);
		// stripMnemonic supplies the visible text and getMnemonicKeyCode the key for the letter
		// after the ampersand, F for File.
		m_mnuFile.setText(StringUtils.stripMnemonic(FILE));
		m_mnuFile.setMnemonic(StringUtils.getMnemonicKeyCode(FILE));
		m_menubar.add(m_mnuFile);

		m_mnuTools.setText(StringUtils.stripMnemonic(TOOLS));
		m_mnuTools.setMnemonic(StringUtils.getMnemonicKeyCode(TOOLS));
		m_menubar.add(m_mnuTools);

		m_mnuHelp.setText(StringUtils.stripMnemonic(HELP));
		m_mnuHelp.setMnemonic(StringUtils.getMnemonicKeyCode(HELP));
		m_menubar.add(m_mnuHelp);

		// Listeners only delegate, so the handlers can also be called directly, as
		// mnuSave_ActionPerformed does with mnuSaveAs_ActionPerformed.
		m_mnuOpen.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuOpen_ActionPerformed(e);
			}
		});
		m_mnuSave.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuSave_ActionPerformed(e);
			}
		});
		m_mnuSaveAs.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuSaveAs_ActionPerformed(e);
			}
		});
		m_mnuPrint.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuPrint_ActionPerformed(e);
			}
		});
		m_mnuExport.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuExport_ActionPerformed(e);
			}
		});
		m_mnuExit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuExit_ActionPerformed(e);
			}
		});
		m_mnuQB.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuQB_ActionPerformed(e);
			}
		});
		m_mnuCB.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuCB_ActionPerformed(e);
			}
		});

		// Initialize the file menu items.
		m_mnuOpen.setText(StringUtils.stripMnemonic(FILE_OPEN));
		m_mnuOpen.setMnemonic(StringUtils.getMnemonicKeyCode(FILE_OPEN));
		m_mnuFile.add(m_mnuOpen);
		// Separators split the File menu into open, save, print, export and exit groups.
		m_mnuFile.addSeparator();
		m_mnuSave.setText(StringUtils.stripMnemonic(FILE_SAVE));
		m_mnuSave.setMnemonic(StringUtils.getMnemonicKeyCode(FILE_SAVE));
		m_mnuFile.add(m_mnuSave);
		m_mnuSaveAs.setText(StringUtils.stripMnemonic(FILE_SAVEAS));
		m_mnuSaveAs.setMnemonic(StringUtils.getMnemonicKeyCode(FILE_SAVEAS));
		m_mnuFile.add(m_mnuSaveAs);
		m_mnuFile.addSeparator();
		m_mnuPrint.setText(StringUtils.stripMnemonic(FILE_PRINT));
		m_mnuPrint.setMnemonic(StringUtils.getMnemonicKeyCode(FILE_PRINT));
		m_mnuFile.add(m_mnuPrint);
		m_mnuFile.addSeparator();
		m_mnuExport.setText(StringUtils.stripMnemonic(FILE_EXPORT));
		m_mnuExport.setMnemonic(StringUtils.getMnemonicKeyCode(FILE_EXPORT));
		m_mnuFile.add(m_mnuExport);
		m_mnuFile.addSeparator();
		m_mnuExit.setText(StringUtils.stripMnemonic(FILE_EXIT));
		m_mnuExit.setMnemonic(StringUtils.getMnemonicKeyCode(FILE_EXIT));
		m_mnuFile.add(m_mnuExit);

		// Initialize the tools menu items.
		m_mnuQB.setText(StringUtils.stripMnemonic(TOOLS_QB));
		m_mnuQB.setMnemonic(StringUtils.getMnemonicKeyCode(TOOLS_QB));
		m_mnuTools.add(m_mnuQB);
		m_mnuCB.setText(StringUtils.stripMnemonic(TOOLS_CB));
		m_mnuCB.setMnemonic(StringUtils.getMnemonicKeyCode(TOOLS_CB));
		m_mnuTools.add(m_mnuCB);

		// The toolbars must exist before the initial view is opened, because displayView removes
		// and re-adds them.
		m_toolbarGraph = new GraphToolBar();
		m_toolbarGridView = new GridViewToolBar();

		//Set the frame title.
		this.setTitle(DEFAULT_TITLE);

		// Open the initial dataview and display it.
		String sActiveViewPath = "Sales/Sales Crosstab";
		// openView reports its own errors and returns null, so a null here is followed by a
		// second, plainer message.
		Dataview dvInitialView = openView(sActiveViewPath);

		if (dvInitialView != null) {
			// displayView records this path as the active one, so a later Save writes back to it.
			displayView(sActiveViewPath, dvInitialView);
		} else {
			showErrorMessage(
				"Unable to open view "
					+ sActiveViewPath,
				null);
		}
	}

	// Add some info about the Applet
	public String getAppletInfo() {
		return DEFAULT_TITLE;
	}

	/** Sets the JFrame handle, wires up any necessary listeners. */
	public void setFrame(JFrame jFrame) {
		// Stores the frame and adds a closing listener that disconnects and then exits; getFrame
		// returns this frame itself, not the stored one.
		m_jFrame = jFrame;
		m_jFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				disconnect();
				System.exit(0);
			};
		});
	}

	/** Returns this frame. */
	public JFrame getFrame() {
		// Every dialog and title update uses this frame as its parent or target.
		return this;
	}

	private BISession getBISession() {
		return m_biSession;
	}

	private String getConfigFile() {
		return m_configFile;
	}

	private Dataview getActiveDataview() {
		return m_activeView;
	}

	/** Sets the dataview path save. */
	private void setActiveDataviewPath(String sPath) {
		// Save and the title both read this path, and saveAsActiveView calls this only after a
		// successful save.
		m_activeViewPath = sPath;
		updateTitle();
	}

	/** Returns the path of the current active dataview. */
	private String getActiveDataviewPath() {
		return m_activeViewPath;
	}

	private PersistenceManager getPersistenceManager() throws Throwable {
		// A null factory yields a null manager, which callers treat as none available.
		ManagerFactory mf = getBISession().getManagerFactory();
		PersistenceManager pm = null;

		if (mf != null) {
			// The first argument is a numeric code picking the manager; getMetadataManager and
			// getQueryManager pass different codes.
			pm =
				(PersistenceManager) mf.lookupManager(
					0,
					null,
					true);
		}

		return pm;
	}

	private MDRoot getRootFolder() throws Throwable {
		// Going through getMetadataManager gives it the chance to attach the manager before its
		// root is read.
		return ((MDRoot) getMetadataManager().getMDRoot());
	}

	private MetadataManager getMetadataManager() throws Exception {
		ManagerFactory mf = getBISession().getManagerFactory();
		MetadataManager mdm = null;

		if (mf != null) {
			mdm =
				(MetadataManager) mf.lookupManager(
					1,
					null,
					true);
			if (mdm != null) {
				// attach is called only when the status is neither 1 nor 3, so once the manager
				// reports one of those codes later calls do not attach again.
				int attachStatus = mdm.getAttachStatus();

				if ((attachStatus != 1)
					&& (attachStatus != 3)) {
					mdm.attach();
				}
			}
			// disconnect checks this flag before it looks the manager up again to detach it.
			m_bConnected = true;
		}

		return mdm;
	}

	private QueryManager getQueryManager() throws Throwable {
		ManagerFactory mf = getBISession().getManagerFactory();
		QueryManager qm = null;

		if (mf != null) {
			qm =
				(QueryManager) mf.lookupManager(
					2,
					null,
					true);

			// m_bMDMset limits the metadata manager hand-off to the first call that finds a query
			// manager; later calls return the query manager unchanged.
			if ((m_bMDMset == false) && (qm != null)) {

				MetadataManager mdm = getMetadataManager();

				if (mdm != null) {
					qm.setMetadataManager(mdm);
				}

				// The flag is set whether or not a metadata manager was found, so the hand-off is
				// tried only once.
				m_bMDMset = true;
			}
		}

		return qm;
	}

	public String[][] getParameterInfo() {
		return null;
	}

	/** Displays a dataview in the UI. */
	public void displayView(String sViewPath, Dataview dv) {

		// First, display the applet resources.
		m_pnlView.removeAll();
		// removeAll first, so the panel holds at most one view; validate lays the panel out again
		// after the swap.
		m_pnlView.add(dv);
		m_pnlView.validate();
		m_activeView = dv;
		// The path is written directly rather than through setActiveDataviewPath, so updateTitle
		// is called here explicitly.
		m_activeViewPath = sViewPath;
		updateTitle();

		// Removing both toolbars before adding one means switching between a graph and a grid view
		// never shows two; removing a component that is not a child does nothing.
		m_pnlBars.remove(m_toolbarGraph);
		m_pnlBars.remove(m_toolbarGridView);
		// Any view that is not a Graph, such as a Table or Crosstab, gets the grid view toolbar.
		if (dv instanceof Graph) {
			m_toolbarGraph.setDataView(dv);
			m_pnlBars.add(m_toolbarGraph, BorderLayout.SOUTH);
		} else {
			m_toolbarGridView.setDataView(dv);
			m_pnlBars.add(m_toolbarGridView, BorderLayout.SOUTH);
		}
	}

	/** Updates the frame's title bar text. */
	void updateTitle() {
		String sTitle = BIApplet_all.DEFAULT_TITLE;
		String sPath = getActiveDataviewPath();

		// For the path "Sales/Sales Crosstab" the title becomes "BI Beans Java Application -
		// Sales/Sales Crosstab"; with no path it is the default title alone.
		if (sPath != null) {
			sTitle += " - " + sPath;
		}

		if (getFrame() != null) {
			getFrame().setTitle(sTitle);
		}
	}

	/**
	 * Displays the error message <code>sMsg</code> or exception <code>
	 * exc</code>.
	 * If the Throwable is non-null the exception is displayed otherwise the msg
	 * is displayed.
	 */
	void showErrorMessage(String sMsg, Throwable exc) {
		String sTitle = BIApplet_all.DEFAULT_TITLE;

		// Reusing the frame title lets error dialogs show the open view's path.
		if (getFrame() != null) {
			sTitle = getFrame().getTitle();
		}

		// With an exception, the detail text is the message, a blank line and the exception
		// message, and for a BIException the localized message of its root cause on one more line.
		if (exc != null) {
			// Construct a message for use in the BIExceptionDialog.
			String sDetail = sMsg + "\n\n" + exc.getMessage();

			if (exc instanceof BIException) {
				// Retrieve the data engine exception and get the localized
				// message..
				Throwable deRootCause = ((BIException) exc).getBIRootCause();
				sDetail += "\n" + deRootCause.getLocalizedMessage();
			}
			BIExceptionDialog excDlg =
				new BIExceptionDialog(getFrame(), exc, sTitle, sDetail, null);

			// Set the size to 80% of the screen width and 40% of its height.
			Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
			// On a 1920 by 1080 screen this gives 1536 by 432 pixels; the casts drop any fraction.
			excDlg.setSize((int) (dimScreen.width * 0.8),
					(int) (dimScreen.height * 0.4));
			// The dialog is disposed as soon as display returns, and only then is the stack trace
			// printed.
			excDlg.display();
			excDlg.dispose();
			excDlg = null;
			exc.printStackTrace();
		} else {
			// Without an exception, only the plain message appears in a standard error dialog.
			JOptionPane.showMessageDialog(
				getFrame(),
				sMsg,
				sTitle,
				JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Saves the dataview stored in <code>dv</code> to the path in <code>sPath
	 * </code>. */
	boolean saveView(String sPath, Dataview dv) {
		try {
			// Called for its attaching side effect before the root folder is used.
			getMetadataManager();

			// Bind the active view in the workspace.
			getRootFolder().rebind(sPath, dv);
			// Any failure from the root lookup or rebind is caught and shown, and false is
			// returned so the caller keeps the old path.
			return true;
		} catch (Throwable exc) {
			showErrorMessage("Unable to save view: " + sPath, exc);
			return false;
		}
	}

	/** Saves the open dataview with the name <code>sPath</code>. */
	boolean saveAsActiveView(String sPath) {
		// Save the active dataview.
		if ((sPath == null) || (sPath.length() == 0)) {
			// Null and empty names are rejected before the active view is checked.
			showErrorMessage(
				"Cannot save as view because no name has been specified.",
				null);
			return false;
		} else if (getActiveDataview() == null) {
			showErrorMessage("Cannot save as because there is no active view.",
				null);
			return false;
		}

		// The active path changes only on success, so a failed Save As leaves Save pointing at the
		// old location.
		if (saveView(sPath, getActiveDataview()) == true) {
			// Update the path name.
			setActiveDataviewPath(sPath);
			return true;
		}
		return false;
	}

	Dataview openView(String sPath) {
		Dataview dv = null;

		try {
			// Called for its attaching side effect before the query manager and root folder are
			// used.
			getMetadataManager();

			// Attempt to get the dataview.
			Hashtable env = new Hashtable();
			QueryManager qm = getQueryManager();

			if (qm != null) {
				// The query manager goes to the lookup in the environment under the key
				// "QueryManager"; when there is none, the environment stays empty.
				env.put("QueryManager", qm);
			}

			MDRoot folder = getRootFolder();
			// Any failure, including a ClassCastException when the object at the path is not a
			// Dataview, is reported and null is returned.
			dv = (Dataview) folder.lookup(sPath, env);
		} catch (Throwable exc) {
			showErrorMessage("Unable to open view: " + sPath, exc);
		}
		return dv;
	}

	//////////////////////////////////////////////////////////
	// User interface event handlers
	//////////////////////////////////////////////////////////
	void mnuOpen_ActionPerformed(ActionEvent e) {
		try {
			// Display a dialog box that allows the user to
			// choose the view to open.
			MDRoot folder = getRootFolder();

			PersistenceObjectChooser oc =
				new PersistenceObjectChooser(folder);

			// PresentationFilter limits the chooser to folders, graphs, tables and crosstabs; the
			// "All Types" entry is removed and this filter is made the default.
			PersistenceObjectFilter poFilter = new PresentationFilter();
			oc.addPersistenceObjectFilter(poFilter);
			oc.removePersistenceObjectFilter("All Types");
			oc.setDefaultPersistenceObjectFilter(poFilter.getDisplayText());

			// Any result other than 3 returns without opening anything.
			if (oc.showOpenDialog(getFrame())
				!= 3) {
				return;
			}

			// The user selected a dataview.
			// Attempt to get the dataview.
			String sPath = oc.getSelectedObjectPathName();
			Dataview dv = openView(sPath);

			// A null from openView has already been reported there, so nothing more is shown.
			if (dv != null) {
				displayView(sPath, dv);
			}
		} catch (Throwable exc) {
			showErrorMessage("Unable to open view: ", exc);
		}
	}

	void mnuSave_ActionPerformed(ActionEvent e) {
		// With no path yet, Save falls through to Save As to ask for a name; otherwise it writes
		// straight back to the current path.
		if (getActiveDataview() == null) {
			showErrorMessage("Cannot save because there is no active view.",
				null);
			return;
		}
		if (getActiveDataviewPath() == null) {
			mnuSaveAs_ActionPerformed(e); // Ask the user for new name
		} else {
			saveView(getActiveDataviewPath(), getActiveDataview());
		}
	}

	void mnuSaveAs_ActionPerformed(ActionEvent e) {
		if (getActiveDataview() == null) {
			showErrorMessage("Cannot save as because there is no active view.",
				null);
			return;
		}
		try {
			// Display a dialog box that allows the user to
			// choose the path in which to save the view.
			MDRoot folder = getRootFolder();

			PersistenceObjectChooser oc =
				new PersistenceObjectChooser(folder);

			// Set the filter to only allow dataviews.
			PersistenceObjectFilter poFilter = new PresentationFilter();
			// Same filter setup as the Open dialog, so only presentation types and folders are
			// offered as targets.
			oc.addPersistenceObjectFilter(poFilter);
			oc.removePersistenceObjectFilter("All Types");
			oc.setDefaultPersistenceObjectFilter(poFilter.getDisplayText());

			// Display the path selection dialog.
			if (oc.showSaveDialog(getFrame())
				!= 3) {
				return;
			}

			// saveAsActiveView checks the chosen name, saves, and updates the path and title on
			// success.
			saveAsActiveView(oc.getSelectedObjectPathName());
		} catch (Throwable e2) {
			showErrorMessage("Unable to display the Save As dialog.", e2);
		}
	}

	void mnuPrint_ActionPerformed(ActionEvent e) {
		if (getActiveDataview() == null) {
			showErrorMessage(
				"Cannot Print because there is no active view.",
				null);
			return;
		}

		ViewPrinter prntr = null;
		Dataview dv = getActiveDataview();
		// The printer class matches the view's concrete type; any other type gets no printer, and
		// no dialog appears.
		if (dv instanceof Graph) {
			prntr = new GraphPrinter((Graph) dv);
		} else if (dv instanceof Table) {
			prntr = new TablePrinter((Table) dv);
		} else if (getActiveDataview() instanceof Crosstab) {
			prntr = new CrosstabPrinter((Crosstab) dv);
		}
		if (prntr != null) {
			// The dialog is disposed right after show returns.
			PrintDialog dlg = new PrintDialog(getFrame(), prntr);
			dlg.show();
			dlg.dispose();
			dlg = null;
		}
	}

	void mnuExport_ActionPerformed(ActionEvent e) {
		if (getActiveDataview() == null) {
			showErrorMessage(
				"Cannot Export because there is no active view.",
				null);
			return;
		}

		Dataview dv = getActiveDataview();
		// Only Table and Crosstab views are exported, and the view is passed to ExportPanel as a
		// UIGridView; for a Graph nothing happens.
		if ((dv instanceof Table) || (dv instanceof Crosstab)) {
			JFrame frame = getFrame();
			JEWTDialog expDlg =
				new JEWTDialog(frame, "Export", 3);
			ExportPanel expPanl = new ExportPanel(frame, (UIGridView) dv);

			expDlg.setCenterOver(frame);
			expDlg.setContent(expPanl);
			// apply runs only when runDialog returns true; the dialog is disposed either way.
			if (expDlg.runDialog()) {
				expPanl.apply();
			}

			expDlg.dispose();
			expDlg = null;
		}
	}

	void mnuExit_ActionPerformed(ActionEvent e) {
		String titleText = "BI Beans Java Application";
		String messageText = new String("Are you certain that you want to exit?");
		int response =
			JOptionPane.showConfirmDialog(
				getFrame(),
				messageText,
				titleText,
				JOptionPane.YES_NO_OPTION);

		// Only an explicit Yes disconnects and exits; any other answer returns to the application.
		if (response == JOptionPane.YES_OPTION) {
			disconnect();
			System.exit(0);
		}
	}

	void mnuQB_ActionPerformed(ActionEvent e) {
		try {
			// Like the calculation builder, this returns silently when there is no active view or
			// no query manager.
			if (getActiveDataview() == null) {
				return;
			}

			QueryManager qm = getQueryManager();
			// Calling getQueryManager here also performs its one-time metadata manager hand-off.
			if (qm == null) {
				return;
			}

			QueryBuilder qb = new QueryBuilder(getFrame());
			Dataview dv = getActiveDataview();
			// The view's data source is cast to Query and given to the builder, together with the
			// metadata manager.
			Query q = (Query) dv.getDataSource();
			qb.setMode("tabbed");
			qb.setMetadataManager(getMetadataManager());
			qb.setQuery(q);
			// The builder is made visible before its layout panel is chosen, and run is called
			// last.
			qb.setVisible(true);

			Layout layout = null;
			// Graph gets a GraphLayout bound to the graph, UICrosstab a CrosstabLayout and UITable
			// a TableLayout set from the view's paging controls; any other type gets no layout
			// panel.
			if (dv instanceof Graph) {
				layout = new GraphLayout();
				((GraphLayout) layout).setGraph((Graph) dv);
			} else if (dv instanceof UICrosstab) {
				layout = new CrosstabLayout();
				((CrosstabLayout) layout).setPagingControlAttributes(dv);
			} else if (dv instanceof UITable) {
				layout = new TableLayout();
				((TableLayout) layout).setPagingControlAttributes(dv);
			}
			if (layout != null) {
				// The layout takes its context from the same query object the builder holds.
				layout.setLayoutContext(q);
				qb.setViewLayoutPanel(layout);
			}
			qb.run();
		} catch (Throwable e3) {
			showErrorMessage("Unable to display the Query Builder.", e3);
		}
	}

	void mnuCB_ActionPerformed(ActionEvent e) {
		try {
			if (getActiveDataview() == null) {
				return;
			}

			QueryManager qm = getQueryManager();
			if (qm == null) {
				return;
			}

			Dataview dv = getActiveDataview();
			// Here the data source is cast to QueryContext, while updateMeasures later casts the
			// same object to Query.
			QueryContext qc = (QueryContext) dv.getDataSource();
			MetadataManager mdm = this.getMetadataManager();
			CalcBuilderStepStorage stg =
				new CalcBuilderStepStorage(null, null, qc, mdm);
			stg.setParentFrame(getFrame());

			// The builder's result is cast to MDMeasure and passed to updateMeasures, which
			// ignores null.
			MDMeasure mdmCreated = (MDMeasure) stg.invoke();

			this.updateMeasures(mdmCreated);
		} catch (Throwable e2) {
			showErrorMessage("Unable to display the Calculation Builder.", e2);
		}
		return;
	}

	/** Adds a newly created measure to the measure selection of the active view. */
	private void updateMeasures(MDMeasure mdmCreated)
		throws
			MetadataManagerException,
			QueryException,
			SelectionException,
			InvalidStepArgException {
		// Returns with no change when there is no active view or no new measure.
		if (getActiveDataview() == null) {
			return;
		}
		if (mdmCreated == null) {
			return;
		}

		Query q = (Query) getActiveDataview().getDataSource();

		// The query accessor is released as soon as the measure selection has been read from it.
		QueryAccess qa = q.createQueryAccess();
		Selection selMeasure = qa.getSelection(qa.getMeasureDimension("dimName"));
		if (qa != null) {
			qa.release();
		}
		if (selMeasure == null) {
			return;
		}
		// Only the selection's first step is used, and it is cast to MemberStep.
		MemberStep ms = (MemberStep) selMeasure.getStep(0);
		Vector vMembers = ms.getMembers();
		String mdmUID = mdmCreated.getUniqueID();
		// The ID is added only if absent, so repeating a calculation adds no duplicate: members
		// [A, B] and new ID C become [A, B, C], while an existing C leaves the list alone.
		if ((mdmUID != null) && (!vMembers.contains(mdmUID))) {
			vMembers.addElement(mdmCreated.getUniqueID());
			ms.setMembers(vMembers);

			// re apply step and selection
			ms.setAction(0);
			// Clearing all steps and adding back only this member step leaves the selection with
			// this one step.
			selMeasure.removeAllSteps();
			selMeasure.addStep(ms);
		}
		// The selection is applied to the query whenever the measure has an ID, even if that ID
		// was already listed.
		if (mdmUID != null) {
			q.applySelection(selMeasure);
		}
		return;
	}

	protected void processWindowEvent(WindowEvent e) {
		// Closing the window disconnects and exits before the default handling runs.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			disconnect();
			System.exit(0);
		}
		super.processWindowEvent(e);
	}
	// Inner class for a persistence object filter
	public class PresentationFilter implements PersistenceObjectFilter {

		/**
		 * This text names the filter in the chooser and is also passed to
		 * setDefaultPersistenceObjectFilter to select it.
		 */
		public String getDisplayText() {
			return ("Presentations");
		}

		public Icon getDisplayIcon() {
			return null;
		}

		public String getFilterExpression() {
			// With no expression and no matching attributes, filtering relies only on the result
			// filter built in getSearchControls.
			return null;
		}

		public Attributes getMatchingAttributes() {
			return null;
		}

		public SearchControls getSearchControls() {
			// Each call builds a new BISearchControls whose result filter is a
			// BIPresentationFilter.
			BISearchControls sc = new BISearchControls();
			BIFilter filter = new BIPresentationFilter();

			sc.setResultFilter(filter);
			return sc;
		}
		class BIPresentationFilter implements BIFilter {
			public boolean evaluate(BISearchResult value) {
				// Matching is exact and case-sensitive: only Folder, Graph, Table and Crosstab
				// pass, so folders stay browsable and any other type is hidden.
				String sType = value.getObjectType();

				if ((sType.equals("Folder"))
					|| (sType.equals("Graph"))
					|| (sType.equals("Table"))
					|| (sType.equals("Crosstab"))) {
					return true;
				}

				return false;
			}
		}
	}
	/**
	 * Main function
	 */
	public static void main(String[] args) {
		// The dialog has no owner frame, because the application frame does not exist yet.
		JDialog dlg = new JDialog((Frame) null, DEFAULT_TITLE, false);
		JLabel lbl = new JLabel("Loading application.  Please wait.....");
		lbl.setHorizontalAlignment(SwingConstants.CENTER);
		dlg.getContentPane().setLayout(new GridBagLayout());
		// The label spans four grid columns with 15-pixel insets on each side, and pack then sizes
		// the dialog around it.
		dlg.getContentPane().add(
			lbl,
			new GridBagConstraints(
				0,
				0,
				4,
				1,
				0,
				0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(15, 15, 15, 15),
				0,
				0));
		dlg.pack();
		WindowUtils.centerWindow(dlg); // Center it on the screen.
		// The loading dialog is not modal, so main continues building the application and hides it
		// once the constructor returns.
		dlg.setVisible(true);

		// The constructor builds the UI and opens the initial view.
		BIApplet_all applet = new BIApplet_all();

		// processWindowEvent already disconnects and exits on closing, so this only repeats the
		// exit.
		applet.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// start does nothing; it is called only for symmetry with the applet life cycle.
		applet.start();

		// Hide the progress frame.
		dlg.setVisible(false);

		// Center the app frame.
		Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centring example: on a 1280 by 1024 screen the 800 by 620 frame is placed at (240, 202).
		applet.setSize(800, 620);
		applet.setLocation(
			(dimScreen.width - applet.getSize().width) / 2,
			(dimScreen.height - applet.getSize().height) / 2);
		applet.setVisible(true);
	}

	public void disconnect() {
		// Does nothing unless getMetadataManager has set m_bConnected; it then looks the manager
		// up again, which may attach it, before detaching and freeing it.
		if (m_bConnected == true) {
			try {
				MetadataManager mdm = getMetadataManager();
				if (mdm != null) {
					mdm.detach();
					mdm.free();
				}
			} catch (Exception e) {
				// Failures are only printed, so the callers still go on to System.exit.
				e.printStackTrace();
			}
		}
	}
}
