package android;

import android.content.Context;
import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;

/** Background work for the player screen; kind 21 remembers the address a page resolved to, keyed by the page. */
public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final PlayerActivity activity;
    public final String value;

    public ActivityTaskRunnable(int kind, PlayerActivity activity, String value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 21 || TextUtils.isEmpty(activity.currentUrl) || TextUtils.isEmpty(value)) return;
        activity.getSharedPreferences(PlayerActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString("resolved:" + activity.currentUrl, value).apply();
    }
}
