/*
 * Handles a presentation's save event. The Presentation is looked up by the target id, and a
 * temporary listener holding the confirmation page and id from the request is registered on its
 * view. The view handles the event, and the listener is removed afterwards. If the view asks for
 * save confirmation, the listener forwards to that page and marks itself, and the method then
 * returns 2. When a save completes, the listener marks the view and its data source as their new
 * base state and checkpoints them.
 */
package oracle.dss.addins.jspTags;

import java.util.Hashtable;

import javax.servlet.http.HttpSession;

import oracle.dss.addins.thin.common.BasePresentationHandler;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.thin.beans.CheckpointState;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.dataView.ExportEvent;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.SaveEvent;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataView.ThinViewListener;
import oracle.dss.util.DataSource;

public class PresentationEventHandler extends BasePresentationHandler {
  public PresentationEventHandler() {
    super();
  }

  /**
   * Returns 1 when the presentation has no view or when handling throws, and otherwise the view's
   * result. A forward during handling replaces either with 2. Exceptions from handling go to the
   * application's error handler and are printed, not rethrown.
   */
  protected int handleSaveEvent(QueryParameterProvider provider) throws Exception
  {
    int result = 1;

    
    Presentation thinViewer = 
    	 (Presentation) getBIApplication().getObjectManager().get(getTarget());
    
    ThinDataviewCommon thinView = thinViewer.getView();

    if (thinView == null)
    {
      return result;
    }
    
    // Either parameter may be absent; both are passed into the adapter as they are.
    String viewPage   = 
    	provider.getApplicationQueryParameter("saveConfirmationPage");
    String viewID     = 
    	provider.getApplicationQueryParameter("saveConfirmationId");

    ThinViewListnerAdapter thinViewListnerAdapter = new ThinViewListnerAdapter();
    thinViewListnerAdapter.setSaveConfirmPage(viewPage);
    thinViewListnerAdapter.setSaveConfirmId(viewID);

    try
    {
      // Need to put state into our session if none exists
      HttpSession s = getBIApplication().getServletRequest().getSession();
      Object o = s.getAttribute("biContext");
      if (o == null)
      {
        s.setAttribute("biContext",getBIApplication().getRootContext());
      }

      thinView.addThinViewListener(thinViewListnerAdapter);
      result = thinView.handleEvent(provider);

    }
    catch (Exception e)
    {
      getBIApplication().getErrorHandler().error(e, Class.forName(
          "oracle.dss.addins.jspTags.PresentationEventHandler").getName(),
                   "handleSaveEvent");
      e.printStackTrace();
    }
    // removed after a refused save too: an adapter left on the view would answer the next confirmation
    thinView.removeThinViewListener(thinViewListnerAdapter);
    if (thinViewListnerAdapter.isForwardDone())
       result = 2; // already done
    
    return result;
  }


  /**
   * Only saveConfirmationRequested and saved act; the export and saving callbacks do nothing.
   */
  private class ThinViewListnerAdapter implements ThinViewListener
  {
    private boolean m_forwardDone;
    private String m_saveConfirmPage;
    private String m_saveConfirmId;


    ThinViewListnerAdapter()
    {
      super();
    }

    public void viewExporting(ExportEvent e)
    {
    }

    public void viewExported(ExportEvent e)
    {
    }

    public void saveConfirmationRequested(SaveEvent se)
    {     
      String viewPage = m_saveConfirmPage;
      String viewID = m_saveConfirmId;
      
      // The flag is set before the link is built, so handleSaveEvent returns 2 once this method is
      // entered, even if forwarding later fails.
      setForwardDone(true);
   
      // Hashtable rejects null values, so a missing saveConfirmationId makes the first put throw a
      // NullPointerException.
      Hashtable table = new Hashtable();
  
      table.put("source", viewID);
      table.put("event", "bi_init");

      getBIApplication().getServletRequest();

      // The link sends the user back to the current page and names the target presentation, with
      // bi_overwrite set to the string "true".
      table.put("biReturnPage", Utils.getCurrentPage(getBIApplication()));
      table.put("presentationId", getTarget());
      table.put("bi_overwrite", new Boolean(true).toString());

      TagRequestHandler requestHandler = ((BIThinSession)getBIApplication()).getRequestHandler();
      String hyperlink = requestHandler.getHyperlinkURI(viewPage,table);

      requestHandler.forward(hyperlink);
      requestHandler.setForwarded(false);
    }

    public void saved(SaveEvent se)
    {
      // With location "/reports" and name "Sales" the path is "/reports/Sales"; with a null
      // location it is just "Sales".
      String path = se.getLocation() != null
          ? String.valueOf(se.getLocation()) + '/' + se.getName()
          : se.getName();

      ThinDataviewCommon view = (ThinDataviewCommon)se.getSource();
      // The view's new base state is set before it is checkpointed, and the data source gets the
      // same order.
      view.setBaseState();
      view.checkpointState();

      DataSource dataObj = view.getDataSource();
      // Base state applies only to a ThinBean data source, and the checkpoint only when it is also
      // a CheckpointState.
      if (dataObj instanceof ThinBean)
      {
         ((ThinBean) dataObj).setBaseState();
         if(dataObj instanceof CheckpointState)
            ((CheckpointState)dataObj).checkpointState();
      }
    }

    public void saving(SaveEvent e)
    {
    }
    public void setForwardDone(boolean b)
    {
    	m_forwardDone = b;
    }
    
    public boolean isForwardDone()
    {
    	return m_forwardDone;
    }

    public void setSaveConfirmPage(String s)
    {
    	m_saveConfirmPage = s;
    }
            
    public void setSaveConfirmId(String  s)
    {
    	m_saveConfirmId = s;
    }
        

  }
 
}
