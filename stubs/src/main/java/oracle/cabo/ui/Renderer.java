// Stand-in for the absent outside class oracle.cabo.ui.Renderer: writes a node of one kind.
package oracle.cabo.ui;

public interface Renderer {
    void render(RenderingContext context, UINode node) throws java.io.IOException;
}
