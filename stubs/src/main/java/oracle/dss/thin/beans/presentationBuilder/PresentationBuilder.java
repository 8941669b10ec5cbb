// Stand-in for the absent outside class oracle.dss.thin.beans.presentationBuilder.PresentationBuilder: only the members this project calls;
// a wizard that builds a new crosstab or graph, or edits the presentation of its context, on a copy: measures and
// dimensions, layout, selections, options, graph type and style (graphs only), and name and folder (a new one, when
// the context lets choose a folder). Finish hands the new presentation to the context (stored in the catalog when
// it was given a name), or copies the changes into the edited one; Cancel leaves all as it was.
package oracle.dss.thin.beans.presentationBuilder;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabCustomizerContext;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabOptionPage;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.AdvancedRotate;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.GraphCustomizerContext;
import oracle.dss.thin.beans.graphCustomizer.GraphOptionPage;
import oracle.dss.thin.beans.graphCustomizer.GraphStylePage;
import oracle.dss.thin.beans.graphCustomizer.GraphTypePage;
import oracle.dss.thin.beans.queryBuilder.QueryCustomizerContext;
import oracle.dss.thin.beans.queryBuilder.RefineSelections;
import oracle.dss.thin.beans.queryBuilder.SelectItemsShuttle;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

public class PresentationBuilder extends Wizard {
    private PresentationCustomizerContext m_presentationCustomizerContext;
    private boolean m_editMode;
    // the presentation built, and the pages of the steps over it
    private Presentation m_presentation;
    private final java.util.Map<String, ThinBeanDialog> m_pages = new java.util.HashMap<String, ThinBeanDialog>();
    private String m_folder = "";
    private String m_name = "";

    public PresentationBuilder() {
        addStep("si", "Measures and Dimensions");
        addStep("ly", "Layout");
        addStep("rs", "Selections");
        addStep("opt", "Options");
        addStep("gt", "Graph Type");
        addStep("gs", "Graph Style");
        addStep("sv", "Name and Folder");
    }
    public PresentationCustomizerContext getPresentationCustomizerContext() { return m_presentationCustomizerContext; }
    public void setPresentationCustomizerContext(PresentationCustomizerContext presentationCustomizerContext) { m_presentationCustomizerContext = presentationCustomizerContext; }
    public boolean isEditMode() { return m_editMode; }
    private boolean isGraph() { return m_presentation != null && m_presentation.getView() instanceof ThinGraph; }
    public String getTitle() { return (m_editMode ? "Edit " : "New ") + (isGraph() ? "Graph" : "Crosstab"); }
    protected boolean isStepShown(String id) {
        return super.isStepShown(id) && (isGraph() || !id.startsWith("g"))
            && (!"sv".equals(id) || !m_editMode && m_presentationCustomizerContext.isAllowChooseFolder());
    }

    /** Starts over on a copy of the context's presentation, or on a new view of the context's type over an empty query. */
    public void reset() {
        PresentationCustomizerContext context = m_presentationCustomizerContext;
        Presentation edited = context.getPresentation();
        m_editMode = edited != null;
        ThinDataviewCommon view = (m_editMode ? edited.getView() instanceof ThinGraph : context.getViewType() == 0) ? new ThinGraph() : new ThinCrosstab();
        Query query = context.getQueryManager().createQuery();
        if (m_editMode) {
            copy((Query) edited.getView().getDataSource(), query);
            copyOptions(edited.getView(), view);
        }
        view.getModel().setDataSource(query);
        m_presentation = new Presentation();
        m_presentation.setView(view);
        SelectItemsShuttle items = new SelectItemsShuttle();
        items.setQueryCustomizerContext(new QueryCustomizerContext(query));
        AdvancedRotate layout = new AdvancedRotate();
        layout.setLayoutAccess(query.createLayoutAccess());
        layout.setView(view);
        RefineSelections selections = new RefineSelections();
        selections.setQueryCustomizerContext(new QueryCustomizerContext(query));
        m_pages.clear();
        addPage("si", items);
        addPage("ly", layout);
        addPage("rs", selections);
        addPage("opt", isGraph() ? viewPage(new GraphOptionPage(), new GraphCustomizerContext(), view) : viewPage(new CrosstabOptionPage(), new CrosstabCustomizerContext(), view));
        addPage("gt", viewPage(new GraphTypePage(), new GraphCustomizerContext(), view));
        addPage("gs", viewPage(new GraphStylePage(), new GraphCustomizerContext(), view));
        addPage("sv", new ThinBeanDialog() {
            public String getContent() {
                java.util.List<String> folders = new java.util.ArrayList<String>();
                try {
                    addFolders((MDRoot) m_presentationCustomizerContext.getRootContext(), "", folders);
                } catch (javax.naming.NamingException e) {
                    throw new IllegalStateException(e);
                }
                return "<p>Folder " + select("folder", m_folder, folders.toArray(new String[0])) + " Name " + text("name", m_name)
                    + "</p>\n<p>Without a name, the new presentation is shown but not stored.</p>\n";
            }
            public void apply(QueryParameterProvider provider) {
                m_folder = field(provider, "folder", m_folder);
                m_name = field(provider, "name", m_name);
                if (m_name.contains("/")) throw new IllegalArgumentException("A name has no /");
            }
        });
        m_folder = context.getStartingFolder() == null ? "" : context.getStartingFolder();
        m_name = "";
        context.setViewLocation(null);
        first();
    }
    private void addPage(String id, ThinBeanDialog page) {
        page.setThinBeanName(getThinBeanName() + "_" + id);
        m_pages.put(id, page);
    }
    private static ThinBeanDialog viewPage(BaseDataviewPage page, oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext context, ThinDataviewCommon view) {
        context.setView(view);
        page.setDataviewPageContext(context);
        return page;
    }
    // the folder and its subfolders: path and label, each
    private static void addFolders(MDRoot root, String folder, java.util.List<String> folders) throws javax.naming.NamingException {
        folders.add(folder);
        folders.add(folder.length() == 0 ? "Catalog" : folder);
        for (oracle.dss.bicontext.BISearchResult result : root.listFolder(folder))
            if ("Folder".equals(result.getObjectType())) addFolders(root, result.getName(), folders);
    }
    protected String getStepContent(String id) {
        ThinBeanDialog page = m_pages.get(id);
        String content = page == null ? null : page.getContent();
        return content == null ? "" : content;
    }
    protected void applyStep(String id, QueryParameterProvider provider) throws ThinException {
        if (m_pages.containsKey(id)) m_pages.get(id).apply(provider);
    }
    protected void finish() throws ThinException {
        ThinDataviewCommon view = m_presentation.getView();
        Query query = (Query) view.getDataSource();
        if (query.getMeasures() == null) throw new IllegalArgumentException("Choose the measures and dimensions first");
        if (m_editMode) {
            ThinDataviewCommon edited = m_presentationCustomizerContext.getPresentation().getView();
            copy(query, (Query) edited.getDataSource());
            copyOptions(view, edited);
            return;
        }
        if (m_name.length() > 0) {
            String path = (m_folder.length() > 0 ? m_folder + "/" : "") + m_name;
            PersistableAttributes attributes = new PersistableAttributes();
            attributes.setObjectType(isGraph() ? "Graph" : "Crosstab");
            view.setPersistableAttributes(attributes);
            try {
                ((MDRoot) m_presentationCustomizerContext.getRootContext()).bind(path, view);
            } catch (javax.naming.NameAlreadyBoundException e) {
                throw new IllegalArgumentException(path + " is in the catalog already");
            } catch (javax.naming.NamingException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            m_presentationCustomizerContext.setViewLocation(path);
        }
        m_presentationCustomizerContext.setPresentation(m_presentation);
    }
    // the layout and selections of one query into another
    private static void copy(Query from, Query to) {
        String[][] layout = from.getLayout();
        for (String[] edge : layout)
            for (String dimension : edge) to.setMembers(dimension, from.getMembers(dimension));
        to.setLayout(layout);
    }
    // the options of one view into another of its type
    private static void copyOptions(ThinDataviewCommon from, ThinDataviewCommon to) {
        to.setTitle(from.getTitle());
        if (from instanceof ThinGraph && to instanceof ThinGraph) {
            ((ThinGraph) to).setGraphType(((ThinGraph) from).getGraphType());
            ((ThinGraph) to).setStyle(((ThinGraph) from).getStyle());
            ((ThinGraph) to).setDataValuesVisible(((ThinGraph) from).isDataValuesVisible());
        }
        if (from instanceof ThinCrosstab && to instanceof ThinCrosstab)
            ((ThinCrosstab) to).setGridLines(((ThinCrosstab) from).isGridLines());
    }
}
