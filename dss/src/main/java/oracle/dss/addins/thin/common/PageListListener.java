/*
 * Listens for list selection changes and forwards the request to the page named by the path entry
 * of the first selected item. When the application has a servlet request, the path is prefixed
 * with its context path, and ForwardHelper does the forward using the event's query parameter
 * provider.
 */
package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import oracle.dss.thin.beans.list.ListSelectionChangedEvent;
import oracle.dss.thin.beans.list.ThinListEvent;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.thin.beans.list.ThinListListener;

public class PageListListener implements ThinListListener
{
	public PageListListener(BIBaseApplication app)
	{
		m_app = app;
	}

	public void handleThinListEvent(ThinListEvent listEvent)
	{
		Object eventObject = listEvent;

		if(eventObject instanceof ListSelectionChangedEvent)
		{
			ListSelectionChangedEvent evt = (ListSelectionChangedEvent) eventObject;
			Object[] selObjs = evt.getSelectedObject();
			// Only the first selected object is used; an empty selection, or a first object that
			// is not a ThinListInfo, leads to no forward.
			if ((selObjs != null) && (selObjs.length > 0))
			{
				if (selObjs[0] instanceof ThinListInfo)
				{
					ThinListInfo info = (ThinListInfo)selObjs[0];

					String onChangeHandler = (String)info.get("path");
					ForwardHelper fh = new ForwardHelper(m_app);
					if( m_app.getServletRequest() != null )
						onChangeHandler = m_app.getServletRequest().getContextPath()+"/"+onChangeHandler;
					Hashtable h = new Hashtable();
					fh.forwardPage(evt.getQueryParameterProvider(), onChangeHandler, h, true);
				}
			}
		}
	}

	BIBaseApplication m_app;
}
