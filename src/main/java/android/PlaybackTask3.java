/*
 * Packs one of three deferred actions into a Runnable; taskType decides how the untyped target,
 * payload and extra fields are cast back in run(). Type 0 comes from the first constructor. It
 * marks a caller's flag array, records the current time in shared preferences under a file and key
 * chosen by a check of the VOD flag, refreshes through AppUtils2, may complete the overlay's
 * tracker, and shows a toast. Type 1 reads back and release flags, then either completes the
 * tracker or posts the overlay's listener. Any other type runs either a nested PlaybackTask3 or a
 * cleanup Runnable.
 */
package android;

import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlaybackTask3 implements Runnable {

    public final int taskType;

    public final Object target;
    public final Object payload;
    public final boolean enabled;
    public final Object extra;

    /**
     * This constructor always builds a type-0 task. result is a caller-held array whose first
     * element run() sets to true.
     */
    public PlaybackTask3(PlayerOverlay player, boolean[] result, boolean isVod, String message) {
        this.taskType = 0;
        this.target = player;
        this.payload = result;
        this.enabled = isVod;
        this.extra = message;
    }

    /**
     * The fields must match the casts in run() for the given taskType. Any type other than 0 or 1
     * expects a TaskHolder, another PlaybackTask3 and a Runnable.
     */
    public PlaybackTask3(Object target, boolean enabled, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object extra = this.extra;
        Object payload = this.payload;
        boolean enabled = this.enabled;
        Object target = this.target;
        // The casts below throw ClassCastException if the constructor arguments do not match the
        // chosen type.
        switch (taskType) {
            case 0: {
                PlayerOverlay player = (PlayerOverlay) target;
                boolean[] result = (boolean[]) payload;
                boolean isVod = enabled;
                String message = (String) extra;
                // Only a JniBridge result of 0 does the work; any other result calls a handler and
                // returns, leaving result[0] unchanged.
                switch (JniBridge.x1(1315609971)) {
                    case 0:
                        // The flag is set before the preference writes and the toast, so it is
                        // already true if a later step throws.
                        result[0] = true;
                        if (JniBridge.ji(isVod ? 1 : 0, -437905916, -1598609582, 304271436) != 0) {
                            PlayerActivity activity = player.activity;
                            if (JniBridge.jo(activity, -209846524, -1399469619, 144431059) != null) {
                                // Stores System.currentTimeMillis() as a long in private-mode (0)
                                // preferences; apply() commits the edit asynchronously.
                                activity.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{12356, 35263, 16937, 5503, 54405, 33974, 31403, 12904, 63522, 40925, 22924, 4993, 42329, 59367, 13786, 27330, 41203, 59473, 28362, 43659, 58359, 13362, 30571, 41291}, -1038213059), 0).edit().putLong(StringEncrypt.r(new int[]{12356, 35263, 16937, 5503, 54405, 33974, 31403, 12904, 63522, 40925, 22924, 4993, 42329, 59367, 13786, 27330, 41203, 59473, 28362, 43659, 58355, 13353, 30563, 41288}, -1038213059), System.currentTimeMillis()).apply();
                                StringEncrypt.r(new int[]{32765, 53896, 3157, 39532, 45994, 4745, 7996, 43000}, -1038213059);
                                AppUtils2.refresh();
                            }
                            if (JniBridge.jo(player.tracker, 94996844, 1704504940, 927122970) != null) {
                                player.tracker.complete();
                            }
                        } else {
                            // Same timestamp write as above, but to a different preference file
                            // and key, and without completing the tracker.
                            if (JniBridge.jo(player.activity, 202712866, -2132889441, -608667993) != null) {
                                player.activity.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{12353, 35252, 16897, 5478, 54408, 33965, 31401, 12900, 63522, 40925, 22939, 5014, 42322}, -1038213059), 0).edit().putLong(StringEncrypt.r(new int[]{12353, 35252, 16897, 5478, 54408, 33965, 31401, 12900, 63522, 40921, 22912, 5022, 42321}, -1038213059), System.currentTimeMillis()).apply();
                                StringEncrypt.r(new int[]{32765, 53896, 52124, 25114, 35478, 53395, 7996, 43000}, -1038213059);
                                AppUtils2.refresh();
                            }
                        }
                        // The toast is shown in both branches with duration 0
                        // (Toast.LENGTH_SHORT), even when the activity check above skipped the
                        // write.
                        Toast.makeText(player.activity, message, 0).show();
                        return;
                    case 1:
                        ThrowUtils.fail();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.abort();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            }

            // payload and extra are one-element flag arrays read when the task runs, so changes
            // made after construction are seen.
            case 1: {
                PlayerOverlay player = (PlayerOverlay) target;
                boolean[] backTriggered = (boolean[]) payload;
                boolean[] releaseTriggered = (boolean[]) extra;
                boolean isLongPress = enabled;
                // On a long press, the tracker completes only when both the back and release flags
                // pass their checks; nothing is posted.
                if (JniBridge.ji(isLongPress ? 1 : 0, -689722538, -1248648798, 872639470) != 0) {
                    if (JniBridge.ji(backTriggered[0] ? 1 : 0, 1744488854, -1767951953, -1508501213) != 0 && JniBridge.ji(releaseTriggered[0] ? 1 : 0, 271713365, -753902601, -1806582088) != 0) {
                        if (JniBridge.jo(player.tracker, 1804508008, 671904415, 351340781) != null) {
                            player.tracker.complete();
                        }
                    }
                } else if (JniBridge.ji(backTriggered[0] ? 1 : 0, 500120249, -268346411, -1161985930) != 0
                        && JniBridge.jo(player.rootView, 1951766279, -1841657900, -1323503159) != null) {
                    // With the back flag set and a root view present, a kind-1 DeferredAction is
                    // posted after a delay from ConstEncrypt. It carries the listener only when
                    // the release flag passes, otherwise null.
                    player.rootView.postDelayed(new DeferredAction(player, JniBridge.ji(releaseTriggered[0] ? 1 : 0, 675774240, 1290800310, 868520588) != 0 ? player.listener : null, 1), ConstEncrypt.b(-7784657480419758253L, 7565595171405811329L));
                } else if (JniBridge.ji(backTriggered[0] ? 1 : 0, -353999102, -1954067682, 907201798) == 0 && JniBridge.jo(player.listener, -1741354430, -1252506057, 2048830831) != null) {
                    if (JniBridge.jo(player.rootView, 1418831301, 358876025, 377898918) != null) {
                        player.rootView.post(player.listener);
                    } else if (JniBridge.jo(player.activity, -1656173766, -425194118, 747841370) != null) {
                        player.activity.runOnUiThread(player.listener);
                    }
                }
                return;
            }

            default: {
                // Chains tasks: when enabled passes, nextTask runs at once on this thread;
                // otherwise cleanupTask runs only if the holder is not done.
                TaskHolder holder = (TaskHolder) target;
                PlaybackTask3 nextTask = (PlaybackTask3) payload;
                Runnable cleanupTask = (Runnable) extra;
                if (JniBridge.ji(enabled ? 1 : 0, 1457541827, -1696265818, -1686717825) != 0) {
                    // run() is called directly, so a nested default-type task recurses on the same
                    // stack.
                    nextTask.run();
                } else {
                    if (JniBridge.ji(holder.done ? 1 : 0, -1235555824, 737297840, -891597126) == 0) {
                        cleanupTask.run();
                    }
                }
                return;
            }
        }
    }
}
