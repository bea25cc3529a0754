package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.video.app.UrlCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** Sign-up, a refused and an accepted login against the backend stand-in; sign-out clears the kept session. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {
    private final String[] heard = new String[1];

    @Test
    public void loginKeepsTheSessionAndLogoutClearsIt() throws Exception {
        BackendServer.start();
        UrlCenter.apiHost = UrlCenter.defaultHost();
        UrlCenter.applyConfig();
        SearchHolder holder = new SearchHolder(RuntimeEnvironment.getApplication());
        holder.setListener(new LoginListener() {
            public void showStatus(int code, int extra, String message) { }
            public void showError(String message) { heard[0] = "error"; }
            public void onLoginResult(String account, String body, String message, String extra) { heard[0] = account; }
        });
        holder.register("bob", "pw-1", "device-1", null);
        assertEquals("bob", await(holder));
        assertTrue(AuthSession.isLoggedIn());
        AuthSession.logout(null);
        holder.login("bob", "wrong");
        assertEquals("error", await(holder));
        assertFalse(AuthSession.isLoggedIn());
        holder.login("bob", "pw-1");
        assertEquals("bob", await(holder));
        assertTrue(AuthSession.isLoggedIn());
        assertFalse(AccountState.sessionId.isEmpty());
        assertFalse(AuthSession.isVip());
        AuthSession.logout(null);
        assertFalse(AuthSession.isLoggedIn());
        assertTrue(AccountState.sessionId.isEmpty());
    }

    private String await(SearchHolder holder) throws InterruptedException {
        heard[0] = null;
        for (int i = 0; i < 250 && heard[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard[0];
    }
}
