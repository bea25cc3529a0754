package android;

import android.view.View;

import com.fennovo.video.PlayerActivity;

/** The player's skip-range sheet: opened on demand, built on the UI thread, closed after a save. */
public final class SeekBarBinder {
    public final PlayerActivity activity;
    public AppBottomSheetDialog dialog;
    public View contentView;
    public SeekSettings settings;

    public SeekBarBinder(PlayerActivity activity) {
        this.activity = activity;
    }

    /** Builds and shows the sheet on the UI thread. */
    public void bind() {
        activity.runOnUiThread(new BackgroundTask3(22, this, activity));
    }

    public void bindViews(View root) {
        contentView = root;
    }

    public void refreshViews() {
        if (contentView != null) contentView.requestLayout();
    }

    public void close() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
