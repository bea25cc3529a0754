package android;

import static org.junit.Assert.assertTrue;

import com.video.app.UrlCenter;
import com.video.app.YcApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** The app's start step sends its identifier report to the backend named by the config: here the stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class IdentifierReportTest {
    @Test
    public void startSendsTheIdentifierReportToTheBackend() throws Exception {
        BackendServer.start();
        UrlCenter.apiHost = UrlCenter.defaultHost();
        UrlCenter.applyConfig();
        long before = sent();
        AppBootstrap2.initialized = false;
        AppBootstrap2.init((YcApp) RuntimeEnvironment.getApplication());
        for (int i = 0; i < 50 && sent() == before; i++) {
            Thread.sleep(100);
        }
        assertTrue(BackendServer.requests().toString(), sent() > before);
    }

    @Test
    public void oaidSourceWithoutTheVendorCallFallsBackToTheDeviceId() {
        boolean[] fellBack = {false};
        new TaskRunner(RuntimeEnvironment.getApplication()).fetchOaid(new AdResultCallback() {
            public void setOaid(String oaid) { }
            public void loadDeviceId() { fellBack[0] = true; }
        });
        assertTrue(fellBack[0]);
    }

    private static long sent() {
        return BackendServer.requests().stream().filter("/api/identifier"::equals).count();
    }
}
