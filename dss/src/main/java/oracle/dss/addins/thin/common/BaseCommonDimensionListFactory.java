/*
 * Configures dimension lists in two phases. initObject copies node properties such as dimension,
 * hierarchy, label formats, levels and maximum count onto a BaseDimensionList. postInitialize runs
 * later, once the list and its target presentations are registered in the object manager. It links
 * the list to those presentations for partial refresh and hands their queries to the list's apply
 * adapter.
 */
package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dimensionList.BaseDimensionList;

public abstract class BaseCommonDimensionListFactory extends BaseListHandler
{
	public void initObject(NodeDef node, BIBaseApplication app, BaseDimensionList cdl) throws Exception
	{
		// The dimension is set even when the property is absent, while the hierarchy and label
		// formats are set only when present and non-blank.
		String dim = node.getProperty("dimension");
		cdl.setDimensionId(dim);
		
		String hier = node.getProperty("hierarchy");
		if (hier!=null)
			cdl.setHierarchyId(hier);
		
		// set memberLabelFormat
		String lblFormat = node.getProperty("itemLabelFormat", "");
		if (lblFormat!=null && (lblFormat.trim()).length()>0)
			cdl.setMemberLabelFormat(lblFormat);
		
		lblFormat = node.getProperty("listLabelFormat", "");
		if (lblFormat!=null && (lblFormat.trim()).length()>0)
			cdl.setDimensionLabelFormat(lblFormat);
		
		// levels shown in the list
		String levels = node.getProperty("levels", "");
		if (levels!=null && (levels.trim()).length()>0)
		{
			// Levels are separated by semicolons and trimmed, so "Year; Quarter" becomes [Year,
			// Quarter].
			StringTokenizer stringTokenizer = new StringTokenizer(levels,";");
			Vector levelsVector = new Vector();
			while( stringTokenizer.hasMoreTokens() ) {
			  levelsVector.add((stringTokenizer.nextToken()).trim());
		   }
			cdl.setLevels(levelsVector);
		}
		
		// maxCount
		String maxCountSpec = node.getProperty("maxCount");
		// A non-numeric maxCount makes Integer.parseInt throw NumberFormatException, which aborts
		// initialisation.
		if (maxCountSpec!=null && (maxCountSpec.trim()).length()>0)
			cdl.setMaxCount(Integer.parseInt(maxCountSpec));
		
		cdl.setMetadataManager(app.getMetadataManager());
		cdl.setQueryManager(app.getQueryManager());
	}
	
	/**
	 * If list was defined in presentation link , the presentation should know list 
	 * as partial target
	 * @throws Exception
	 */
	public void postInitialize(NodeDef node, BIBaseApplication app) throws Exception
	{
		 // Partial targets start from the node's own partialTargets property. Each target
		 // presentation ID, and each of its view's targets, is then added once. For example,
		 // partialTargets "a", targetPresentationIds "p1;p2" and p1's view targets [a, b] give [a,
		 // p1, b, p2, ...].
		 Vector partialTargetList = new Vector();	
		 String strpartialTargets = node.getProperty("partialTargets");
		 String[] svals = Utils.getComplexString(strpartialTargets);
		 if (svals != null && svals.length > 0)
		 {
			 
			 for(int i=0; i<svals.length; i++)
			 {
				 partialTargetList.add(svals[i]);
			 }		 
		 }
		 
		// The list must already be registered under the node's ID, so this runs after the list has
		// been created.
		BaseDimensionList dList = (BaseDimensionList) app.getObjectManager().get(node.getId());
		boolean firstPresentation = true;
		
		// get presentation listed
		String targetPresentationIds = node.getProperty("targetPresentationIds");
		Vector dataSources = new Vector();
		
		if (targetPresentationIds != null)
		{
			StringTokenizer stringTokenizer = new StringTokenizer(targetPresentationIds, ";");
			while( stringTokenizer.hasMoreTokens() )
			{
				String ptid = stringTokenizer.nextToken(); 
				
				if(!Utils.isContains(partialTargetList, ptid))
					partialTargetList.add(ptid);
				
				Presentation presentation = (Presentation) app.getObjectManager().get(ptid);
				if(presentation == null)
				{
					// An unknown presentation ID is fatal: the message names the property, its
					// value and this node's ID.
					String resKey = "20006";
					Object[]   arguments = {"targetPresentationIds", targetPresentationIds,  node.getId()};
					String     errMsg    = MessageFormat.format( getResourceString(resKey, app.getLocale()), arguments);
					ThinException   thinEx   = new ThinException(resKey, errMsg, null);
					throw thinEx;
				}
				
				if(presentation != null && presentation.getView() != null)
				{
					// Add the targets of dataview to the list partialTargetList
					String targets[] = presentation.getView().getPartialTargets();
					if(targets != null)
					{
						//prevent redundant part
						for(int i=0; i<targets.length; i++)
						{
							if(!Utils.isContains(partialTargetList, targets[i]))
								partialTargetList.add(targets[i]);
						}
					}
					// Every presentation with a view contributes its query, so the apply adapter
					// updates all of them together.
					dataSources.add((Query) presentation.getView().getDataSource());
				}
				
				// Only the first listed presentation gets the list's bean name among its partial
				// targets and becomes the list's own presentation.
				if(firstPresentation)
				{
					String [] partials = presentation.getPartialTargets();
					presentation.setPartialTargets(Utils.stringArrayAdd(partials,new String[]{dList.getThinBeanName()}));
					dList.setPresentation(presentation);
					firstPresentation = false;
				}
			}
		}
		// Copied into an array in insertion order, with duplicates already excluded above.
		String partialTargets[] = new String[partialTargetList.size()];
		for(int i=0; i<partialTargetList.size(); i++)
		{
			partialTargets[i] = (String)partialTargetList.get(i);
		}
		dList.setPartialTargets(partialTargets);
		dList.getApplyAdapter().setQueries(dataSources);
	}	
}
