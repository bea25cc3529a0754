package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped list row opens its video: the player intent carries the entry's id, link, cover and the entry itself. */
@RunWith(RobolectricTestRunner.class)
public class OpenVideoTest {
    @Test
    public void tappedRowOpensThePlayerWithItsEntry() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaveFragment list = new WaveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ItemList.ItemEntry entry = new ItemList.ItemEntry(0);
        entry.setTitle("Ep 1");
        entry.setVideoId("42");
        entry.setPlayUrl("http://127.0.0.1:1/play/42.m3u8");
        entry.setPoster("http://127.0.0.1:1/img/42.jpg");
        List<Object> rows = new ArrayList<>();
        rows.add(entry);
        list.listAdapter.submitList(rows, null);
        RecyclerView rv = list.getView().findViewById(R.id.wave_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        rv.getChildAt(0).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        List<Object> values = new ArrayList<>();
        for (String key : play.getExtras().keySet()) {
            values.add(play.getExtras().get(key));
        }
        assertTrue(values.contains("42") && values.contains(entry.getPlayUrl()) && values.contains(entry.getPoster()));
        assertTrue(values.stream().anyMatch(v -> v instanceof ItemList.ItemEntry && "Ep 1".equals(((ItemList.ItemEntry) v).getTitle())));
    }

    @Test
    public void firstFrameWithASourceManagerWithoutControllerFinishesItsSetup() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).get();
        activity.sourceManager = new SourceManager(null);
        PlayerListener listener = new PlayerListener(activity);
        listener.onRenderedFirstFrame();
        assertTrue(listener.firstFrameRendered);
    }
}
