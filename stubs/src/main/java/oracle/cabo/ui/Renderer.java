// Stand-in for the absent outside class oracle.cabo.ui.Renderer: only the members this project calls.
package oracle.cabo.ui;

public interface Renderer {
}
