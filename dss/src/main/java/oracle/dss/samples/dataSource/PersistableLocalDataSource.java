/*
 * Extends LocalDataSource so that it can be saved and restored through the Persistable interface.
 * The no-argument constructor fills a grid of six rows by eight columns, with a page count of two,
 * using fixed sample numbers and localized labels. The other two constructors instead record a
 * type string, or copy the attributes, XML and components of another Persistable. The persistence
 * getters and setters only hold these values in fields, and no XML is parsed or produced from the
 * grid here.
 */
package oracle.dss.samples.dataSource;

import java.util.Hashtable;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public class PersistableLocalDataSource extends LocalDataSource implements Persistable
{
  /**
   * Used to build attributes on demand when m_attrs is unset; see getPersistableAttributes.
   */
  private String             m_type;
  private String             m_xml;
  private PersistableAttributes       m_attrs;
  private AggregateInfo[]    m_persistables;

  public PersistableLocalDataSource()
  {
    super();

    // Runs first so that rBundle is prepared before the three label keys are read from it.
    updateResourceBundle(null);
    String rowLabel = rBundle.getString("Row");
    String columnLabel = rBundle.getString("Column");
    String pageLabel = rBundle.getString("Page");

    // Six rows of eight values each, matching the rowCount of 6 and columnCount of 8 set below.
    defaultData1 = new double[][]{{42.0, 50.0, 38.0, 46.0, 26.0, 34.0, 22.0, 30.0},
                           {26.0, 34.0, 22.0, 30.0, 10.0, 18.0, 6.0, 14.0},
                           {10.0, 18.0, 6.0, 14.0, 42.0, 50.0, 38.0, 46.0},
                           {44.0, 3.0, 22.0, 15.0, 33.0, 14.0, 87.0, 53.0},
                           {33.0, 14.0, 87.0, 94.0, 23.0, 4.0, 17.0, 82.0},
                           {23.0, 4.0, 17.0, 82.0, 44.0, 3.0, 22.0, 15.0}};
    defaultData2 = new double[][]{{23.0, 4.0, 17.0, 82.0, 44.0, 3.0, 22.0, 15.0},
                           {44.0, 3.0, 22.0, 15.0, 33.0, 14.0, 87.0, 53.0},
                           {33.0, 14.0, 87.0, 94.0, 23.0, 4.0, 17.0, 82.0},
                           {10.0, 18.0, 6.0, 14.0, 42.0, 50.0, 38.0, 46.0},
                           {26.0, 34.0, 22.0, 30.0, 10.0, 18.0, 6.0, 14.0},
                           {42.0, 50.0, 38.0, 46.0, 26.0, 34.0, 22.0, 30.0}};
    pageCount = 2;
    rowCount = 6;
    columnCount = 8;
    currentPage = 0;
    // Only defaultData1 is passed in here. The argument order is columns then rows, here 8 then 6.
    populateCellData(columnCount, rowCount, defaultData1);

    rowLabels = new String[rowCount];
    for (int i = 0; i < rowCount; i++)
    {
      // Labels are one-based: i = 0 gives the Row label followed by " 1", and i = 5 gives it
      // followed by " 6".
      Integer oneBasedIndex = new Integer(i + 1);
      rowLabels[i] = rowLabel + " " + oneBasedIndex.toString();
    }

    columnLabels = new String[columnCount];
    for (int i = 0; i < columnCount; i++)
    {
      Integer oneBasedIndex = new Integer(i + 1);
      columnLabels[i] = columnLabel + " " + oneBasedIndex.toString();
    }

    pageLabels = new String[pageCount];
    for (int i = 0; i < pageCount; i++)
    {
      Integer oneBasedIndex = new Integer(i + 1);
      pageLabels[i] = pageLabel + " " + oneBasedIndex.toString();
    }

  }

  public PersistableLocalDataSource(String aType)
  {
    // Only the type is recorded. The implicit super() still runs, but the sample data, counts and
    // labels of the no-argument constructor are not set here.
    this.m_type = aType;
  }

  public PersistableLocalDataSource(Persistable persistable)
  {
    m_attrs = persistable.getPersistableAttributes(null);
    // When the source has no attributes, m_type stays null, and getPersistableAttributes then
    // returns null.
    if (m_attrs != null) 
      m_type = m_attrs.getObjectType();
    try
    {
      // If the XML cannot be read, the error is passed on to the caller.
      m_xml = persistable.getXMLAsString();
    } catch (BIPersistenceException e)
    {
      // Wrapped in an unchecked exception so the constructor needs no throws clause, and the
      // original is kept as its cause.
      throw new RuntimeException(e.getMessage(), e);
    }
    m_persistables = persistable.getPersistableComponents();
  }

  public void initialize(Hashtable options)
  {
  }

  public AggregateInfo[] getPersistableComponents()
  {
    return m_persistables;
  }


  public void setPersistableComponents(AggregateInfo[] persistables)
  {
    m_persistables = persistables;
  }

  public PersistableAttributes getPersistableAttributes(PersistableAttributes outAttrs)
  {
    // A fresh object is built from m_type on each call and never stored, so edits to the returned
    // attributes are lost on the next call. The outAttrs argument is not read.
    if (m_attrs == null && m_type != null)
    {
      PersistableAttributes attrs = new PersistableAttributes();
      attrs.setObjectType(m_type);
      return attrs;
    }
    return m_attrs;
  }


  public void setPersistableAttributes(PersistableAttributes props)
  {
    m_attrs = props;
  }
  
  public java.lang.String getXMLAsString()
  {
    return m_xml;
  }
  
  public boolean setXMLAsString(String xml)
  {
    m_xml = xml;
    // Always returns true, because the string is stored without any validation.
    return true;
  }

}
