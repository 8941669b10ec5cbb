// Stand-in for the absent outside class oracle.cabo.servlet.PageRenderer: only the members this project calls.
package oracle.cabo.servlet;

public interface PageRenderer {
    void renderPage(BajaContext a0, Page a1) throws javax.servlet.ServletException, java.io.IOException;
}
