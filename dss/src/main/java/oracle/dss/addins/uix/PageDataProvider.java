package oracle.dss.addins.uix;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.DictionaryData;

/**
 * Serves the page's DictionaryData to the rendering context under the bibeans namespace.
 */
public class PageDataProvider implements DataProvider
{
    private DictionaryData _dataObject;
    private String         _dataObjectName;
    private String         _originalObjectName;


    public PageDataProvider( String DataObjectName, 
                             String OriginalObjectName) {
      _dataObjectName = DataObjectName;
      _originalObjectName = OriginalObjectName;
    }

    void updatePageInfo( 
      BIPageInfo piThinSessionEntry
    )
    {
      // Keeps lookups working after the page info's id changes; the original id is still accepted
      // too.
      _dataObjectName = piThinSessionEntry.getId();
      _originalObjectName = piThinSessionEntry.getOriginalId();
    }

    // nothing to set up when added to a context
    //
    public void init(RenderingContext lctx) {}

    // release the data object when removed from the context
    //
    public void cleanup(RenderingContext lctx) 
    { 
       // After cleanup, both getters return null until SetDataObject is called again.
       _dataObject = null;
    }

    // get the data object corresponding to uri and name supplied
    // if uri is the BI namespace and name matches the page id or
    // original id return dataObject
    //
    public DataObject getDataObject(RenderingContext lctx,
                                    String uri, String name) 
    { 
       if ( "http://xmlns.oracle.com/bibeans".equals(uri))
       {
         // Either name matches: with id "p2" and original id "p1", both "p1" and "p2" return the
         // data. Other namespaces always get null.
         if (name.equals(_dataObjectName) ||
              name.equals(_originalObjectName) )
         {
           return _dataObject;
         }  
       }

       return null;
    }

    // have the Dictionary builder use this method to
    // set DictionaryData objected
    //
    public void SetDataObject(DictionaryData lctx) 
    {
      _dataObject = lctx;
    }

    // have the Dictionary builder use this method to
    // get DictionaryData objected
    //
    public DictionaryData getDataObject() 
    {
      return _dataObject;
    }

    // have the Dictionary builder use this method to
    // get PI dataobject name
    //
    public String getDataObjectName() 
    {
      return _dataObjectName;   
    }

}
