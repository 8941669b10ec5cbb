// Stand-in for the absent outside class oracle.cabo.share.config.Customization: only the members this project calls.
package oracle.cabo.share.config;

public class Customization {
    protected Customization() {}
    public Customization(String a0, Object a1) {}
    public void putProperty(String a0, Boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public void register(javax.servlet.ServletContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public void unregister() { throw new UnsupportedOperationException("stand-in"); }
}
