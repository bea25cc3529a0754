package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryFeedTest {
    @Test
    public void feedSectionsHoldTheirVideoEntriesAndGridIsCached() {
        String json = "{\"categories\":[{\"title\":\"Hot\",\"items\":[{\"vod_id\":\"7\",\"title\":\"A\",\"cover\":\"c.jpg\"}]}],"
                + "\"film_schedule\":[{\"items\":[]}]}";
        CategoryFilmResponse r = new JsonParser().parse(json, new TypeRef<>(CategoryFilmResponse.class));
        ItemEntry e = r.getCategories().get(0).getItems().get(0);
        assertEquals("A", e.getTitle());
        assertEquals("7", e.getVideoId());
        assertEquals("c.jpg", e.getCover());
        assertEquals(1, r.getFilmSchedule().size());

        HomeCache.saveGrid(json, new SpanModeCallback(3, 2));
        assertEquals(json, GridCache.load(6));
        assertEquals(3, GridCache.spanMode);
    }
}
