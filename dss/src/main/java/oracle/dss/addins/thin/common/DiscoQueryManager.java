/*
 * Tracks asynchronous queries per view, in a registry that maps each view key to its data source
 * and to a display full name. addQuery fills the registry. scheduleQueries checks
 * isQueriesNeedExecuting, starts the clock, schedules the waiting sources and stores the largest
 * time estimate. getProgressInfo and hasQueuedQuery are then polled, and makeDataAvailable is
 * called to notify listeners and align crosstab outline settings. cancelQuery and clear stop
 * in-flight work, and clear also empties both maps. A separate counter seeded from the clock hands
 * out progress IDs.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.GridViewModel;
import oracle.dss.thin.beans.parameter.OrderedHashtable;
import oracle.dss.thin.beans.parameter.ParametersInfo;
import oracle.dss.thin.beans.progress.ProgressInfo;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterValueManager;
import oracle.dss.util.parameters.ParameterValueMappingManager;

/**
 * 1) need to track front-end's query. <br>
 * 2) helper to query that provide progress information. <br>
 * 3) monitors that data has arrived. <br>
 */

public class DiscoQueryManager 
{
  /**
   * Seeded with the construction time in milliseconds; getNextProgressID pre-increments it, so the
   * first ID handed out is that time plus one.
   */
  long _progressID = System.currentTimeMillis();        
  /**
   * Set by scheduleQueries; getProgressInfo measures elapsed seconds from this value.
   */
  long _startTime;
  /**
   * Reset to 0 when scheduling starts, then set to the largest per-source estimate;
   * getProgressInfo(false) reports this stored figure instead of asking the sources again.
   */
  long _estimatedTime;  

  // Data sources keyed by view name
  OrderedHashtable _specialQueries = new OrderedHashtable();
  /**
   * Has the same keys as _specialQueries; when no full name was given, the key itself is stored,
   * so a lookup for a registered key finds a string.
   */
  Hashtable _viewNameToFullNameMapping = new Hashtable();

  /**
   * Source of the object manager, which resolves a view key to its Presentation in
   * makeDataAvailable and getViewFullName.
   */
  BIBaseApplication _biApplication;  

  public DiscoQueryManager(BIBaseApplication biApplication)
  {    
      _biApplication = biApplication;    
  }

  /**
   * Cancels only asynchronous sources whose status is 5 or 3, the same pair hasQueuedQuery treats
   * as queued; other sources are left alone, and every entry stays registered.
   */
  public synchronized void cancelQuery() throws Exception
  {    
      Enumeration enumeration = _specialQueries.keys();
      String key;
      DataSource dataSource;

      while (enumeration.hasMoreElements())
      {
         key = (String) enumeration.nextElement();
         dataSource = (DataSource) _specialQueries.get(key);
         if (dataSource instanceof AsyncDataSource) {
             AsyncDataSource adataSource = (AsyncDataSource)dataSource;
             if (adataSource.getStatus()==5 || 
                 adataSource.getStatus()==3) 
                 adataSource.cancelQueryExecution();             
         }         
      }      
  }

  /**
   * A null or empty key is ignored; a repeated key replaces both the earlier data source and its
   * full name.
   */
  public synchronized void addQuery(String key, String fullName, DataSource dataSource)
  {
      if(key == null || key.length() == 0)
      {
          return;
      }

      _specialQueries.put(key, dataSource);

      if (fullName != null)
      {
          _viewNameToFullNameMapping.put(key, fullName);
      }
      else
      {
         _viewNameToFullNameMapping.put(key, key);
      }
  }

  /**
   * Cancellation runs first because it walks the registry, which is emptied by the next two lines.
   */
  public synchronized void clear() throws Exception
  {
     cancelQuery();

     _specialQueries.clear();
     _viewNameToFullNameMapping.clear();
  }

  /**
   * Reports a view only when its source is both a ParameterManager and a
   * ParameterValueMappingManager and at least one parameter has no usable value. For example,
   * parameter A holding {"x"} and parameter B holding an empty String[] make needParam true, and
   * the whole view is added under its full name.
   */
  public synchronized ParametersInfo getParametersInfo() throws Exception
  {
    ParametersInfo pinfo = new ParametersInfo();

    Enumeration enumeration = _specialQueries.keys();
    String key;
    DataSource dataSource;
    Parameter[] parameters = null;
    Object values = null;
    while (enumeration.hasMoreElements())
    {
       key = (String) enumeration.nextElement();
       dataSource = (DataSource) _specialQueries.get(key);
       parameters = null;
       if (dataSource instanceof ParameterManager) {
           parameters = ((ParameterManager)dataSource).getParameters();
       }
       ParameterValueManager valueMgr = null;
       if(dataSource instanceof ParameterValueMappingManager)
       {
           valueMgr = (ParameterValueMappingManager)dataSource;
       }
       boolean needParam = false;
       // A source that manages parameters but not value mappings is never reported, because
       // valueMgr stays null.
       if(parameters != null && parameters.length > 0 && valueMgr != null)
       {
         for(int i=0; i<parameters.length; i++)
         {
             // A date parameter's value is a Date, the others' a String[].
             values = valueMgr.getValue(parameters[i].getName()); 
             // Any non-null value that is not a String[], such as a Date, counts as set; only null
             // or a zero-length String[] counts as missing.
             if(values == null || (values instanceof String[] && ((String[])values).length == 0))
             {
                 needParam = true;
             }
         }
       }
       if(needParam)
       {
        List vecOfParams = new ArrayList();
         for(int i=0; i<parameters.length; i++)
         {
             vecOfParams.add(parameters[i]);
         }
            
         // The casts hold here because needParam can only be true when parameters came from a
         // ParameterManager and valueMgr came from a ParameterValueMappingManager.
         pinfo.addViewParameters(key, (String)_viewNameToFullNameMapping.get(key), (ParameterManager)dataSource, (ParameterValueMappingManager)dataSource);
       }        
    }

    return pinfo;
  }

  /**
   * Returns true at the first asynchronous source with status 2 or 1; sources that are not
   * asynchronous never count.
   */
  public synchronized boolean isQueriesNeedExecuting()
  {
    Enumeration enumeration = _specialQueries.keys();
    String key;
    DataSource dataSource;
    boolean needExecution = false;

    while (enumeration.hasMoreElements() && needExecution == false)
    {
       key = (String) enumeration.nextElement();
       dataSource = (DataSource) _specialQueries.get(key);
       if (dataSource instanceof AsyncDataSource) {
           AsyncDataSource adataSource = (AsyncDataSource)dataSource;
           if (adataSource.getStatus()==2 ||
               adataSource.getStatus()==1) {
               needExecution = true;
               break;
           }
       }   
    }

    return needExecution;
  }

  /**
   * Returns null when nothing needs executing. Otherwise it restarts the clock and schedules only
   * the sources with status 2; status 1 makes the check succeed but is not scheduled here. It then
   * takes a progress snapshot with a fresh estimate.
   */
  public ProgressInfo scheduleQueries() throws Exception
  {
    String key;
    DataSource dataSource;
    ProgressInfo pinfo = null;
    
    if (isQueriesNeedExecuting()==false)
    {
       return null;
    }

    _startTime = System.currentTimeMillis();
    _estimatedTime = 0;

    // 1. schedule request
    Enumeration enumeration = _specialQueries.keys();
    while (enumeration.hasMoreElements())
    {
        key = (String) enumeration.nextElement();
        dataSource = (DataSource)_specialQueries.get(key);
        if (dataSource instanceof AsyncDataSource ) {
            AsyncDataSource adataSource = (AsyncDataSource)dataSource;
            if (adataSource.getStatus()==2) {
                adataSource.scheduleQueryExecution(false);
            }
        }            
    }

    // Passing true makes getProgressInfo ask each source for its estimate; the result is kept so
    // that later polls can pass false.
    pinfo = getProgressInfo(true);    
    _estimatedTime = pinfo.getEstimatedTime();
    
    return pinfo;
  }

  /**
   * True as soon as any asynchronous source reports status 3 or 5; the loop stops at the first
   * match.
   */
  public synchronized boolean hasQueuedQuery()
  {
    Enumeration enumeration = _specialQueries.keys();
    String key;
    DataSource dataSource;
    boolean hasIncompleteQuery = false;

    while (enumeration.hasMoreElements() && hasIncompleteQuery==false)
    {
       key = (String) enumeration.nextElement();
       dataSource = (DataSource) _specialQueries.get(key);
       if (dataSource instanceof AsyncDataSource) {
           AsyncDataSource adataSource = (AsyncDataSource)dataSource;
           int status = adataSource.getStatus();
           if (status==3 || 
               status==5) {
               hasIncompleteQuery = true;
               break;
           }
       }   
    }

    return hasIncompleteQuery;
  }

  /**
   * Returns an empty ProgressInfo unless hasQueuedQuery finds a status 3 or 5 source. Otherwise it
   * adds one item for every asynchronous source, with the view's full name, its raw status and a
   * code: 0 for status 6, 1 for status 7, 2 for anything else.
   */
  public ProgressInfo getProgressInfo(boolean fEstimatedTime) throws Exception
  {
    ProgressInfo progInfo = new ProgressInfo();
    long estTime = 0;
    
    if (hasQueuedQuery())
    {
        Enumeration enumeration = _specialQueries.keys();
        String key;
        DataSource dataSource;

        while (enumeration.hasMoreElements())
        {
           key = (String) enumeration.nextElement();
           dataSource = (DataSource)_specialQueries.get(key);           
           if (dataSource instanceof AsyncDataSource) {
               AsyncDataSource adataSource = (AsyncDataSource)dataSource;
               int status = adataSource.getStatus();
               int finished = 0;
               if (status==6) { 
                   finished = 0;
               } else if (status==7) {
                   finished = 1;
               } else {    
                   finished = 2;
               }
               progInfo.addItem(getViewFullName(key), status, finished);               
               if (fEstimatedTime) {
                   // The overall estimate is the maximum over the sources, not their sum:
                   // estimates of 3 and 8 give 8.
                   long time = adataSource.getEstimatedTimeToDataAvailability();
                   if (time > estTime)
                   {
                    estTime = time;
                   }
               }
            }            
        }

        // Integer division truncates, so 2500 ms elapsed reports 2.
        progInfo.setElapsedTime((System.currentTimeMillis() - _startTime)/1000);
        if (fEstimatedTime) {
            progInfo.setEstimatedTime(estTime);
        } else {
            progInfo.setEstimatedTime(_estimatedTime);
        }
    }

    return progInfo;
  }

  /**
   * Notifies the listeners of every finished query and brings the
   * crosstab outline setting in line with its data director.
   * @return true if every asynchronous query has finished
   */
  public synchronized boolean makeDataAvailable()
  {
    Enumeration enumeration = _specialQueries.keys();
    Object key;
    // Starts true, so an empty registry, or one with no asynchronous sources, reports data
    // available.
    boolean dataAvailable = true;
    DataSource dataSource;
        
    while (enumeration.hasMoreElements())
    {
        key = enumeration.nextElement();
        dataSource = (DataSource)_specialQueries.get(key);        
        if (dataSource instanceof AsyncDataSource) {
            AsyncDataSource adataSource = (AsyncDataSource)dataSource;
            if (adataSource.getStatus()==6) {              
                try {
                    // A DataException is ignored, so the loop still goes on to the remaining
                    // sources.
                    adataSource.notifyListenersIfDataAvailable();
                } catch (DataException de) {               
                }  
                
                // The key used in addQuery must also name a Presentation in the object manager;
                // this lookup relies on that.
                Presentation  presentation = (Presentation)_biApplication.getObjectManager().get(key);
                ThinDataviewCommon view = presentation.getView();
                // Keep the crosstab's outline mode in sync with its data director.
                if (view instanceof ThinCrosstab) {
                    ThinCrosstab crosstab = (ThinCrosstab)view;
                    GridViewModel gridViewModel = crosstab.getGridViewModel();
                    boolean outline = gridViewModel.getDataDirector().isOutline();
                    // The crosstab is changed and the grid model told about the new data only when
                    // the two outline flags differ; if they match, nothing is fired.
                    if (outline!=crosstab.isOutline()) { 
                        crosstab.setOutline(outline);
                        if (gridViewModel instanceof DataDirectorListener) {
                           ((DataDirectorListener)gridViewModel).viewDataChanged(new DataChangedEvent(this,gridViewModel.getDataAccess(),false,true,false,false));
                        }
                    }                   
                }                
            }
            else {
                // The loop keeps going after this, so the status 6 sources that come later are
                // still notified.
                dataAvailable = false;
            }    
        }
    }
    return dataAvailable;
  }

  /**
   * Returns a unique ID for querying front-end.
   *
   */
  public synchronized long getNextProgressID()
  {
     // Pre-increment: the counter is advanced and the new value is returned.
     return ++_progressID;
  }

  /**
   * Returns the most recently issued progress ID.
   *
   */
  public synchronized long getCurrentProgressID()
  {
     // Does not advance the counter; repeated calls return the same value until getNextProgressID
     // is called.
     return _progressID;
  }

  /**
   * Without an application, the view name is returned as is. Otherwise it is the persisted
   * object's full path name, or the view name again when that path is null.
   */
  protected String getViewFullName(String viewName)
  {
      if (_biApplication == null)
      {
          return viewName;
      }
      ObjectManager objManager = _biApplication.getObjectManager();
      Presentation pres = (Presentation)objManager.get(viewName);
      ThinDataviewCommon view = pres.getView();
      String fn = view.getPersistableAttributes(null).getObjectFullPathName();
      if(fn != null)
      {
          return fn;
      }
      return viewName;
  }
}
