package android;

import android.app.Activity;

import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;

/**
 * Loads the user's config for the home screen: on success the reply is applied on the UI thread
 * and runnable runs after it; on failure the player is closed and runnable runs.
 */
public final class PlayerHolder implements ResultCallback4 {
    public final HomeFragment home;
    public final HomeFragment fragment;
    public final Runnable runnable;
    public Player player;
    public PlayerActivity activity;

    public PlayerHolder(HomeFragment fragment, Runnable runnable) {
        this.home = fragment;
        this.fragment = fragment;
        this.runnable = runnable;
    }

    @Override
    public void fail(int code, String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MessageTask(4, this, runnable));
        }
    }

    @Override
    public void onSuccess(String body, String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ErrorTask(this, body, runnable, 0));
        }
    }
}
