package android;

import android.view.View;

/** Called when a row of a {@link BaseListAdapter} is clicked. */
public interface OnItemClickListener {
    void onItemClick(BaseListAdapter adapter, View view, int position);
}
