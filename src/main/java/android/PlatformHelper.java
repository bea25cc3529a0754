/*
 * Static wrappers, each around a single Android platform call. They cover autofill importance,
 * notification channels, receiver registration with export flags, MediaPlayer seek modes, font
 * variation, IMEI lookup, bounded process waits, foreground service start and audio focus.
 * Arguments pass straight through with fixed flags, so callers must meet each call's API level and
 * permission requirements.
 */
package android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.host.receiver.BroadcastReceiverProxy;

import java.util.concurrent.TimeUnit;

public abstract class PlatformHelper {

    public static void setAutofillImportance(int mode, View view) {
        view.setImportantForAutofill(mode);
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        // The channel always gets default importance.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent registerProxyReceiver(Context ctx, BroadcastReceiverProxy receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets other apps send broadcasts to this receiver.
        return ctx.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void seekToClosest(MediaPlayer player, long usec) {
        // SEEK_CLOSEST lands on the frame nearest usec even when it is not a sync frame.
        player.seekTo(usec, MediaPlayer.SEEK_CLOSEST);
    }

    public static void setFontVariation(TextPaint paint, String args) {
        paint.setFontVariationSettings(args);
    }

    public static String getPrimaryImei(TelephonyManager tm) {
        // Reads the IMEI of slot 0. The platform throws SecurityException when the caller lacks
        // the required phone permission.
        return tm.getImei(0);
    }

    public static String getSlotImei(TelephonyManager tm) {
        // Reads slot 1 under the same permission rule.
        return tm.getImei(1);
    }

    public static Intent registerWithHandler(Context ctx, BroadcastReceiverProxy receiver, IntentFilter filter, String permission, Handler scheduler) {
        return ctx.registerReceiver(receiver, filter, permission, scheduler, Context.RECEIVER_EXPORTED);
    }

    public static Intent registerUnexportedReceiver(Context ctx, IntentFilter filter) {
        // A null receiver registers nothing but returns the current sticky broadcast that matches
        // the filter, or null.
        return ctx.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void waitForProcess(Process proc) throws InterruptedException {
        // Waits at most 3000 ms. The boolean that says whether the process exited is not returned.
        proc.waitFor(3000L, TimeUnit.MILLISECONDS);
    }

    public static void startForegroundCompat(Context ctx, Intent intent) {
        // After this call the service must itself call startForeground within the platform
        // deadline, or the system stops it with an error.
        ctx.startForegroundService(intent);
    }

    public static void seekToNextSync(MediaPlayer player, long usec) {
        // Lands on the sync frame at or after usec.
        player.seekTo(usec, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void markImportantForAutofill(TextInputLayout layout) {
        layout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static AudioFocusRequest.Builder refuseDelayedFocus(AudioFocusRequest.Builder builder) {
        // With delayed gain refused, a request that cannot be granted at once fails rather than
        // waiting.
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static void requestFocus(AudioManager am, AudioFocusRequest request) {
        // The result code of requestAudioFocus is not returned.
        am.requestAudioFocus(request);
    }

    public static void seekToPrevSync(MediaPlayer player, long usec) {
        // Lands on the sync frame at or before usec.
        player.seekTo(usec, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static Intent registerNotExported(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        return ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void seekToClosestSync(MediaPlayer player, long usec) {
        // Lands on the sync frame nearest usec.
        player.seekTo(usec, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void resetFontVariation(TextPaint paint) {
        // Passing null clears any font variation settings.
        paint.setFontVariationSettings(null);
    }
}
