// Stand-in for the absent outside class oracle.dss.connection.client.Connection: only the members this project calls;
// a connection named in the configuration file, its attributes as properties ("name", "driverType", ...).
package oracle.dss.connection.client;

import oracle.dss.metadataUtil.Property;

public class Connection {
    private java.util.Hashtable m_properties;
    private boolean m_connected;

    public Connection(java.util.Hashtable properties) { m_properties = properties; }
    // the catalog and the cube are files: there is nothing to open
    public void connect() { m_connected = true; }
    public Object getConnectionObject() { throw new UnsupportedOperationException("stand-in"); }
    public String getDriverType() { return (String)m_properties.get("driverType"); }
    public Property getProperty(String name) { return m_properties.get(name) == null ? null : new Property((String)m_properties.get(name)); }
    public boolean isConnected() { return m_connected; }
}
