package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueuedTaskTest {
    @Test
    public void fetchesSourceWithMediaKeyFilledIn() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = ex.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        AtomicReference<String> got = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        try {
            new QueuedTask("http://127.0.0.1:" + server.getAddress().getPort() + "/list/{key}", "ep7", new Callback3() {
                public void onFailure(HttpCall call, IOException e) {
                    done.countDown();
                }

                public void onResponse(HttpCall call, HttpResponse response) throws IOException {
                    got.set(response.body.string());
                    done.countDown();
                }
            }, 26).run();
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("/list/ep7", got.get());
        } finally {
            server.stop(0);
        }
    }
}
