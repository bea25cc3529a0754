package com.video.utils.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.AppConfig;
import android.CardState;
import android.DownloadTaskManager2;
import android.DownloadTaskManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void addedDownloadStartsTheServiceAndIsPausedResumedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As Activity_Download.onCreate and its add-task job (DispatchTask2 case 0) do.
        DownloadTaskManager m = DownloadTaskManager.getInstance(app);
        AppConfig.getInstance(app);
        AppConfig.initialized = true;
        String url = "http://127.0.0.1:9/a.mp4";
        m.addTask(url, "Film", "d", "", null, true, false);
        m.syncService();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadBackgroundManager.DownloadService.class.getName(), started.getComponent().getClassName());
        Service service = Robolectric.buildService(DownloadBackgroundManager.DownloadService.class, started).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The fetch ends on the store's worker (see the report: the request method is a hidden string).
        for (int i = 0; i < 100 && m.findTask(url).getState() != 4; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, m.findTask(url).getState());
        DownloadTaskManager.pauseTask(m, url);
        assertEquals(5, m.findTask(url).getState());
        m.dispatchTask(m.findTask(url));
        assertEquals(2, m.findTask(url).getState());
        m.removeTask(url);
        assertNull(m.findTask(url));
    }

    @Test
    public void failedDownloadIsNotStartedAgainWhenTheQueueDrains() throws Exception {
        DownloadTaskManager2 store = new DownloadTaskManager2(RuntimeEnvironment.getApplication().getCacheDir().getPath());
        String url = "http://127.0.0.1:9/b.mp4";
        store.enqueue(url, "films", "0", "");
        CardState card = store.findTask(url);
        for (int i = 0; i < 100 && card.getState() != 4; i++) {
            Thread.sleep(20);
        }
        assertEquals(4, card.getState());
        // Another download ending drains the queue; the failed entry still in it stays failed.
        store.drainQueue();
        assertEquals(1, store.runningCount.get());
    }
}
