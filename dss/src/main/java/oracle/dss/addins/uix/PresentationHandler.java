/*
 * Creates presentation objects and handles save events on their views. A handler that is not a
 * helper builds a separate helper handler for each definition, registers it with the object
 * manager under the definition's id and scope, and lets the helper create the object through the
 * base class. On a save event the helper finds the presentation registered under its target id and
 * listens to its view while the view handles the event. If the view asked for save confirmation,
 * it forwards to a confirmation page with parameters that lead back to the current page.
 */
package oracle.dss.addins.uix;

import java.util.Hashtable;

import javax.servlet.http.HttpSession;

import oracle.dss.addins.thin.common.BIBaseApplication;
import oracle.dss.addins.thin.common.BasePresentationHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.CheckpointState;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.dataView.ExportEvent;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.SaveEvent;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataView.ThinViewListener;

/**
 * Handles presentation objects and the save events of their views.
 */
class PresentationHandler extends BasePresentationHandler
{
/**
 * Attached to the view only for the span of handleSaveEvent; it records a confirmation request in
 * the enclosing handler's flag and refreshes base states after a save.
 */
private class ThinViewListnerAdapter implements ThinViewListener
   {
      public void viewExporting(ExportEvent event) {}
      public void viewExported(ExportEvent event) {}
      public void saveConfirmationRequested(SaveEvent event)
      {
         _bSaveConfirmationRequested = true;
      }
    public void saved(SaveEvent event)
    {
            String fromName;
    
            if (event.getLocation() != null)
                fromName = event.getLocation() + '/' + event.getName();
            else
                fromName = event.getName();
    
                // reset the base state of the saved view and its
                // data source.
            ThinDataviewCommon thinView = (ThinDataviewCommon) event.getSource();
            // Resets the view's base state and checkpoint after the save, then does the same for
            // its data source when that is a ThinBean, checkpointing it only if it also implements
            // CheckpointState.
            thinView.setBaseState();
            thinView.checkpointState();
            if (thinView.getDataSource() instanceof ThinBean)
            {
                ThinBean thinBean = (ThinBean) thinView.getDataSource();
                thinBean.setBaseState();
                if ((thinBean instanceof CheckpointState) == true)
                    ((CheckpointState) thinBean).checkpointState();
            }
    }
   public void saving(SaveEvent event) {}	
}
   
   public Object createBIThinObject(
      NodeDef definition,
      BIBaseApplication application
   ) throws Exception
   {
      if (isHelper() == true)
      {
         return super.createBIThinObject(definition, application);
      }
      else
      {
         // A new helper for each definition, so each presentation id gets its own handler whose
         // target is that id.
         PresentationHandler ph = new PresentationHandler();
         int scope = definition.getScope();
         ph.setTarget(definition.getId());
         ph.setBIApplication(application);
         application.getObjectManager().setHandler(
            definition.getId(),
            ph,
            scope);
         // Marked as helper before the call, so the nested createBIThinObject goes to the base
         // class instead of recursing here.
         ph.setHelper(true);
         return ((Presentation) ph.createBIThinObject(definition, application));
      }
   }
   
   protected int handleSaveEvent(QueryParameterProvider qrpProvider)
                   throws Exception
   {
      int retval = 1;
      ThinDataviewCommon dv = (ThinDataviewCommon) ( (Presentation)
                                  getBIApplication().getObjectManager().get(
                                         getTarget())).getView();
      // No view means nothing to save, and the initial value 1 is returned.
      if (dv == null) {
         return retval;
      }
      ThinViewListnerAdapter adapter = new ThinViewListnerAdapter();
      try {
           HttpSession session = getBIApplication().getServletRequest().getSession();
           if( session.getAttribute("biContext") == null){
                session.setAttribute("biContext",getBIApplication().getRootContext() );
           }
           // Cleared before listening, so only a request raised during this event counts.
           _bSaveConfirmationRequested = false;
           dv.addThinViewListener(adapter);
           try {
             retval = dv.handleEvent(qrpProvider);
           } finally {
             // Removed in finally, so the adapter never stays attached to the view after
             // handleEvent fails.
             dv.removeThinViewListener(adapter);
           }
           if( _bSaveConfirmationRequested )
           {
             if(qrpProvider instanceof UixQueryParameterProvider )
             {
               UixQueryParameterProvider qrpProvider1 = (UixQueryParameterProvider )qrpProvider;
               qrpProvider1.getPage();
               String url =
                qrpProvider.getApplicationQueryParameter("saveConfirmationPage");
               String confirmationId =
                qrpProvider.getApplicationQueryParameter("saveConfirmationId");
               // Without them in the request, the session's own are used (the
               // attributes of its biThinSession element).
               if (url == null)
               {
                 // When the request lacks the page parameter, both values come from the session,
                 // even if the request supplied a confirmation id.
                 url = ((UixThinSession)getBIApplication()).getSaveConfirmationPage();
                 confirmationId = ((UixThinSession)getBIApplication()).getSaveConfirmationId();
               }
	       // forward to the save confirmation page, passing the
               // current page as biReturnPage.
               Hashtable params = new Hashtable();
               params.put("source",confirmationId);
	       params.put("biReturnPage", oracle.dss.addins.thin.common.Utils.getCurrentPage(getBIApplication()));
	       params.put("event", "bi_init");
	       params.put("presentationId", getTarget());
	       params.put("bi_overwrite", new Boolean(true).toString());
               UixForwardManager fManager =
              ((UixThinSession)getBIApplication()).getForwardManager(qrpProvider1.getContext());
               fManager.doForward(url,params);
             }
           }
      } catch (Exception e) {
       // Every exception is reported to the application's error handler and then rethrown, so the
       // caller still sees it.
       getBIApplication().getErrorHandler().error(e, this.getClass().getName(), "handleSaveEvent");
       throw e;
      }
      return retval;
   }
   
   protected void setHelper(boolean b)
   {
      _isHelper = b;
   }
   protected boolean isHelper()
   {
      return _isHelper;
   }
   private boolean _isHelper;
   private boolean _bSaveConfirmationRequested;
}
