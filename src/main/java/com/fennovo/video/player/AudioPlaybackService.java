/*
 * Keeps an ExoPlayer, handed over through the static player field, playing as a foreground service
 * with a media session and an ongoing notification that has play/pause and stop buttons. start
 * stores the player and launches the service with title and index extras. onCreate builds the
 * notification channel behind an SDK comparison and opens the session. onStartCommand handles the
 * stop and toggle actions or reads the extras, then updates the session state, enters the
 * foreground and schedules progressUpdater on the main handler. onDestroy records history and
 * releases the session. Each lifecycle method and refreshNotification first branch on a native
 * result code and do their work only for code 0.
 */
package com.fennovo.video.player;

import android.ActionRunnable5;
import android.AppResources;
import android.ChannelHelper;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.MediaSessionCallback;
import android.PlaybackHistoryTracker;
import android.ResourceIds;
import android.ServiceLauncher;
import android.ThrowUtils;
import android.VibratePatterns;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.media3.exoplayer.ExoPlayer;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class AudioPlaybackService extends Service {

    /**
     * Static so that start can pass the player to the instance the system creates. Every method
     * here reads it, and onDestroy sets it back to null.
     */
    public static ExoPlayer player;
    public String title = StringEncrypt.decode(new int[] {}, -1139660417);
    public String name = StringEncrypt.decode(new int[] {}, -1139660417);
    /**
     * Index taken from the start extra; onDestroy passes it as the first argument to
     * recordHistory.
     */
    public int startPosition = 0;
    public long cachedDuration = ConstEncrypt.decodeLong(8226392372313230150L, -8564940787181852068L);

    public MediaSession mediaSession;
    /**
     * Bound to the main looper, so progressUpdater runs on the main thread; onStartCommand posts
     * it and onDestroy removes it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built with the value 0 and this service; onStartCommand reschedules it and onDestroy cancels
     * it.
     */
    public final ActionRunnable5 progressUpdater = new ActionRunnable5(0, this);

    /** 刷新前台通知 */
    public static void refreshNotification(AudioPlaybackService service) {
        // 按本地校验结果分支处理
        int check = JniBridge.x2(-195380418);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.handleSecondary();
                    return;
                }
                FallbackHandler2.handle();
                return;
            }
            FallbackHandler.handlePrimary();
            return;
        }
        // Posts a fresh buildNotification result under a decoded id, but only when JniBridge.jo
        // does not yield null for the manager.
        NotificationManager nm = service.getSystemService(NotificationManager.class);
        if (JniBridge.jo(nm, 1215131642, 617624060, 1003405084) != null) nm.notify(ConstEncrypt.decodeInt(2126157651, 701059416), service.buildNotification());
    }

    /** The player screen hands its player over and starts the service with the extras onStartCommand reads. */
    public static void start(Context context, ExoPlayer exoPlayer, String title, int index) {
        // The player is stored before the intent is sent, so onStartCommand and buildNotification
        // find it once the service runs.
        player = exoPlayer;
        // The two extra keys match the ones onStartCommand checks with hasExtra and reads back.
        ServiceLauncher.startForegroundService(context, new Intent(context, AudioPlaybackService.class).putExtra(StringEncrypt.decode(new int[]{38515, 12190, 58396, 45909, 29374, 8880, 56456, 37971, 24127, 14839, 65466}, -1139660417), title).putExtra(StringEncrypt.decode(new int[]{38515, 12190, 58396, 45909, 29374, 8880, 56473, 37962, 24098, 14824, 65456, 46497, 871, 16871, 37878, 52457, 1736, 20077, 51434}, -1139660417), index));
    }

    /**
     * Returning null means clients cannot bind, so the service is driven only by start intents.
     */
    @Override
    public final IBinder onBind(Intent intent) { return null; }

    @Override
    public final void onCreate() {
        // 按本地校验结果分支处理
        int check = JniBridge.x2(-989394457);
        // For any non-zero code, onCreate returns before super.onCreate, so no channel or session
        // is created and mediaSession stays null.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.handleSecondary();
                    return;
                }
                FallbackHandler2.handle();
                return;
            }
            FallbackHandler.handlePrimary();
            return;
        }
        super.onCreate();
        // The channel setup, including VibratePatterns.prepare and ChannelHelper.applyChannel,
        // runs only when the JniBridge.jlt comparison against SDK_INT is false.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(139758526, 1596418750), 369871412, 960865834, 2017299716)) {
            VibratePatterns.prepare();
            NotificationChannel channel = ChannelHelper.createChannel(StringEncrypt.decode(new int[]{38519, 12179, 58380, 45902, 29360, 8880, 56460, 37974, 24106, 14818, 65469, 46500, 865, 16851}, -1139660417), StringEncrypt.decode(new int[]{49688, 31766, 32965, 54809}, -1139660417));
            channel.setDescription(StringEncrypt.decode(new int[]{8144, 46967, 45158, 57559, 58668, 47742, 47185, 61700}, -1139660417));
            ChannelHelper.applyChannel(channel);
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (JniBridge.jo(nm, 2118108913, 273615809, 956509226) != null) nm.createNotificationChannel(channel);
        }

        // The session gets a MediaSessionCallback bound to this service and is made active at
        // once; onDestroy deactivates and releases it.
        mediaSession = new MediaSession(this, StringEncrypt.decode(new int[]{38469, 12174, 58377, 45909, 29364, 8889, 56469, 37982, 24110, 14836, 65423, 46505, 867, 16833, 37885, 52454, 1743, 20067}, -1139660417));
        mediaSession.setCallback(new MediaSessionCallback(this));
        mediaSession.setActive(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // 按本地校验结果分支处理
        int check = JniBridge.x1(1797799616);
        // Non-zero codes return 0 at once, so startForeground is never reached on this path.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return 0;
                    }
                    FallbackHandler.handleSecondary();
                    return 0;
                }
                FallbackHandler2.handle();
                return 0;
            }
            FallbackHandler.handlePrimary();
            return 0;
        }
        if (JniBridge.jo(intent, -614419088, -785462404, 1564319510) != null) {
            String action = intent.getAction();
            // This action matches the one on the notification's stop button. It pauses the player,
            // removes the notification and stops the service, then returns before
            // updatePlaybackState and startForeground.
            if (JniBridge.ji(StringEncrypt.decode(new int[]{38517, 12169, 58373, 45833, 29356, 8839, 56477, 37960, 24096, 14773, 65449, 46508, 870, 16861, 37872, 52393, 1773, 20043, 51398, 3243, 17918, 37432, 53607, 1864, 48548, 30353, 14624}, -1139660417).equals(action) ? 1 : 0, -164222856, -422183478, 1200633000) != 0) {
                if (JniBridge.jo(player, -1001273901, -1177489797, 720554674) != null) player.pause();
                stopForeground(STOP_FOREGROUND_REMOVE); stopSelf(); return START_NOT_STICKY;
            }
            // This action matches the one on the play/pause button. After a second native code
            // check it flips between play and pause. The title extra is read only when the action
            // is not this toggle.
            if (JniBridge.ji(StringEncrypt.decode(new int[]{38517, 12169, 58373, 45833, 29356, 8839, 56477, 37960, 24096, 14773, 65449, 46508, 870, 16861, 37872, 52393, 1773, 20043, 51398, 3243, 17918, 37432, 53607, 1867, 48572, 30367, 14633, 55303, 40341, 21140, 8880, 57485, 46886}, -1139660417).equals(action) ? 1 : 0, -498239212, 907561336, -2094608010) != 0) {
                int toggleCheck = JniBridge.x1(1517695000);
                if (toggleCheck != 0) {
                    if (toggleCheck != 1) {
                        if (toggleCheck != 2) {
                            if (toggleCheck != 3) {
                                ThrowUtils.fail();
                                return 0;
                            }
                            FallbackHandler.handleSecondary();
                            return 0;
                        }
                        FallbackHandler2.handle();
                        return 0;
                    }
                    FallbackHandler.handlePrimary();
                    return 0;
                }
                if (JniBridge.jo(player, 304140061, -276811192, -1429005233) != null) {
                    if (JniBridge.ji(player.isPlaying() ? 1 : 0, 1527529592, -233953749, -26114231) != 0) player.pause(); else player.play();
                }
            } else if (JniBridge.ji(intent.hasExtra(StringEncrypt.decode(new int[]{38515, 12190, 58396, 45909, 29374, 8880, 56456, 37971, 24127, 14839, 65466}, -1139660417)) ? 1 : 0, -89467957, -374371516, 1148631445) != 0) {
                // The assignment inside the call stores the extra in title first; title is then
                // replaced by a decoded value when JniBridge.jo yields null for it.
                if (JniBridge.jo(title = intent.getStringExtra(StringEncrypt.decode(new int[]{38515, 12190, 58396, 45909, 29374, 8880, 56456, 37971, 24127, 14839, 65466}, -1139660417)), -1063259639, 1582940965, -910831562) == null) title = StringEncrypt.decode(new int[] {}, -1139660417);
                // replaceAll treats the decoded one-character string as a regex and removes every
                // match from the trimmed title.
                title = title.trim().replaceAll(StringEncrypt.decode(new int[]{46621}, -1139660417), StringEncrypt.decode(new int[] {}, -1139660417));
                int idx = title.indexOf(StringEncrypt.decode(new int[]{38454, 12113, 58440}, -1139660417));
                // name is the trimmed part before the first decoded separator, so a title A<sep>B
                // gives A. When the separator is missing (-1) or at index 0, name is the whole
                // cleaned title.
                name = idx > 0 ? title.substring(0, idx).trim() : title;
            }
            // The index is read whatever the action was; getIntExtra gives 0 only when the key
            // holds a non-int value.
            if (JniBridge.ji(intent.hasExtra(StringEncrypt.decode(new int[]{38515, 12190, 58396, 45909, 29374, 8880, 56473, 37962, 24098, 14824, 65456, 46497, 871, 16871, 37878, 52457, 1736, 20077, 51434}, -1139660417)) ? 1 : 0, 926258739, 510121874, 2116133051) != 0) startPosition = intent.getIntExtra(StringEncrypt.decode(new int[]{38515, 12190, 58396, 45909, 29374, 8880, 56473, 37962, 24098, 14824, 65456, 46497, 871, 16871, 37878, 52457, 1736, 20077, 51434}, -1139660417), 0);
        }
        // Every command that gets here refreshes the session state and calls startForeground with
        // a new notification. removeCallbacks runs before postDelayed, so repeated starts leave
        // only one pending progress post.
        updatePlaybackState();
        startForeground(ConstEncrypt.decodeInt(-230102851, -1522848074), buildNotification());
        Handler h = handler; ActionRunnable5 r = progressUpdater; h.removeCallbacks(r); h.postDelayed(r, ConstEncrypt.decodeLong(-6967028816218072477L, 7230836828945430673L));
        return START_NOT_STICKY;
    }

    public final void updatePlaybackState() {
        // Returns without touching the session when JniBridge.jo yields null for either the
        // session or the player.
        if (JniBridge.jo(mediaSession, -742655859, 713066562, -1370975787) == null || JniBridge.jo(player, 1012986757, -912588985, -1568018984) == null) return;
        boolean playing = JniBridge.ji(player.isPlaying() ? 1 : 0, -1816313545, 1315546341, -1968765752) != 0;
        // Only PLAYING or PAUSED is reported, with the current position and speed 1.0; the allowed
        // actions are a decoded PlaybackState action mask.
        mediaSession.setPlaybackState(new PlaybackState.Builder().setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, player.getCurrentPosition(), 1.0f).setActions(ConstEncrypt.decodeLong(3758839379941118223L, -3520927063998451182L)).build());
    }

    /**
     * Splits milliseconds into hours, minutes and seconds with decoded divisors. It uses the first
     * decoded format with h, m and s when hours exceed a decoded limit, and otherwise the second
     * with m and s. Negative input gives negative parts, since Java long division truncates toward
     * zero.
     */
    public static String formatTime(long ms) {
        long sec = ms / ConstEncrypt.decodeLong(-8796368982646478158L, 9143493610759800896L);
        long h = sec / ConstEncrypt.decodeLong(2421049843243213659L, -2697515456394884015L);
        long m = (sec % ConstEncrypt.decodeLong(3130528622943249153L, -3424727142430520309L)) / ConstEncrypt.decodeLong(-6764991747483599602L, 6418993019277122600L);
        long s = sec % ConstEncrypt.decodeLong(4003078074027574291L, -3709565651121969867L);
        if (h > ConstEncrypt.decodeLong(3381891003711107441L, -3033227063344902037L)) return String.format(StringEncrypt.decode(new int[]{38451, 12162, 58450, 45826, 29423, 8925, 56472, 37888, 24174, 14763, 65517, 46497}, -1139660417), h, m, s);
        return String.format(StringEncrypt.decode(new int[]{38451, 12246, 58458, 45891, 29413, 8906, 56524, 37896, 24111}, -1139660417), m, s);
    }

    public final Notification buildNotification() {
        // playing is kept as 1 or 0 and reused for the body text and for the first button's icon
        // and label.
        int playing = JniBridge.jo(player, -1216380248, 609793147, -1001072695) != null && JniBridge.ji(player.isPlaying() ? 1 : 0, -128975230, 1470102206, -123476698) != 0 ? 1 : 0;
        // When JniBridge.jo yields null for the player, position and duration take decoded
        // fallbacks. A duration below a decoded floor is then replaced before any formatting.
        long pos = JniBridge.jo(player, -868853251, 872255897, -1464325762) != null ? player.getCurrentPosition() : ConstEncrypt.decodeLong(-1994609994574125611L, 2258708295567328463L);
        long total = JniBridge.jo(player, -651220820, -1140825204, 844933690) != null ? player.getDuration() : ConstEncrypt.decodeLong(6696507709337193466L, -6347834990310020384L);
        if (total < ConstEncrypt.decodeLong(7123690766851363700L, -7361875764631555474L)) total = ConstEncrypt.decodeLong(-7667073530499821684L, 7966910362542010006L);

        // Playing shows position, separator and total; paused puts a decoded prefix in front of
        // the same text.
        String body = JniBridge.ji(playing, 1855904065, -432478071, -539635502) != 0 ? (formatTime(pos) + StringEncrypt.decode(new int[]{38454, 12233, 58440}, -1139660417) + formatTime(total)) : (StringEncrypt.decode(new int[]{52196, 18788, 46132, 45831, 29439}, -1139660417) + formatTime(pos) + StringEncrypt.decode(new int[]{38454, 12233, 58440}, -1139660417) + formatTime(total));

        // The activity flags and the PendingIntent flags are decoded values; request codes 0, 1
        // and 2 give the open, toggle and stop PendingIntents separate slots.
        Intent openIntent = new Intent(this, PlayerActivity.class); openIntent.setFlags(ConstEncrypt.decodeInt(-1818359329, -521279291));
        PendingIntent openPending = PendingIntent.getActivity(this, 0, openIntent, ConstEncrypt.decodeInt(-1629501854, -978573448));

        Intent playIntent = new Intent(this, AudioPlaybackService.class); playIntent.setAction(StringEncrypt.decode(new int[]{38517, 12169, 58373, 45833, 29356, 8839, 56477, 37960, 24096, 14773, 65449, 46508, 870, 16861, 37872, 52393, 1773, 20043, 51398, 3243, 17918, 37432, 53607, 1867, 48572, 30367, 14633, 55303, 40341, 21140, 8880, 57485, 46886}, -1139660417));
        PendingIntent playPending = PendingIntent.getService(this, 1, playIntent, ConstEncrypt.decodeInt(1792714795, 833177905));

        Intent stopIntent = new Intent(this, AudioPlaybackService.class); stopIntent.setAction(StringEncrypt.decode(new int[]{38517, 12169, 58373, 45833, 29356, 8839, 56477, 37960, 24096, 14773, 65449, 46508, 870, 16861, 37872, 52393, 1773, 20043, 51398, 3243, 17918, 37432, 53607, 1864, 48548, 30353, 14624}, -1139660417));
        PendingIntent stopPending = PendingIntent.getService(this, 2, stopIntent, ConstEncrypt.decodeInt(-1285056076, -401311570));

        // Uses the same channel id that onCreate creates; an empty title is shown as a decoded
        // fallback name.
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, StringEncrypt.decode(new int[]{38519, 12179, 58380, 45902, 29360, 8880, 56460, 37974, 24106, 14818, 65469, 46500, 865, 16851}, -1139660417))
                .setContentTitle(JniBridge.ji(title.isEmpty() ? 1 : 0, -1176763639, -990640377, 710665492) == 0 ? title : StringEncrypt.decode(new int[]{64885, 30926, 32965, 54809}, -1139660417))
                .setContentText(body)
                .setSmallIcon(AppResources.resolveResId(ResourceIds.Drawable2.notificationIcon, this))
                .setContentIntent(openPending)
                .setOngoing(true);

        // The icon and label follow playing, but the button always sends the toggle intent, and
        // onStartCommand then flips the state.
        b.addAction(JniBridge.ji(playing, 946920442, -795514699, -1080667563) != 0 ? ConstEncrypt.decodeInt(1869908894, 957311655) : ConstEncrypt.decodeInt(287955610, 1196571556), JniBridge.ji(playing, 678077561, -1474352245, -687444248) != 0 ? StringEncrypt.decode(new int[]{61588, 32698}, -1139660417) : StringEncrypt.decode(new int[]{62139, 19160}, -1139660417), playPending);
        b.addAction(ConstEncrypt.decodeInt(1292800898, 460681888), StringEncrypt.decode(new int[]{51045, 47627}, -1139660417), stopPending);
        b.setPriority(NotificationCompat.PRIORITY_LOW);
        // 1 is NotificationCompat.VISIBILITY_PUBLIC, so the full content can show on the lock
        // screen.
        b.setVisibility(1);
        // A progress bar is added only when total exceeds a decoded threshold; both values are
        // divided by decoded units and cast to int for setProgress.
        if (total > ConstEncrypt.decodeLong(-9103013344350149230L, 8836812793499714696L)) b.setProgress((int)(total / ConstEncrypt.decodeLong(-2687485976812932462L, 2431119454471147616L)), (int)(pos / ConstEncrypt.decodeLong(8848878725488802776L, -9095938999667222230L)), false);
        return b.build();
    }

    @Override
    public final void onDestroy() {
        // 按本地校验结果分支处理
        int check = JniBridge.x(-675603580);
        // Non-zero codes return before super.onDestroy, which skips the timer, history and session
        // cleanup below.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.handleSecondary();
                    return;
                }
                FallbackHandler2.handle();
                return;
            }
            FallbackHandler.handlePrimary();
            return;
        }
        super.onDestroy();
        // The timer is removed first so progressUpdater cannot run again after the session and
        // player are cleared below.
        handler.removeCallbacks(progressUpdater);
        if (JniBridge.jo(player, -957362729, -1097681909, 789485766) != null) {
            long duration = player.getDuration();
            String n = name;
            // History gets the start index, the current position, the duration (or a decoded
            // fallback when it is at or below a decoded limit) and name.
            PlaybackHistoryTracker.recordHistory(startPosition, player.getCurrentPosition(), duration <= ConstEncrypt.decodeLong(-8204291011236829868L, 8443601922883028046L) ? ConstEncrypt.decodeLong(4723942543383658072L, -5005782546805481662L) : duration, n);
        }
        if (JniBridge.jo(mediaSession, -1474611563, 417505565, -410356078) != null) { mediaSession.setActive(false); mediaSession.release(); mediaSession = null; }
        // Only the static reference is cleared here; the player object itself is not stopped or
        // released.
        player = null;
    }
}
