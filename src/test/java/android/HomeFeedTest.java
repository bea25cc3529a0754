package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.video.app.UrlCenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The home page's grid-page and banner requests reach the backend stand-in and parse into the rows' items. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Test
    public void gridPagesAndBannerSectionsComeFromTheBackend() throws Exception {
        String before = UrlCenter.apiHost;
        UrlCenter.apiHost = "http://127.0.0.1:" + BackendServer.start();
        UrlCenter.applyConfig();
        List<String> bodies = new ArrayList<>();
        ResultCallback4 collect = new ResultCallback4() {
            public void fail(int code, String message) { bodies.add("fail " + code); }
            public void onSuccess(String body, String message) { bodies.add(body); }
        };
        ConfigRepository repo = new ConfigRepository();
        TaskExecutor.execute(new GridPageTask(repo, 7, 3, 0, collect));
        TaskExecutor.execute(new BannerTask(repo, "7", collect, 1));
        for (int i = 0; i < 250 && bodies.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String grid = bodies.get(0).contains("items") && !bodies.get(0).contains("categories") ? bodies.get(0) : bodies.get(1);
        String feed = grid == bodies.get(0) ? bodies.get(1) : bodies.get(0);
        ResponseModel2 page = new JsonParser().parse(grid, new TypeRef<>(ResponseModel2.class));
        assertEquals(2, page.getItems().size());
        assertEquals("video 13 of type 7", page.getItems().get(0).getTitle());
        assertEquals(Integer.valueOf(2), page.getSpanMode());
        CategoryFilmResponse sections = new JsonParser().parse(feed, new TypeRef<>(CategoryFilmResponse.class));
        BannerResponse banners = new JsonParser().parse(feed, new TypeRef<>(BannerResponse.class));
        assertEquals(banners.getBanners().size(), sections.getCategories().size());
        assertEquals("video 701", sections.getCategories().get(0).getItems().get(0).getTitle());
        assertTrue(BackendServer.requests().contains("/api/items?type_id=7&page=3"));
        UrlCenter.apiHost = before;
        UrlCenter.applyConfig();
    }
}
