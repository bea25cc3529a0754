/*
 * A broadcast receiver owned by a PipController that turns a string extra into playback commands.
 * After a JniBridge.x1 gate it reads the extra and returns if the extra or the controller's
 * playerView fails the null check. It then switches on the extra's hashCode and confirms each case
 * with equals against a StringEncrypt string. Two actions seek by ConstEncrypt amounts through
 * PipController.seekBy, one resumes the view and player and schedules a SwitchRunnable, and one
 * hands off to pausePlayback. Anything else does nothing.
 */
package android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

class PlaybackReceiver extends BroadcastReceiver {
    public final PipController owner;

    public PlaybackReceiver(PipController owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (JniBridge.x1(1718796489)) {
            case 0:
                break;
            case 1:
                ThrowUtils.onCheckFailed();
                return;
            case 2:
                CheckHandler.onCheckRejected();
                return;
            case 3:
                ThrowUtils.onCheckAborted();
                return;
            default:
                StateGuard.onUnknownState();
                return;
        }

        String action = intent.getStringExtra(StringEncrypt.r(new int[]{7036, 41600, 26895, 15962, 65444, 44937, 20889, 6508, 54070, 46315, 29350, 14505}, -474001549));
        if (JniBridge.jo(action, 1980762485, -1551104215, -2098204858) == null) return;
        PipController owner = this.owner;
        // playerView is checked once here, so every case below can use it.
        if (JniBridge.jo(owner.playerView, -1805828079, -1352668248, 1819364003) == null) return;

        // hashCode only narrows the choice; the equals check inside each case is still needed
        // because different strings can share a hash.
        switch (action.hashCode()) {
            case 3377907: {
                if (JniBridge.ji(action.equals(StringEncrypt.r(new int[]{7025, 41610, 26905, 15962}, -474001549)) ? 1 : 0,
                        406361305, 24445962, 1312715209) != 0) {
                    PipController.seekBy(owner, ConstEncrypt.b(-7378508251269404997L, 7103150968404950329L));
                }
                break;
            }

            case 3443508: {
                if (JniBridge.ji(action.equals(StringEncrypt.r(new int[]{7023, 41603, 26880, 15959}, -474001549)) ? 1 : 0,
                        1273301293, -1813305369, -1887580208) != 0) {
                    // Resuming needs the activity, its playerManager and an unfinished state to
                    // all pass their checks; otherwise control breaks out and nothing happens.
                    PlayerActivity activity = owner.getActivity();
                    if (JniBridge.jo(activity, 971064965, -734863137, -1163901120) != null
                            && JniBridge.jo(activity.playerManager, -1221434448, 2011038339, -1751154647) != null
                            && JniBridge.ji(activity.playerManager.isFinished() ? 1 : 0, -1292323568, 1988467219, -1827746279) == 0) {
                        owner.playerView.onResume();
                        if (JniBridge.jo(activity.playerManager.player, -154814110, 1524275154, -76755030) != null) {
                            activity.playerManager.player.play();
                        }
                        // A new Handler on the main looper runs SwitchRunnable(21, owner) after a
                        // ConstEncrypt delay, later than the resume and play calls above.
                        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(21, owner),
                            ConstEncrypt.b(-8366969805407272106L, 8136806847399338536L));
                        return;
                    }
                }
                break;
            }

            case 3449395: {
                if (JniBridge.ji(action.equals(StringEncrypt.r(new int[]{7023, 41629, 26884, 15960}, -474001549)) ? 1 : 0,
                        837792345, 340296870, 1926551525) != 0) {
                    PipController.seekBy(owner, ConstEncrypt.b(-1107521092520559115L, -840053901053716089L));
                    return;
                }
                break;
            }

            case 106440182: {
                if (JniBridge.ji(action.equals(StringEncrypt.r(new int[]{7023, 41614, 26900, 15965, 65459}, -474001549)) ? 1 : 0,
                        -720708736, 2043483032, -72079102) != 0) {
                    // This command is handled entirely by PipController.pausePlayback.
                    PipController.pausePlayback(owner);
                    return;
                }
                break;
            }

            default:
                break;
        }
    }

}
