package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DramaPrefetchCallbackTest {
    @Test
    public void onlyTheLatestFetchFillsTheSuggestions() {
        int[] refreshes = {0};
        ListStateHelper.cachedList = Collections.emptyList();
        ListStateHelper.refreshCallback = () -> refreshes[0]++;
        int stale = ListStateHelper.counter.incrementAndGet();
        int latest = ListStateHelper.counter.incrementAndGet();
        new DramaPrefetchCallback(stale, RuntimeEnvironment.getApplication()).onSuccess("[{}]", "");
        assertEquals(0, ListStateHelper.cachedList.size());
        new DramaPrefetchCallback(latest, RuntimeEnvironment.getApplication()).onSuccess("[{},{}]", "");
        assertEquals(2, ListStateHelper.cachedList.size());
        new DramaPrefetchCallback(latest, RuntimeEnvironment.getApplication()).onFail("x");
        assertEquals(0, ListStateHelper.cachedList.size());
        assertEquals(2, refreshes[0]);
        ListStateHelper.refreshCallback = null;
    }
}
