// Stand-in for the absent outside class oracle.cabo.servlet.PageRenderer: only the members this project calls.
package oracle.cabo.servlet;

public interface PageRenderer {
    void renderPage(BajaContext context, Page page) throws javax.servlet.ServletException, java.io.IOException;
}
