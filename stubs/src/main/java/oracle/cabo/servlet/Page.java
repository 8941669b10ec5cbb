// Stand-in for the absent outside class oracle.cabo.servlet.Page: only the members this project calls.
package oracle.cabo.servlet;

public class Page {
    protected Page() {}
    public Page(String a0) {}
    public boolean getBooleanProperty(String a0, boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public String getName() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Dictionary getProperties() { throw new UnsupportedOperationException("stand-in"); }
    public String getProperty(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setBooleanProperty(String a0, boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setProperty(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
}
