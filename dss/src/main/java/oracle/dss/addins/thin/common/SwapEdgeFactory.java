package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;

/**
 * SwapEdge is a ThinObjectFactory extension for creating a swap edge thin bean script.
 */

public class SwapEdgeFactory extends BaseSubmitFormScriptFactory
{
     /**
       * SwapEdgeFactory constructor.
       */
    
     public SwapEdgeFactory()
     {
          super();
     }
     /**
       * Gets the default text for the swap edges tag.
       */
    protected String getDefaultText()
    {
           return m_rBundle.getString("Swap Edges");
    }
    /**
       * Builds the extra form parameters for a swap of the two edges
       * of the referenced presentation.
      */    
    protected String[][] getExtraParameters(NodeDef node) throws ThinException
    {
          String presentationId = node.getProperty("presentationId");
          String firstEdge = node.getProperty("firstEdge");
          String secondEdge = node.getProperty("secondEdge");
          // Five name/value pairs. Each value is wrapped in single quotes, and names 2-4 carry the
          // presentation id as a suffix so each presentation gets its own keys. For example, id
          // "p1" gives the names "bi_fromp1", "bi_top1" and "bi_opp1".
          String extraParameters[][] = new String[5][2];

          extraParameters[0][0] = "event";
          extraParameters[0][1] = "'bi_rotate'";
          extraParameters[1][0] = "source";
          extraParameters[1][1] = "'" + presentationId + "'";            
          extraParameters[2][0] = "bi_from" + presentationId;
          // Edge names from the tag are converted by Presentation before being sent. firstEdge
          // becomes bi_from and secondEdge becomes bi_to.
          extraParameters[2][1] = "'" + Presentation.getEdgeValue(firstEdge) + "'";            
          extraParameters[3][0] = "bi_to" + presentationId;
          extraParameters[3][1] = "'" + Presentation.getEdgeValue(secondEdge) + "'";
          extraParameters[4][0] = "bi_op" + presentationId;
          extraParameters[4][1] = "'swap'";
          return extraParameters;
    }
	/**
       * Get the partial targets of this object.
       */
      public String[] getPartialTargets(NodeDef node)
      {    	
    	// Only the presentation is re-rendered after a swap.
    	return new String[] { getPresentationId(node)};
      }      
      /**
       * Gets the list of tag names that this factory can handle.
       */
      public List getLocalNames()
      {
          return _localNames; 
      }
      /**
       * Local names for tags.
       */
      static private ArrayList _localNames = new ArrayList();
      /**
       * The list is static and shared by every instance. getLocalNames returns the same list
       * object each time.
       */
      static
      {
          _localNames.add("swapEdgesDef");
      }
}
