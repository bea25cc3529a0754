package android;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.MimeTypes;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
