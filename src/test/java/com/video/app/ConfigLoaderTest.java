package com.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    @Test
    public void configIsRequestedFromTheBackendOnLoopback() throws Exception {
        String host = "http://127.0.0.1:" + BackendServer.start();
        UrlCenter.apiHost = UrlCenter.defaultHost();
        UrlCenter.applyConfig();
        // The stand-in's hidden deadline is a few milliseconds, so a busy machine may let it pass before the first call.
        List<String> seen = BackendServer.requests();
        for (int i = 0; i < 5 && seen.stream().noneMatch(r -> r.startsWith("/config/")); i++) {
            ConfigLoader.loadConfig(RuntimeEnvironment.getApplication(), null);
            seen = BackendServer.requests();
        }
        assertEquals(host + "/config/", UrlCenter.primaryUrl.substring(0, host.length() + 8));
        assertTrue(seen.stream().anyMatch(r -> r.startsWith("/config/") && r.contains("?")));
        assertTrue(UrlCenter.yc.startsWith(host + "/api/"));
    }
}
