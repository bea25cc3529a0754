package com.video.utils.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.FallbackHandler;
import android.content.Intent;
import android.AppUtils2;
import android.AppResources;
import android.ResourceIds;
import android.os.Build;
import android.os.IBinder;
import android.VibratePatterns;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.PlatformHelper;

import androidx.core.app.NotificationCompat;

import com.video.activity.Activity_Download;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Holder of the download foreground service: DownloadTaskManager starts DownloadService while
 * downloads run and stops it when none is left.
 */
public final class DownloadBackgroundManager {

    private DownloadBackgroundManager() {
    }

    /**
     * Foreground service whose ongoing notification opens Activity_Download when tapped. Setup stops
     * the service on any exception rather than leaving it running without a foreground notification.
     */
    public static class DownloadService extends Service {

        @Override
        public final void onCreate() {
            super.onCreate();
            try {
                // When this SDK check passes, the service only logs and returns: no channel is created
                // and startForeground is never called.
                if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-5978120, -1462294792), 2028568443, -524170440,
                        -816097959)) {
                    StringEncrypt.r(new int[]{26567, 8001, 15551, 24156, 40734, 50127}, 67883096);
                    AppUtils2.logInfo();
                    return;
                }

                // The channel must exist before the notification is built, because the builder refers
                // to it by the same id string.
                createNotificationChannel();

                Notification notification = buildForegroundNotification();
                // startForeground rejects an id of 0, so this value must stay nonzero.
                startForeground(ConstEncrypt.a(115299026, 1370272793), notification);

                StringEncrypt.r(new int[]{26567, 8001, 2559, 24333, 43528, 53140, 16084, 32719, 45881}, 67883096);
                AppUtils2.logInfo();
            } catch (Exception e) {
                StringEncrypt.r(new int[]{32227, 49812, 2559, 24333, 43528, 53140, 14871, 42693, 57771, 34401}, 67883096);
                e.getMessage();
                AppUtils2.logError();
                // Any failure in channel or notification setup ends the service here.
                stopSelf();
            }
        }

        @Override
        public final int onStartCommand(Intent intent, int flags, int startId) {
            StringEncrypt.r(new int[]{26567, 8001, 15551, 24156, 52517, 40282, 25416, 11187, 57829, 34336, 16503, 2667, 48283, 65037, 11304, 29488, 47383, 61884, 30508}, 67883096);
            AppUtils2.logInfo();
            // START_STICKY makes the system recreate the service after killing it, possibly with a
            // null intent; the intent is never read here, so null is harmless.
            return START_STICKY;
        }

        /**
         * Only a native result of 0 runs the teardown. Other results return without leaving the
         * foreground state or calling super.onDestroy.
         */
        @Override
        public final void onDestroy() {
            // The native check decides whether the normal path runs
            switch (JniBridge.x2(-716106480)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler2.fallbackPrimary();
                    return;
                case 2:
                    FallbackHandler.fallback();
                    return;
                case 3:
                    FallbackHandler2.fallbackSecondary();
                    return;
                default:
                    ThrowUtils.fail();
                    return;
            }
            // STOP_FOREGROUND_REMOVE also removes the notification, not just the foreground state.
            stopForeground(STOP_FOREGROUND_REMOVE);
            super.onDestroy();
            StringEncrypt.r(new int[]{26567, 8001, 15551, 24156, 22533, 63220}, 67883096);
            AppUtils2.logInfo();
        }

        @Override
        public final IBinder onBind(Intent intent) {
            // Binding is not supported; bindService callers get no binder.
            return null;
        }

        public final void createNotificationChannel() {
            // The native check decides whether the normal path runs
            switch (JniBridge.x1(-1947239824)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler2.fallbackPrimary();
                    return;
                case 2:
                    FallbackHandler.fallback();
                    return;
                case 3:
                    FallbackHandler2.fallbackSecondary();
                    return;
                default:
                    ThrowUtils.fail();
                    return;
            }
            // The channel is created only when this version check returns false.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1504375261, -249106653), 650851818, 1932709151,
                    42605039)) {
                VibratePatterns.prepare();
                // This id string must match the one in buildForegroundNotification. The channel name
                // and description reuse the notification's title and text strings.
                NotificationChannel channel = PlatformHelper.createChannel(
                        StringEncrypt.r(new int[]{10664, 36947, 23493, 3219, 52585, 40282, 25415, 11140, 57806, 34354, 16480, 2669, 48302, 65035, 11302, 29496, 47401, 61873, 30496, 45913, 64005, 11714, 28295, 47277}, 67883096),
                        StringEncrypt.r(new int[]{40970, 2221, 5561, 33664}, 67883096)
                );

                channel.setDescription(StringEncrypt.r(new int[]{17071, 50964, 4028, 24333, 33550, 4680, 60128, 45937}, 67883096));
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                // getSystemService can return null, in which case no channel is registered.
                if (JniBridge.jo(notificationManager, 1148812712, -2105777097, -1854474107) != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        public final Notification buildForegroundNotification() {
            Intent intent = new Intent(this, Activity_Download.class);
            PendingIntent pendingIntent;

            // The SDK check chooses between two flag sets. Request code 0 and the same Intent mean
            // every build targets one PendingIntent.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1316433245, -419744858), -1889447164, -1006985119,
                    468193919)) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, ConstEncrypt.a(-1324440906, -360889428));
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, ConstEncrypt.a(-1138073523, -480673449));
            }

            // setOngoing keeps the user from swiping the notification away. PRIORITY_LOW matters only
            // where channels do not exist; elsewhere channel importance rules.
            return new NotificationCompat.Builder(this, StringEncrypt.r(new int[]{10664, 36947, 23493, 3219, 52585, 40282, 25415, 11140, 57806, 34354, 16480, 2669, 48302, 65035, 11302, 29496, 47401, 61873, 30496, 45913, 64005, 11714, 28295, 47277}, 67883096))
                    .setSmallIcon(AppResources.resolveResId(ResourceIds.Drawable2.notificationIcon, this))
                    .setContentTitle(StringEncrypt.r(new int[]{40970, 2221, 5561, 33664}, 67883096))
                    .setContentText(StringEncrypt.r(new int[]{17071, 50964, 4028, 24333, 33550, 4680, 60128, 45937}, 67883096))
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setCategory(StringEncrypt.r(new int[]{10684, 36942, 23517, 3226, 52599, 40272, 25429, 11155}, 67883096))
                    .build();
        }
    }
}
