/*
 * One click-listener class serves three different buttons, chosen by the mode set at construction.
 * Mode 0 reads two SeekBar values and stores them as the start and end progress in SeekSettings.
 * It writes them to SharedPreferences under keys that include the video key, stops and maybe
 * restarts the player work on the activity's handler, then closes the binder and shows a message.
 * Mode 1 resets both bars and their two labels to zero. Every other mode hands the click to
 * CollectItemActions. The four Object fields are cast per mode, so the constructor arguments must
 * match the types the chosen branch expects.
 */
package android;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ProgressClickListener implements View.OnClickListener {
    public final int mode;
    public final Object firstBar;
    public final Object secondBar;
    public final Object owner;
    /**
     * Typed as KeyEvent.Callback, which Activity, Dialog and View all implement. This lets one
     * field hold a PlayerActivity, a TextView or a Dialog depending on mode.
     */
    public final KeyEvent.Callback target;

    /**
     * Mode 0 expects a SeekBarBinder owner, two SeekBars and a PlayerActivity target. Modes other
     * than 0 and 1 expect the collect-dialog types cast in the default branch. A target that is
     * not a KeyEvent.Callback fails the cast here.
     */
    public ProgressClickListener(Object owner, Object firstBar, Object secondBar, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.target = (KeyEvent.Callback) target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        KeyEvent.Callback target = this.target;
        Object secondBar = this.secondBar;
        Object firstBar = this.firstBar;
        Object owner = this.owner;
        // Each branch casts the fields to its own types, so a mismatch only shows up as a
        // ClassCastException when the view is clicked.
        switch (mode) {
            case 0:
                {
                    SeekBarBinder binder = (SeekBarBinder) owner;
                    ProgressBar bar = (SeekBar) firstBar;
                    ProgressBar bar1 = (SeekBar) secondBar;
                    PlayerActivity activity = (PlayerActivity) target;
                    // native integrity check: any non-zero result diverts to a failure handler
                    int check = JniBridge.x(-2045398606);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    IntegrityDefault.onOtherState();
                                } else {
                                    IntegrityGuard.onStateThree();
                                }
                            } else {
                                IntegrityFallback.onStateTwo();
                            }
                        } else {
                            IntegrityGuard.onStateOne();
                        }
                    } else if (JniBridge.jo(binder.settings, -1147699014, -410994674, 191158702) != null) {
                        SeekSettings settings = binder.settings;
                        int progress = bar.getProgress();
                        int progress1 = bar1.getProgress();
                        int check2 = JniBridge.x2(-522337039);
                        if (check2 != 0) {
                            if (check2 != 1) {
                                if (check2 != 2) {
                                    if (check2 != 3) {
                                        IntegrityDefault.onOtherState();
                                    } else {
                                        IntegrityGuard.onStateThree();
                                    }
                                } else {
                                    IntegrityFallback.onStateTwo();
                                }
                            } else {
                                IntegrityGuard.onStateOne();
                            }
                        } else {
                            Handler handler = activity.handler;
                            int check3 = JniBridge.x2(1693512711);
                            if (check3 != 0) {
                                if (check3 != 1) {
                                    if (check3 != 2) {
                                        if (check3 != 3) {
                                            IntegrityDefault.onOtherState();
                                        } else {
                                            IntegrityGuard.onStateThree();
                                        }
                                    } else {
                                        IntegrityFallback.onStateTwo();
                                    }
                                } else {
                                    IntegrityGuard.onStateOne();
                                }
                            } else {
                                // When the video key's emptiness flag gives non-zero, nothing is
                                // stored, because both preference keys are built by appending
                                // videoKey. The binder is still closed and the message still
                                // shown.
                                if (JniBridge.ji(TextUtils.isEmpty(settings.videoKey) ? 1 : 0, -1392853086,
                                        1595105559, -1533395025) != 0) {
                                    StringEncrypt.r(new int[]{13043, 40838, 33443, 55256, 4697, 46777, 28405, 61991,
                                            19049, 23397, 35958, 2800, 37322, 58554, 733}, 1125631598);
                                    AppUtils2.logIfDebug();
                                } else {
                                    // The fields change before the preferences write, so the live
                                    // SeekSettings sees the new range even though apply() writes
                                    // to disk asynchronously.
                                    settings.startProgress = progress;
                                    settings.endProgress = progress1;
                                    // Two different key prefixes are joined with the same
                                    // videoKey, giving one stored start and end pair per video.
                                    settings.prefs.edit()
                                            .putInt(StringEncrypt.r(new int[]{32093, 50357, 3897, 22639, 39352, 51647,
                                            14241, 32611, 46359, 54012}, 1125631598) + settings.videoKey, progress)
                                            .putInt(StringEncrypt.r(new int[]{32093, 50357, 3897, 22639, 39352, 51619,
                                            14245, 32619, 46367, 54012}, 1125631598) + settings.videoKey, progress1)
                                            .apply();
                                    StringEncrypt.r(new int[]{13043, 40838, 33443, 55256, 4697, 46777, 51422, 63172,
                                            11746, 54008}, 1125631598);
                                    StringEncrypt.r(new int[]{32115, 50430, 32023, 299, 26365}, 1125631598);
                                    StringEncrypt.r(new int[]{1276, 50430, 32023, 1057, 26365}, 1125631598);
                                    StringEncrypt.r(new int[]{1276}, 1125631598);
                                    AppUtils2.logIfDebug();
                                    // The player work is touched only when both the handler and
                                    // settings.player pass JniBridge.jo. stop always runs before
                                    // the conditional start, and update runs whichever way that
                                    // goes.
                                    if (JniBridge.jo(handler, 1296386339, 2088272975, 1716399222) != null
                                            && JniBridge.jo(settings.player, 1268146855, 392156048, 196759597) != null) {
                                        settings.stop(handler);
                                        // start is skipped when JniBridge.jlt accepts endProgress
                                        // against 3, or when the finished flag gives non-zero
                                        // through JniBridge.ji.
                                        if (!JniBridge.jlt(settings.endProgress, 3, 1473199027, -151272413, -163111286)
                                                && JniBridge.ji(settings.finished ? 1 : 0, 2075509513, -673047980,
                                                -81512377) == 0) {
                                            settings.start(handler);
                                        }
                                        settings.update();
                                    }
                                }
                                // Runs after both the empty-key and the saved outcome, but not
                                // after any of the earlier checks diverts the click.
                                binder.close();
                                ErrorLogger2.showMessage(new int[]{53672, 40072, 30106, 12538, 58759}, -1853132194, activity, 0);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ProgressBar bar = (SeekBar) firstBar;
                    ProgressBar bar1 = (SeekBar) secondBar;
                    TextView view1 = (TextView) owner;
                    TextView view2 = (TextView) target;
                    // Both bars go to 0, and both labels show SeekSettings.format(0), so the text
                    // matches the bars.
                    bar.setProgress(0);
                    bar1.setProgress(0);
                    view1.setText(SeekSettings.format(0));
                    view2.setText(SeekSettings.format(0));
                    return;
                }
            default:
                // Every mode other than 0 and 1 lands here, including negative values.
                com.smartdigimkt.adapter.CollectItemActions.handleClick(
                        (com.smartdigimkt.dialog.Dialog_Anime_Collect) owner,
                        (com.smartdigimkt.data.Video_CollectData) firstBar,
                        (com.smartdigimkt.adapter.Video_Adapter_Middle_Collect) secondBar, (Dialog) target, view);
                return;
        }
    }

    /**
     * Fixes mode 1 for the reset branch; owner and target are the labels updated alongside the two
     * bars.
     */
    public ProgressClickListener(SeekBar firstBar, SeekBar secondBar, TextView owner, TextView target) {
        mode = 1;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.owner = owner;
        this.target = target;
    }
}
