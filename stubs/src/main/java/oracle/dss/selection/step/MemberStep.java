// Stand-in for the absent outside class oracle.dss.selection.step.MemberStep: only the members this project calls;
// a list of member ids and what to do with them (0 select, 1 add, 2 keep only, 3 remove).
package oracle.dss.selection.step;

public class MemberStep {
    private java.util.Vector m_members = new java.util.Vector();
    private int m_action;

    public java.util.Vector getMembers() { return m_members; }
    public int getAction() { return m_action; }
    public void setAction(int action) { m_action = action; }
    public void setMembers(java.util.Vector members) { m_members = members; }
}
