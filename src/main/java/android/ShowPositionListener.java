package android;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

/** Once the dialog shows, scrolls its list to the given position. */
public final class ShowPositionListener implements DialogInterface.OnShowListener {
    public final RecyclerView list;
    public final int position;

    public ShowPositionListener(RecyclerView list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        list.scrollToPosition(position);
    }
}
