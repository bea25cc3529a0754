/*
 * Keeps a local player in step with a shared playback session through a device controller. When
 * the controller reports this device as host, player events and a repeating tick post the current
 * index, segment, position, playing flag and speed to the playback report endpoint, with a minimum
 * spacing between posts. When it is not host, syncPlayback copies the remote device view's state
 * onto the player: it switches source or segment through the activity, then seeks, with
 * elapsed-time compensation, and sets play-when-ready and speed. active, resumePending and
 * pendingSeek gate and sequence these steps, and controller.lastUpdate is stamped before each seek
 * this class starts.
 */
package android;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlaybackSync implements Player.Listener, DataListener
{
    public final PlayerActivity activity;
    
    public final PlayerState session;
    public final DlnaDeviceManager controller;
    public final ApiClient apiClient;
    public final Handler handler;
    public final ActionRunnable5 tickTask;
    /**
     * Gates both reporting and syncing; release clears it.
     */
    public boolean active;
    /**
     * Set by restart to request one sync; syncPlayback clears it once the player has been brought
     * in line with the remote state.
     */
    public boolean resumePending;
    /**
     * True after a source or segment switch has been requested and before the player has reached
     * it, so the switch is not requested again.
     */
    public boolean pendingSeek;
    /**
     * Time of the last report sent, used to space reports apart.
     */
    public long lastReportTime;
    
    /**
     * The handler runs on the main looper, so the tick task always runs on the main thread.
     */
    public PlaybackSync(final PlayerActivity activity, final PlayerState session, final DlnaDeviceManager controller, final ApiClient apiClient) {
        this.handler = new Handler(Looper.getMainLooper());
        tickTask = new ActionRunnable5(9, this);
        this.activity = activity;
        this.session = session;
        this.controller = controller;
        this.apiClient = apiClient;
    }
    
    /**
     * Sends a report at once and queues the next tick, but only while active, host and the
     * controller is available. Otherwise it only cancels the pending tick.
     */
    public final void scheduleTick() {
        final int check = JniBridge.x(630333463);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        // Removing first keeps at most one tick queued however often this is called.
        handler.removeCallbacks(tickTask);
        if (JniBridge.ji(active ? 1 : 0, 1420148528, 402788957, 466898039) != 0 && JniBridge.ji(controller.isHost ? 1 : 0, -114038836, -367895374, 1146247780) != 0 && JniBridge.ji(controller.isAvailable() ? 1 : 0, -270120077, 488455136, -1517776503) != 0) {
            this.reportStats();
            this.handler.postDelayed(tickTask, ConstEncrypt.b(-7744080580364825479L, 8038446225351599835L));
        }
    }
    
    /**
     * Starts a fresh sync for a non-host device: clearing pendingSeek forces a new switch request
     * if the source or segment differs.
     */
    public final void restart() {
        if (JniBridge.ji(active ? 1 : 0, 1608941953, -1580103785, -1455102196) != 0 && JniBridge.ji(controller.isHost ? 1 : 0, -1911240342, -1368139079, 1997861577) == 0 && JniBridge.ji(controller.isAvailable() ? 1 : 0, 268625690, 1144525366, 55120950) != 0) {
            pendingSeek = false;
            resumePending = true;
            syncPlayback();
        }
    }
    
    /**
     * Stops all work: clears the flags, detaches from the player and the controller's listener
     * list, and cancels the tick. Returns early without doing any of this when the JniBridge check
     * fails.
     */
    public final void release() {
        final int check = JniBridge.x1(1238060949);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        active = false;
        resumePending = false;
        pendingSeek = false;
        // The player can be null, in which case there is no listener to remove.
        final Player rp = session.player;
        if (JniBridge.jo((Object)rp, 1684947926, -457639688, -677029324) != null) {
            rp.removeListener((Player.Listener)this);
        }
        controller.listeners.remove(this);
        handler.removeCallbacks(tickTask);
    }
    
    /**
     * Any refresh from the controller retries the sync; syncPlayback itself decides whether there
     * is anything to do.
     */
    @Override
    public final void onRefresh() {
        this.syncPlayback();
    }
    
    /**
     * A non-null device restarts the report tick. A null device cancels it and drops any pending
     * sync request.
     */
    @Override
    public final void onItemSelected(final DeviceGroup device) {
        final int check = JniBridge.x1(1188612493);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        if (JniBridge.jo((Object)device, 1096051762, -627173835, -860251363) != null) {
            this.scheduleTick();
        }
        else {
            handler.removeCallbacks(tickTask);
            resumePending = false;
        }
    }
    
    /**
     * Hiding cancels the tick, and showing restarts it, subject to the usual checks in
     * scheduleTick.
     */
    @Override
    public final void onVisibilityChanged(final boolean visible) {
        if (JniBridge.ji(visible ? 1 : 0, 1459162153, -1329705858, -1321950899) != 0) {
            this.scheduleTick();
        }
        else {
            handler.removeCallbacks(tickTask);
        }
    }
    
    /**
     * Play and pause changes are reported right away by the host, still subject to the spacing in
     * reportStats.
     */
    @Override
    public final void onIsPlayingChanged(final boolean isPlaying) {
        if (JniBridge.ji(controller.isHost ? 1 : 0, -1255601204, 1042320694, -595957792) != 0 && JniBridge.ji(controller.isAvailable() ? 1 : 0, -1132230545, -1652441657, 1987171506) != 0) {
            this.reportStats();
        }
    }
    
    @Override
    public final void onPlaybackParametersChanged(final PlaybackParameters ignored) {
        if (JniBridge.ji(controller.isHost ? 1 : 0, -1268050068, 365007452, -153525206) != 0 && JniBridge.ji(controller.isAvailable() ? 1 : 0, -1162334109, 1223888594, -1522999381) != 0) {
            this.reportStats();
        }
    }
    
    /**
     * State 3 is the player's ready state; a switch or seek that was waiting for readiness is
     * completed here.
     */
    @Override
    public final void onPlaybackStateChanged(final int state) {
        final int id = 3;
        if (JniBridge.jeq(state, id, -1896994206, 456229189, -1028896195)) {
            this.syncPlayback();
        }
    }
    
    /**
     * Reason 1 is a seek. The host reports it only if controller.lastUpdate is at least a fixed
     * interval old, so a seek that follows soon after a stamped update is not reported.
     */
    @Override
    public final void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
        final int id = 1;
        if (JniBridge.jeq(reason, id, -477594268, -1617572485, 728649989) && System.currentTimeMillis() - controller.lastUpdate >= ConstEncrypt.b(3922269640488246777L, -3645804044516443111L) && JniBridge.ji(controller.isHost ? 1 : 0, -1998180172, 2072341881, -1542406953) != 0 && JniBridge.ji(controller.isAvailable() ? 1 : 0, -109905669, 236881403, -1608541158) != 0) {
            this.reportStats();
        }
    }
    
    /**
     * Returns the activity's selected source index, or -1 when there is no selection or reading it
     * throws.
     */
    public final int currentIndex() {
        final PlayerActivity activity = this.activity;
        try {
            if (JniBridge.jo((Object)activity.selection, 287199530, 792072330, 1767612602) != null) {
                return activity.selection.sourceIndex;
            }
        }
        catch (final Throwable t) { }
        return -1;
    }
    
    /**
     * Like currentIndex but for the segment. It returns 0 when the JniBridge check fails and -1
     * when there is no selection or reading it throws.
     */
    public final int currentSegment() {
        final PlayerActivity activity = this.activity;
        try {
            if (JniBridge.jo((Object)activity.selection, 1457276007, -189454090, -182809205) != null) {
                final PlaybackSelection selection = activity.selection;
                final int check = JniBridge.x(703139330);
                int segment;
                if (check != 0) {
                    segment = 0;
                    if (check == 1) {
                        IntegrityResponse.onCodeOne();
                    }
                    else if (check == 2) {
                        IntegrityHandler.onCodeTwo();
                    }
                    else if (check == 3) {
                        IntegrityResponse.onCodeThree();
                    }
                    else {
                        IntegrityFallback.onOtherCode();
                    }
                }
                else {
                    segment = selection.segmentIndex;
                }
                return segment;
            }
        }
        catch (final Throwable t) { }
        return -1;
    }
    
    /**
     * Applies the remote device view's source, segment, position, play state and speed to the
     * local player. It does this only when active, a resume is pending, this device is not host,
     * the controller is available, and the device view, selection and player all exist.
     */
    public final void syncPlayback() {
        final int check = JniBridge.x(861113126);
        int matched = 1;
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        if (JniBridge.ji(active ? 1 : 0, -851434927, -90806612, 1621468647) == 0 || JniBridge.ji(resumePending ? 1 : 0, 821127169, -469767274, -2072157555) == 0) {
            return;
        }
        if (JniBridge.ji(controller.isHost ? 1 : 0, -1751277638, -295585024, 781174176) != 0 || JniBridge.ji(controller.isAvailable() ? 1 : 0, -1340569970, -846079167, 721075413) == 0) {
            return;
        }
        final DeviceView t = controller.deviceView;
        if (JniBridge.jo((Object)t, 994870327, -430457550, -1972840417) == null) {
            return;
        }
        final PlayerActivity activity = this.activity;
        if (JniBridge.jo((Object)activity.selection, 916042276, -743421647, -1302717937) == null) {
            return;
        }
        final PlayerState session = this.session;
        final Player player = session.player;
        if (JniBridge.jo((Object)player, 555326835, -1804121628, -501402227) == null) {
            return;
        }
        final int curIndex = this.currentIndex();
        final int curSegment = this.currentSegment();
        final int targetIndex = t.sourceIndex;
        // A negative remote index means no particular source is requested. For example, local
        // index 2 and remote index 4 give targetChanged = 1, while a remote index of -1 gives 0.
        final int targetChanged = (targetIndex >= 0 && !JniBridge.jeq(curIndex, targetIndex, 388438080, -1019266186, -2090089940)) ? 1 : 0;
        final int targetSegment = t.segmentIndex;
        final int segmentChanged = (targetSegment >= 0 && !JniBridge.jeq(curSegment, targetSegment, 1725479816, 2104131183, 1287726333)) ? 1 : 0;
        if (JniBridge.ji(targetChanged, 2117355659, -543547517, -153242094) == 0 && JniBridge.ji(segmentChanged, 871914286, -1741121425, -55369125) == 0) {
            // With nothing to switch, seeking waits until the player is ready. resumePending stays
            // set, so onPlaybackStateChanged retries.
            if (!JniBridge.jeq(player.getPlaybackState(), 3, -815653748, 1494544866, -1056633740)) {
                return;
            }
        }
        else {
            // Ask the activity once to switch to the remote source/segment, then wait until it is ready
            if (JniBridge.ji(pendingSeek ? 1 : 0, -1375663962, -379938318, 271085646) == 0) {
                pendingSeek = true;
                controller.lastUpdate = System.currentTimeMillis();
                // -1 is passed when only the segment differs, so the source is left as it is.
                final int seekIndex = JniBridge.ji(targetChanged, -2018318006, 21022851, -780025645) != 0 ? t.sourceIndex : -1;
                final int n = t.segmentIndex;
                // runOnUiThread runs the task at once when called on the UI thread and queues it
                // otherwise. This is why the match is checked again below, instead of assuming the
                // switch has already happened.
                activity.runOnUiThread((Runnable)new RefreshTask(this, seekIndex, n, 2));
            }
            // The index and segment are read again after the request, so a switch that has already
            // been applied lets the sync finish in this same call.
            final int nowIndex = this.currentIndex();
            final int nowSegment = this.currentSegment();
            final int nowTargetIndex = t.sourceIndex;
            if (nowTargetIndex < 0 || JniBridge.jeq(nowIndex, nowTargetIndex, 1715252883, 676826327, 421053278)) {
                final int nowTargetSegment = t.segmentIndex;
                if (nowTargetSegment >= 0 && !JniBridge.jeq(nowSegment, nowTargetSegment, -1436580339, 1083061687, -1113435488)) {
                    matched = 0;
                }
            }
            else {
                matched = 0;
            }
            // Until the player shows the remote source and segment and is ready, the method
            // returns with pendingSeek still true; a later ready event or refresh comes back here.
            if (JniBridge.ji(matched, 1759148432, 2009699110, 1214253996) == 0 || !JniBridge.jeq(player.getPlaybackState(), 3, -120071181, -842944503, 1650821856)) {
                return;
            }
            pendingSeek = false;
        }
        long newMs = t.positionMs;
        // While playing, advance the remote position by the time passed since its update
        if (JniBridge.ji(t.playWhenReady ? 1 : 0, -1940636550, -360753908, 827885676) != 0 && t.updatedAt > ConstEncrypt.b(3569801260340951190L, -3854156967590307444L)) {
            final long elapsed = System.currentTimeMillis() - t.updatedAt;
            // Only a gap within both bounds is added. For example, 60000 ms played 1500 ms ago
            // becomes 61500 ms, while a gap outside the bounds leaves 60000 ms unchanged.
            if (elapsed > ConstEncrypt.b(3891357498107015679L, -3672172042715967259L) && elapsed < ConstEncrypt.b(-6048291809622269113L, 6276071030448256877L)) {
                newMs += elapsed;
            }
        }
        // The position is clamped up to a floor so a negative value is never passed to seekTo.
        newMs = Math.max(ConstEncrypt.b(-5208717088916224852L, 5530377026673288630L), newMs);
        // Stamped before seeking, so the seek this causes falls inside the window
        // onPositionDiscontinuity ignores.
        controller.lastUpdate = System.currentTimeMillis();
        session.seekTo(newMs);
        player.setPlayWhenReady(t.playWhenReady);
        final float targetSpeed = t.speed;
        // Speed is changed only when it differs by more than a small tolerance, and a failure to
        // set it is ignored so the rest of the sync still counts.
        if (Math.abs(player.getPlaybackParameters().speed - targetSpeed) > ConstEncrypt.c(-9405766, -1809822550)) {
            try {
                session.setSpeed(targetSpeed);
            }
            catch (final Throwable t2) { }
        }
        // Cleared only after a successful sync, so later refreshes do nothing until restart
        // requests a new one.
        resumePending = false;
    }
    
    /**
     * Posts the host's current playback state to the server, at most once per minimum interval,
     * and only while active, host and available.
     */
    public final void reportStats() {
        if (JniBridge.ji(active ? 1 : 0, 1678225442, 701638955, 447117331) != 0 && JniBridge.ji(controller.isHost ? 1 : 0, -528449655, 70552467, -1278798592) != 0 && JniBridge.ji(controller.isAvailable() ? 1 : 0, -113597339, 230337572, -1544296101) != 0) {
            final long now = System.currentTimeMillis();
            // The value JniBridge.v gives for now and lastReportTime is compared with the minimum
            // interval; calls that come too soon are dropped, not deferred.
            if (JniBridge.v(now, lastReportTime) < ConstEncrypt.b(-7690954801222120399L, 7948025023621623163L)) {
                return;
            }
            // The timestamp is updated before the label check, so a null label also uses up the
            // interval.
            lastReportTime = now;
            final String label = controller.getLabel();
            if (JniBridge.jo((Object)label, -626611416, -109127396, 1957401390) == null) {
                return;
            }
            // currentSegment and currentIndex return -1 when there is no selection, and that value
            // is sent as it is.
            final int segment = this.currentSegment();
            final int index = this.currentIndex();
            final long position = session.getCurrentPosition();
            final boolean playing = session.isPlaying();
            final float speed = session.playbackSpeed;
            final IdentifierStore store = new IdentifierStore(29);
            final ApiClient client = (ApiClient)apiClient;
            // Seven fields are added: the label, the DeviceQuery id, the segment, the index, the
            // position, the playing flag and the speed, all sent as strings.
            final okhttp3.FormBody.Builder params = ApiClient.newRequestParams();
            params.add(StringEncrypt.r(new int[] { 17882, 64567, 14265, 24820, 41256, 61749 }, -457195656), label);
            params.add(StringEncrypt.r(new int[] { 17885, 64561, 14258 }, -457195656), DeviceQuery.getId());
            params.add(StringEncrypt.r(new int[] { 17869, 64552, 14271, 24810, 41230, 61749, 3879, 18381, 36251, 59969, 11268, 26115 }, -457195656), String.valueOf(segment));
            params.add(StringEncrypt.r(new int[] { 17882, 64567, 14243, 24813, 41220, 61720, 3884, 18400, 36240, 59997 }, -457195656), String.valueOf(index));
            params.add(StringEncrypt.r(new int[] { 17880, 64567, 14245, 24816, 41237, 61752, 3885, 18410, 36280, 59990 }, -457195656), String.valueOf(position));
            params.add(StringEncrypt.r(new int[] { 17880, 64564, 14263, 24800, 41224, 61759, 3877 }, -457195656), String.valueOf(playing));
            params.add(StringEncrypt.r(new int[] { 17883, 64552, 14259, 24828, 41221 }, -457195656), String.valueOf(speed));
            // Sent asynchronously; no failure here changes lastReportTime or any flag.
            client.post(UrlCenter.playbackReport, params.build(), new ErrorCallbackHolder(store, new ErrorCallback(23)));
        }
    }
}
