/*
 * Builds a single-select list of the path leading to the presentation's saved object, each item
 * carrying its cumulative path under KEY_PATH. The constructor registers the list as a view change
 * listener on the presentation. viewChanged rebuilds the list when the view's location changes,
 * and cleanUp removes the listener again.
 */
package oracle.dss.addins.thin.beans;

import java.util.Enumeration;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

import oracle.dss.addins.thin.common.BIBaseApplication;
import oracle.dss.addins.thin.common.BaseThinSession;
import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ViewChangeEvent;
import oracle.dss.thin.beans.dataView.ViewChangeListener;
import oracle.dss.thin.beans.dataView.ViewLocationChangeEvent;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class PresentationPathList extends ThinList implements ViewChangeListener {
	protected Presentation m_presentation;
	public static final String KEY_PATH = "path";
	public BIBaseApplication m_app;

	public PresentationPathList(BIBaseApplication app, Presentation pres) {
		m_app = app;
		m_presentation = pres;
		m_presentation.addViewChangeListener(this);
		setMultiSelected(false);
		setPartialRenderEnabled(false);
	}

	/**
	 * Always false, so no path item is ever shown as selected.
	 */
	public boolean isItemSelected(int itemIndex) {
		return false;
	}

	private String generateID(int i) {
		return getThinBeanName() + Integer.toString(i);
	}

	/**
	 * Parses the view's full object name with the BI context's name parser. Item 0 is the root,
	 * with an empty path, and the name's components fill the later items. Returns null when there
	 * is no view or BI context, or when parsing fails.
	 */
	public ThinListInfo[] createObjectList() {
		ThinListInfo[] objectList = null;

		if (m_presentation != null && m_presentation.getView() != null) {
			String fullObjName = m_presentation.getView().getPersistableAttributes(null).getObjectFullPathName();
			BIContext biContext = m_presentation.getBIContext();
			String serverName = null;
			// The root label stays null unless the application is a BaseThinSession, which
			// supplies its "Root Catalog" bundle entry.
			if (m_app instanceof BaseThinSession) {
				serverName = (String) ((BaseThinSession) m_app).getBundleDataObject().get("Root Catalog");
			}
			if (biContext != null) {
				try {
					NameParser nameParser = biContext.getNameParser("");
					Name nodeName = nameParser.parse(fullObjName);
					Enumeration nodeEenum = nodeName.getAll();
					// At least one slot, so the root item fits even when the name has no
					// components.
					ThinListInfo[] nodeObject = new ThinListInfo[Math.max(nodeName.size(), 1)];
					nodeObject[0] = new ThinListInfo();
					nodeObject[0].setId(generateID(0));
					nodeObject[0].setLabel(serverName);
					nodeObject[0].setIndex(0);
					nodeObject[0].put(KEY_PATH, "");
					String fullPathName = "";
					int i = 1;
					// The loop stops at size - 1, so the last component gets no item; e.g.
					// components a, b, c give the root, "a" with path "a", and "b" with path
					// "a/b".
					while (nodeEenum.hasMoreElements() && i < nodeName.size()) {
						String nodeValue = (String) nodeEenum.nextElement();
						if (fullPathName.length() == 0) {
							fullPathName = nodeValue;
						} else {
							fullPathName = fullPathName + "/" + nodeValue;
						}
						nodeObject[i] = new ThinListInfo();
						nodeObject[i].setId(generateID(i));
						nodeObject[i].setLabel(nodeValue);
						nodeObject[i].setIndex(i);
						nodeObject[i].put(KEY_PATH, fullPathName);
						i++;
					}
					objectList = nodeObject;
				} catch (NamingException namingException) {
				}
			}
		}

		return objectList;
	}

	public void applyCurrentSelections(Object[] itemsVec, String componentID) {
	}

	public void viewChanged(ViewChangeEvent event) {
		//rebuild the path when the view's location changes
		if (event instanceof ViewLocationChangeEvent) {
			updateList(true);
		}
	}

	public String getListLabel() {
		return null;
	}

	public String getNoneItemText() {
		return null;
	}

	public void cleanUp() {
		if (m_presentation != null) {
			m_presentation.removeViewChangeListener(this);
		}
	}
}
