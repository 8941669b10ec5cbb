/*
 * Builds the event parameters for a swapDimensionsDef button that rearranges dimensions of the
 * presentation named by presentationId. Partial-page refresh is limited to that presentation.
 */
package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;

/**
 * swapDimensions tag factory.
 */
public class SwapDimensionFactory
    extends BaseSubmitFormScriptFactory {
  protected String getDefaultText() {
    return m_rBundle.getString("Swap Dimensions");
  }

  /**
   * Gather extra parameter for the event. Either secondDimension or
   * withEdge has to be set.
   */
  protected String[][] getExtraParameters(NodeDef nodeDef) throws ThinException {
    String id = nodeDef.getProperty("presentationId");
    String from = nodeDef.getProperty("firstDimension");
    String to2 = nodeDef.getProperty("secondDimension");
    String to1 = nodeDef.getProperty("withEdge");
    // Throws ThinException with message 19585 from the thin beans bundle, in this factory's bundle
    // locale, when neither secondDimension nor withEdge is set. If both are set, secondDimension
    // wins.
    if (to2 == null && to1 == null) {
      ResourceBundle rb = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle",
          m_rBundle.getLocale());
      throw new ThinException(MessageFormat.format(rb.getString("19585"),
          new String[] {
          nodeDef.getId(), "secondDimension, withEdge"}), null);
    }
    else if (to2 != null) {
      // In the rotate case, parameter names carry the presentation id as a suffix and values are
      // pre-quoted. For example, id p1, firstDimension Geo and secondDimension Time give
      // bi_fromp1='FGeo', bi_top1='Time' and bi_opp1='swap', with event 'bi_rotate'.
      String[][] rc = new String[5][2];
      rc[0][0] = "event";
      rc[0][1] = "'bi_rotate'";
      rc[1][0] = "source";
      rc[1][1] = new StringBuffer().append("'").append(id).append("'").toString();
      rc[2][0] = new StringBuffer().append("bi_from").append(id).toString();
      rc[2][1] = new StringBuffer().append("'F").append(from).append("'").toString();
      rc[3][0] = new StringBuffer().append("bi_to").append(id).toString();
      rc[3][1] = new StringBuffer().append("'").append(to2).append("'").toString();
      rc[4][0] = new StringBuffer().append("bi_op").append(id).toString();
      rc[4][1] = "'swap'";
      return rc;
    }
    else {
      // In the withEdge case, bi_swapDimension sends firstDimension without the F prefix and maps
      // the withEdge name through Presentation.getEdgeValue for bi_to.
      String[][] rc = new String[4][2];
      rc[0][0] = "event";
      rc[0][1] = "'bi_swapDimension'";
      rc[1][0] = "source";
      rc[1][1] = new StringBuffer().append("'").append(id).append("'").toString();
      rc[2][0] = new StringBuffer().append("bi_from").append(id).toString();
      rc[2][1] = new StringBuffer().append("'").append(from).append("'").toString();
      rc[3][0] = new StringBuffer().append("bi_to").append(id).toString();
      rc[3][1] = new StringBuffer().append("'").append(Presentation.getEdgeValue(to1)).
          append("'").toString();
      return rc;
    }
  }

  /**
   * Only the swapped presentation is refreshed on a partial page submit.
   */
  public String[] getPartialTargets(NodeDef nodeDef) {
    return new String[] {
        getPresentationId(nodeDef)};
  }

  public java.util.List getLocalNames() {
    return _localNames;
  }

  private static ArrayList _localNames = new ArrayList();
  static {
    _localNames.add("swapDimensionsDef");
  }

}
