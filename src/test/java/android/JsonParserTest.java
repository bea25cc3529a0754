package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonParserTest {
    static class Rank {
        @JsonField("total_sec")
        long totalSeconds;
        String nickname;
    }

    @Test
    public void readsKeysNamedByJsonFieldAndGenericLists() {
        Rank rank = new JsonParser().parse("{\"total_sec\":90,\"nickname\":\"a\"}", new TypeToken<>(Rank.class));
        assertEquals(90L, rank.totalSeconds);
        assertEquals("a", rank.nickname);
        List<Rank> list = new JsonParser().fromJson("[{\"total_sec\":5}]", new TypeToken<List<Rank>>() { });
        assertEquals(5L, list.get(0).totalSeconds);
        assertEquals("{\"total_sec\":5}", new JsonMapper().toJson(list.get(0)));
    }
}
