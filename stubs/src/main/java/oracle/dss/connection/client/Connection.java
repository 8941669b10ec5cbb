// Stand-in for the absent outside class oracle.dss.connection.client.Connection: only the members this project calls.
package oracle.dss.connection.client;

import oracle.dss.metadataUtil.Property;

public class Connection {
    public void connect() { throw new UnsupportedOperationException("stand-in"); }
    public Object getConnectionObject() { throw new UnsupportedOperationException("stand-in"); }
    public String getDriverType() { throw new UnsupportedOperationException("stand-in"); }
    public Property getProperty(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isConnected() { throw new UnsupportedOperationException("stand-in"); }
}
