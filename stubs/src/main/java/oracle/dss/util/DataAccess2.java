// Stand-in for the absent outside class oracle.dss.util.DataAccess2: only the members this project calls.
package oracle.dss.util;

public interface DataAccess2 extends DataAccess {
    java.util.List getUniqueMemberMetadata(int edge, int dimension, String[] types, int start, int count);
}
