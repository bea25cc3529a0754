package android;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The audio-track picker of a TrackSelectionHelper: a plain dialog around the list view made for it. */
public final class DismissableDialog extends Dialog {
    public final TrackSelectionHelper helper;

    public DismissableDialog(Activity activity, TrackSelectionHelper helper, View content) {
        super(activity);
        this.helper = helper;
        setCanceledOnTouchOutside(true);
        setContentView(content);
    }
}
