package android;

/**
 * Long press on a list row (BaseListAdapter.selectionFilter): returns true when the press was
 * consumed, e.g. to enter selection mode.
 */
public interface ItemClickListener {

    boolean onItemLongClick(int position);
}
