/*
 * Reports failed watch-together requests to the user. Success is ignored. On failure, a short
 * toast is shown over the manager's player activity, if there is one, with text that
 * MessageBuilder builds from fixed codes and the failure string.
 */
package android;

import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;

public final class WatchTogetherCallback2 implements ResultCallback5 {
    public final WatchTogetherManager manager;

    public WatchTogetherCallback2(WatchTogetherManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFail(String result) {
        // When the manager has no activity, the failure is dropped without any message.
        if (JniBridge.jo(manager.activity, 2103913947, 1912698287, 1477818734) != null) {
            PlayerActivity m = manager.activity;
            int[] messageCodes = {40956, 5993, 59060, 26095, 54824};
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(m, MessageBuilder.build(messageCodes, -66949848, new StringBuilder(), result), 0).show();
        }
    }
}
