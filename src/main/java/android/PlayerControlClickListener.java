/*
 * Handles clicks on the player overlay, taking the action from the code given at construction.
 * Code 1 forwards the click to the page counter view, and 2 toggles the activity's controller.
 * Code 0 shows or hides the media3 player controller, updates the watch-together state and
 * refreshes the page counter. Any other code hides the activity's controller. Every path reaches
 * the shared PlayerActivity through the owning PlayerOverlayController.
 */
package android;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class PlayerControlClickListener
implements View.OnClickListener {
    /**
     * The owner through which onClick reaches activity, pageCounter and updatePageCounter.
     */
    public final PlayerOverlayController owner;
    /**
     * Selects the branch in onClick: 0, 1 or 2, with any other value taking the default hide.
     */
    public final int action;

    public PlayerControlClickListener(PlayerOverlayController playerOverlayController, int n) {
        this.action = n;
        this.owner = playerOverlayController;
    }

    @Override
    public final void onClick(View view) {
        int n;
        int n2 = this.action;
        PlayerOverlayController owner = this.owner;
        switch (n2) {
            // Any code other than 0, 1 or 2 lands here and hides activity.controller when the
            // check on it passes.
            default: {
                PlayerActivity activity = owner.activity;
                if (JniBridge.jo(activity.controller, -1739688076, 1039289890, -221259700) == null) break;
                activity.controller.hide();
                break;
            }
            case 1: {
                // Passes the click on as a click on pageCounter, so that view's own click listener
                // does the work.
                owner.pageCounter.performClick();
                break;
            }
            case 2: {
                owner.getClass();
                // Only a result of 0 reaches the toggle; 1 to 3 and any other value each end in
                // their own handler without changing the controller.
                n = JniBridge.x2(-1758263499);
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                FallbackHandler2.handle();
                                break;
                            }
                            ThrowUtils.throwIllegalStateDefault();
                            break;
                        }
                        FallbackHandler.dispatch();
                        break;
                    }
                    ThrowUtils.throwRuntimeDefault();
                    break;
                }
                PlayerActivity activity = owner.activity;
                if (JniBridge.jo(activity.controller, -495220346, 1560101834, -369808554) == null) break;
                activity.controller.toggle();
                break;
            }
            case 0: {
                owner.getClass();
                n = JniBridge.x2(-983424519);
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                FallbackHandler2.handle();
                                break;
                            }
                            ThrowUtils.throwIllegalStateDefault();
                            break;
                        }
                        FallbackHandler.dispatch();
                        break;
                    }
                    ThrowUtils.throwRuntimeDefault();
                    break;
                }
                PlayerActivity playerActivity = owner.activity;
                PlayerView playerView = playerActivity.playerView;
                if (JniBridge.jo(playerView, 1361004246, -1662746915, -1702307567) == null) break;
                // The media3 control overlay is looked up on every click rather than cached.
                View controllerView = playerView.findViewById(androidx.media3.ui.R.id.exo_controller);
                // 1 when the controller is currently shown
                int controllerVisible = 0;
                // A getVisibility() value of 0 is View.VISIBLE; invisible and gone leave
                // controllerVisible at 0.
                if (JniBridge.jo(controllerView, 1807786643, 1746662103, 1420341598) != null
                        && JniBridge.ji(controllerView.getVisibility(), 435092102, -432627062, -1465140970) == 0) {
                    controllerVisible = 1;
                }
                // The state is flipped from controllerVisible: one branch enables the controller
                // and shows it at alpha 1, the other hides it at alpha 0 and disables it.
                // animate().cancel() stops a running fade so it cannot override the alpha that is
                // set right after.
                if (JniBridge.ji(JniBridge.ji(controllerVisible, 2066655734, 613763338, 147325414) == 0 ? 1 : 0, 783100428, 1143045541, 1040168627) != 0) {
                    playerView.setUseController(true);
                    if (JniBridge.jo(controllerView, -138829447, -1021669834, 1674628693) != null) {
                        controllerView.animate().cancel();
                        controllerView.setAlpha(1.0f);
                        controllerView.setVisibility(0);
                    }
                } else {
                    if (JniBridge.jo(controllerView, -1990610550, 1876146854, -1309021642) != null) {
                        controllerView.animate().cancel();
                        controllerView.setAlpha(0.0f);
                        controllerView.setVisibility(ConstEncrypt.a(-1254050438, -499952536));
                    }
                    playerView.setUseController(false);
                }
                // The watch-together state is updated only after the controller change, and only
                // when the activity has a manager.
                WatchTogetherManager watchTogetherManager = playerActivity.watchTogetherManager;
                if (JniBridge.jo(watchTogetherManager, -1258282465, -77010465, 421210842) != null) {
                    watchTogetherManager.getClass();
                    // A result other than 0 leaves the watch-together state and the page counter
                    // unchanged.
                    n = JniBridge.x1(2098043070);
                    if (n != 0) {
                        if (n != 1) {
                            if (n != 2) {
                                if (n != 3) {
                                    FallbackHandler2.handle();
                                    break;
                                }
                                ThrowUtils.throwIllegalStateDefault();
                                break;
                            }
                            FallbackHandler.dispatch();
                            break;
                        }
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    // enabled is set to controllerVisible, the state from before this click.
                    // checkListeners runs only when that value differs, so repeated clicks with the
                    // same state send no extra notifications.
                    if (!JniBridge.jeq(watchTogetherManager.enabled ? 1 : 0, controllerVisible, -1873618966, -737424899, 321584909)) {
                        watchTogetherManager.enabled = controllerVisible != 0;
                        watchTogetherManager.checkListeners();
                    }
                }
                // The page counter is refreshed after every code-0 click that passes all the
                // gates, whether or not the watch-together state changed.
                owner.updatePageCounter();
            }
        }
    }
}
