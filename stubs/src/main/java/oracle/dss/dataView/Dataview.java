// Stand-in for the absent outside class oracle.dss.dataView.Dataview: only the members this project calls;
// a Swing view of its data source, by default a grid of the current page (rows edge 1, columns edge 0), shown anew when its query changes.
package oracle.dss.dataView;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.dss.dataSource.common.Query;
import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public class Dataview extends javax.swing.JComponent implements Persistable {
    private DataSource m_dataSource;
    private PersistableAttributes m_persistableAttributes;
    private final Query.Listener m_listener = this::setDataSource;

    public Dataview() { setLayout(new BorderLayout()); }
    // the load parameters (session, query manager): the view's query comes from the catalog, none is kept
    public void initialize(java.util.Hashtable parameters) {}
    public DataSource getDataSource() { return m_dataSource; }
    public void setDataSource(DataSource dataSource) {
        if (m_dataSource instanceof Query) ((Query)m_dataSource).removeListener(m_listener);
        if (dataSource instanceof Query) ((Query)dataSource).addListener(m_listener);
        m_dataSource = dataSource;
        removeAll();
        if (dataSource != null)
            add(createView(dataSource), BorderLayout.CENTER);
        revalidate();
        repaint();
    }
    // the component that shows the values of the data source
    protected Component createView(final DataSource ds) {
        return new JScrollPane(new JTable(new AbstractTableModel() {
            public int getRowCount() { return ds.getEdgeCount() > 1 ? ds.getEdgeExtent(1) : 1; }
            public int getColumnCount() { return ds.getEdgeExtent(0) + 1; }
            public String getColumnName(int column) { return column == 0 ? "" : String.valueOf(ds.getSliceLabel(0, column - 1, "value")); }
            public Class getColumnClass(int column) { return column == 0 ? String.class : Double.class; }
            public Object getValueAt(int row, int column) {
                if (column > 0)
                    return ds.getValue(row, column - 1, "value");
                return ds.getEdgeCount() > 1 ? ds.getSliceLabel(1, row, "value") : "";
            }
        }));
    }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attributes) { return m_persistableAttributes; }
    public void setPersistableAttributes(PersistableAttributes attributes) { m_persistableAttributes = attributes; }
    public AggregateInfo[] getPersistableComponents() { throw new UnsupportedOperationException("stand-in"); }
    public String getXMLAsString() throws BIPersistenceException { throw new UnsupportedOperationException("stand-in"); }
}
