// Stand-in for the absent outside class oracle.dss.selection.step.MemberStep: only the members this project calls.
package oracle.dss.selection.step;

public class MemberStep {
    private java.util.Vector m_members;
    private int m_action;

    public java.util.Vector getMembers() { return m_members; }
    public void setAction(int a0) { m_action = a0; }
    public void setMembers(java.util.Vector a0) { m_members = a0; }
}
