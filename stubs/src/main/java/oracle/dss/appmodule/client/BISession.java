// Stand-in for the absent outside class oracle.dss.appmodule.client.BISession: only the members this project calls;
// a session over a configuration file naming its connections, the catalog folder and the cube data file.
package oracle.dss.appmodule.client;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import oracle.dss.bicontext.ManagerFactory;
import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.ErrorHandler;

/*
 * Configuration file format:
 *
 *   <configuration>
 *     <connection name="Catalog" driverType="PSR" folder="catalog"/>   the catalog folder
 *     <connection name="Cube" driverType="MDM" file="cube.xml"/>       the cube data file
 *   </configuration>
 *
 * A DISCOVERER connection (file: the cube data file, seconds: how long a query takes) serves
 * asynchronous queries over the cube instead of an MDM one (see AsyncQuery).
 *
 * Paths are relative to the configuration file. Every attribute of a connection is one of its
 * properties (Connection.getProperty). The configuration name given to the constructor is a file
 * path (absolute, or relative to the system property dss.config.dir when set, else to the working
 * directory), else a class-path resource.
 */
public class BISession {
    private java.util.Locale m_locale;
    private String m_configFileName;
    private ManagerFactory m_managerFactory;
    private Vector m_errorHandlers = new Vector();

    protected BISession() {}
    public BISession(String configFileName) { this(configFileName, null); }
    // type: the class whose class loader finds a configuration given as a class-path resource
    public BISession(String configFileName, Class type) {
        m_configFileName = configFileName;
        java.net.URL config = findConfiguration(configFileName, type);
        Vector connections = new Vector();
        java.net.URL catalogFolder = null, cubeFile = null;
        try {
            Element root;
            try (java.io.InputStream in = config.openStream()) {
                root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            }
            NodeList list = root.getElementsByTagName("connection");
            for (int i = 0; i < list.getLength(); i++) {
                NamedNodeMap attributes = list.item(i).getAttributes();
                Hashtable properties = new Hashtable();
                for (int j = 0; j < attributes.getLength(); j++)
                    properties.put(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
                Connection connection = new Connection(properties);
                connections.add(connection);
                if ("PSR".equals(connection.getDriverType()) && properties.get("folder") != null)
                    catalogFolder = resolve(config, properties.get("folder") + "/");
                if (("MDM".equals(connection.getDriverType()) || "DISCOVERER".equals(connection.getDriverType())) && properties.get("file") != null)
                    cubeFile = resolve(config, (String)properties.get("file"));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read the configuration " + config, e);
        }
        Connection[] all = (Connection[])connections.toArray(new Connection[connections.size()]);
        m_managerFactory = new ManagerFactory(new MetadataManager(all, catalogFolder, cubeFile));
    }

    private static java.net.URL findConfiguration(String name, Class type) {
        java.io.File file = new java.io.File(name);
        if (!file.isAbsolute() && System.getProperty("dss.config.dir") != null)
            file = new java.io.File(System.getProperty("dss.config.dir"), name);
        try {
            if (file.isFile())
                return file.getAbsoluteFile().toURI().toURL();
        } catch (java.net.MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
        ClassLoader loader = type != null ? type.getClassLoader() : Thread.currentThread().getContextClassLoader();
        java.net.URL resource = (loader != null ? loader : BISession.class.getClassLoader()).getResource(name.startsWith("/") ? name.substring(1) : name);
        if (resource == null)
            throw new IllegalArgumentException("no configuration file or class-path resource " + name);
        return resource;
    }

    private static java.net.URL resolve(java.net.URL base, String path) throws Exception {
        return new java.net.URL(base, new java.net.URI(null, null, path, null).getRawPath());
    }

    public void addErrorHandler(ErrorHandler handler) { m_errorHandlers.add(handler); }
    public void connect() {
        Connection[] connections = ((MetadataManager)m_managerFactory.lookupManager(1, null, true)).getConnections();
        for (int i = 0; i < connections.length; i++)
            if (!connections[i].isConnected())
                connections[i].connect();
    }
    // the connections are files: there is nothing to close
    public void disconnect() throws BISessionException {}
    public String getConfigFileName() { return m_configFileName; }
    public int getDebugMode() { return 0; }
    public ErrorHandler getErrorHandler() { return m_errorHandlers.isEmpty() ? null : (ErrorHandler)m_errorHandlers.lastElement(); }
    public java.util.Locale getLocale() { return m_locale; }
    public ManagerFactory getManagerFactory() { return m_managerFactory; }
    public void setLocale(java.util.Locale locale) { m_locale = locale; }
}
