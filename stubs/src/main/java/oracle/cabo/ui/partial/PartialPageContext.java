// Stand-in for the absent outside class oracle.cabo.ui.partial.PartialPageContext: the ids of the parts of a page
// that a partial request renders again.
package oracle.cabo.ui.partial;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.cabo.ui.ServletRenderingContext;

public class PartialPageContext {
    private final Set<String> m_targets = new LinkedHashSet<String>();
    private final List<String> m_rendered = new ArrayList<String>();

    public void addPartialTarget(String a0) { m_targets.add(a0); }
    public boolean isPartialTarget(String a0) { return m_targets.contains(a0); }
    public void popRenderedPartialTarget(ServletRenderingContext a0) { m_rendered.remove(m_rendered.size() - 1); }
    public void pushRenderedPartialTarget(ServletRenderingContext a0, String a1) { m_rendered.add(a1); }
    public void removePartialTarget(String a0) { m_targets.remove(a0); }
}
