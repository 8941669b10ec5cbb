// Stand-in for the absent outside class oracle.dss.metadataUtil.Property: only the members this project calls.
package oracle.dss.metadataUtil;

public class Property {
    public String getStrValue() { throw new UnsupportedOperationException("stand-in"); }
}
