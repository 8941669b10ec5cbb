/*
 * Feeds a submit-form script that triggers bi_export for one presentation. It supplies the default
 * link text from the resource bundle and the request parameters derived from the node definition.
 * Friendly property values are mapped to request codes, and each value is wrapped in single
 * quotes. Export banding adds a sixth parameter.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.ThinException;

public class ExportPresentationFactory extends BaseSubmitFormScriptFactory 
{
	protected  String getDefaultText()
	{
		return m_rBundle.getString("Export Presentation");
	}

	/**
	 * "Excel", a missing value or any unrecognized value gives "htm"; surrounding spaces are
	 * trimmed first, so " CSV " gives "csv".
	 */
	private String convertExportFormat(String exportFormat) {
		String fmt = "htm"; // default value;
		if (exportFormat!=null) {
		   	String ef= exportFormat.trim();
		   	if (ef.equals("Excel")) 
		   		fmt = "htm";
		   	else if (ef.equals("CSV")) 
		   		fmt = "csv";
		    else if (ef.equals("TabbedText")) 
		   		fmt = "tab";
		}
		return fmt;
	}

	/**
	 * Only "All" gives "allPages"; anything else, including null, gives "curPage".
	 */
	private String convertPageRange(String pageRange) {
		String pr = "curPage"; // default value;
		if (pageRange!=null) {
           	String trimmed = pageRange.trim();
           	if (trimmed.equals("All")) 
           		pr = "allPages";
           	else if (trimmed.equals("Current")) 
           		pr = "curPage";
		}
		return pr;
	}
	
	/**
	 * Only "Single" gives "exs"; anything else, including null, gives "exa".
	 */
	private String convertPagesPerSheet(String pagesPerSheet) {
		String pps = "exa"; // default value;
		if (pagesPerSheet!=null) {
           	String trimmed = pagesPerSheet.trim();

        	if (trimmed.equals("All")) 
        		pps = "exa";
        	else if (trimmed.equals("Single")) 
        		pps = "exs";
		}
		return pps;
	}

	/**
	 * Each row is a name and a quoted value in fixed order: event, source, bi_exf, bi_pr, bi_exs,
	 * then bi_exb when banding is on.
	 */
	protected String[][] getExtraParameters(NodeDef nodeDef) throws ThinException
	{
		String presentationId = nodeDef.getProperty("presentationId"); 
		String exportFormat = nodeDef.getProperty("exportFormat");
		String pageRange = nodeDef.getProperty("pageRange");
		String pagesPerSheet = nodeDef.getProperty("pagesPerSheet");
		boolean exportBanding = nodeDef.getBooleanProperty("exportBanding", false);
		
		exportFormat = convertExportFormat(exportFormat);
		pageRange    = convertPageRange(pageRange);
		pagesPerSheet= convertPagesPerSheet(pagesPerSheet);

        if (exportFormat.equals("htm")) {
		    if (pageRange == null) pageRange = "allPages";
		    if (pagesPerSheet == null) pagesPerSheet = "exs";
        }    
        
		String[][] parameters = null;
        
		// The array gets a sixth row only when banding is requested, so its length tells the
		// caller whether bi_exb is present.
		if (!exportBanding)
			parameters = new String[5][2];
		else
			parameters = new String[6][2];
	
		parameters[0][0] = "event";
		parameters[0][1] = "'bi_export'";
		
		parameters[1][0] = "source";
		parameters[1][1] = "'"+presentationId+"'";
		
		parameters[2][0] = "bi_exf";
		parameters[2][1] = "'"+exportFormat+"'";
		
		parameters[3][0] = "bi_pr";
		parameters[3][1] = "'"+pageRange+"'";
		
		parameters[4][0] = "bi_exs";
		parameters[4][1] = "'"+pagesPerSheet+"'";
		
		if (exportBanding)
		{
			parameters[5][0] = "bi_exb";
			// Reached only when exportBanding is true, so the value written is 'true'.
			parameters[5][1] = "'"+String.valueOf(exportBanding)+"'";
		}
		
		return parameters;
	}
	
	public List getLocalNames() 
	{ 
		return _localNames; 
	}
		
	/**
	 * Holds a single entry, exportPresentationDef, the definition name this factory handles.
	 */
	private static ArrayList _localNames = new ArrayList();
    static
    {
      _localNames.add("exportPresentationDef");
    }	

}
