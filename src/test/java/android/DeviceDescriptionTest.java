package android;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceDescriptionTest {
    @Test
    public void readsRendererDescription() throws Exception {
        byte[] xml = ("<root><device><friendlyName>TV</friendlyName><manufacturer>M</manufacturer><serviceList>"
                + "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType><controlURL>/av</controlURL></service>"
                + "<service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType><controlURL>/rc</controlURL></service>"
                + "</serviceList></device></root>").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/desc.xml", ex -> { ex.sendResponseHeaders(200, xml.length); ex.getResponseBody().write(xml); ex.close(); });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ResourceInfo info = DeviceDescriptionReader.read(base + "/desc.xml");
            assertEquals("TV", info.friendlyName);
            assertEquals(base + "/av", info.controlUrl);
            assertEquals(base + "/rc", info.downloadUrl);
        } finally {
            server.stop(0);
        }
    }
}
