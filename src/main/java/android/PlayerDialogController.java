/*
 * Opens the player's track selection sheet and its aspect-ratio options dialog for a
 * PlayerActivity, and dismisses a tracked dialog that is still showing before replacing it. Both
 * methods follow the same path. They check the player state through the bridge and resolve the
 * host as a PlayerActivity. They then build PlayerOptions from the host or from the state's
 * defaults and pass them through PlayerOptionsFactory. If the options match DEFAULT_FLAG and a
 * host is present, the player is dimmed and an ActivityDismissListener is attached; otherwise a
 * ControllerDismissListener is used.
 */
package android;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlayerDialogController {
    public final PlayerActivity activity;
    /**
     * Both dialogs are kept in fields so that a later call can dismiss one that is still showing.
     */
    public TrackSelectionSheet trackDialog;
    public AspectRatioDialog optionsDialog;
    public Dialog dialog;
    public SharedPreferences prefs;
    public PlayerSettingsView menuHelper;
    public final PlayerState playerController;
    public SleepTimerModel subtitleSettings = new SleepTimerModel();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable5 hideRunnable = new ActionRunnable5(6, this);

    public PlayerDialogController(PlayerActivity activity, PlayerState playerState) {
        this.activity = activity;
        this.playerController = playerState;
    }

    public final void showTrackSelector() {
        PlayerState state = this.playerController;
        // Returns without doing anything when the bridge check on the player state yields null.
        if (JniBridge.jo(state, -739709451, -984136735, 1103908622) == null) return;
        if (JniBridge.jo(trackDialog, 1940771901, -267874169, -724130400) != null
                && JniBridge.ji(trackDialog.isShowing() ? 1 : 0, -635420494, -132076250, 1970474126) != 0) {
            trackDialog.dismiss();
        }
        // The host is used as a PlayerActivity only when the bridge's type check passes. Otherwise
        // pa stays null and the steps that need the activity are skipped.
        int flags = JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -61526726, 480216058, -1212592166);
        PlayerActivity pa = flags != 0 ? activity : null;
        // Track options and the label are rebuilt from the player's current tracks before the
        // sheet is built, so the sheet shows the tracks loaded now.
        if (JniBridge.jo(state.player, -1960896041, -250333089, 762888338) != null) {
            state.buildTrackOptions(state.player.getCurrentTracks());
            state.updateTrackLabel();
        }
        // Dispatch on a branch index supplied by the native bridge.
        int branch = JniBridge.x1(-1348848392);
        switch (branch) {
            case 0:
                boolean noSubtitleTracks = JniBridge.ji(state.isHls ? 1 : 0, 1135729844, -806210108, -617609110) != 0
                        && JniBridge.ji(state.offline ? 1 : 0, 968936534, -564540896, -1326782612) == 0
                        && JniBridge.ji(state.videoTracks.isEmpty() ? 1 : 0, 1484139679, 1491056444, 1473936057) != 0;
                // For an online HLS item with no quality tracks, a message is shown
                // and no sheet opens.
                if (JniBridge.ji(noSubtitleTracks ? 1 : 0, -968282534, 2111413498, -320646214) != 0) {
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{
                            56823, 27762, 40746, 55586, 14164, 24969, 40498, 12905,
                            10361, 20047, 9527, 7126, 23787, 12370, 59382, 25270
                    }, -2026106797));
                    return;
                }
                // True only when the host exists and its settings view exists and is open. This
                // boolean is what PlayerOptionsFactory receives.
                boolean isLiveStream = JniBridge.jo(pa, -1432488229, 634330095, -668922834) != null
                        && JniBridge.jo(pa.settingsView, -77861008, 704291024, -2049790278) != null
                        && JniBridge.ji(pa.settingsView.isOpen() ? 1 : 0, -509831027, -1384177523, 462444826) != 0;

                // Options come from the activity when there is one, otherwise from the player
                // state's defaults.
                PlayerOptions playerOptions = JniBridge.jo(pa, -1305514150, 2126513964, -1684240020) != null
                        ? pa.buildOptions()
                        : state.buildDefaultOptions();

                PlayerOptions options = PlayerOptionsFactory.create(isLiveStream, playerOptions);

                // Only the newest sheet is kept in trackDialog.
                trackDialog = new TrackSelectionSheet(activity, state, options);

                // With DEFAULT_FLAG and a host, the player is dimmed and the listener that also
                // receives the activity is attached with mode 0. Otherwise the controller-only
                // listener gets mode 0. showOptionsMenu passes 1 instead.
                if (JniBridge.jac(options, PlayerOptions.DEFAULT_FLAG, -2032890306, -840900413, 474451943)
                        && JniBridge.jo(pa, 487206904, 367057187, 1603868609) != null) {
                    pa.dimPlayer(ConstEncrypt.c(1457827558, 1071350577));
                    trackDialog.setOnDismissListener(new ActivityDismissListener(0, this, pa));
                } else {
                    trackDialog.setOnDismissListener(new ControllerDismissListener(this, 0));
                }
                trackDialog.show();
                return;
            // The remaining branch indices end in ThrowUtils or the fallback handlers and open no
            // dialog.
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

    public final void showOptionsMenu() {
        PlayerState state = this.playerController;
        if (JniBridge.jo(state, 10740567, 404419825, 1338701500) == null) return;
        PlayerActivity pa = JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 561510065, -1215247315, -1047209082) != 0
                ? activity : null;
        // The host and options are resolved the same way as for the track sheet, so both dialogs
        // are built from the same settings.
        boolean isLiveStream = JniBridge.jo(pa, 1717045671, -1212029705, -2031481782) != null
                && JniBridge.jo(pa.settingsView, 356883393, -19302714, -1125184483) != null
                && JniBridge.ji(pa.settingsView.isOpen() ? 1 : 0, 1793767588, -140035021, -901880435) != 0;

        PlayerOptions playerOptions = JniBridge.jo(pa, 1138382320, 357842006, 33392828) != null
                ? pa.buildOptions()
                : state.buildDefaultOptions();
        PlayerOptions options = PlayerOptionsFactory.create(isLiveStream, playerOptions);

        // An options dialog that is still showing is dismissed before a new one replaces it.
        if (optionsDialog != null && optionsDialog.isShowing()) {
            optionsDialog.dismiss();
        }
        AspectRatioDialog ratioDialog = new AspectRatioDialog(activity, state, options);
        optionsDialog = ratioDialog;
        // The first selection is derived from the state's playbackSpeed through indexForRatio.
        // updateSelection runs only when the bridge check on ratioViews is non-null.
        ratioDialog.selectedIndex = AspectRatioDialog.indexForRatio(state.playbackSpeed);
        if (JniBridge.jo(ratioDialog.ratioViews, -469133688, -349374238, 1482067824) != null) {
            ratioDialog.updateSelection();
        }

        // The dimming and listener choice match the track sheet, but with mode 1.
        if (JniBridge.jac(options, PlayerOptions.DEFAULT_FLAG, 1552375663, -776340709, -632470162)
                && JniBridge.jo(pa, 2093772136, 929562395, 483947369) != null) {
            pa.dimPlayer(ConstEncrypt.c(2118612485, 393763794));
            optionsDialog.setOnDismissListener(new ActivityDismissListener(1, this, pa));
        } else {
            optionsDialog.setOnDismissListener(new ControllerDismissListener(this, 1));
        }
        optionsDialog.show();
    }
}
