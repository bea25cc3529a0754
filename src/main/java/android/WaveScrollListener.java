package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Shows the back-to-top button once the list has scrolled more than one screen. */
public final class WaveScrollListener extends RecyclerView.OnScrollListener {
    public final View topButton;
    public final RecyclerView listView;

    public WaveScrollListener(View topButton, RecyclerView listView) {
        this.topButton = topButton;
        this.listView = listView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean far = recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight();
        topButton.setVisibility(far ? View.VISIBLE : View.GONE);
    }
}
