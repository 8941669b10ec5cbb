/*
 * Opens a format-customizer dialog on a grid view and closes it again. handleEvent reacts to one
 * of three format events by binding the customizer to the event's data view, choosing a page,
 * saving the return page and registering a state dependency. The customizer reports back through
 * handleDialogEvent, which forwards to the saved return page and removes that dependency, so
 * handleEvent has to run first.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.DialogListener;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizer;
import oracle.dss.thin.beans.gridViewCustomizer.FormatPage;

public class BaseFormatCustomizerHandler extends BaseWizardHandler implements DialogListener {

  public int handleEvent(QueryParameterProvider qpp) throws Exception
  {
    String pSource = qpp.getQueryParameter("source");
    if (pSource != null)
    {
      String pEvt = qpp.getQueryParameter("event");

      // Only these three events are handled; any other source or event returns 1.
      if (pEvt.equals("bi_MoreFm") ||
          pEvt.equals("bi_ExceptionFm") ||
          pEvt.equals("bi_CondionalFm"))
      {
        ThinDataviewCommon common = getThinDataView(qpp);
        if (common != null)
        {
            getBIApplication().getObjectManager();
            FormatCustomizer fc = (FormatCustomizer) (getBIApplication().getObjectManager())
                    .get(getTarget());

            // The data view is cast to a grid view, so a data view of any other type fails here.
            fc.setGridView((ThinGridView)common);

            // Page mapping: bi_MoreFm opens page 1, bi_ExceptionFm page 0 and bi_CondionalFm page
            // 2.
            int page = 0;
            if (pEvt.equals("bi_MoreFm"))
              page = 1;
            else if (pEvt.equals("bi_ExceptionFm"))
              page = 0;
            else if (pEvt.equals("bi_CondionalFm"))
              page = 2;

            // The customizer is reset for the chosen page before that page becomes current and is
            // initialized from the request.
            fc.reset(page);
            fc.setCurrentPageIndex(page);

            FormatPage currentPage = (FormatPage)fc.getCurrentPage();
            currentPage.init(qpp);

            setReturnPage(qpp);

            // Links the presentation's view_id to this customizer; handleDialogEvent removes the
            // link when the dialog closes.
            getBIApplication().getStateManager()
                    .registerDependency(m_presID, "view_id", fc.getThinBeanName());

            return 0;
        }
      }
    }

    return 1;
  }

  /**
   * Returns 1 for every presentation event, so only handleEvent opens this customizer.
   */
  protected int handlePresentationEvent(QueryParameterProvider qpp, ThinDataviewCommon common) throws Exception
  {
    return 1;
  }

  public List getLocalNames()
  {
    return _localNames;
  }

  private static final ArrayList _localNames = new ArrayList();

  static
  {
    _localNames.add("formatCustomizerDef");
  }

  public BasePageThinBeanUI createPageContentObject(NodeDef definition, BIBaseApplication application) throws Exception
  {
    FormatCustomizer pgc = new FormatCustomizer();

    // Registers this handler so closing the dialog comes back to handleDialogEvent.
    pgc.addDialogListener(this);

    pgc.setPartialRenderEnabled(true);
    updatePartialTarget(0);

    pgc.setCurrentPageIndex(0);

    return pgc;
  }

  public void handleDialogEvent(DialogEvent event)
  {
    // Types 0 and 1 close the dialog
    if ((event.getType() == 0) ||
        (event.getType() == 1))
    {
      // Goes back to the page saved in handleEvent, with no extra parameters.
      ForwardHelper fh = new ForwardHelper(getBIApplication());
      fh.forwardPage(event.getQueryParameterProvider(), m_returnPage, null);

      getBIApplication().getStateManager().unRegisterDependency(m_presID,getTarget());
    }
  }
}
