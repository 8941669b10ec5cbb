// Stand-in for the absent outside class oracle.dss.metadataManager.client.MetadataManager: only the members this project calls;
// the session's connections, its catalog (a folder of object files) and its cube (a data file), read when first used.
package oracle.dss.metadataManager.client;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.common.AnalyticWorkspace;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDRoot;

public class MetadataManager {
    // attach status: 1 attached, 2 detached
    private int m_attachStatus = 2;
    private Connection[] m_connections;
    private java.net.URL m_catalogFolder;
    private java.net.URL m_cubeFile;
    private Cube m_cube;
    private MDRoot m_root;
    private java.sql.Connection m_workspace;
    private ObjectFactory m_objectFactory = new ObjectFactory();
    private ObjectFactory m_dataSourceObjectFactory = new ObjectFactory();

    // catalogFolder (a URL ending in '/') or cubeFile may be null when the configuration names no such connection
    public MetadataManager(Connection[] connections, java.net.URL catalogFolder, java.net.URL cubeFile) {
        m_connections = connections;
        m_catalogFolder = catalogFolder;
        m_cubeFile = cubeFile;
    }
    public void attach() { m_attachStatus = 1; }
    public void detach() { m_attachStatus = 2; }
    // drops the cube read from the data file; it is read again when next used
    public void free() { m_cube = null; }
    public int getAttachStatus() { return m_attachStatus; }
    public Cube getCube() {
        if (m_cube == null && m_cubeFile != null) {
            try {
                Cube cube = new Cube(m_cubeFile);
                // the calculated measures stored in the catalog are measures of the cube
                for (BISearchResult object : getMDRoot() != null ? getMDRoot().listObjects() : new java.util.ArrayList<BISearchResult>())
                    if ("Calculation".equals(object.getObjectType())) cube.addCalculation((MDMeasure)getMDRoot().lookup(object.getName(), null));
                m_cube = cube;
            } catch (Exception e) {
                throw new IllegalStateException("cannot read the cube data file " + m_cubeFile, e);
            }
        }
        return m_cube;
    }
    // the session of the cube's analytic workspace, which SqlUtil sends its commands to
    public java.sql.Connection getConnection() {
        if (m_workspace == null)
            m_workspace = AnalyticWorkspace.connect(getCube(), m_cubeFile);
        return m_workspace;
    }
    public Connection[] getConnections() { return m_connections; }
    // a dimension of the cube, or null; each but Measures is a workspace object of the same name
    public MDDimension getDimensionByUniqueID(String uniqueID) {
        return getCube() == null || !getCube().hasDimension(uniqueID) ? null : new MDDimension(uniqueID, Cube.MEASURES.equals(uniqueID) ? null : uniqueID);
    }
    public MDRoot getMDRoot() {
        if (m_root == null && m_catalogFolder != null)
            m_root = new MDRoot(m_catalogFolder, this);
        return m_root;
    }
    // a measure of the cube, or null; each but a calculated one is a workspace object of the same name
    public MDMeasure getMeasureByUniqueID(String uniqueID) {
        return getCube() == null || getCube().getLabel(Cube.MEASURES, uniqueID) == null ? null : getCube().getCalculation(uniqueID) != null ? getCube().getCalculation(uniqueID) : new MDMeasure(uniqueID);
    }
    /** The cube's one measure dimension, whatever database is named. */
    public MDDimension getMeasureDimension(String database) { return getDimensionByUniqueID(Cube.MEASURES); }
    public ObjectFactory getObjectFactory(boolean dataSource) { return dataSource ? m_dataSourceObjectFactory : m_objectFactory; }
}
