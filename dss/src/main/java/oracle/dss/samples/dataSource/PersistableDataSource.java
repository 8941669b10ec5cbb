/*
 * Presents a LocalDataSource through the DataSource, CubeDataAccess, CubeDataDirector and
 * RelationalDataDirector interfaces, and takes its persistence support from PersistableAdapter.
 * Each public method passes its arguments unchanged to the one LocalDataSource held in
 * _realDataSource and returns that object's result. Reads, edits, pivots, drills, calculations and
 * listener registration therefore all act on the same shared state. No argument checking, caching
 * or translation happens here, so range exceptions and DataDirectorException reach the caller just
 * as the wrapped source throws them. The wrapped instance is created along with the wrapper and
 * nothing here replaces it, so the two share one lifetime.
 */
package oracle.dss.samples.dataSource;

import java.util.Vector;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.persistence.PersistableAdapter;

public class PersistableDataSource extends PersistableAdapter implements DataSource, CubeDataAccess, CubeDataDirector, RelationalDataDirector
{
  public static final String LOCAL_DATASOURCE_TYPE = "LocalDataSourceType";

  /**
   * Created eagerly with LocalDataSource's no-argument constructor, and every method below
   * dereferences it, so it must never be null. Nothing in this class reassigns it, so all edit,
   * listener and director state builds up in this one object for the wrapper's whole life.
   */
  private LocalDataSource     _realDataSource = new LocalDataSource();

  // Accessing data

  public CubeDataDirector createCubeDataDirector()
  {
    // The director comes from the wrapped source, and this wrapper is not passed to it, so it
    // works on _realDataSource's state directly.
    return _realDataSource.createCubeDataDirector();
  }

  public RelationalDataDirector createRelationalDataDirector()
  {
    return _realDataSource.createRelationalDataDirector();
  }

  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
  {
    return _realDataSource.getEdgeExtent(edge);
  }

  public int getEdgeCount()
  {
    return _realDataSource.getEdgeCount();
  }

  /**
   * Row, column and type pass through without checks, and an index out of range surfaces as the
   * wrapped source's RowOutOfRangeException or ColumnOutOfRangeException.
   */
  public Object getValue(int row, int column, String type) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    return _realDataSource.getValue(row, column, type);
  }

  public boolean setValue(Object data, int row, int column, String type) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    // The boolean result is the wrapped source's own, and the auto-submit flag set through
    // setAutoSubmit below lives on that same object, so it governs this call.
    return _realDataSource.setValue(data, row, column, type);
  }

  public Object getSliceLabel(int edge, int slice, String type) throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getSliceLabel(edge, slice, type);
  }

  public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException
  {
    return _realDataSource.getEdgeCurrentSlice(edge);
  }

  /**
   * The array is handed back exactly as the wrapped source returns it, and no copy is made here.
   */
  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
  {
    return _realDataSource.getEdgeCurrentHPos(edge);
  }

  public int getLayerCount(int edge) throws EdgeOutOfRangeException
  {
    return _realDataSource.getLayerCount(edge);
  }

  public int getSliceMemberCount(int edge, int slice) throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getSliceMemberCount(edge, slice);
  }

  public int getSliceOutlineLayer(int edge, int slice) throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getSliceOutlineLayer(edge, slice);
  }

  public int getMemberDepth(int edge, int slice, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberDepth(edge, slice, layer);
  }

  public int getMemberStartLayer(int edge, int slice, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberStartLayer(edge, slice, layer);
  }

  public int getMemberLogicalLayer(int edge, int slice, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberLogicalLayer(edge, slice, layer);
  }

  public Object getLayerMetadata(int edge, int layer, String type) throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getLayerMetadata(edge, layer, type);
  }

  public int getMemberExtent(int edge, int slice, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberExtent(edge, slice, layer);
  }

  public int getMemberStartSlice(int edge, int slice, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberStartSlice(edge, slice, layer);
  }

  public Object getMemberMetadata(int edge, int slice, int layer, String type) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberMetadata(edge, slice, layer, type);
  }

  public QDR getValueQDR(int row, int column, int page) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    // Unlike getValue, this takes a page index as well as a row and column, and all three are
    // forwarded unchanged.
    return _realDataSource.getValueQDR(row, column, page);
  }

  public QDR getSliceQDR(int edge, int slice, int layer) throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getSliceQDR(edge, slice, layer);
  }

  public QDR getMemberQDR(int edge, int slice, int layer, int member) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberQDR(edge, slice, layer, member);
  }
  
  /**
   * This overload addresses the member by a hierarchical position array instead of a slice index.
   * Java resolves int versus int[] at compile time, so each overload reaches the matching
   * LocalDataSource overload.
   */
  public QDR getMemberQDR(int edge, int[] hPos, int layer, int member) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberQDR(edge, hPos, layer, member);
  }

  public QDR getLayerQDR(int edge, int layer, int member) throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getLayerQDR(edge, layer, member);
  }

  public int getMemberSiblingCount(int edge, int[] hPos, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberSiblingCount(edge, hPos, layer);
  }

  public Object getMemberMetadata(int edge, int[] hPos, int layer, int member, String type) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberMetadata(edge, hPos, layer, member, type);
  }

  public int[] getMemberHPos(int edge, int slice, int layer) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMemberHPos(edge, slice, layer);
  }

  public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException
  {
    // Together with getLastHPos, getPrevHPos and getNextHPos, this lets a caller walk an edge's
    // positions, and any stepping rules are those of the wrapped source.
    return _realDataSource.getFirstHPos(edge);
  }

  public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
  {
    return _realDataSource.getLastHPos(edge);
  }

  public int[] getPrevHPos(int edge, int[] hPos) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getPrevHPos(edge, hPos);
  }

  public int[] getNextHPos(int edge, int[] hPos) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getNextHPos(edge, hPos);
  }

  public int findMember(int edge, int[] hPos, int layer, String type, String subtype, int startPoint) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // The startPoint and the type and subtype strings are passed through untouched, and the int
    // result is whatever the wrapped source reports.
    return _realDataSource.findMember(edge, hPos, layer, type, subtype, startPoint);
  }  

  public boolean isFetched(int[] hPosOne, int[] hPosTwo) throws SliceOutOfRangeException
  {
    // The two hPos arrays bound the block in question, and forceFetch below takes the same pair,
    // so both calls describe the region the same way.
    return _realDataSource.isFetched(hPosOne, hPosTwo);
  }

  public boolean forceFetch(int[] hPosOne, int[] hPosTwo) throws SliceOutOfRangeException
  {
    return _realDataSource.forceFetch(hPosOne, hPosTwo);
  }

  public void release()
  {
    // After this call the field still refers to the released object, and any later call on this
    // wrapper still goes to it.
    _realDataSource.release();
  }

  // Editing data

  public void startGroupEdit()
  {
    // Grouping, undo, redo, submit and drop state live only in the wrapped source. The wrapper
    // keeps none, so every reference to this wrapper shares a single edit history.
    _realDataSource.startGroupEdit();
  }

  public void endGroupEdit()
  {
    _realDataSource.endGroupEdit();
  }

  public boolean submitChanges()
  {
    return _realDataSource.submitChanges();
  }

  public boolean undoEdit()
  {
    return _realDataSource.undoEdit();
  }

  public boolean redoEdit()
  {
    return _realDataSource.redoEdit();
  }

  public boolean dropChanges()
  {
    return _realDataSource.dropChanges();
  }

  public void setAutoSubmit(boolean autoSubmit)
  {
    _realDataSource.setAutoSubmit(autoSubmit);
  }

  public boolean isAutoSubmit()
  {
    return _realDataSource.isAutoSubmit();
  }

  public Vector getQDRoverrideCollection()
  {
    // The Vector is returned as the wrapped source gives it, with no copy made here.
    return _realDataSource.getQDRoverrideCollection();
  }

  // Manipulating data

  public boolean pivot(int edgeOne, int layerOne, int edgeTwo, int layerTwo, int position) throws DataDirectorException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // pivotOK below takes the identical five arguments and goes to the same object, so it is asked
    // about the exact move this method would perform.
    return _realDataSource.pivot(edgeOne, layerOne, edgeTwo, layerTwo, position);
  }

  public boolean pivotOK(int edgeOne, int layerOne, int edgeTwo, int layerTwo, int position) throws DataDirectorException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.pivotOK(edgeOne, layerOne, edgeTwo, layerTwo, position);
  }

  public boolean drill(int edgeOne, int layerOne, int edgeTwo, int layerTwo) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.drill(edgeOne, layerOne, edgeTwo, layerTwo);
  }

  public boolean drillOK(int edgeOne, int layerOne, int edgeTwo, int layerTwo) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.drillOK(edgeOne, layerOne, edgeTwo, layerTwo);
  }

  /**
   * This overload names the target by edge, slice and position array plus a new layer, unlike the
   * edge/layer pair form above. Each overload forwards to the same-shaped LocalDataSource method.
   */
  public boolean drill(int edge, int slice, int[] hPos, int newLayer) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.drill(edge, slice, hPos, newLayer);
  }

  public boolean drillOK(int edge, int slice, int[] hPos, int newLayer) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.drillOK(edge, slice, hPos, newLayer);
  }

  public boolean changeEdgeCurrentSlice(int edge, int slice) throws DataDirectorException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.changeEdgeCurrentSlice(edge, slice);
  }

  public boolean changeEdgeCurrentHPos(int edge, int hPos[], int newLayerDepth) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // The hPos array and new layer depth are forwarded as given, and getEdgeCurrentHPos above
    // reads the position back from the same object.
    return _realDataSource.changeEdgeCurrentHPos(edge, hPos, newLayerDepth);
  }

  public boolean reorder(int edge, int layer, int one, int two) throws DataDirectorException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.reorder(edge, layer, one, two);
  }

  // Calculations

  public boolean insertValueCalc(int row, int column, int position, Object formula) throws DataDirectorException, ColumnOutOfRangeException, RowOutOfRangeException
  {
    // The formula is typed Object and passed through uninterpreted, so its accepted form is
    // decided entirely by the wrapped source.
    return _realDataSource.insertValueCalc(row, column, position, formula);
  }

  public boolean insertMemberCalc(int edge, int slice, int layer, int position, Object formula) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.insertMemberCalc(edge, slice, layer, position, formula);
  }

  public boolean deleteValueCalc(int row, int column) throws DataDirectorException, ColumnOutOfRangeException, RowOutOfRangeException
  {
    return _realDataSource.deleteValueCalc(row, column);
  }

  public boolean deleteMemberCalc(int edge, int slice, int layer) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.deleteMemberCalc(edge, slice, layer);
  }

  // Talking back

  public void addDataDirectorListener(DataDirectorListener directorListener)
  {
    // Listeners are registered on the wrapped source, so the events they get come from that
    // object, and removeDataDirectorListener below reaches the same listener list.
    _realDataSource.addDataDirectorListener(directorListener);
  }

  public void removeDataDirectorListener(DataDirectorListener globalListener)
  {
    _realDataSource.removeDataDirectorListener(globalListener);
  }

  public boolean refresh() throws DataDirectorException
  {
    return _realDataSource.refresh();
  }

  public boolean revalidate() throws DataDirectorException
  {
    return _realDataSource.revalidate();
  }

  public void setOutline(boolean outline) throws DataDirectorException
  {
    _realDataSource.setOutline(outline);
  }

  public boolean isOutline()
  {
    return _realDataSource.isOutline();
  }

  public void setMetadataMap(int edge, int layer, MetadataMap map, int territory) throws DataDirectorException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // getMetadataMap below reads from the same wrapped object, so any map stored there is what
    // that getter sees.
    _realDataSource.setMetadataMap(edge, layer, map, territory);
  }

  public void setDataMap(DataMap dataMap, int rowtype, int columntype) throws DataDirectorException
  {
    _realDataSource.setDataMap( dataMap, rowtype, columntype);
  }

  public MetadataMap getMetadataMap(int edge, int layer) throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return _realDataSource.getMetadataMap(edge, layer);
  }

  public DataMap getDataMap()
  {
    return _realDataSource.getDataMap();
  }

  public MetadataMap getSupportedMetadataMap()
  {
    return _realDataSource.getSupportedMetadataMap();
  }

  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
    return _realDataSource.getSupportedLayerMetadataMap();
  }

  public DataMap getSupportedDataMap()
  {
    return _realDataSource.getSupportedDataMap();
  }

  public boolean isCancelable()
  {
    return _realDataSource.isCancelable();
  }

  public boolean cancel() throws DataDirectorException
  {
    return _realDataSource.cancel();
  }
  
  public void setManualUpdate()
  {
    // Both this and update below go to the wrapped source, so any deferral between the two calls
    // is handled entirely by that object.
    _realDataSource.setManualUpdate();
  }

  public void update() throws DataDirectorException
  {
    _realDataSource.update();
  }
}
