/*
 * Reacts to player callbacks for one playback screen, which it reaches only through a weak
 * reference, so callbacks that arrive after the screen is gone do nothing. Changes between playing
 * and paused drive the lock icons, the danmaku ticker and the info panel. State changes handle the
 * first ready state, the end of media during a pending retry, and the buffering indicator. The
 * first rendered frame triggers one-time setup: watch recording, URL reporting and a format
 * summary. Seeks reload subtitles and reset danmaku, and errors are classified to choose between
 * switching to the next source and a failure state. The static sPlaybackPending and the instance
 * flag firstFrameRendered are both cleared by the constructor and set by onRenderedFirstFrame, and
 * they gate the ready-state setup and any repeat of first-frame work.
 */
package android;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

public final class PlayerListener implements Player.Listener {

    /**
     * Held weakly so this listener does not keep the activity reachable; each callback that uses
     * it reads it once and returns early when get() yields null.
     */
    public final WeakReference<PlayerActivity> activityRef;

    /**
     * Makes onRenderedFirstFrame do its setup once per listener object. It is set only near the
     * end of that method, so a return from one of the earlier switch statements leaves it false,
     * and the next rendered-frame callback repeats the work done so far.
     */
    public boolean firstFrameRendered = false;

    // Set once a first frame has been rendered; later READY states then skip the first-ready setup
    public static boolean sPlaybackPending = false;

    /**
     * Not assigned in this class; while it is null, onIsPlayingChanged skips the lock icon update.
     */
    public OverlayController playerController;

    /**
     * Both flags are reset here. Because sPlaybackPending is static, creating a new listener also
     * turns first-ready setup back on for any other instance still registered.
     */
    public PlayerListener(PlayerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.firstFrameRendered = false;
        sPlaybackPending = false;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        StringEncrypt.r(new int[]{18488, 61531, 11357, 27045, 44389, 52148, 26181, 11929}, 997437170);
        if (isPlaying) {
            StringEncrypt.r(new int[]{18422, 49741, 14918, 27802}, 997437170);
        } else {
            StringEncrypt.r(new int[]{29031, 62439, 3767}, 997437170);
        }
        PlayerTrace.mark();

        // The activity reference is read after the trace call, so the trace runs even when the
        // activity is gone.
        PlayerActivity activity = activityRef.get();
        if (activity == null) return;

        if (playerController != null) {
            playerController.updateLockIcons(isPlaying);
        }

        if (activity.danmakuController != null) {
            // Danmaku counts as enabled when there is no info controller at all, so a missing
            // controller does not block start().
            boolean danmakuEnabled = activity.playerInfo == null || activity.playerInfo.isDanmakuEnabled();

            // There are three outcomes. Playing with danmaku enabled starts it. Not playing with
            // danmaku enabled either halts the ticker or pauses, depending on player state.
            // Danmaku disabled always pauses, whether playing or not.
            if (danmakuEnabled && isPlaying) {
                activity.danmakuController.start();
            } else if (danmakuEnabled) {
                // While buffering or idle only stop the ticker instead of pausing the danmaku
                Player player = activity.playerView != null ? activity.playerView.getPlayer() : null;
                // A missing view or player is treated as STATE_IDLE, which sends this case down
                // the ticker-stop branch rather than to pause().
                int playbackState = player != null ? player.getPlaybackState() : Player.STATE_IDLE;
                boolean isBuffering = playbackState == Player.STATE_BUFFERING;
                boolean isIdle = playbackState == Player.STATE_IDLE;

                if (isBuffering || isIdle) {
                    DanmakuController danmakuController = activity.danmakuController;
                    // Clearing running and removing the tick runnable from the handler stops the
                    // loop directly without calling pause(). Removing the callback is needed
                    // because a tick already posted to the handler would otherwise still run once.
                    danmakuController.running = false;
                    danmakuController.handler.removeCallbacks(danmakuController.tickRunnable);
                } else {
                    // Reached when not playing while READY or ENDED, for example when the user
                    // pauses a ready stream.
                    activity.danmakuController.pause();
                }
            } else {
                activity.danmakuController.pause();
            }
        }

        if (activity.playerInfo != null) {
            activity.playerInfo.updateInfo();
        }

        // Only the change to playing touches loading state; a change to not playing leaves the
        // loading indicator as it was.
        if (isPlaying) {
            activity.setLoading(false);
            activity.onPlaybackStarted();
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        PlayerActivity activity = activityRef.get();
        // This callback also ignores updates once the activity is finishing or destroyed, while
        // the other callbacks only check for a cleared reference.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        // First-ready setup runs only until the first rendered frame sets sPlaybackPending. For
        // example, a READY before any frame cancels the loading timeout and sets seekability. A
        // READY after a later rebuffer skips this block, and only the buffering indicator below is
        // hidden.
        if (state == Player.STATE_READY && !sPlaybackPending) {

            // Setup continues only when the call returns 0. Values 1, 2 and 3 each call their own
            // handler, and any other value calls the default handler. All four of those cases
            // return before the loading timeout is cancelled and before the buffering indicator at
            // the end of this method is updated.
            switch (JniBridge.x2(123622786)) {
                case 0:
                    break;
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
                    DefaultFallbackHandler.handle();
                    return;
            }
            activity.cancelLoadingTimeout();
            // Seek enabling follows the info controller's seekability; when either controller is
            // missing, the seek bar keeps its current setting.
            if (activity.playerInfo != null && activity.seekBarController != null) {
                boolean seekable = activity.playerInfo.isSeekable();
                activity.seekBarController.setSeekEnabled(seekable);
            }
        }
        // When the retry state holds 1, reaching the end counts as part of a retry rather than the
        // real end. The state goes back to 0, resumePosition is reassigned, and action 16 is
        // posted to the UI thread of the host's activity instead of calling onPlaybackEnded.
        if (state == Player.STATE_ENDED) {
            PlaybackRetryState s = activity.retryState;
            if (s != null && s.state == 1) {
                s.state = 0;
                s.resumePosition = ConstEncrypt.b(-1743800449559471784L, 2073332891913599042L);
                // Without a host, the retry state is still reset, but no action is posted and
                // onPlaybackEnded is not called either.
                if (s.host != null) s.host.activity.runOnUiThread(new PlayerActionRunnable(s.host.activity, 16));
            } else {
                activity.onPlaybackEnded();
            }
        }
        // Only BUFFERING and READY change the indicator; ENDED and IDLE leave it as it is.
        if (state == Player.STATE_BUFFERING) {
            activity.showBuffering();
        } else if (state == Player.STATE_READY) {
            activity.hideBuffering();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        StringEncrypt.r(new int[]{11514, 38155, 24249, 2497, 51250, 38920, 26138, 11979, 58541, 33660, 17690, 3887, 47603, 64328, 10600, 30274, 48221, 62698, 29308, 46596}, 997437170);
        PlayerTrace.mark();

        PlayerActivity activity = activityRef.get();
        if (activity == null) return;

        // The activity check comes before this guard, so a cleared reference returns without
        // consulting the flag.
        if (firstFrameRendered) return; // already processed
        if (activity.sourceSwitcher != null && activity.sourceSwitcher.loadingOverlay != null) {
            activity.sourceSwitcher.loadingOverlay.hide();
        }
        if (activity.sourceManager != null) {
            // The helper's player is released before the switch below. A non-zero result then
            // returns with that player already released, but with autoplay still unchanged.
            if (activity.sourceManager.helper != null) {
                PlayerController helper = activity.sourceManager.helper;
                helper.releasePlayer();
                // The same gate as in onPlaybackStateChanged: only 0 lets setup continue. Every
                // other value calls its handler and returns before danmaku, reporting, recording
                // and both flags are touched.
                switch (JniBridge.x1(-1842473358)) {
                    case 0:
                        break;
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
                        DefaultFallbackHandler.handle();
                        return;
                }
                helper.autoplay = false;
            }
        }
        if (activity.danmakuController != null) {
            activity.danmakuController.start();
        }
        if (activity.playerInfo != null) {
            activity.playerInfo.updateInfo();
        }
        activity.hideBuffering();
        if (activity.urlReporter != null && activity.urlReporter.isEnabled()) {
            // Prefers resolvedUrl when it is non-empty and otherwise falls back to the info
            // controller's currentUrl. For example, an empty resolvedUrl with currentUrl set
            // reports currentUrl, and nothing is reported when both are empty.
            String currentUrl = !android.text.TextUtils.isEmpty(activity.resolvedUrl) ? activity.resolvedUrl : (activity.playerInfo != null ? activity.playerInfo.currentUrl : null);
            if (!android.text.TextUtils.isEmpty(currentUrl)) {
                activity.urlReporter.report(currentUrl);
            }
        }

        // Computed once and used for both the recording gate and the shared-URL branch below, so
        // both decisions agree.
        boolean isDirectUrl = activity.isDirectUrl();
        if (!isDirectUrl && activity.watchRecorder != null && !android.text.TextUtils.isEmpty(activity.title)
                && activity.playerView != null && activity.sourceManager != null) {
            WatchRecorder recorder = activity.watchRecorder;
            // The title is trimmed and each occurrence of one fixed string is replaced with
            // another. Recording is skipped when the result is empty.
            String recordTitle = activity.title.trim().replace(StringEncrypt.r(new int[]{61916}, -818851741), StringEncrypt.r(new int[0], -818851741));
            PlayerView playerView = activity.playerView;
            SourceManager sourceManager = activity.sourceManager;
            if (playerView != null && !TextUtils.isEmpty(recordTitle)) {
                PlayerActivity recorderActivity = (PlayerActivity) recorder.activityRef.get();
                // The recorder's own activity reference is checked again. Recording proceeds when
                // that reference has been cleared or when its activity does not hold a direct URL.
                if (recorderActivity == null || !recorderActivity.isDirectUrl()) {
                    recorder.sourceManager = sourceManager;
                    // The index comes from the source manager currently playing; the fallback of 0
                    // applies only when there is no manager.
                    recorder.index = sourceManager != null ? sourceManager.getCurrentIndex() : 0;
                    recorder.active = true;
                    recorder.startTime = ConstEncrypt.b(4944676611700105512L, -4641462083963928526L);
                    int index = recorder.index;
                    // The title and index are passed by value now, so later changes to
                    // recorder.index do not affect this task, which runs on the database executor.
                    AppDatabase.executor.execute(new RecordTaskRunnable(recorder, recordTitle, index, 27));
                    int listenerIndex = recorder.index;
                    PlayerActivity listenerActivity = (PlayerActivity) recorder.activityRef.get();
                    if (listenerActivity != null && listenerActivity.playerInfo != null) {
                        Player player = listenerActivity.playerView.getPlayer();
                        if (player != null) {
                            // A new progress listener is added to the player each time this block
                            // runs; the first-frame guard limits that to once per PlayerListener
                            // object.
                            player.addListener(new WatchProgressListener(recorder, recordTitle, listenerIndex));
                        }
                    }
                }
            }
        }
        // This is a null check only, so an empty resolvedUrl on a non-direct link is still
        // submitted as task 21. A non-direct link with a null resolvedUrl does neither action.
        String sharedUrl = activity.resolvedUrl;
        if (sharedUrl != null && !isDirectUrl) {
            TaskExecutor.submit(new ActivityTaskRunnable(21, activity, sharedUrl));
        } else if (isDirectUrl) {
            activity.handleDirectUrl();
        }

        if (activity.insetsController != null) {
            InsetsController insets = activity.insetsController;
            // Because of short-circuit evaluation, the counter is only incremented while
            // applyInsets is true, and apply() runs only on the step from 0 to 1. For example, the
            // first frame takes it from 0 to 1 and applies; later increments to 2 or 3 do not.
            if (insets.applyInsets && ++insets.hideLockButton == 1) {
                insets.apply();
            }
        }

        // Later READY states skip the first-ready setup
        sPlaybackPending = true;
        // Both flags are set before the format report. A return from the switch below therefore
        // still leaves this frame marked as handled, and later READY states skip setup.
        firstFrameRendered = true;

        if (activity.playerInfo != null) {
            PlayerInfoController info = activity.playerInfo;
            Player player = activity.playerView.getPlayer();
            // Throws NullPointerException if the view no longer has a player at this point.
            Objects.requireNonNull(player);
            VideoSize videoSize = player.getVideoSize();
            TextView resolutionView = info.resolutionText;
            // A non-zero result here returns after both flags are set. It skips the resolution
            // text, the format report and onFirstFrameRendered, and the guard above keeps them
            // from running on a later frame.
            switch (JniBridge.x2(1490160647)) {
                case 0:
                    break;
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
                    DefaultFallbackHandler.handle();
                    return;
            }
            // A width or height of 0 means no size is known yet; in that case both the resolution
            // label and refresh() are skipped.
            if (videoSize.width != 0 && videoSize.height != 0) {
                if (resolutionView != null) {
                    resolutionView.setText(info.formatResolution(videoSize.width, videoSize.height));
                }
                info.refresh();
            }
            // Collect the current video and audio format details
            StringBuilder builder = new StringBuilder();
            // The format details come from the info controller's own player field, which can be
            // null even though the view's player was present above.
            if (info.player != null) {
                Format videoFormat = info.player.getVideoFormat();
                if (videoFormat != null) {
                    builder.append(StringEncrypt.r(new int[]{45307, 6236, 9087, 17155, 8942}, -1001084605));
                    builder.append(videoFormat.sampleMimeType);
                    builder.append(StringEncrypt.r(new int[]{14647, 2315, 54226, 25613, 44659, 29406}, -1001084605));
                    builder.append(videoFormat.bitrate / ConstEncrypt.a(1760717664, 1065453970));
                    builder.append(StringEncrypt.r(new int[]{14678, 32943, 19251, 7295}, -1001084605));
                    builder.append(StringEncrypt.r(new int[]{14647, 53963, 50411, 28555, 8942}, -1001084605));
                    builder.append(videoSize.width);
                    builder.append(StringEncrypt.r(new int[]{14826}, -1001084605));
                    builder.append(videoSize.height);
                    builder.append(StringEncrypt.r(new int[]{14647, 57066, 14532, 58134}, -1001084605));
                    builder.append(videoFormat.frameRate);
                    builder.append(StringEncrypt.r(new int[]{14683, 32957, 19248}, -1001084605));
                    // Audio details are appended only inside the video branch, so when there is no
                    // video format the report holds no format text at all, even if audio is
                    // playing.
                    Format audioFormat = info.player.getAudioFormat();
                    if (audioFormat != null) {
                        builder.append(StringEncrypt.r(new int[]{14647, 5950, 54226, 29744, 33531, 29406}, -1001084605));
                        builder.append(audioFormat.sampleMimeType);
                        builder.append(StringEncrypt.r(new int[]{14647, 5950, 54226, 25613, 44659, 29406}, -1001084605));
                        builder.append(JniBridge.j(audioFormat.bitrate, ConstEncrypt.a(396182316, 1089380830)));
                        builder.append(StringEncrypt.r(new int[]{14678, 32943, 19251, 7295}, -1001084605));
                        builder.append(StringEncrypt.r(new int[]{14647, 4362, 9076, 28555, 8942}, -1001084605));
                        builder.append(audioFormat.sampleRate);
                        builder.append(StringEncrypt.r(new int[]{14709, 32951}, -1001084605));
                        builder.append(StringEncrypt.r(new int[]{14647, 55357, 56080, 31100, 8942}, -1001084605));
                        builder.append(audioFormat.channelCount);
                    }
                }
            }
            // The surface text is built separately and appended after the format text. Two checks,
            // one against SurfaceView and one against TextureView, pick one of three labels, and
            // the third label is used for any other view.
            StringBuilder surfaceInfo = new StringBuilder();
            PlayerView infoView = info.playerView;
            if (infoView != null) {
                View videoSurfaceView = infoView.getVideoSurfaceView();
                String surfaceType = JniBridge.i(videoSurfaceView, SurfaceView.class)
                        ? StringEncrypt.r(new int[]{14702, 32952, 19249, 7274, 56725, 36263, 29618, 15175, 61705, 38613, 20611}, -1001084605)
                        : JniBridge.i(videoSurfaceView, TextureView.class)
                        ? StringEncrypt.r(new int[]{14697, 32936, 19259, 7288, 56705, 36278, 29618, 15175, 61705, 38613, 20611}, -1001084605)
                        : StringEncrypt.r(new int[]{23773}, -1001084605);
                MessageBuilder.appendSegmentVoid(new int[]{14647, 61183, 11408, 58134}, -1001084605, surfaceInfo, surfaceType);
            }
            // append returns the same builder, so report is builder itself with the surface text
            // added at the end. It is then handed as task 27 to the info controller's executor.
            StringBuilder report = builder.append(surfaceInfo.toString());
            PlayerInfoController.executor.execute(new InfoTaskRunnable(27, report));
        }
        // Reached only when none of the switch statements returned, and never on a repeat
        // callback, because of the guard at the top.
        activity.onFirstFrameRendered();
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only seeks are handled; automatic transitions, skips and removals cause no action here.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            PlayerActivity activity = activityRef.get();
            if (activity == null) return;

            if (activity.subtitleController != null) {
                SubtitleController subtitles = activity.subtitleController;
                // A non-zero result returns before the subtitle reload. It also skips the danmaku
                // reset, the preview update and the buffering check that follow.
                switch (JniBridge.x1(-23762049)) {
                    case 0:
                        break;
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
                        DefaultFallbackHandler.handle();
                        return;
                }
                // Reloads the subtitle that is already selected so its cues match the new
                // position.
                subtitles.loadSubtitle(subtitles.currentSubtitle);
            }

            if (activity.danmakuController != null && activity.danmakuController.danmakuView != null) {
                PlayerDanmakuView danmaku = activity.danmakuController.danmakuView;
                // Danmaku is reset first and its default color set to white afterwards.
                danmaku.reset(true);
                danmaku.defaultColor = Color.WHITE;
            }

            if (activity.seekPreview != null && activity.playerInfo != null) {
                // The preview is given the position read from the info controller after the seek
                // has been applied.
                activity.seekPreview.update(activity.playerInfo.getCurrentPosition());
            }

            if (activity.playerView != null && activity.playerView.getPlayer() != null) {
                // If the seek has already put the player into buffering, the indicator is shown at
                // once rather than waiting for the next state callback.
                if (activity.playerView.getPlayer().getPlaybackState() == Player.STATE_BUFFERING) {
                    activity.showBuffering();
                }
            }
        }
    }

    /**
     * Media item changes cause no action in this listener.
     */
    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        PlayerActivity activity = activityRef.get();
        if (activity == null) return;
        StringEncrypt.r(new int[]{11461, 38153, 24202, 2525, 51262, 38925, 26140, 11986}, 997437170);
        StringEncrypt.r(new int[]{11472, 38167, 24217, 2507, 51246, 38998, 26207}, 997437170);
        error.getMessage();

        // Log the playback error
        StringBuilder message = new StringBuilder();
        // The log entry holds the error message and error code, plus the cause's text when there
        // is one, each after its own fixed label.
        message.append(StringEncrypt.r(new int[]{46458, 3353, 14000, 32521, 13604, 25870}, -818851741)).append(error.getMessage());
        message.append(StringEncrypt.r(new int[]{53725, 64830, 10310, 36071, 13604, 25870}, -818851741)).append(error.errorCode);
        if (error.getCause() != null) {
            message.append(StringEncrypt.r(new int[]{53725, 14117, 64913, 42873, 25598, 25876, 39709}, -818851741)).append(error.getCause().toString());
        }
        AppLogger.getInstance().log(message.toString(), StringEncrypt.r(new int[]{46458, 3353, 14000, 32521}, -818851741));

        // Disable seeking while the error is handled
        if (activity.playerInfo != null && activity.seekBarController != null) {
            activity.seekBarController.setSeekEnabled(false);
        }

        // An error is fatal only when all four checks pass. Its code must differ from the
        // constant, the cause and the message must both lack the first fixed string, and the
        // message must lack the second fixed string. A null cause or a null message counts as not
        // containing the string.
        boolean isFatal = error.errorCode != ConstEncrypt.a(1652395889, 890134986) && (error.getCause() == null || !error.getCause().toString().contains(StringEncrypt.r(new int[]{53651, 26690, 41930, 62601, 13690, 25931, 39759, 54194, 6628, 32307, 47210, 62061, 17570, 1557, 54327, 35644, 16652, 2493, 36666, 19276, 542, 54770, 38529, 16569, 64084, 12655, 32453, 40944, 55915, 5498}, -818851741))) && (error.getMessage() == null || !error.getMessage().contains(StringEncrypt.r(new int[]{53651, 26690, 41930, 62601, 13690, 25931, 39759, 54194, 6628, 32307, 47210, 62061, 17570, 1557, 54327, 35644, 16652, 2493, 36666, 19276, 542, 54770, 38529, 16569, 64084, 12655, 32453, 40944, 55915, 5498}, -818851741))) && (error.getMessage() == null || !error.getMessage().contains(StringEncrypt.r(new int[]{53657, 26728, 41974, 62627, 13638, 25965, 39800, 54206, 6606, 32265, 47169, 62023, 17538, 1577, 54303, 35588, 16676, 2437, 36634, 19319, 569, 54770, 38570}, -818851741)));
        // Precedence is the info controller's currentUrl, then resolvedUrl, then sourceUrl. For
        // example, with all three set, currentUrl is the one tested.
        String targetUrl = !android.text.TextUtils.isEmpty(activity.resolvedUrl) ? activity.resolvedUrl : activity.sourceUrl;
        if (activity.playerInfo != null && !android.text.TextUtils.isEmpty(activity.playerInfo.currentUrl)) {
            targetUrl = activity.playerInfo.currentUrl;
        }
        // Lower-casing with Locale.ROOT keeps the matches independent of the device locale. The
        // link counts as a network link when it contains either of two fixed strings or starts
        // with a third.
        boolean isNetworkLink = !android.text.TextUtils.isEmpty(targetUrl) &&
                (targetUrl.toLowerCase(Locale.ROOT).contains(StringEncrypt.r(new int[]{53753, 26698, 41882, 62611, 13606}, -818851741)) ||
                        targetUrl.toLowerCase(Locale.ROOT).contains(StringEncrypt.r(new int[]{53695, 26699, 41946}, -818851741)) ||
                        targetUrl.toLowerCase(Locale.ROOT).startsWith(StringEncrypt.r(new int[]{53683, 26694, 41949, 62599, 13604}, -818851741)));

        // True when the cause's toString contains any of the fourteen fixed strings; it is false
        // when there is no cause.
        boolean isCancelException = error.getCause() != null && (
                error.getCause().toString().contains(StringEncrypt.r(new int[]{53654, 26709, 41947, 62599, 13671, 25959, 39763, 54175, 6639, 32290, 47185, 62065, 17591, 1590, 54328, 35588, 16642, 2492, 36669, 19271, 515, 54770, 38529, 16569, 64084, 12655, 32453, 40944, 55915, 5498}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53634, 26697, 41932, 62622, 13678, 25931, 39774, 54159, 6639, 32318, 47186, 62059, 17570, 1565, 54331, 35636, 16680, 2481, 36656, 19270, 512, 54723, 38544, 16565, 64095}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53635, 26708, 41964, 62622, 13674, 25948, 39772, 54168, 6654, 32309, 47212}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53636, 26696, 41948, 62612, 13693, 25931, 39709, 54174, 6648, 32296, 47217, 62070}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53634, 26697, 41947, 62595, 13693, 25921, 39770, 54165, 6627, 32288, 47227, 62048, 17546, 1559, 54318, 35635, 16665, 2447, 36668, 19281, 541, 54742, 38541, 16543, 64073, 12668, 32468, 40937, 55920, 5501, 25931, 42865}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53639, 26694, 41947, 62613, 13691, 25948, 39800, 54147, 6633, 32319, 47214, 62064, 17578, 1558, 54320}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53650, 26719, 41949, 62612, 13695, 25933, 39753, 54164, 6648, 32287, 47206, 62055, 17574, 1545, 54314, 35631, 16642, 2471}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53651, 26694, 41949, 62599, 13645, 25921, 39752, 54153, 6633, 32319, 47195, 62076, 17568, 1564, 54318, 35634, 16644, 2470, 36669}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53650, 26697, 41930, 62612, 13671, 25950, 39753, 54162, 6629, 32308}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53660, 26690, 41936}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53654, 26722, 41978}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53652, 26709, 41936, 62614, 13674, 25921}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53652, 26702, 41945, 62606, 13691, 25948}, -818851741)) ||
                        error.getCause().toString().contains(StringEncrypt.r(new int[]{53651, 26690, 41930, 62612, 13671, 25950, 39753, 54162, 6629, 32308}, -818851741))
        );

        // True when the message contains any of the twelve fixed strings; it is false when the
        // message is null.
        boolean isCancelMsg = error.getMessage() != null && (
                error.getMessage().contains(StringEncrypt.r(new int[]{53636, 26696, 41948, 62612, 13693, 25931, 39709, 54174, 6648, 32296, 47217, 62070}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53634, 26697, 41947, 62595, 13693, 25921, 39770, 54165, 6627, 32288, 47227, 62048, 17546, 1559, 54318, 35635, 16665, 2447, 36668, 19281, 541, 54742, 38541, 16543, 64073, 12668, 32468, 40937, 55920, 5501, 25931, 42865}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53639, 26694, 41947, 62613, 13691, 25948, 39800, 54147, 6633, 32319, 47214, 62064, 17578, 1558, 54320}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53650, 26719, 41949, 62612, 13695, 25933, 39753, 54164, 6648, 32287, 47206, 62055, 17574, 1545, 54314, 35631, 16642, 2471}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53651, 26694, 41949, 62599, 13645, 25921, 39752, 54153, 6633, 32319, 47195, 62076, 17568, 1564, 54318, 35634, 16644, 2470, 36669}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53650, 26697, 41930, 62612, 13671, 25950, 39753, 54162, 6629, 32308}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53660, 26690, 41936}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53654, 26722, 41978}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53652, 26709, 41936, 62614, 13674, 25921}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53652, 26702, 41945, 62606, 13691, 25948}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53651, 26690, 41930, 62612, 13671, 25950, 39753, 54162, 6629, 32308}, -818851741)) ||
                        error.getMessage().contains(StringEncrypt.r(new int[]{53650, 26751, 41981, 62667, 13638, 25859, 39798, 54206, 6611}, -818851741))
        );

        // Only applies to network links, and then only when the error code equals one of three
        // constants.
        boolean isListedCode = isNetworkLink && (
                error.errorCode == ConstEncrypt.a(-58733817, -1425268316) ||
                        error.errorCode == ConstEncrypt.a(-1065840710, -1760860902) ||
                        error.errorCode == ConstEncrypt.a(-1403618200, -81421658)
        );

        // Any single condition is enough. For example, an error whose code equals the constant in
        // isFatal is not fatal, so shouldRetry is true whatever the other checks give.
        boolean shouldRetry = !isFatal || isCancelException || isCancelMsg || isListedCode;

        if (shouldRetry) {
            // Steps are taken in order: switch to the next source if there is one, otherwise
            // cancel the timeout and let the helper finish, and only without a helper show the
            // status text.
            boolean hasAlternatives = activity.sourceSwitcher != null && activity.sourceSwitcher.hasNext();
            // Switch to the next source if there is one
            if (hasAlternatives) {
                // On this path the loading timeout is not cancelled before switching to the next
                // source; onPlaybackFailed runs after the switch.
                activity.sourceSwitcher.switchToNext();
                activity.onPlaybackFailed();
                return;
            }
            activity.cancelLoadingTimeout();
            // With a helper present, notifyFinished ends the handling, and neither the status text
            // nor onPlaybackFailed is reached.
            if (activity.sourceManager != null && activity.sourceManager.helper != null) {
                activity.sourceManager.helper.notifyFinished();
                return;
            }

            // The status text is set before onPlaybackFailed is called.
            if (activity.statusText != null) activity.statusText.setText(StringEncrypt.r(new int[]{46933, 3537, 50761, 38963, 20915, 16}, -818851741));
            activity.onPlaybackFailed();
            return;
        }
        // Errors that do not qualify for retry go through the same order: next source, then
        // cancelling the timeout, then the helper, then the status text.
        boolean hasAlternatives = activity.sourceSwitcher != null && activity.sourceSwitcher.hasNext();
        if (hasAlternatives) {
            activity.sourceSwitcher.switchToNext();
            activity.onPlaybackFailed();
            return;
        }

        activity.cancelLoadingTimeout();

        // Just as on the retry path, a helper present here ends the handling without updating the
        // status text.
        if (activity.sourceManager != null && activity.sourceManager.helper != null) {
            activity.sourceManager.helper.notifyFinished();
            return;
        }

        // This is the last fallback: with no further source and no helper, the fixed status
        // message is shown and onPlaybackFailed is called.
        if (activity.statusText != null) activity.statusText.setText(StringEncrypt.r(new int[]{46933, 3537, 50761, 38963, 20915, 16}, -818851741));
        activity.onPlaybackFailed();
    }
}
