/*
 * Routes clicks from the player screen to a ListPresenter, and the int kind given at construction
 * decides which action runs. Kind 0 leaves fullscreen or finishes the activity, 1 opens the cast
 * options, 2 enters picture-in-picture, 3 toggles play and pause, and 4 enters fullscreen. Kind 5
 * replays the current item, and any other kind does the same after changing the loading view. One
 * instance serves one button, and every branch reads and changes the presenter's shared state
 * (isFullscreen, exoPlayer, castManager, activity) instead of keeping any state of its own.
 */
package android;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.media3.common.Player;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Holds no mutable state, so one instance can be attached to a single view and reused across
 * clicks.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
    public final int kind;
    public final ListPresenter owner;

    public ClickDispatcher7(ListPresenter videoPlaybackHelper, int i) {
        this.kind = i;
        this.owner = videoPlaybackHelper;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ListPresenter videoPlaybackHelper = this.owner;
        switch (i) {
            case 0:
                // The back-style action: when the JniBridge.ji result for the fullscreen flag is
                // nonzero, the screen leaves fullscreen and stays open; otherwise the whole
                // activity is finished.
                if (JniBridge.ji(videoPlaybackHelper.isFullscreen ? 1 : 0, -2052394903, -538399980, 221362791) != 0) {
                    videoPlaybackHelper.exitFullscreen();
                    return;
                } else {
                    videoPlaybackHelper.activity.finish();
                    return;
                }
            case 1:
                // Only result 0 from JniBridge.x1 reaches the cast dialog; results 1 to 3 and any
                // other value go to the ThrowUtils or FallbackHandler calls instead, and the click
                // then does nothing else.
                switch (JniBridge.x1(-437385614)) {
                    case 0:
                        // The options dialog needs the activity's fragment manager and a
                        // castManager; when the JniBridge.jo check on castManager gives null, the
                        // click is ignored.
                        if (JniBridge.jo(videoPlaybackHelper.castManager, 356415389, 198844685, 1234679690) != null) {
                            CastPlayerController castManager = videoPlaybackHelper.castManager;
                            castManager.showOptionsDialog(videoPlaybackHelper.activity.getSupportFragmentManager());
                            return;
                        }
                        return;
                    case 1:
                        ThrowUtils.raise();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.raiseAlternate();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 2:
                switch (JniBridge.x1(-291880167)) {
                    case 0:
                        videoPlaybackHelper.enterPip();
                        return;
                    case 1:
                        ThrowUtils.raise();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.raiseAlternate();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 3:
                // Play and pause act only when the JniBridge.jo check on exoPlayer is non-null,
                // and the icon is refreshed on both paths so it matches the new state.
                if (JniBridge.jo(videoPlaybackHelper.exoPlayer, 963957097, 1237160194, 666542449) != null) {
                    int ji = JniBridge.ji(videoPlaybackHelper.exoPlayer.isPlaying() ? 1 : 0, 44015853, -1887679866, -628094095);
                    Player player = videoPlaybackHelper.exoPlayer;
                    if (ji != 0) {
                        player.pause();
                    } else {
                        // JniBridge.jeq is given the playback state and 1, which is
                        // Player.STATE_IDLE in media3; when it returns true, prepare() runs before
                        // play(), because an idle player does not load media on play() alone.
                        if (JniBridge.jeq(player.getPlaybackState(), 1, -1837091739, 1445694856, -1814537993)) {
                            videoPlaybackHelper.exoPlayer.prepare();
                        }
                        videoPlaybackHelper.exoPlayer.play();
                    }
                    videoPlaybackHelper.updatePlayIcon();
                    return;
                }
                return;
            case 4:
                // Already in fullscreen, the same button leaves it; entering requires the
                // JniBridge.jo check on the activity to be non-null.
                if (JniBridge.ji(videoPlaybackHelper.isFullscreen ? 1 : 0, 1088584830, -924489219, -545983335) != 0) {
                    videoPlaybackHelper.exitFullscreen();
                    return;
                } else if (JniBridge.jo(videoPlaybackHelper.activity, -795295916, -1813331691, 335650651) != null) {
                    // The flag is set before any view changes so that later callbacks on the
                    // presenter see the fullscreen state.
                    videoPlaybackHelper.isFullscreen = true;
                    videoPlaybackHelper.activity.setFullscreen(true);
                    videoPlaybackHelper.activity.setRequestedOrientation(ConstEncrypt.a(-584047551, -1975270051));
                    // The steps that follow resize the player, switch the lock icon to its
                    // fullscreen drawable and adjust margins, each with true for the fullscreen
                    // layout, after one view is hidden and another has its visibility changed.
                    ListPresenter.hideView(videoPlaybackHelper.activity.findViewById(ResourceIds.ViewIds.Bb));
                    View findViewById = videoPlaybackHelper.activity.findViewById(ResourceIds.ViewIds.I4);
                    if (JniBridge.jo(findViewById, 1959590270, 1124276356, 1622933728) != null) {
                        findViewById.setVisibility(ConstEncrypt.a(1244375028, 492324582));
                    }
                    videoPlaybackHelper.setPlayerHeight(true);
                    if (JniBridge.jo(videoPlaybackHelper.lockButton, -936497461, 1787122711, -170353722) != null) {
                        videoPlaybackHelper.lockButton.setImageResource(ResourceIds.Drawable2.lo);
                    }
                    videoPlaybackHelper.updateMargins(true);
                    // The system bars are told about fullscreen and restyled; the insets request
                    // on view eb comes last so that the new bar style is in effect when the insets
                    // are recomputed.
                    SystemBarsController barsController = SystemBarsController.fromActivity(videoPlaybackHelper.activity);
                    barsController.fullscreen = true;
                    barsController.applyBarStyle();
                    View findViewById2 = videoPlaybackHelper.activity.findViewById(ResourceIds.ViewIds.eb);
                    if (JniBridge.jo(findViewById2, -892694004, 1247800735, -672751991) != null) {
                        ViewCompat.requestApplyInsets(findViewById2);
                        return;
                    }
                    return;
                }
                return;
            // Kind 5 replays the current item straight away, while the default kind first sets the
            // loading view's visibility when that view passes the JniBridge.jo check.
            case 5:
                videoPlaybackHelper.playCurrentItem();
                return;
            default:
                if (JniBridge.jo(videoPlaybackHelper.loadingView, 288758912, 944429623, 2114922413) != null) {
                    videoPlaybackHelper.loadingView.setVisibility(ConstEncrypt.a(1650540732, 890413486));
                }
                videoPlaybackHelper.playCurrentItem();
                return;
        }
    }
}
