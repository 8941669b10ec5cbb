/*
 * Single-method contract that derives a data object name from a NodeDef, with a local flag.
 */
package oracle.dss.addins.thin.common;

public interface OldDataObjectSupport
{
    public String getOldDataObjectName(NodeDef node, boolean local);
}
