package android;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubtitleParsersTest {
    @Test
    public void srtCuesLandInTheStoreInMilliseconds() throws Exception {
        CueStore store = new CueStore();
        byte[] srt = "1\n00:00:01,000 --> 00:00:02,500\nHello\n".getBytes(StandardCharsets.UTF_8);
        SubtitleParsers.parse(srt, MimeTypes.APPLICATION_SUBRIP, store);
        assertEquals(1, store.cues.size());
        assertEquals(1000, store.cues.get(0).start);
        assertEquals(2500, store.cues.get(0).end);
        assertEquals("Hello", store.cues.get(0).cue.text.toString());
    }

    @Test
    public void subtitleAddressWithAQueryKeepsItsFormat() {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        player.setMediaItem(MediaItem.fromUri("http://127.0.0.1/v.mp4"));
        new SubtitleController(player).loadSubtitle("http://127.0.0.1/s.vtt?t=1");
        assertEquals(MimeTypes.TEXT_VTT, player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).mimeType);
        player.release();
    }
}
