package android;

/** Item-click listener of a {@link BaseListAdapter}, as some screens name it. */
public interface ConfirmListener extends OnItemClickListener {
}
