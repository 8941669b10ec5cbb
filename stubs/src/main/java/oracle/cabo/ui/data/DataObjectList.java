// Stand-in for the absent outside class oracle.cabo.ui.data.DataObjectList: only the members this project calls.
package oracle.cabo.ui.data;

public interface DataObjectList {
    DataObject getItem(int index);
    int getLength();
}
