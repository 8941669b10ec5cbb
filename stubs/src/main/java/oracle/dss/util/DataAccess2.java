// Stand-in for the absent outside class oracle.dss.util.DataAccess2: only the members this project calls.
package oracle.dss.util;

public interface DataAccess2 extends DataAccess {
    java.util.List getUniqueMemberMetadata(int a0, int a1, String[] a2, int a3, int a4);
}
