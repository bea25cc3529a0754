package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The search screen's presenter: an empty query is refused; a query asks each loaded search rule in the background. */
@RunWith(RobolectricTestRunner.class)
public class SearchQueryTest {
    @Test
    public void emptyQueryIsRefusedAndAQueryRunsItsRuleSearchToTheEnd() throws Exception {
        VideoSearchManager presenter = new VideoSearchManager(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        Callback3 screen = new Callback3() {
            public void onFailure(HttpCall call, IOException e) { heard.add("held " + e.getMessage()); }
            public void onResponse(HttpCall call, HttpResponse r) throws IOException { heard.add(r.body.string()); }
        };
        presenter.search("", true, "ua", screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(presenter.worker);

        presenter.search("ocean", true, "ua", screen);
        presenter.worker.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.worker.isAlive());
        assertTrue(presenter.executor.isShutdown());
        assertTrue(presenter.loadItems().isEmpty() && heard.isEmpty());
    }

    @Test
    public void aFirstLineWithNothingLeavesTheEpisodesToTheNextLine() {
        PlaySourceManager sources = new PlaySourceManager();
        sources.results = new ArrayList<>();
        sources.allItems = new ArrayList<>();
        sources.primaryAdapter = new SearchResultAdapter(ResourceIds.layout.item_source);
        sources.secondaryAdapter = new EpisodeAdapter(ResourceIds.layout.item_episode);
        sources.applyResults("{\"items\":[]}", "line 1");
        sources.applyResults("{\"items\":[{\"keyword\":\"Site B\",\"name\":\"Episode 1\"}]}", "line 2");
        assertEquals(1, sources.secondaryItems.size());
        assertEquals("Episode 1", sources.secondaryItems.get(0).getName());
    }

    @Test
    public void copiedSiteRecordKeepsItsBlackListAndPlayHeaders() {
        SiteConfig site = new SiteConfig();
        site.setBlackList("ads.example");
        site.setPlayHeaders("Referer: a");
        SiteConfig copy = (SiteConfig) SessionManager2.copyItems(List.of(site)).get(0);
        assertEquals("ads.example", copy.getBlackList());
        assertEquals("Referer: a", copy.getPlayHeaders());
    }
}
