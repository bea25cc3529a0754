package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.player.cast.DLNADevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.dlna.Renderer;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    @Test
    public void castsToRenderer() throws Exception {
        Renderer tv = new Renderer("Loopback TV");
        DlnaController dlna = new DlnaController(Robolectric.buildActivity(FragmentActivity.class).get());
        try {
            // The cast sheet's search: the reply reader and one poll step, the search pointed at the renderer.
            System.setProperty(DownloadTask.SEARCH_SETTING, tv.searchAddress());
            new Thread(new WorkerRunnable(dlna.taskQueues, new ActionDispatcher(dlna), 0)).start();
            new LayoutTask(12, dlna.taskQueues).run();
            for (int i = 0; i < 250 && dlna.pendingCommands.isEmpty(); i++) Thread.sleep(20);
            DLNADevice device = (DLNADevice) dlna.pendingCommands.values().iterator().next();
            assertEquals("Loopback TV", device.friendlyName);
            dlna.connect(device, "http://127.0.0.1/v/ep1.mp4", "ep1");
            assertEquals("http://127.0.0.1/v/ep1.mp4", tv.uri);
            assertEquals("PLAYING", tv.state);
            assertTrue(dlna.pause(device));
            assertEquals("PAUSED_PLAYBACK", tv.state);
            assertTrue(dlna.load(device, "0:01:30"));
            assertEquals("0:01:30", tv.position);
            dlna.play(device);
            assertEquals("PLAYING", tv.state);
            assertTrue(dlna.stop(device));
            assertEquals("STOPPED", tv.state);
        } finally {
            dlna.release();
            tv.close();
        }
    }
}
