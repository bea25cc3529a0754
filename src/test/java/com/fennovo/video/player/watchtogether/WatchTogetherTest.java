package com.fennovo.video.player.watchtogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.ApiClient;
import android.DeviceGroup;
import android.DlnaDeviceManager;
import android.FeedItem;
import android.ListSource;
import android.ResultCallback5;
import android.TogetherSession;
import android.WatchCallback;
import android.os.Looper;
import android.provider.Settings;

import com.video.app.UrlCenter;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WatchTogetherTest {
    @Test
    public void joinsChatsAndLeavesRoom() throws Exception {
        BackendServer.start();
        UrlCenter.apiHost = UrlCenter.defaultHost();
        UrlCenter.applyConfig();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-a");
        ApiClient api = new ApiClient();
        DeviceGroup[] room = new DeviceGroup[1];
        ResultCallback5 joined = new ResultCallback5() {
            public void onSuccess(Object result) { room[0] = (DeviceGroup) result; }
            public void onFail(String message) { }
        };
        // The join screen's request with the typed code.
        api.fetchData("4711", joined);
        await(() -> room[0] != null);
        assertEquals("4711", room[0].groupId);
        assertEquals(1, room[0].members.size());

        WatchTogetherManager m = new WatchTogetherManager();
        m.apiClient = api;
        m.controller = new DlnaDeviceManager();
        m.controller.registry = room[0];
        m.session = new TogetherSession();
        m.listSource = new ListSource(RuntimeEnvironment.getApplication(), api, m.controller);
        WatchTogetherManager.startSession(m, room[0].groupId);
        await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("/api/together?")));
        api.sendMessage("hello", new WatchCallback(m));
        await(() -> m.listSource.getItems().stream().anyMatch(i -> "hello".equals(((FeedItem) i).text)));

        // A second phone joins; the room poll brings its arrival into this phone's member list.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-b");
        api.fetchData("4711", joined);
        await(() -> m.controller.registry.members.size() == 2);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-a");
        m.stopSync();
        assertFalse(m.session.running.get());
        await(() -> BackendServer.requests().contains("/api/together/leave"));
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }
}
