package android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.video.app.YcApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemSchedulerTest {
    @Test
    public void scheduledLabelLandsInCache() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        YcApp.appContext = context;
        context.getSharedPreferences("labels", Context.MODE_PRIVATE).edit().putString("7", "Hot").commit();
        ItemScheduler.schedule(7);
        for (int i = 0; i < 50 && !LabelCache.cache.containsKey(7); i++) Thread.sleep(20);
        assertEquals("Hot", LabelCache.cache.get(7));
    }
}
