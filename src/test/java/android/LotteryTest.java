package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/** The lottery screen's reply reader takes plain numbers, texts and flags from the reply. */
public class LotteryTest {
    @Test
    public void plainValuesOfAReplyAreRead() {
        JsonObject reply = new JsonObject();
        reply.addProperty("count", 3);
        reply.addProperty("name", "Film A");
        reply.addProperty("done", true);
        assertEquals(3, MediaPlaylist.getInt(reply, "count", 0));
        assertEquals(3L, MediaPlaylist.getLong(reply, "count", 0L));
        assertEquals("Film A", MediaPlaylist.getString(reply, "name", ""));
        assertTrue(MediaPlaylist.getBoolean(reply, "done"));
    }
}
