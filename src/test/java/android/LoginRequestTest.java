package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.video.app.UrlCenter;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A login sends the account form to the backend; the screen's listener hears the reply on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginRequestTest {
    @Test
    public void loginSendsFormAndListenerHearsReply() throws Exception {
        String host = UrlCenter.apiHost;
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            StringBuilder request = new StringBuilder();
            Thread backend = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while (!request.toString().contains("password=") && (n = in.read(buffer)) > 0) {
                        request.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                    }
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            backend.start();
            UrlCenter.apiHost = "http://127.0.0.1:" + server.getLocalPort();
            UrlCenter.applyConfig();
            String[] heard = new String[2];
            SearchHolder holder = new SearchHolder(RuntimeEnvironment.getApplication());
            holder.setListener(new LoginListener() {
                public void showStatus(int code, int extra, String message) { }
                public void showError(String message) { heard[1] = "error"; }
                public void onLoginResult(String account, String body, String message, String extra) {
                    heard[0] = account;
                    heard[1] = body;
                }
            });
            holder.login("alice", "secret");
            backend.join(5000);
            for (int i = 0; i < 250 && heard[1] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(request.toString().contains("account=alice&password=secret"));
            assertEquals("alice", heard[0]);
            assertEquals("ok", heard[1]);
            assertFalse(holder.requesting);
        } finally {
            UrlCenter.apiHost = host;
            UrlCenter.applyConfig();
        }
    }
}
