/*
 * Servlet query parameter provider whose values set via setQueryParameter take precedence over the
 * request's, for both plain and application parameter lookups.
 */
package oracle.dss.addins.thin.common;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.dss.thin.servlet.ServletQueryParameterProvider;

public class MutableQueryParameterProvider extends ServletQueryParameterProvider 
{

	public MutableQueryParameterProvider(HttpServletRequest request, HttpServletResponse response)
	{
		super(request, response);
	}
	
	public String getQueryParameter(String key)
	{
		// A non-null override wins; keys with no override fall back to the request.
		if(_attributes.get(key)!=null)
		{
			return (String) _attributes.get(key);
		}
		return super.getQueryParameter(key);
	}
	
    public String getApplicationQueryParameter(String key)
    {
		if(_attributes.get(key)!=null)
		{
			return (String) _attributes.get(key);
		}
		return super.getApplicationQueryParameter(key);
    }
	
	/**
	 * Overrides last for the life of this instance and are never removed.
	 */
	public void setQueryParameter(String key, String value)
	{
		_attributes.put(key, value);
	}
	HashMap _attributes = new HashMap();

}
