/*
 * Holds the overlay views of a PlayerActivity and keeps them in step with player and playlist
 * state. setupOverlay stops and refreshes the PlayerState, binds its buttons, hides and unbinds
 * the left, previous and next buttons, refreshes the status hint and posts a PlayerOverlayTask
 * with code 0. scheduleLayout posts a task with code 1 only when canEnterPip allows it.
 * canEnterPip runs the picture-in-picture conditions in turn and sets pipPending when a showing
 * popup blocks it. updatePageCounter fills the page and speed labels and refreshes the play/pause
 * icon, and applyInsets sets the content view's margins from the system bar insets.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class PlayerOverlayController {

    public final PlayerActivity activity;
    public View statusBarAnchor;
    public View contentView;
    /**
     * Gates both setupOverlay and canEnterPip through JniBridge.ji before either does anything
     * else.
     */
    public boolean overlayEnabled;
    /**
     * canEnterPip returns false unless JniBridge.jeq(lockState, 1, ...) holds.
     */
    public int lockState;
    public View progressView;
    public TextView pageCounter;
    public ImageView playPauseButton;
    public ImageView lockButton;
    /**
     * Set to true by canEnterPip when a showing popup is the last remaining blocker for
     * picture-in-picture; nothing in this class resets it.
     */
    public boolean pipPending;

    public PlayerOverlayController(PlayerActivity host) {
        this.activity = host;
    }

	/**
	 * Returns without changing anything unless contentView passes its check and its layout params
	 * are FrameLayout.LayoutParams, which the cast below needs. When the JniBridge.ji test on
	 * active yields 0, the margins are reset to zero; otherwise they follow the system bar insets
	 * of the root window.
	 */
	public final void applyInsets(boolean active) {
        if (JniBridge.jo(contentView, -1233404329, 1483868390, -1183164501) == null) return;
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (JniBridge.ji(JniBridge.i(lp, FrameLayout.LayoutParams.class) ? 1 : 0, 863635310, -499458088,
                -2043463252) == 0) return;

        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;

        if (JniBridge.ji(active ? 1 : 0, 576517452, -500552499, -1761265509) == 0) {
            flp.setMargins(0, 0, 0, 0);
        } else {
            // a non-zero native check result hands off to its handler and stops here
            switch (JniBridge.x1(285816721)) {
                case 0:
                    break;
                case 1:
                    IntegrityResponder.onCodeOne();
                    return;
                case 2:
                    IntegrityAlert.onCodeTwo();
                    return;
                case 3:
                    IntegrityResponder.onCodeThree();
                    return;
                default:
                    IntegrityFallback.onUnknownCode();
                    return;
            }

            // Insets are read from statusBarAnchor when it passes its check, and otherwise from
            // contentView itself.
            View anchor = (JniBridge.jo(statusBarAnchor, -1204536815, -440811955, 184444230) != null)
                    ? statusBarAnchor
                    : contentView;

            Insets systemInsets;
            if (JniBridge.jo(anchor, 1671048320, 1686747427, 1348498617) != null) {
                WindowInsetsCompat rootInsets =
                        ViewCompat.getRootWindowInsets(anchor);
                // ViewCompat.getRootWindowInsets gives null while the view is not attached, and
                // Insets.NONE then leaves every inset at zero.
                systemInsets = JniBridge.jo(rootInsets, -2037291427, -1593381915, 1894018210) != null
                        ? rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        : Insets.NONE;
            } else {
                systemInsets = Insets.NONE;
            }

            int topMargin = systemInsets.top;
            switch (JniBridge.x2(-609652837)) {
                case 0:
                    break;
                case 1:
                    IntegrityResponder.onCodeOne();
                    return;
                case 2:
                    IntegrityAlert.onCodeTwo();
                    return;
                case 3:
                    IntegrityResponder.onCodeThree();
                    return;
                default:
                    IntegrityFallback.onUnknownCode();
                    return;
            }
            // When statusBarAnchor passes its checks and has a positive height, that height
            // replaces the inset top. For example, an inset top of 63 with an anchor 80 pixels
            // tall gives topMargin 80.
            if (JniBridge.jo(statusBarAnchor, -432662869, 462014539, -1429454854) != null
                    && JniBridge.ji(statusBarAnchor.getVisibility(), 1861182643, -1884528544, -1238309431) == 0
                    && statusBarAnchor.getHeight() > 0) {
                topMargin = statusBarAnchor.getHeight();
            }

            // The bottom margin is the negated bottom inset, so a bottom inset of 48 gives -48 and
            // the view extends past its parent's bottom edge by that amount.
            flp.setMargins(
                    JniBridge.t(systemInsets.left),
                    JniBridge.t(topMargin),
                    JniBridge.t(systemInsets.right),
                    -systemInsets.bottom);
        }

        // Reassigning the params is what makes the view pick up the new margins; editing flp alone
        // would not trigger a new layout.
        contentView.setLayoutParams(flp);
    }

	public final void hideLockButton() {
        switch (JniBridge.x1(-1922542853)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityAlert.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onUnknownCode();
                return;
        }
        // The visibility applied comes from ConstEncrypt.a, and nothing happens when lockButton
        // fails its check.
        if (JniBridge.jo(lockButton, -1903955651, 723336135, -219337760) != null) {
            lockButton.setVisibility(ConstEncrypt.a(-679910114, -2146794484));
        }
    }

    public final void refreshStatus() {
        switch (JniBridge.x(1575802862)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityAlert.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onUnknownCode();
                return;
        }
        // Needs both the tab slider and the search results controller; if either fails its check,
        // the hint is left unchanged.
        PlayerActivity pa = activity;
        TabSlider ts = pa.tabSlider;
        SearchResultsController results = pa.searchResults;
        if (JniBridge.jo(ts, -525333724, -1211115351, 799383) == null
                || JniBridge.jo(results, -155261087, 1356697162, -250574799) == null) return;
        switch (JniBridge.x(-1936940081)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityAlert.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onUnknownCode();
                return;
        }
        // The hint is rebuilt from the activity's hintSource together with the current sort order.
        ts.updateHint(pa.hintSource, results.getSortOrder());
    }

    public final void updatePageCounter() {
        if (JniBridge.jo(progressView, 898736429, -1977905376, -386281705) == null) return;
        PlayerActivity pa = activity;
        // shown is 1 only when pageModeState passes its check and reports isActive(). It drives
        // both the progress view's visibility and the early return below.
        int shown = JniBridge.jo(pa.pageModeState, 199067880, -729002635, -2011028345) != null
                && JniBridge.ji(pa.pageModeState.isActive() ? 1 : 0, -1452633914, 49901070, -52420654) != 0
                ? 1 : 0;
        progressView.setVisibility(JniBridge.ji(shown, -4746593, 1482737250, -257640985) == 0
                ? ConstEncrypt.a(1148507141, 319239447) : View.VISIBLE);
        if (JniBridge.ji(shown, 757361931, 969305933, 1133634396) == 0) return;

        PlaylistController playlist = pa.playlistController;
        if (JniBridge.jo(pageCounter, -871035410, -304070801, 1988547483) == null
                || JniBridge.jo(playlist, 1312632026, 2065755786, 1651385162) == null) return;

        int total = playlist.getItemCount();
        // A zero or negative item count writes the text from StringEncrypt.r and returns, which
        // skips the speed label and icon updates that follow.
        if (total <= 0) {
            pageCounter.setText(StringEncrypt.r(new int[]{21191, 60920}, -1391285019));
            return;
        }

        String cur = DownloadListAdapter.formatIndex(playlist.getCurrentLabel());
        // With no current label, the page is the selected index plus one, or the play index plus
        // one when idx is negative, clamped to 1..total. For example, idx -1, play index 4 and
        // total 3 give page 5, clamped to 3.
        if (JniBridge.ji(TextUtils.isEmpty(cur) ? 1 : 0, 1031905899, 1798279724, 31314269) != 0) {
            int idx = playlist.getSelectedIndex();
            int page = idx < 0 ? playlist.getPlayIndex() + 1 : idx + 1;
            page = Math.max(1, Math.min(page, total));
            cur = DownloadListAdapter.formatIndex(String.valueOf(page));
        }
        // The counter text is assembled by MessageBuilder and TextBuilderUtils around cur and
        // total, and then set on pageCounter.
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendSegmentVoid(new int[]{21191, 60920, 45200, 59208, 9767}, -1391285019, builder, cur);
        TextBuilderUtils.appendDecrypted(new int[]{49902, 31625, 45200, 46734}, -1391285019, builder, total);
        TextBuilderUtils.appendDecryptedAndSet(new int[]{21512}, -1391285019, builder, pageCounter);

        TextView tvSpeed = pa.findViewById(ResourceIds.ViewIds.speedText);
        // Reached only after the counter was written; any earlier return above also skips this
        // block and updatePlayPauseIcon.
        if (JniBridge.jo(tvSpeed, 1561178815, -1838277576, -1743761507) != null
                && JniBridge.jo(pa.playerState, -1453027095, 1045097703, -1067606764) != null) {
            float br = pa.playerState.playbackSpeed;
            // The argument is 1, 0 or -1 for speeds above, equal to or below 1.0F, and NaN also
            // gives -1. A JniBridge.ji result of 0 shows the text from StringEncrypt.r; anything
            // else shows PlayerState.formatSpeed.
            tvSpeed.setText(JniBridge.ji(br > 1.0F ? 1 : br == 1.0F ? 0 : -1, -918631341, 199152798,
                    -1785464361) == 0
                    ? StringEncrypt.r(new int[]{37571, 60193}, -1391285019)
                    : PlayerState.formatSpeed(br));
        }
        updatePlayPauseIcon();
    }

	/**
	 * Checks in turn overlayEnabled, lockState, a stored preference, whether the activity is
	 * already in picture-in-picture, the overlay controller and its lock, and any showing popup.
	 * Each failing check returns false at once, so later checks and the pipPending side effect are
	 * skipped. It returns true only when every check passes.
	 */
	public final boolean canEnterPip() {
        switch (JniBridge.x(93990454)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return false;
            case 2:
                IntegrityAlert.onCodeTwo();
                return false;
            case 3:
                IntegrityResponder.onCodeThree();
                return false;
            default:
                IntegrityFallback.onUnknownCode();
                return false;
        }
        if (JniBridge.ji(overlayEnabled ? 1 : 0, -1804143527, -1948380643, 1222313822) == 0
                || !JniBridge.jeq(lockState, 1, -392224705, 822341402, -1896927681)) return false;
        String[] optionLabels = Activity_Player_Settings.optionLabels;
        switch (JniBridge.x1(-569695675)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return false;
            case 2:
                IntegrityAlert.onCodeTwo();
                return false;
            case 3:
                IntegrityResponder.onCodeThree();
                return false;
            default:
                IntegrityFallback.onUnknownCode();
                return false;
        }
        PlayerActivity pa = activity;
        // The preference key comes from StringEncrypt.r, and its value defaults to true when the
        // key has never been written.
        if (JniBridge.ji(pa.getApplicationContext()
                .getSharedPreferences(AppConfig2.prefsName,
                        Context.MODE_PRIVATE).getBoolean(StringEncrypt.r(new int[]{5135, 44516, 26221, 12607, 61633,
                        41178, 24306, 5666, 56384, 48028, 32212, 14320, 33033, 50087, 4481, 20098, 33945, 52228,
                        19085, 36580, 51127, 4207, 21297, 34051, 16383, 62673, 47988, 23149, 8138, 53457, 41198,
                        25302, 13669, 60607, 42427}, -2055864025), true) ? 1 : 0,
                -1309268143, -184332233, 327587452) == 0) {
            return false;
        }
        if (JniBridge.ji(pa.isInPictureInPictureMode() ? 1 : 0, 1392562102, 1992173514, 1926039910) != 0) return false;
        OverlayController ui = pa.overlayController;
        if (JniBridge.jo(ui, -1206489934, -224385876, 499493124) == null
                || JniBridge.ji(ui.isControlsLocked ? 1 : 0, 1710476001, -359735543, -670108430) != 0) return false;

        switch (JniBridge.x1(-982190288)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return false;
            case 2:
                IntegrityAlert.onCodeTwo();
                return false;
            case 3:
                IntegrityResponder.onCodeThree();
                return false;
            default:
                IntegrityFallback.onUnknownCode();
                return false;
        }
        // A showing popup is the last blocker checked, and it records pipPending before refusing.
        if (JniBridge.ji(JniBridge.jo(pa.popupController, -292475155, -394216527, 1365406790) != null
                && JniBridge.ji(pa.popupController.isShowing() ? 1 : 0, -1915605279, -1905660867, 1422402502) != 0
                ? 1 : 0, 1151399932, -1513236094, -1239494812) != 0) {
            pipPending = true;
            return false;
        }

        return true;
    }

	public final void updatePlayPauseIcon() {
        // Starts at 1, so a controller view that is missing or fails its checks is treated as
        // hidden.
        int controllerHidden = 1;
        switch (JniBridge.x2(-1958146432)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityAlert.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onUnknownCode();
                return;
        }
        if (JniBridge.jo(playPauseButton, -1273612223, 1666020671, -2144818076) == null) return;
        PlayerActivity pa = activity;
        if (JniBridge.jo(pa.playerView, -2014960081, 1581532184, -1898872019) == null) return;

        View controller = pa.playerView
                .findViewById(androidx.media3.ui.R.id.exo_controller);
        // Only a controller that passes both checks, including the one on its visibility, clears
        // the hidden flag.
        if (JniBridge.jo(controller, -1636899725, -1951939101, 1119535242) != null
                && JniBridge.ji(controller.getVisibility(), 1031219408, -2068144528, -289515590) == 0) {
            controllerHidden = 0;
        }
        // The icon and the content description are picked from the same flag, so they stay
        // consistent.
        playPauseButton.setImageResource(JniBridge.ji(controllerHidden, 1839162747, -1394231855, -1777782352) != 0
                ? ResourceIds.Drawable2.controllerHiddenIcon
                : ResourceIds.Drawable2.controllerShownIcon);
        playPauseButton.setContentDescription(
                pa.getString(JniBridge.ji(controllerHidden, 1347373847, -1227103883, -1310241928) != 0
                        ? ResourceIds.StringIds.controllerHiddenLabel
                        : ResourceIds.StringIds.controllerShownLabel));
    }

	public final void setupOverlay() {
        // Does nothing unless overlayEnabled, the player state and the player view all pass their
        // checks.
        if (JniBridge.ji(overlayEnabled ? 1 : 0, 660863463, 1420334537, 616074548) == 0) return;
        PlayerActivity pa = activity;
        PlayerState sc = pa.playerState;
        View root = pa.playerView;
        if (JniBridge.jo(sc, 1347229849, 93637123, 44708736) == null
                || JniBridge.jo(root, -1652309426, -2112852637, 1222659639) == null) return;

        // The player state is marked inactive and refreshed, and its controls controller stopped,
        // before any views are rebound.
        sc.active = false;
        sc.refresh();
        if (sc.controlsController != null) sc.controlsController.stop();

        TextView tvLeft   = root.findViewById(ResourceIds.ViewIds.leftText);
        TextView tvRight  = root.findViewById(ResourceIds.ViewIds.rightText);
        View controller  = root.findViewById(ResourceIds.ViewIds.controllerView);
        ImageView scrub  = root.findViewById(ResourceIds.ViewIds.scrubIcon);
        if (JniBridge.jo(tvLeft, -1107345994, -724332649, 1046434619) != null
                && JniBridge.jo(tvRight, 705234544, 1742250888, 446842082) != null) {
            // Binding requires both text views, while controller and scrub may still be null at
            // this point.
            sc.bindDanmakuButtons(tvLeft, tvRight, controller, scrub);
        }

        // tvLeft's listener is cleared after binding, so any listener the binding put on it does
        // not survive. The previous and next buttons get the same visibility-and-clear treatment.
        if (JniBridge.jo(tvLeft, 1610035073, -190515741, -64996488) != null) {
            tvLeft.setVisibility(ConstEncrypt.a(-1730619272, -810862230));
            tvLeft.setOnClickListener(null);
        }

        TextView btnPrevious = root.findViewById(ResourceIds.ViewIds.previousButton);
        if (JniBridge.jo(btnPrevious, -1427923469, -183298445, 142830234) != null) {
            btnPrevious.setVisibility(ConstEncrypt.a(905704286, 1653084748));
            btnPrevious.setOnClickListener(null);
        }

        TextView btnNext = root.findViewById(ResourceIds.ViewIds.nextButton);
        if (JniBridge.jo(btnNext, -1534223433, -466734491, 399526088) != null) {
            btnNext.setVisibility(ConstEncrypt.a(-681655520, -2144525774));
            btnNext.setOnClickListener(null);
        }

        refreshStatus();

        // The view id comes from ConstEncrypt.a, and the task with code 0 is posted to run on a
        // later main-thread turn, not inside this call.
        View content = pa.findViewById(ConstEncrypt.a(1616986014, 907075206));
        if (JniBridge.jo(content, 174602092, 45591741, 1605139147) != null) {
            content.post(new PlayerOverlayTask(this, 0));
        }
    }

	public final void scheduleLayout() {
        // Calling canEnterPip here can set pipPending as a side effect; the task with code 1 is
        // posted only when the check passes and the player view exists.
        if (JniBridge.ji(canEnterPip() ? 1 : 0, -384081384, -623651939, 1689997471) == 0) return;
        View root = activity.playerView;
        if (JniBridge.jo(root, 1769992959, 879641563, 174215230) == null) return;

        root.post(new PlayerOverlayTask(this, 1));
    }

    /** Carries out a picture-in-picture request that canEnterPip held back as pipPending. */
    public final void enterPip() {
        // Does nothing when the activity has no pipController.
        if (activity.pipController != null) activity.pipController.tryEnterPipMode();
    }
}
