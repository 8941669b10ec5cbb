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

    public void addPartialTarget(String id) { m_targets.add(id); }
    public boolean isPartialTarget(String id) { return m_targets.contains(id); }
    public void popRenderedPartialTarget(ServletRenderingContext context) { m_rendered.remove(m_rendered.size() - 1); }
    public void pushRenderedPartialTarget(ServletRenderingContext context, String id) { m_rendered.add(id); }
    public void removePartialTarget(String id) { m_targets.remove(id); }
}
