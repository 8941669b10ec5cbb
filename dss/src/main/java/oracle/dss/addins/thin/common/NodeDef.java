/*
 * Properties-backed node definition with typed accessors for localName, id, scope and boolean
 * entries stored as strings.
 */
package oracle.dss.addins.thin.common;

import java.util.Properties;

public class NodeDef extends Properties
{
	
	public String getLocalName()
	{
		return getProperty("localName");
	}

	public void setLocalName(String value)
	{
		this.setProperty("localName", value);
	}

	public String getId()
	{
		return getProperty("id");
	}
	
	public void setId(String value)
	{
		this.setProperty("id", value);
	}

	/**
	 * Case-insensitive: session maps to SESSION_SCOPE and page to REQUEST_SCOPE; a missing or
	 * other value defaults to SESSION_SCOPE.
	 */
	public int getScope()
	{
		String value = getProperty("scope");
		int scope = Constants.SESSION_SCOPE;
		
		if(value!=null)
		{
			if(value.equalsIgnoreCase("session")) scope = Constants.SESSION_SCOPE;
			else if(value.equalsIgnoreCase("page")) scope = Constants.REQUEST_SCOPE;
		}
		
		return scope;
	}
	
	/*
	* @return true/false
	*/
	public boolean getBooleanProperty(String name, boolean def)
	{
		// Only true or false in any letter case is parsed; a value such as yes, or none at all,
		// returns def.
		boolean b = def;
		
		String s = getProperty(name);
		
		if(s!=null)
		{
			if(s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false"))
				b =(new Boolean(s)).booleanValue();
		}
		
		return b;
	}
	
	public void setBooleanProperty(String name, boolean b)
	{
		String value;
		// Stores lowercase true or false, which getBooleanProperty reads back.
		if(b)value = "true";
		else value = "false";
		
		setProperty(name, value);
	}
}
