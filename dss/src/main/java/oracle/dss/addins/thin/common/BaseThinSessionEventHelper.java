package oracle.dss.addins.thin.common;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.util.DataSource;
import oracle.dss.util.parameters.LOVParameter;
import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterValueMappingManager;

/**
 * This handler is used as an event handler
 */
class BaseThinSessionEventHelper extends BaseThinBeanHandler
{
  /**
   * empty constructor
   */
  public BaseThinSessionEventHelper()
  {
  }

  /**
   * set the object manager
   */
  public void setObjectManager(ObjectManager om)
  {
    _objectManager = om;
  }

  public Object createBIThinObject(NodeDef node, BIBaseApplication app) throws Exception
  {
    return null;
  }

  public void postInitialize(NodeDef node, BIBaseApplication app)
  {
    //do nothing here
  }

  /**
   * Handle the events from ThinSession
   *
   * @param qp QueryParameterProvider
   * @return int
   */
  public int handleEvent(QueryParameterProvider qp) throws Exception
  {
    // Returns 1 when the event is not handled, and 0 once parameters are set.
    int ret = 1;
    String source = qp.getQueryParameter("source");
    // Expects an "event" parameter whenever source is "biThinSession".
    if (source != null &&
       source.equals("biThinSession") &&
       qp.getQueryParameter("event").equals("bi_selectParams"))
    {
      ret = handleSelectParametersEvent(qp);
    }
    return ret;
  }

  /**
   * Handle the bi_selectParams event.
   * set parameters along with the corresponding values.
   * @param qp QueryParameterProvider
   * @return int
   */
  public int handleSelectParametersEvent(QueryParameterProvider qp) throws ThinException
  {
    String recentActiveViewNameString = qp.getApplicationQueryParameter("bi_viewNames");
    int ret = 1;
    // No view names means nothing is set and 1 is returned.
    if(recentActiveViewNameString == null || recentActiveViewNameString.length() == 0)
    {
      return ret;
    }
    List recentActiveViewNames = new ArrayList();
    /*Add all the views in key order to recentActiveViewNames*/
    String viewNames = recentActiveViewNameString;
    // Names are read as dot-terminated segments, e.g. "v1.v2." gives [v1, v2]; a string with no
    // dot is taken whole.
    int index = viewNames.indexOf(".");
    if (index > 0)
    {
      while (index > 0)
      {
        recentActiveViewNames.add(viewNames.substring(0, index));
        if(index == viewNames.length()-1)
        {
          index = -1;
        }
        else
        {
          viewNames = viewNames.substring(index+1, viewNames.length());
          index = viewNames.indexOf(".");
        }
      }
    }
    else
    {
      recentActiveViewNames.add(viewNames);
    }
    boolean uniqueView = true;
    // With several views, request parameter names carry the view name so their values do not
    // clash.
    if (recentActiveViewNames.size() > 1)
    {
      uniqueView = false;
    }
    //loop through the active views
    for (int i=0; i<recentActiveViewNames.size(); i++)
    {
      try
      {
        String recentActiveViewName = (String)recentActiveViewNames.get(i);
        // The object stored under each view name must be a Presentation; views whose data source
        // is not a ParameterValueMappingManager are skipped.
        DataSource viewDS = ((Presentation)_objectManager.get(recentActiveViewName)).getView().getDataSource();
        if (viewDS instanceof ParameterValueMappingManager)
        {
          Parameter[] params = ((ParameterManager)viewDS).getParameters();
          //get the parameter value mapping manager for the set operations
          ParameterValueMappingManager pm = (ParameterValueMappingManager)viewDS;
          //for each parameter, get value and set actual value.
          for (int j=0; j<params.length; j++)
          {
            //request parameter name is the parameter name prefixed with "_"
            String reqPName;
            //if only 1 activeview, just use parameter name and "_" prefix to retrieve parameter value
            if(uniqueView)
            {
              // For example, parameter "region" is read from "_region" for a single view, or from
              // "_v1.region" for view v1.
              reqPName = "_"+params[j].getName();
            }
            else //else use viewname+param name with "." and "_" prefix to retrieve parameter value
            {
              reqPName = "_"+recentActiveViewName+"."+params[j].getName();
            }
            //set parameter values to selection manager including date,largeLov, array string.
            Class dateClassObject=null;
            try
            {
               dateClassObject = Class.forName("java.util.Date");
            }catch(ClassNotFoundException ce)
            {
              //will never get here as java.util.Date will always be available.
              ce.printStackTrace();
            }
            boolean dateParam = false;
            boolean largeLOV = false;

            // True when the value type is Date or a supertype of Date, such as Object.
            if(params[j].getValueType().isAssignableFrom(dateClassObject))
            {
              dateParam = true;
            }

            //for large LOVs, value comes as ";" seperated String
            if(params[j] instanceof LOVParameter)
            {
              if(((LOVParameter)params[j]).isLargeLOV())
              {
                largeLOV = true;
              }
            }
            else //non-lov parameters are handled the same way
            {
              // Non-LOV parameters take the same ';'-separated path as large LOVs.
              largeLOV = true;
            }

            if(dateParam)
            {
              // Parsed with the default locale's date format; a missing or unparsable value
              // throws, is caught, and leaves the parameter unchanged.
              String dateValue = qp.getQueryParameter(reqPName);
              try
              {
                DateFormat simpDateFmt = DateFormat.getDateInstance();
                Date date = simpDateFmt.parse(dateValue);
                //set parameter values for date param
                pm.setValue(params[j].getName(), date);
              }catch(Exception e)
              {
                //just ignore-can not figure out the date's value from string
              }
            }
            else if (largeLOV)
            {
              String selectedParams = qp.getQueryParameter(reqPName);
              //break string seperated by ";" into array of strings
              ArrayList stringArray = new ArrayList();
              // Splits on ';', e.g. "a;b;c" gives [a, b, c]; a missing value gives a one-element
              // array holding null.
              int inde = selectedParams== null? -1:selectedParams.indexOf(';');
              while (inde > 0)
              {
                stringArray.add(selectedParams.substring(0, inde));
                if(inde >= selectedParams.length())
                {
                  //end processing
                  break;
                }
                else
                {
                  selectedParams = selectedParams.substring(inde+1);
                }
                inde = selectedParams.indexOf(';');
              }
              stringArray.add(selectedParams);
              String[] selectedParamValues = new String[stringArray.size()];
              for (int k=0; k<stringArray.size(); k++)
              {
                String aStr = (String)(stringArray.get(k));
                selectedParamValues[k] = aStr;
              }
              //set parameter values
              pm.setValue(params[j].getName(), selectedParamValues);
            }
            else
            {
              // Only LOV parameters that are not large reach here, and they read all values of the
              // request parameter.
              String[] selectedParamValues = qp.getQueryParameterValues(reqPName);
              //set parameter values
              if(selectedParamValues != null && selectedParamValues.length > 0)
              {
                pm.setValue(params[j].getName(), selectedParamValues);
              }
            }
          }//end for j
        }
      }
      catch (Exception e)
      {
        // Any failure stops the remaining views and is rethrown as a ThinException.
        throw new ThinException(null, e );
      }
    }
    return  0;
  }

  /**
   * Return null for local names
   * @return List
   */
  public List getLocalNames()
  {
    return null;
  }

  ObjectManager _objectManager;
}
