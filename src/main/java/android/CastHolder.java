package android;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Callback bound to a source and a target, chosen by kind. Kind 26: when the source list of a
 * PlaySourceManager has loaded, a load that waited for it runs now. Request outcomes are shown as
 * short messages.
 */
public final class CastHolder implements ImageCallback, ResultCallback4 {
    public final int kind;
    public final Object source;
    public final Object target;

    public CastHolder(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onResultsLoaded(ArrayList results) {
        if (source instanceof PlaySourceManager) {
            PlaySourceManager manager = (PlaySourceManager) source;
            if (manager.loadPending) {
                manager.loadSource();
            }
        }
    }

    @Override
    public void markPending() {
    }

    @Override
    public void fail(int code, String message) {
        reportMessage(message);
    }

    @Override
    public void onSuccess(String body, String message) {
        reportMessage(message);
    }

    /** Shows message on the UI thread of the activity behind source or target, if any. */
    public void reportMessage(String message) {
        Activity activity = activityOf(source);
        if (activity == null) {
            activity = activityOf(target);
        }
        if (activity == null || activity.isFinishing() || message == null || message.isEmpty()) {
            return;
        }
        Activity host = activity;
        host.runOnUiThread(() -> Toast.makeText(host, message, Toast.LENGTH_SHORT).show());
    }

    static Activity activityOf(Object owner) {
        if (owner instanceof Activity) {
            return (Activity) owner;
        }
        return owner instanceof Fragment ? ((Fragment) owner).getActivity() : null;
    }
}
