/*
 * Keeps a bean's state as a map of string properties and turns it into an escaped XML string and
 * back. getState builds an ObjectNode named after the thin bean name, writes it as XML and escapes
 * it; setState unescapes, parses and reloads the map, replacing all entries. The checkpoint and
 * normal paths use the same format, and the flag only picks which current state the incoming
 * string is compared with. The plain getters and setters turn a ThinException into a
 * ThinRuntimeException after printing its stack trace, while the methods named with "String" pass
 * it on.
 */
package oracle.dss.addins.thin.common;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
    This class is for state preservation. States are represented as
    a stateString. Users are free to create their own states in methods
    establishBaseState or establishCheckpointState.
    The state is kept as a Map of string properties, which is written to
    and read from an escaped XML state string.
 */
public class GenericStateObject  extends HashMap implements ThinBean, ThinBeanState
{
    /**
     * Used as the root node name of the written XML, so it should be set before getState is
     * called.
     */
    protected String _thinBeanName;
    
    public String getThinBeanName()
    {
        return _thinBeanName;
    }    
        
    public void setThinBeanName(String sThinBeanName)
    {
        _thinBeanName = sThinBeanName;
    }
    
    /**
        Used to checkpoint the state of the Object. 
     */
    final public void checkpointState()
    {
        try
        {
           // Runs the subclass hook; it does nothing unless establishCheckpointState is
           // overridden.
           establishCheckpointState();
        }catch(ThinException e)
        {    
            e.printStackTrace();
            ThinRuntimeException t = new ThinRuntimeException(e.getMessage(),e);
            throw t;
        }
    }
        
    /**
         Used to preserve the Checkpoint states of the object. 
    */
    public void establishCheckpointState() throws ThinException
    {
      
    }
    
    /**
         Used to set the base state of the object. 
    */
    final public void setBaseState()
    {
        try
        {
            // Runs the subclass hook; it does nothing unless establishBaseState is overridden.
            establishBaseState();
        }catch(ThinException e)
        {    
            e.printStackTrace();
            ThinRuntimeException t = new ThinRuntimeException(e.getMessage(),e);
            throw t;
        }
    }
    
    /**
     Used to set the base state of the object. 
     */
    public void establishBaseState() throws ThinException
    {
        
    }
    
    public String getState()
    {
        try
        {
            return getStateString();
        }catch(ThinException e)
        {    
            e.printStackTrace();
            ThinRuntimeException t = new ThinRuntimeException(e.getMessage(),e);
            throw t;
        }
    }
    
    public String getStateString() throws ThinException
    {
        return getState(false);
    }
    
    public void setState(String sStateString)
    {
        try
        {
            setStateString(sStateString);
        }catch(ThinException e)
        {    
            e.printStackTrace();
            ThinRuntimeException t = new ThinRuntimeException(e.getMessage(),e);
            throw t;
        }
    }
    
    public void setStateString(String sStateString) throws ThinException
    {   
        // A null or blank string clears the map instead of being parsed.
        if(sStateString!=null && sStateString.trim().length()>0)
            setState(sStateString,false);
        else
            setStateAsObjectNode(null,false);
    }
    
    public String getCheckpointState()
    {
        try
        {
            return getCheckpointStateString();
        }catch(ThinException e)
        {    
            e.printStackTrace();
            ThinRuntimeException t = new ThinRuntimeException(e.getMessage(),e);
            throw t;
        }
    }
       
    public String getCheckpointStateString() throws ThinException
    {   
        return getState(true);
    }
    
    public void setCheckpointState(String sStateString) throws ThinException
    {
        setCheckpointStateString(sStateString);
    }
       
    public void setCheckpointStateString(String sStateString) throws ThinException
    {   
        if(sStateString!=null && sStateString.trim().length()>0)
            setState(sStateString,true);
        else
            setStateAsObjectNode(null,true);
    }
 
    public void setStateAsObjectNode(ObjectNode objnode, boolean bCheckpoint) throws ThinException
    {
        // The map is cleared first, so the loaded properties replace the old ones rather than
        // merging with them; a null node leaves the map empty.
        clear();
        if ( objnode == null )
            return;
        
        for(Enumeration e=objnode.getPropertyNames(); e.hasMoreElements() ;)
        {
            String sPropertyName = (String)e.nextElement();
            String sValue = null;
            
            try
            {
                sValue = objnode.getPropertyValueAsString(sPropertyName);
            }catch(NoSuchPropertyException ne)
            {
                // A listed property that cannot be read as a string aborts the load as a runtime
                // exception, after the map was already cleared.
                throw new ThinRuntimeException(ne.getMessage(),ne);
            }
            put(sPropertyName,sValue);
        }      
    }
    
    
    public ObjectNode getStateAsObjectNode(String sName, boolean bCheckpoint) throws ThinException
    {
        ObjectNode objnode = new ObjectNode(sName);
        boolean bObjNodeCreated=false;
        
        // Each key and value is cast to String, so the map must hold only strings.
        for(Iterator k=this.keySet().iterator(); k.hasNext();)
        {
            bObjNodeCreated = true;
            String sKey = (String)k.next();
            String sPropertyValue = (String)this.get(sKey);
            objnode.addProperty(sKey, sPropertyValue);
        }
        
        // An empty map yields null, which makes getState return an empty string.
        return bObjNodeCreated? objnode: null;
    }
    
    protected void setState(String sStateString, boolean bCheckpoint) throws ThinException
    {
        String sOldState = null;
        
        // The incoming string is compared with the state serialized from the current map; if
        // equal, for example when the string just returned by getState is passed back, nothing is
        // parsed or cleared.
        if(!Utility.compareObj(sStateString, bCheckpoint? sOldState=getCheckpointState(): (sOldState=getState())))
        {
            sOldState = null;
            // Blank strings skip parsing here, so a blank passed straight to this method leaves
            // the map unchanged.
            if(sStateString!=null && sStateString.trim().length()>0)
            {
                String sUnEscapedStateString =
                    Utility.unescapeStateString(sStateString, getEscapeChars(), 
                        getReplaceChars(), getEscapeChar());
                        
                // Prints the unescaped state to standard output as a trace on every load that
                // changes the state.
                System.out.println("%%"+"setState"+" thinbean ="+getThinBeanName()+" "+
                    "setState"+" = "+sUnEscapedStateString);
                XMLObjectReader xmlObjReader = new XMLObjectReader(sUnEscapedStateString);
                ObjectNode objnode;
                
                try
                {
                    // Read and parse failures are rethrown as ThinRuntimeException, so the map
                    // keeps its old contents.
                    objnode = xmlObjReader.readObjectNode();
                }catch(BIIOException e)
                {    
                    throw new ThinRuntimeException(e.getMessage(),e);
                }catch(BIParseException e)
                {    
                    throw new ThinRuntimeException(e.getMessage(),e);                
                }catch(BISAXException e)
                {    
                    throw new ThinRuntimeException(e.getMessage(),e);
                }
                
                setStateAsObjectNode(objnode,bCheckpoint);
            }           
        }         
    }
    
    public String getState(boolean bCheckpoint) throws ThinException
    {   
        // Stays empty when the map is empty, and setStateString treats that empty string as a
        // request to clear.
        String sStateString = "";
        ObjectNode objnode = getStateAsObjectNode(this.getThinBeanName(), bCheckpoint);
        
        if(objnode!=null)
        {
            XMLObjectWriter xmlObjWriter = new XMLObjectWriter();
                       
            try
            {
                xmlObjWriter.writeObjectNode(objnode);
            }catch(BIIOException e)
            {    
                throw new ThinRuntimeException(e.getMessage(),e);
            }
                        
            String sState = xmlObjWriter.toString();
            System.out.println("%%"+"getState"+" thinbean ="+getThinBeanName()+" "+
                    "getState"+" = "+sState);
 
            // Escaping uses the same three values as unescaping in setState, so a string reads
            // back correctly only with unchanged escape settings.
            sStateString = 
                Utility.escapeStateString(sState, getEscapeChars(), 
                    getReplaceChars(), getEscapeChar());
        }
       
        return sStateString;
     }
           
     protected static final char ESCAPE_CHAR = '-';
     
     protected char getEscapeChar()
     {
         return ESCAPE_CHAR;
     }
     
     protected char[] getEscapeChars()
     {
         return ESCAPE_CHARS;
     }
     
     protected char[] getReplaceChars()
     {
         return REPLACE_CHARS;
     }
    
     /**
      * Both arrays go with ESCAPE_CHAR to escapeStateString and unescapeStateString alike;
      * changing either one affects writing and reading together.
      */
     final protected static char[] ESCAPE_CHARS={'x','y','z','w','j','k'};
     final protected static char[] REPLACE_CHARS={'<','>','=','"','/','?'};
}
