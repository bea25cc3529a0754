package android;

import android.app.Activity;

/**
 * Hears the tab list request of an ActivityAwareFragment. The reply goes to the UI thread: a
 * failure as SwitchRunnable 24 (the load-error state), the list JSON as MessageTask 1. Nothing is
 * posted once the fragment has left its activity.
 */
public final class FragmentHolder implements ResultCallback4 {
    public final ActivityAwareFragment fragment;

    public FragmentHolder(ActivityAwareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void fail(int code, String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new SwitchRunnable(24, this));
        }
    }

    @Override
    public final void onLoaded(String body, String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MessageTask(1, this, body));
        }
    }
}
