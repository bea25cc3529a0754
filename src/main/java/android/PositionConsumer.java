/*
 * Receives a playback position as a Long and passes it on to the activity's playProgressListener
 * when one is present. The activity's main handler and the stored path go along with the position.
 */
package android;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

import java.util.function.Consumer;

public final class PositionConsumer implements Consumer {
    public final PlayerActivity activity;
    public final String path;

    public PositionConsumer(PlayerActivity playerActivity, String str) {
        this.activity = playerActivity;
        this.path = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-Long argument makes this cast throw ClassCastException.
        Long position = (Long) obj;
        if (JniBridge.jo(this.activity.playProgressListener, 1635642784, 835825787, 132103361) != null) {
            this.activity.playProgressListener.onPlayProgress(this.activity.mainHandler, this.path, position);
        }
    }
}
