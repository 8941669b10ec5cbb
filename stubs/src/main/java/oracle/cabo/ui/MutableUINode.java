// Stand-in for the absent outside class oracle.cabo.ui.MutableUINode: only the members this project calls.
package oracle.cabo.ui;

public interface MutableUINode extends UINode {
    void setID(String id);
}
