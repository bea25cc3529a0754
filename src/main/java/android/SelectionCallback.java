/*
 * Callback pair that reports either a changed selection list with an all-selected flag, or that
 * the selection was cleared.
 */
package android;

import java.util.List;

public interface SelectionCallback {
    void onSelectionChanged(List selectedItems, boolean isAllSelected);

    void onSelectionCleared();
}
