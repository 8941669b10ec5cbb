// Stand-in for the absent outside class oracle.cabo.ui.laf.base.xhtml.PartialRenderingContext, which the project
// names by string only: no partial rendering context is ever created here, so pages render whole.
package oracle.cabo.ui.laf.base.xhtml;

public class PartialRenderingContext {
}
