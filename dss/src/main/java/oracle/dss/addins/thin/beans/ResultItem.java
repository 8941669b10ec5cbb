/*
 * Pairs a condition value with a target page name and with two arrays of components to act on when
 * the condition matches. evaluate checks the given value against the condition. On a match, it
 * applies each execute component that supports execution and collects their queries, then
 * refreshes the refresh components, and finally returns the page name. When there is no match, it
 * touches nothing and returns null. Fields are set through the constructor or the setters and must
 * be in place before evaluate runs.
 */
package oracle.dss.addins.thin.beans;

import java.util.Vector;

import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.thin.beans.list.SupportExecution;

public class ResultItem
{
    private Object [] m_executeComponents;
    private Object [] m_refreshComponents;
    private String m_conditionValue;
    private String m_pageName;

    /**
     * A condition with this value matches any input, including null, because it is checked before
     * the input is examined.
     */
    public static final String ANY_TOKEN = "(any)";

    /**
     * Leaves every field null; the condition must be set before evaluate, which calls equals on it
     * directly.
     */
    public ResultItem()
    {
    }
    
    public ResultItem(String condition, Object[] executeComponents, Object[] refreshComponents, String pageName)
    {
        m_conditionValue = condition;
        m_executeComponents = executeComponents;
        m_refreshComponents = refreshComponents;
        m_pageName = pageName;
    }

    public String getPageName()
    {
        return m_pageName;
    }

    public void setPageName(String name)
    {
        m_pageName = name;
    }

    public String getConditionValue()
    {
        return m_conditionValue;
    }

    public void setConditionValue(String conditionValue)
    {
        m_conditionValue = conditionValue;
    }

    public Object[] getExecuteComponents()
    {
        return m_executeComponents;
    }

    public void setExecuteComponents(Object[] components)
    {
        m_executeComponents = components;
    }

    public Object[] getRefreshComponents()
    {
        return m_refreshComponents;
    }

    public void setRefreshComponents(Object[] components)
    {
        m_refreshComponents = components;
    }

    /**
     * return a page if the condition evaluates to true, otherwise null
     * 
     * @param value the value to compare with the condition
     * @return the page name, or null if the condition is not met
     */
    public String evaluate(String value)
    {
        // Queries already reached through the execute components, kept free of repeats, so the
        // refresh step below can skip them.
        Vector _queries = new Vector();
        
        boolean conditionMet = false;
        // Otherwise the match is exact and case-sensitive on the trimmed input: the condition
        // "East" matches " East " but not "east", and a null value never matches.
        if (getConditionValue().equals(ANY_TOKEN))
        {
            conditionMet = true;
        }
        else if ( (null != value) && (null != value.trim()) && getConditionValue().equals(value.trim()) )
        {
            conditionMet = true;
        }

        if (conditionMet)
        {
            Object executeComponents [] = getExecuteComponents();

            if (null != executeComponents && executeComponents.length > 0)
            {
                for (int i = 0; i < executeComponents.length; i++)
                {
                    // Components that do not implement SupportExecution are skipped; for the
                    // others, applyList runs before getQueries is read.
                    if (executeComponents[i] instanceof SupportExecution)
                    {
                        ((SupportExecution) executeComponents[i]).applyList();
                        
                        Vector queries = ((SupportExecution) executeComponents[i]).getQueries();
                        
                        if (null != queries)
                        {
                            for (int index = 0; index < queries.size(); index++)
                            {
                                Object obj = queries.elementAt(index);
                                
                                // Non-Query entries and repeats are dropped; if two components
                                // share one Query, it is added once.
                                if ((null != obj) && (obj instanceof Query))
                                {
                                    Query query = (Query) obj;
                                    if (!_queries.contains(query))
                                    {
                                        _queries.add(query);
                                    }
                                }
                            }
                        }
                    }
                }
            }


            Object [] refreshComponents = getRefreshComponents();

            if ( (null != refreshComponents) && (refreshComponents.length > 0) )
            {
                for (int i = 0; i < refreshComponents.length; i++)
                {
                    // Lists are re-read with updateList(true), Presentations and Queries are
                    // refreshed through their query, and other component types are ignored.
                    if (refreshComponents[i] instanceof PersistentThinList)
                    {
                        ((PersistentThinList) refreshComponents[i]).updateList(true);
                    }
                    else if (refreshComponents[i] instanceof Presentation || refreshComponents[i] instanceof Query)
                    {
                        Query query = null;
                        if (refreshComponents[i] instanceof Query) 
                        {
                            query = (Query) refreshComponents[i];
                        } 
                        else if (refreshComponents[i] instanceof Presentation)
                        {
                            Presentation p = (Presentation) refreshComponents[i];
                            // A Presentation adds a query only when its view's data source is a
                            // Query; otherwise query stays null and nothing is refreshed for it.
                            if(null != p && null != p.getView() && null != p.getView().getDataSource() && p.getView().getDataSource() instanceof Query)
                            {
                                query = (Query) p.getView().getDataSource();  
                            }
                        }

                        // queries already applied by the execute components are not refreshed again
                        if (null != query && !_queries.contains( query) )
                        { 
                            // A refresh failure is printed, and the loop goes on to the next
                            // component, so the page name is still returned.
                            try
                            {
                                query.refresh(true);
                            }
                            catch (Exception ex) 
                            {
                                ex.printStackTrace();    
                            }
                        } 
                    }
                }
            }

            // The page name is returned even when it is null, so to a caller a match with no page
            // set looks the same as no match.
            return  getPageName();
        }

        return null;
    }
}
