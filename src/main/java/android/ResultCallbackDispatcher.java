package android;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.fennovo.video.player.cast.CastActivity;

/** Type 11: the cast screen's file picker returned; a picked file becomes the target to cast. */
public final class ResultCallbackDispatcher implements ActivityResultCallback {
    public final int type;
    public final Object target;

    public ResultCallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        if (type != 11 || !(result instanceof Uri)) {
            return;
        }
        CastActivity activity = (CastActivity) target;
        Uri uri = (Uri) result;
        activity.state = FilterState.ACTIVE;
        activity.url = uri.toString();
        activity.deviceName = uri.getLastPathSegment();
        if (activity.emptyHint != null) {
            activity.emptyHint.setText(activity.deviceName);
        }
        if (activity.titleText != null) {
            activity.titleText.setVisibility(android.view.View.VISIBLE);
        }
    }
}
