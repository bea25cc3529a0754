/*
 * Routes clicks from many views through one listener. The kind number fixed at construction picks
 * a case in onClick, which casts target to the type that case expects and calls one method on it.
 * Several cases first read an integer from JniBridge with a case-specific constant. Zero lets the
 * action run. A result of 1 or 3 calls a ThrowUtils helper, 2 calls FallbackHandler, and any other
 * value calls FallbackHandler2; each of these ends the click without the action.
 */
package android;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherHelpActivity;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.TwActivity;

/*
 * Shared click listener; kind selects what the target is and which action runs.
 * A non-zero native check result routes to the failure handlers instead.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Case selector for onClick. It also fixes which class target must be: each case casts target
     * without a type test, so a mismatched non-null pair throws ClassCastException on the first
     * click.
     */
    public final int kind;

    /**
     * The object the chosen case acts on, such as a PopupController for kind 1 or a
     * FrameController for kind 6.
     */
    public final Object target;

    /**
     * Both fields are final, so one listener keeps the same kind and target for its whole life;
     * use a new instance for a different action.
     */
    public ClickDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The View parameter is named target but is separate from the field; every case reads the
     * field through this.target, and only case 7 passes the clicked view on.
     */
    @Override
    public final void onClick(final View target) {
        switch (this.kind) {
            case 0:
                ((PlaySourceManager) this.target).reset();
                return;
            case 1:
                PopupController popupController = (PopupController) this.target;
                // Only a zero result lets the popup be built; each of the four non-zero branches
                // below hands off to a failure helper and returns, so no popup state changes.
                int x2 = JniBridge.x(-1901107176);
                if (x2 != 0) {
                    if (x2 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x2 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x2 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                PlayerContextHolder playerCallback = popupController.holder;
                Activity activity = playerCallback.getActivity();
                // When the JniBridge.jo result for the activity is null the click ends here,
                // before mainPopup or subtitleSession are touched.
                if (JniBridge.jo(activity, -647443855, -2011435998, 100714313) == null) {
                    return;
                }
                // A popup that is still showing is dismissed before the field is overwritten, so
                // the old window is not left on screen with nothing holding it.
                if (JniBridge.jo(popupController.mainPopup, 340390574, 475088381, 1600869961) != null
                        && JniBridge.ji(popupController.mainPopup.isShowing() ? 1 : 0, -387319441, -1551265188, 471042601) != 0) {
                    popupController.mainPopup.dismiss();
                }
                // The popup options come from the player host at click time, so each click builds
                // a fresh PopupDialog rather than reusing the earlier one.
                popupController.mainPopup = new PopupDialog(activity, playerCallback.playerHost.buildDefaultOptions());
                // The new settings view is kept in subtitleSession as well as set as the content,
                // so the controller holds a handle to the view inside the current popup.
                SettingsOptionView contentView = popupController.subtitleSession = new SettingsOptionView(activity, popupController);
                popupController.mainPopup.setContentView(contentView);
                // The dismiss binding is made before show(), so it is already in place when the
                // popup first appears.
                PlayerContextHolder.bindDismiss(popupController.mainPopup, playerCallback, ConstEncrypt.c(1485247269, 823301209), new DeferredActionTask(popupController, 0));
                popupController.mainPopup.show();
                return;
            case 2:
                PlayerActionRunnable pendingRunnable = (PlayerActionRunnable) this.target;
                // Cases 2, 3 and 4 all run a PlayerActionRunnable; only case 2 first checks it
                // through JniBridge.jo and skips the run on a null result.
                if (JniBridge.jo(pendingRunnable, -1163309768, 2039076018, -1806468976) == null) {
                    return;
                }
                pendingRunnable.run();
                return;
            case 3:
                ((PlayerActionRunnable) this.target).run();
                return;
            case 4:
                ((PlayerActionRunnable) this.target).run();
                return;
            case 5:
                // Unlike cases 2 to 4, this run is gated on a JniBridge.x result in the same way
                // as case 1.
                PlayerActionRunnable pendingRunnable2 = (PlayerActionRunnable) this.target;
                int x3 = JniBridge.x(1350506267);
                if (x3 != 0) {
                    if (x3 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x3 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x3 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                pendingRunnable2.run();
                return;
            case 6:
                FrameController frameController = (FrameController) this.target;
                EditText searchInput = frameController.searchInput;
                if (JniBridge.jo(searchInput, -486138238, 453670421, -1350596211) == null) {
                    return;
                }
                CharSequence text = searchInput.getText();
                // When the JniBridge.jo check on the text is null, the value built by
                // StringEncrypt.r is used instead; otherwise the text is trimmed, so "  abc "
                // becomes "abc" and input of only spaces becomes empty.
                String string = JniBridge.jo(text, -215877952, -1651162872, 969365202) == null ? StringEncrypt.r(new int[0], 791577329) : text.toString().trim();
                // Blank input shows a toast and returns before closeSearch, so the search stays
                // open for another try.
                if (JniBridge.ji(TextUtils.isEmpty(string) ? 1 : 0, -1888283200, 352589515, -855317999) != 0) {
                    PlayerActivity playerActivity = frameController.activity;
                    ErrorLogger2.showToast(new int[]{25442, 57078, 52110, 41004, 27699, 3561, 63942}, 791577329, playerActivity, 0);
                    return;
                }
                // pendingRequest is read into a local before closeSearch(true) runs, so the query
                // goes to the request that was pending at the click, whatever closeSearch does to
                // the field.
                SearchRequest pendingRequest = frameController.pendingRequest;
                frameController.closeSearch(true);
                if (JniBridge.jo(pendingRequest, 2102550444, 1543538522, 1981889004) == null) {
                    return;
                }
                pendingRequest.accept(string);
                return;
            case 7:
                // The clicked view is passed along so the activity can tell which of its buttons
                // fired.
                RuleAddApiActivity.onButtonClick((RuleAddApiActivity) this.target, target);
                return;
            case 8:
                ScanCameraActivity scanCameraActivity = (ScanCameraActivity) this.target;
                int scanState = ScanCameraActivity.DEFAULT_STATE;
                // Closing the scan screen is gated on this result; on any non-zero value the
                // activity stays open.
                int x4 = JniBridge.x(-861673866);
                if (x4 != 0) {
                    if (x4 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x4 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x4 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                scanCameraActivity.finish();
                return;
            case 9:
                ((ViewCapture) this.target).capture();
                return;
            case 10:
                WaveScrollListener waveScrollListener = (WaveScrollListener) this.target;
                // Sets the top button's visibility to a value from ConstEncrypt.a, then scrolls
                // the list back to its first row.
                waveScrollListener.topButton.setVisibility(ConstEncrypt.a(234627189, 1519370599));
                waveScrollListener.listView.smoothScrollToPosition(0);
                return;
            case 11:
                TwActivity twActivity = (TwActivity) this.target;
                int twState = TwActivity.DEFAULT_STATE;
                // This close is not gated, unlike the scan and watch-together screens in cases 8
                // and 16.
                twActivity.finish();
                return;
            case 12:
                ((PlayerControlsController) this.target).handleClick();
                return;
            case 13:
                LoadingDialog progressHelper = (LoadingDialog) this.target;
                // Cases 13 to 15 use the same gate as case 1 but read JniBridge.x2, and case 16
                // reads JniBridge.x1, each with its own constant.
                int x5 = JniBridge.x2(-94403489);
                if (x5 != 0) {
                    if (x5 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x5 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x5 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                progressHelper.dismiss();
                return;
            case 14:
                SeekBarBinder seekBarBinder = (SeekBarBinder) this.target;
                int x6 = JniBridge.x2(1286886680);
                if (x6 != 0) {
                    if (x6 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x6 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x6 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                seekBarBinder.bind();
                return;
            case 15:
                View view = (View) this.target;
                int x7 = JniBridge.x2(717123031);
                if (x7 != 0) {
                    if (x7 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x7 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x7 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                // The view passed at construction is animated out, not the one that was clicked.
                ViewUtils.animateOut(view);
                return;
            case 16:
                WatchTogetherHelpActivity watchTogetherHelpActivity = (WatchTogetherHelpActivity) this.target;
                int watchState = WatchTogetherHelpActivity.DEFAULT_STATE;
                int x8 = JniBridge.x1(-1178996840);
                if (x8 != 0) {
                    if (x8 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x8 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x8 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                watchTogetherHelpActivity.finish();
                return;
            // Any kind not listed, including negatives and values above 16, treats target as a
            // DeferredAction and runs it.
            default:
                ((DeferredAction) this.target).run();
                return;
        }
    }
}
