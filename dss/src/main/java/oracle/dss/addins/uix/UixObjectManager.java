/*
 * Holds the UIX Page being handled for the request and derives the servlet path from its name.
 */
package oracle.dss.addins.uix;

import oracle.cabo.servlet.Page;
import oracle.dss.addins.thin.common.BaseObjectManager;

public class UixObjectManager extends BaseObjectManager {
    
    public UixObjectManager() {
      
    }
    
    public String getCurrentServletPath() { 
        
        if (getCurrentPage() == null)
          return null;
        
        // A page named "main" gives "/main.uix"; with no current page the path is null.
        return "/" + getCurrentPage().getName() + ".uix";
    }

    public void setCurrentPage(Page page) {
           
          // Request objects are cleared only when a different Page instance is set, so setting the
          // same page again keeps them.
          if (_currentPage != page) {
        
              clearRequestObjects();
        
              _currentPage = page;        
          }
          
      }
    
    public Page getCurrentPage() {
      return _currentPage;
    }
    private Page _currentPage;
     
}
