// Stand-in for the absent outside class oracle.dss.thin.beans.list.ListModel: only the members this project calls.
package oracle.dss.thin.beans.list;

public interface ListModel {
    java.util.ArrayList getArrayList();
    int getCurrentIndex();
    String getListLabel();
    String getNoneItemText();
    int getSelectCount();
    java.util.List getSelectedItems();
    String getThinBeanName();
    boolean isItemSelected(int index);
}
