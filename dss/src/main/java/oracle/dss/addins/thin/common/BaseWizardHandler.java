/*
 * Drives a wizard for a presentation. A bi_init request that has a source looks up the dataview,
 * records the return page and hands both to the subclass's handlePresentationEvent.
 * createPageContentObject builds the wizard through createWizard and registers this handler as its
 * listener unless isFactory is true. Cancel and finish events therefore come back to
 * handleWizardEvent, which forwards to the recorded return page.
 */
package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.presentationBuilder.PresentationBuilder;
import oracle.dss.thin.beans.presentationBuilder.PresentationCustomizerContext;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.thin.beans.wizard.WizardEvent;
import oracle.dss.thin.beans.wizard.WizardListener;

public abstract class BaseWizardHandler extends BasePageThinBeanObjectFactory implements  WizardListener
{
  protected abstract int handlePresentationEvent(QueryParameterProvider qp, ThinDataviewCommon presentation) throws Exception;

  /**
   * return the wizard source object.
   *
   * @return ThinBean
   */
  public ThinBean getSourceObject()
  {
    return null;
  }

  /**
   * Create the base source object that this listener will respond to.
   *
   * @param def NodeDef
   * @param bia BIBaseApplication
   * @throws Exception
   * @return Wizard
   */
  protected Wizard createWizard(NodeDef def, BIBaseApplication bia) throws Exception
  {
    return null;
  }

  public int handleEvent(QueryParameterProvider qp) throws Exception
  {
    // Returns 1 for any request that lacks a source or does not carry the bi_init event.
    int returnStatus = 1;

    String source = qp.getQueryParameter("source");
    if( source != null)
    {
      String event = qp.getQueryParameter("event");
      if( "bi_init".equals(event))
      {
        ThinDataviewCommon presentation = getThinDataView(qp);

        // The return page is stored before the subclass runs, because handleWizardEvent later
        // forwards to it.
        setReturnPage(qp);

        returnStatus = handlePresentationEvent(qp, presentation);
      }
    }
    return returnStatus;
  }

  public void handleWizardEvent(WizardEvent event)
  {
    if( (event.getNavigationType() == WizardEvent.CANCEL) ||
        (event.getNavigationType() == WizardEvent.FINISH))
    {
      if( event.getNavigationType() == WizardEvent.FINISH)
      {
        // A ThinException from the finish step is caught and dropped, so the page is still
        // forwarded.
        try
        {
          handleWizardFinishEvent(event);
        }
        catch( ThinException ex)
        {
        }
      }
      ForwardHelper fh = new ForwardHelper(getBIApplication());
      Hashtable queries = new Hashtable();
      if(this instanceof BasePresentationBuilderHandler)
      {
        if( event.getNavigationType() == WizardEvent.FINISH)
        {
          PresentationBuilder pb = (PresentationBuilder)getBIApplication().getObjectManager().get(getTarget());
          // The finish query values are added only for a presentation builder that is not in edit
          // mode and has a presentation id. Otherwise the forward carries an empty table.
          if(!(pb.isEditMode()))
          {
            // indicate we want a page so the panes can be opened.
            if( null != m_presID )
            {
              PresentationCustomizerContext pc = pb.getPresentationCustomizerContext();
              queries.put("source", m_presID);
              queries.put("event", "bi_presBuilderFin");
              queries.put("presentationBuilderId", getTarget());
              // a presentation that was not stored has no location
              if( pc.getViewLocation() != null)
                queries.put("bi_fpName", pc.getViewLocation());
            }
          }
        }
      }
      // Navigation types other than cancel and finish never reach this forward.
      fh.forwardPage(event.getQueryParameterProvider(), m_returnPage, queries, true);
    }
  }

  protected void handleWizardFinishEvent(WizardEvent wizardEvent) throws ThinException
  {
  }

  public BasePageThinBeanUI createPageContentObject(NodeDef def, BIBaseApplication bia) throws Exception
  {
    Wizard wiz = createWizard(def, bia);
    if( wiz != null && !(isFactory()))
    {
      wiz.addWizardListener(this);
    }
    return wiz;
  }

  protected String getDataSourceID()
  {
    // For example, a presentation id of p1 gives p1_dataSource.
    return(m_presID + "_" + "dataSource");
  }

  protected boolean isFactory()
  {
    return false;
  }
}
