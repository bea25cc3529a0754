/*
 * Runs one of eight actions on an OverlayController, chosen by the action code, so each can be
 * posted to a handler or executor. Cases 0, 5 and the default manage the danmaku view and its
 * auto-hide timing, and case 1 rebuilds and shows the player settings popup. Case 2 re-posts
 * itself as case 3 on mainHandler, and case 3 sets up danmaku when the fullscreen and touching
 * checks allow it. Case 4 refreshes player state and case 6 refreshes the frame panel. Most cases
 * return early and leave the host untouched when a JniBridge check on a needed field or flag
 * fails.
 */
package android;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlayerRunnable implements Runnable {

    public final int action;
    public final OverlayController host;

    public PlayerRunnable(OverlayController host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ScheduledExecutorService scheduledExecutor = host.scheduler;
                // Case 0 acts only while the scheduler passes both the isShutdown and isTerminated
                // checks, because scheduling on a shut-down executor throws
                // RejectedExecutionException.
                if (JniBridge.ji(scheduledExecutor.isShutdown() ? 1 : 0, 1738677742, 2068527191, 1268434083) == 0 && JniBridge.ji(scheduledExecutor.isTerminated() ? 1 : 0, 88350698, -201872000, -1581231248) == 0) {
                    if (JniBridge.jo(host.initDanmakuTask, 1142738205, -836721836, -581988525) != null) {
                        Future future = host.initDanmakuTask;
                        // A pending initDanmakuTask is cancelled with mayInterruptIfRunning false,
                        // so a run that has already started is left to finish.
                        if (JniBridge.ji(future.isDone() ? 1 : 0, 1530143309, 191661310, 120276905) == 0) {
                            future.cancel(false);
                        }
                    }
                    if (JniBridge.jo(host.danmakuManager, 811112883, 1975053699, 311661866) != null) {
                        host.danmakuManager.destroy2();
                        // 8 / 2 is 4, which is View.INVISIBLE, so the view keeps its layout space
                        // while hidden.
                        host.danmakuView.setVisibility(8 / 2);
                        host.playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
                        host.isHideScheduled = false;
                        // lastActionTime is built from the current time and a multiple of the
                        // JniBridge.w delay. The same JniBridge.w call, read as seconds, times the
                        // DelayedStartRunnable, whose action is 8 - 7, that is 1.
                        long currentTime = System.currentTimeMillis();
                        long delay = JniBridge.w(RandomUtil.configThree, ConstEncrypt.b(-3842748914908618554L, 3576671493270618592L));
                        host.lastActionTime = JniBridge.u(currentTime, ConstEncrypt.b(-7550766279187240435L, 7800087144692189439L) * delay);
                        host.autoHideTask = scheduledExecutor.schedule(new DelayedStartRunnable(host, 8 - 7), JniBridge.w(RandomUtil.configThree, ConstEncrypt.b(-3842748914908618554L, 3576671493270618592L)), TimeUnit.SECONDS);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PlayerActivity activity = host.activity;
                PlayerState uiState = host.playerState;
                if (JniBridge.jo(uiState, 881134497, -63962863, -1614353494) == null || JniBridge.jo(uiState.config, 1402843811, -1560889066, -1508316497) == null) {
                    return;
                }
                // contains holds the JniBridge.jac result for these options and
                // PlayerOptions.NOTIFY_ACTIVITY. It feeds the dismiss listener and also decides
                // whether the activity is dimmed.
                PlayerOptions createPlayerOptions = PlayerOptionsFactory.create(host.isFullscreen, host.isPlayerPlaying());
                boolean contains = JniBridge.jac(createPlayerOptions, PlayerOptions.NOTIFY_ACTIVITY, -1477972416, -829816870, 1042149504);
                // playerActivity is either activity itself or null, depending on the
                // PlayerActivity type check. That is why the dim call below also needs a null
                // check.
                PlayerActivity playerActivity = JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -1341842220, -277768054, 134702404) != 0 ? activity : null;
                boolean isFullScreenPlayerActivity = JniBridge.jo(host.playerSettingsPopup, 789036505, -39024351, -2049387038) != null;
                // A popup that is still showing is dismissed before the field is overwritten, so
                // only one settings popup is tracked at a time.
                if (isFullScreenPlayerActivity && JniBridge.ji(host.playerSettingsPopup.isShowing() ? 1 : 0, -589444407, -1847480747, 441419142) != 0) {
                    host.playerSettingsPopup.dismiss();
                }
                host.playerSettingsPopup = new PopupDialog(activity, createPlayerOptions);
                PopupContentView createPlayerView = new PopupContentView(activity, uiState.config);
                host.playerSettingsPopup.setOnDismissListener(new PopupDismissListener(playerActivity, contains));
                host.playerSettingsPopup.setContentView(createPlayerView);
                if (JniBridge.ji(contains ? 1 : 0, -1117465319, -590214477, 918896304) != 0 && JniBridge.jo(playerActivity, 147251435, -938066339, -1750909012) != null) {
                    playerActivity.dimPlayer(ConstEncrypt.c(-1037721759, -1414522851));
                }
                host.playerSettingsPopup.show();
                return;
            case 2:
                // Case 2 can run on any thread. It re-posts itself as action 3 so that the
                // setupDanmaku path runs on mainHandler's thread.
                host.mainHandler.post(new PlayerRunnable(host, 3));
                return;
            case 3:
                if (JniBridge.ji(host.isFullscreen ? 1 : 0, -112686639, 894655062, -1687670115) != 0 && JniBridge.ji(host.isTouching ? 1 : 0, -1237801630, 249658571, -274057037) == 0) {
                    host.setupDanmaku();
                    return;
                }
                return;
            case 4:
                host.refreshPlayerState();
                return;
            case 5:
                ExecutorService scheduler = host.scheduler;
                // scheduleAutoHide runs only while the scheduler is live, a playerController
                // exists, and the player state check on isActive passes.
                if (JniBridge.ji(scheduler.isShutdown() ? 1 : 0, 1123083153, 1097386534, 1424738477) == 0 && JniBridge.ji(scheduler.isTerminated() ? 1 : 0, 813680133, 1540329037, 1019455826) == 0 && JniBridge.jo(host.playerController, -923878289, 839416572, -1382733943) != null && JniBridge.ji(host.getPlayerState().isActive() ? 1 : 0, 1490345789, 556620925, 780821082) != 0) {
                    host.scheduleAutoHide();
                    return;
                }
                return;
            case 6:
                FrameController featurePanelView = host.frameController;
                if (JniBridge.ji(host.getPlayerState().isPanelVisible() ? 1 : 0, -776879205, 542413853, -1500072292) == 0 || JniBridge.jo(featurePanelView, 766525806, -1858507779, -335885431) == null) {
                    return;
                }
                featurePanelView.refreshPanel();
                return;
            default:
                View danmakuView = host.danmakuView;
                // The default action returns unless danmakuView exists and the isHideScheduled
                // check passes. When the isInitialized check passes, the view is set to 8 / 2,
                // which is View.INVISIBLE.
                if (JniBridge.jo(danmakuView, 120914977, 1448798065, 102498890) == null || JniBridge.ji(host.isHideScheduled ? 1 : 0, 1957155347, 697961469, 172898548) == 0) {
                    return;
                }
                if (JniBridge.ji(host.isInitialized ? 1 : 0, -1820750301, 2052764665, -1101996864) != 0) {
                    danmakuView.setVisibility(8 / 2);
                    return;
                }
                View controllerView = host.playerView.findViewById(ResourceIds.ViewIds.controller_panel);
                // The bottom margin depends on whether the controller_panel view exists and the
                // JniBridge.ji check on its visibility gives 0.
                host.setBottomMargin(JniBridge.jo(controllerView, 1661918137, 91407902, 823131325) != null && JniBridge.ji(controllerView.getVisibility(), -508362496, -1805468682, 581065708) == 0);
                danmakuView.setVisibility(7 - 5);
                return;
        }
    }
}
