package com.fennovo.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAudioTest {

    /** An ExoPlayer playing 2 s of silent 8 kHz PCM on repeat (the screen's loop setting), so it never ends. */
    public static ExoPlayer playingPlayer(Application app) throws Exception {
        File wav = new File(app.getCacheDir(), "a.wav");
        int n = 8000 * 2 * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n);
        try (FileOutputStream o = new FileOutputStream(wav)) {
            o.write(b.array());
        }
        ExoPlayer p = new ExoPlayer.Builder(app).build();
        p.setMediaItem(MediaItem.fromUri(Uri.fromFile(wav)));
        p.setRepeatMode(Player.REPEAT_MODE_ONE);
        p.prepare();
        p.play();
        idleUntil(() -> p.isPlaying() && p.getCurrentPosition() > 100);
        return p;
    }

    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    /** Starts the service as PlayerActivity.onPause does; returns it after its first start command. */
    public static ServiceController<AudioPlaybackService> startService(Application app, ExoPlayer p, String title, int index) {
        AudioPlaybackService.start(app, p, title, index);
        return Robolectric.buildService(AudioPlaybackService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    @Test
    public void keepsPlayingWithNotificationAndItsActionsControlIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ExoPlayer p = playingPlayer(app);
        ServiceController<AudioPlaybackService> c = startService(app, p, "Show", 2);
        AudioPlaybackService service = c.get();
        Notification note = shadowOf(service).getLastForegroundNotification();
        assertEquals("Show", note.extras.getString(Notification.EXTRA_TITLE));

        // The notification's play/pause action pauses the player; the new notification offers play.
        c.withIntent(shadowOf(note.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        assertFalse(p.getPlayWhenReady());
        assertNotEquals(note.actions[0].title, shadowOf(service).getLastForegroundNotification().actions[0].title);
        // Its stop action ends the service.
        c.withIntent(shadowOf(note.actions[1].actionIntent).getSavedIntent()).startCommand(0, 3);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
