package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.thin.beans.dimensionList.CascadingDimensionList;
import oracle.dss.thin.beans.list.ThinList;

/**
 * Builds a CascadingDimensionList from a node: common dimension settings first, then its level
 * label format and per-level options.
 */
public class BaseCascadingDimensionListFactory extends BaseCommonDimensionListFactory
{
	  /**
	   * Get a list of local part names.
	   * @return a list of local part names
	   * @see #_localNames
	   */
	  public List getLocalNames()
	  {
	    return _localNames;
	  }

	  /**
	   * Creates and initializes a <code>CascadingDimensionList</code> from the node.
	   * @param node the node defining the list
	   * @param app the BIThinSession object
	   * @return the created list
	   * @throws Exception if there is an error
	   */
	  public ThinList createList(NodeDef node, BIBaseApplication app) throws Exception
	  {
		  CascadingDimensionList    cdl  = new CascadingDimensionList();
		  initObject(node, app, cdl);
	
		// set levelLabelFormat
		  String lblFormat = node.getProperty("levelLabelFormat", "");
		  // A blank or whitespace-only value keeps the list's own format.
		  if (lblFormat!=null && (lblFormat.trim()).length()>0)
			  cdl.setLevelLabelFormat(lblFormat);

		  // multiple selection is allowed at levels
		  String levels = node.getProperty("multiSelectLevels", "");
		  if (levels!=null && (levels.trim()).length()>0)
		  {
			  // Semicolon-separated and trimmed, e.g. " L1; L2 " gives [L1, L2]. StringTokenizer
			  // skips consecutive delimiters, so ";;" adds nothing.
			  StringTokenizer stringTokenizer = new StringTokenizer(levels,";");
			  Vector levelsVector = new Vector();
			  while( stringTokenizer.hasMoreTokens() ) {
				  levelsVector.add((stringTokenizer.nextToken()).trim());
			   }
			  cdl.setMultipleSelectLevels(levelsVector);
		  }

		  // apply button is allowed at level
		  levels = node.getProperty("applyLevels", "");
		  // Same parsing as multiSelectLevels; blank keeps the default.
		  if (levels!=null && (levels.trim()).length()>0)
		  {
			  StringTokenizer stringTokenizer = new StringTokenizer(levels,";");
			  Vector levelsVector = new Vector();
			  while( stringTokenizer.hasMoreTokens() ) {
				  levelsVector.add((stringTokenizer.nextToken()).trim());
			   }
			  cdl.setApplyLevels(levelsVector);
		  }

		  return cdl;
	  }


	    /**
	     * Creates the DataObject for the ThinList implemention object.
	     * @param list    the implemention object
	     * @param app     the BIThinSession object
	     * @return        the <code>DataObject</code> for the object
	     */
	    @Override
		protected DataObject getListDataObject(ThinList list, BIBaseApplication app)
	    {

		 	CascadingDimensionListDataObject datao = null;

		 	// Only a BIThinSession supplies the request's page context. Other applications get a
		 	// data object built without one.
		 	if (app instanceof BIThinSession)
		 	{
		 		PageContext pageContext = ((BIThinSession)app).getRequestHandler().getPageContext();
		 		datao = new CascadingDimensionListDataObject((CascadingDimensionList)list, pageContext);
		 	}
		 	else
		 		datao = new CascadingDimensionListDataObject((CascadingDimensionList)list);
		 	
		 	return datao;
	    }


	  /**
	   * The local names.
	   */
	  protected static final ArrayList _localNames;
	  static {
	    _localNames = new ArrayList();
	    _localNames.add("cascadingDimensionMemberListDef");
	  }
	}
