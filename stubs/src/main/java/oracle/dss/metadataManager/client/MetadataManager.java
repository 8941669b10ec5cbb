// Stand-in for the absent outside class oracle.dss.metadataManager.client.MetadataManager: only the members this project calls.
package oracle.dss.metadataManager.client;

import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDRoot;

public class MetadataManager {
    public void attach() { throw new UnsupportedOperationException("stand-in"); }
    public void detach() { throw new UnsupportedOperationException("stand-in"); }
    public void free() { throw new UnsupportedOperationException("stand-in"); }
    public int getAttachStatus() { throw new UnsupportedOperationException("stand-in"); }
    public java.sql.Connection getConnection() { throw new UnsupportedOperationException("stand-in"); }
    public Connection[] getConnections() { throw new UnsupportedOperationException("stand-in"); }
    public MDDimension getDimensionByUniqueID(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public MDRoot getMDRoot() { throw new UnsupportedOperationException("stand-in"); }
    public MDMeasure getMeasureByUniqueID(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public MDDimension getMeasureDimension(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public ObjectFactory getObjectFactory(boolean a0) { throw new UnsupportedOperationException("stand-in"); }
}
