/*
 * One Runnable class carries out six jobs on a PlayerControlsController, chosen by the action
 * value fixed at construction. Action 0 turns off clipping from the target view's parent up to the
 * player view. Action 1 refreshes the controls, and action 2 also clears pending tasks and
 * notifies the activity. Action 3 arms auto-hide. Action 4 opens the speed menu and applies a
 * speed read from preferences. Any other value dismisses an open menu popup or toggles the player
 * controller. Actions 3 and 4, and parts of the default action, first run a JniBridge check whose
 * nonzero result diverts to a handler and skips that work.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class PlayerRunnable2
implements Runnable {
    public final int action;
    public final PlayerControlsController controller;

    public PlayerRunnable2(PlayerControlsController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int action = this.action;
        PlayerControlsController controller = this.controller;
        switch (action) {
            case 0: {
                // The player view serves as the point where the upward walk stops.
                ViewGroup container = controller.playerView;
                View targetView = controller.targetView;
                // Nothing happens when jo yields null for the target view. Otherwise clipping is
                // turned off along the chain, so content drawn outside a child's bounds is not cut
                // by any ancestor.
                if (JniBridge.jo(targetView, -1582002061, 698682641, -547193736) != null) {
                    // Any exception is swallowed, so a failure partway through can leave some
                    // ancestors changed and others not.
                    try {
                        // Disable clipping on every ancestor up to the player view
                        for (ViewParent parent = targetView.getParent(); JniBridge.jo(parent, 1705942215, 2113839602,
                                1327750191) != null
                                && !JniBridge.jac(parent, container, -1143824744, 1491475135, -1270389443); parent = parent.getParent()) {
                            // Only ViewGroup parents have clipping flags. Other ViewParent types,
                            // such as a view root, are skipped while the walk goes on.
                            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -1165975155, 1607439646,
                                    -1304636023) != 0) {
                                ((ViewGroup) parent).setClipChildren(false);
                                ((ViewGroup) parent).setClipToPadding(false);
                            }
                        }
                        // The loop stops on reaching the container without changing it, so the
                        // container is updated here. If the target view is not inside it, the walk
                        // runs to the top of the hierarchy first.
                        if (JniBridge.jo(container, 2102028871, -1814984092, -1175977671) != null) {
                            container.setClipChildren(false);
                            container.setClipToPadding(false);
                        }
                    } catch (Throwable e) {
                        // ignored
                    }
                }
                return;
            }
            case 1:
                // Action 1 only refreshes. Action 2 refreshes the same way and then clears pending
                // tasks and notifies the activity.
                controller.refreshControls();
                return;
            case 2: {
                controller.refreshControls();
                controller.clearPendingTasks();
                PlayerActivity activity = controller.getPlayerActivity();
                // The reset callback is skipped when getPlayerActivity returns an activity that jo
                // reports as null.
                if (JniBridge.jo(activity, 572397212, 2141487404, 180975274) != null) {
                    activity.onControlsReset();
                }
                return;
            }
            case 3: {
                // 0 proceeds. 1 and 3 go to ThrowUtils, and 2 and any other value go to the two
                // fallback handlers.
                int check = JniBridge.x1(89692212);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else if (JniBridge.ji(controller.isLocked ? 1 : 0, -1646273210, 480072083, -701403697) == 0
                        && JniBridge.ji(controller.isDragging ? 1 : 0, -88040869, -1509715243, 196143508) == 0) {
                    // The flag is set only when ji reports neither locked nor dragging. A locked
                    // state or an active drag leaves autoHidePending untouched.
                    controller.autoHidePending = true;
                }
                return;
            }
            case 4: {
                // The player is read before the check but is used only on the path where the check
                // passes.
                Player player = controller.player;
                int check = JniBridge.x(-942879690);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else if (JniBridge.ji(controller.isSeeking ? 1 : 0, -1571072006, 866871000, -964440008) == 0
                        && JniBridge.ji(controller.isMuted ? 1 : 0, 199828216, 684259788, 1951545902) == 0) {
                    // These three flags change before the speed-locked test, so they are set even
                    // when the speed stays unchanged.
                    controller.speedMenuOpen = true;
                    controller.speedDialogOpen = true;
                    controller.hasPendingSpeed = false;
                    // With the speed locked, the player is not touched. Only a message built from
                    // the current speed is shown.
                    if (JniBridge.ji(controller.isSpeedLocked ? 1 : 0, -998927492, -1360154789, 1038867773) != 0) {
                        controller.showMessage(PlayerState.formatSpeed(controller.currentSpeed) + StringEncrypt.r(new int[]{40549, 59271, 57828, 32344, 28987, 31409, 34046, 52324, 18494, 3892, 11842, 30906}, 1923926892));
                    } else {
                        // The player's live speed goes into savedSpeed before setPlaybackSpeed
                        // below replaces it.
                        controller.savedSpeed = player.getPlaybackParameters().speed;
                        // Reads a stored option string from shared preferences, with a fixed
                        // default when the key is missing. The search below matches it against the
                        // settings screen's option values.
                        String string = FrameUtils.getPrefs(YcApp.getCurrentContext(), StringEncrypt.r(new int[]{52777, 30708, 48255, 60192, 10964, 31487}, 1923926892))
                                .getString(StringEncrypt.r(new int[]{52740, 30711, 48248, 60222, 11006, 31457, 34032, 52257, 1606, 24982, 43006, 60872, 23308, 6563, 52100, 38045}, 1923926892), StringEncrypt.r(new int[]{52796, 30704, 48228, 60208, 10946, 31476}, 1923926892));
                        int speedCheck = JniBridge.x2(557894915);
                        if (speedCheck == 0) {
                            // This is a linear search. The first optionValues entry equal to the
                            // stored string picks the optionLabels entry at the same index, so
                            // optionLabels must be at least as long as optionValues.
                            int index = 0;
                            float speed;
                            while (true) {
                                String[] optionValues = Activity_Player_Settings.optionValues;
                                // When the index passes the end without a match, the speed falls
                                // back to one fixed ConstEncrypt.c value.
                                if (JniBridge.jge(index, optionValues.length, -2083511211, 276188843, -992637980)) {
                                    speed = ConstEncrypt.c(-1628337400, -1983747566);
                                    break;
                                }
                                if (JniBridge.ji(optionValues[index].equals(string) ? 1 : 0, -360335300, -542332121, 1650127361) == 0) {
                                    ++index;
                                    continue;
                                }
                                // A fixed substring is removed from the label, being replaced by
                                // an empty string, before the pattern test.
                                String label = Activity_Player_Settings.optionLabels[index].replaceAll(StringEncrypt.r(new int[]{40549, 59271}, 1923926892), StringEncrypt.r(new int[0], 1923926892));
                                String trimmed = label.trim();
                                String pattern = StringEncrypt.r(new int[]{15667, 33990, 20280, 6257, 55801, 35243, 30639, 16254, 62730, 37564, 21696, 7829, 43089, 60063, 14538, 26528, 44467, 58713, 25536, 42918, 61110, 14673, 31341, 44092, 5871, 56718, 37410, 29451, 13953, 63892, 35269, 19392, 7261, 50582, 35989, 17147, 32893, 50870, 2098, 23366, 39817, 52546, 13759, 29627, 46036}, -1277746784);
                                trimmed.matches(pattern);
                                StringEncrypt.r(new int[]{15616, 34044, 20327, 6207, 55756, 35313, 30708, 16252}, -1277746784);
                                AppUtils2.logIfDebug();
                                // The pattern is tested on the trimmed label, but parseFloat gets
                                // the untrimmed one. Float.parseFloat trims leading and trailing
                                // whitespace itself, so surrounding spaces do not make it fail. A
                                // label that fails the pattern gets a second fixed default.
                                if (JniBridge.ji(trimmed.matches(pattern) ? 1 : 0, -27427494, -711468194, 2092517150) != 0) {
                                    speed = Float.parseFloat(label);
                                } else {
                                    speed = ConstEncrypt.c(-775606170, -956903044);
                                }
                                break;
                            }
                            // The speed is stored on the controller and applied to the player
                            // together, so the message built from currentSpeed matches the speed
                            // just applied to the player.
                            controller.currentSpeed = speed;
                            player.setPlaybackSpeed(speed);
                            controller.showMessage(PlayerState.formatSpeed(controller.currentSpeed) + StringEncrypt.r(new int[]{43717, 4774, 62011, 60281, 10973, 31409, 51848, 41621, 37684, 14975}, 1923926892));
                            return;
                        }
                        // This check runs after savedSpeed and the preference read. A nonzero
                        // result therefore leaves savedSpeed updated while the playback speed
                        // stays as it was.
                        if (speedCheck != 1) {
                            if (speedCheck != 2) {
                                if (speedCheck != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwRuntimeDefault();
                        }
                    }
                }
                return;
            }
            default: {
                PlayerView playerView = controller.playerView;
                // When the menu popup exists and is showing, this action works on the popup. The
                // controller is toggled only when no popup is showing.
                if (JniBridge.jo(controller.menuPopup, -1765779521, -941688476, 107827137) != null
                        && JniBridge.ji(controller.menuPopup.isShowing() ? 1 : 0, 389129203, 1250264834, 180864491) != 0) {
                    // A locked state, or a player that jo reports as null, leaves the popup open
                    // and does nothing else.
                    if (JniBridge.ji(controller.isControlsLocked() ? 1 : 0, 656300577, 1644848037, 308795550) == 0) {
                        Player player = controller.player;
                        if (JniBridge.jo(player, 1332009424, -1248432676, -1384033002) != null) {
                            // Playing state is captured before dismissMenu, so the choice below
                            // uses the state from before the dismissal.
                            int playing = player.isPlaying() ? 1 : 0;
                            controller.dismissMenu();
                            PlayerActivity activity = controller.getPlayerActivity();
                            if (JniBridge.jo(activity, 600984581, -341481030, -1627077467) != null) {
                                // While playing, the overlay may be restored. When not playing,
                                // the activity gets onMenuDismissed instead.
                                if (JniBridge.ji(playing, 926089903, -1466418608, -925312539) != 0) {
                                    if (JniBridge.ji(activity.isOverlayEnabled() ? 1 : 0, -1719780156, 1620869512, -1366205354) != 0
                                            && JniBridge.jo(activity.overlayController, -1857686067, 1491647111, -1629573552) != null) {
                                        OverlayController overlayController = activity.overlayController;
                                        // A nonzero result skips restoring the overlay, although
                                        // the menu has already been dismissed.
                                        int check = JniBridge.x1(305098182);
                                        if (check != 0) {
                                            if (check != 1) {
                                                if (check != 2) {
                                                    if (check != 3) {
                                                        FallbackHandler2.handle();
                                                    } else {
                                                        ThrowUtils.throwIllegalStateDefault();
                                                    }
                                                } else {
                                                    FallbackHandler.handle();
                                                }
                                            } else {
                                                ThrowUtils.throwRuntimeDefault();
                                            }
                                        } else if (JniBridge.jo(overlayController.activity.overlayView, -1631755624, 681101202, -514440176) != null) {
                                            // The overlay view is made visible only when jo
                                            // reports it non-null and the overlay helper also
                                            // exists and reports that it is showing.
                                            PlayerOverlay overlay = overlayController.activity.overlayHelper;
                                            if (JniBridge.jo(overlay, 1598735076, 1283270936, 1145309926) != null
                                                    && JniBridge.ji(overlay.isShowing() ? 1 : 0, 1181690719, 857124095, 571107002) != 0) {
                                                overlayController.activity.overlayView.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                } else {
                                    activity.onMenuDismissed();
                                }
                            }
                        }
                    }
                } else if (JniBridge.ji(playerView.isControllerFullyVisible() ? 1 : 0, 516199355, 896705649, 2093340368) != 0) {
                    // A fully visible controller is hidden. Any other state, including partly
                    // visible, shows it.
                    playerView.hideController();
                } else {
                    playerView.showController();
                }
                return;
            }
        }
    }
}
