package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A later retry of HeaderOverlayHelper.updateHeaderOverlay with the same arguments and one more
 * attempt counted; site tells which check asked for the retry.
 */
public final class HeaderOverlayUpdate implements Runnable {
    public final View overlay;
    public final View parent;
    public final RecyclerView recyclerView;
    public final int position;
    public final float progress;
    public final int itemCount;
    public final int color;
    public final int attempt;
    public final int site;

    public HeaderOverlayUpdate(View overlay, View parent, RecyclerView recyclerView, int position, float progress,
                               int itemCount, int color, int attempt, int site) {
        this.overlay = overlay;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.position = position;
        this.progress = progress;
        this.itemCount = itemCount;
        this.color = color;
        this.attempt = attempt;
        this.site = site;
    }

    @Override
    public void run() {
        HeaderOverlayHelper.updateHeaderOverlay(overlay, parent, recyclerView, position, progress, itemCount, color, attempt + 1);
    }
}
