package android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** PipController's action receiver: either system event it is registered for pauses the picture-in-picture playback. */
public final class PlaybackEventReceiver extends BroadcastReceiver {
    public final PipController controller;

    public PlaybackEventReceiver(PipController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PipController.pausePlayback(controller);
    }
}
