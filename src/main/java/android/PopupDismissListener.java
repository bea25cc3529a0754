package android;

import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;

/** Dismiss of the danmaku settings pop-up: when the activity dimmed the player for it (notify), it undims. */
public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerActivity activity;
    public final boolean notify;

    public PopupDismissListener(PlayerActivity activity, boolean notify) {
        this.activity = activity;
        this.notify = notify;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (notify && activity != null) activity.onDialogDismissed();
    }
}
