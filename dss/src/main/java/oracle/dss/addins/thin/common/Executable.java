/*
 * A single no-argument action; ExecutableListItem runs a list of them in order.
 */
package oracle.dss.addins.thin.common;

public interface Executable
{
    public void execute();
}
