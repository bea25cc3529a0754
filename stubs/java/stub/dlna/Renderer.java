package stub.dlna;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stands for a DLNA media renderer (a TV) on the network, on loopback: it answers SSDP M-SEARCH on
 * a UDP port with its LOCATION, serves its UPnP device description, and runs the AVTransport SOAP
 * actions, keeping the transport URI, state and position from what it was sent.
 */
public final class Renderer {
    /** Action and argument names as the app sends them (its own tags, not decoded). */
    static final int K = -1957093571;
    static final String SET_URI = StringEncrypt.r(new int[]{24261, 59139, 11420, 31718, 47625, 59963, 5134, 23771, 38565, 61800, 14127, 32042, 52208, 35148, 23370, 1109, 52837}, K);
    static final String CURRENT_URI = StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778}, K);
    static final String PLAY = StringEncrypt.r(new int[]{24262, 59146, 11401, 31710}, K);

    private final HttpServer http;
    private final DatagramSocket ssdp;
    public volatile String uri;
    public volatile String state = "NO_MEDIA_PRESENT";
    public volatile String position = "0:00:00";

    public Renderer(String name) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        String desc = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>" + name
                + "</friendlyName><manufacturer>stand-in</manufacturer><modelName>loopback</modelName><serviceList>"
                + service("AVTransport") + service("RenderingControl") + service("ConnectionManager") + "</serviceList></device></root>";
        http.createContext("/description.xml", ex -> reply(ex, 200, desc));
        http.createContext("/upnp/", this::control);
        http.start();
        ssdp = new DatagramSocket(0, lo);
        Thread t = new Thread(this::answerSearches, "ssdp-stand-in");
        t.setDaemon(true);
        t.start();
    }

    private static String service(String s) {
        return "<service><serviceType>urn:schemas-upnp-org:service:" + s + ":1</serviceType><controlURL>/upnp/" + s
                + "</controlURL></service>";
    }

    public String location() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml";
    }

    /** host:port where M-SEARCH is answered. */
    public String searchAddress() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    public void close() {
        http.stop(0);
        ssdp.close();
    }

    private void answerSearches() {
        byte[] buf = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                ssdp.receive(p);
                if (!new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8).startsWith("M-SEARCH")) continue;
                byte[] out = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n"
                        + "LOCATION: " + location() + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void control(HttpExchange ex) throws IOException {
        try {
            Element body = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(ex.getRequestBody()).getDocumentElement().getElementsByTagName("s:Body").item(0);
            Element call = firstElement(body);
            String action = call.getTagName().substring(call.getTagName().indexOf(':') + 1);
            Map<String, String> args = new LinkedHashMap<>();
            for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) args.put(n.getNodeName(), n.getTextContent());
            }
            if (action.equals(SET_URI)) {
                uri = args.get(CURRENT_URI);
                state = "STOPPED";
            } else if (uri == null) {
                throw new SoapFault(701);
            } else if (action.equals(PLAY)) {
                state = "PLAYING";
            } else if (action.equals("Pause")) {
                if (!state.equals("PLAYING")) throw new SoapFault(701);
                state = "PAUSED_PLAYBACK";
            } else if (action.equals("Stop")) {
                state = "STOPPED";
                position = "0:00:00";
            } else if (action.equals("Seek")) {
                String target = args.get("Target");
                if (!"REL_TIME".equals(args.get("Unit"))) throw new SoapFault(710);
                if (target == null || !target.matches("\\d+:[0-5]\\d:[0-5]\\d")) throw new SoapFault(711);
                position = target;
            } else {
                throw new SoapFault(401);
            }
            reply(ex, 200, envelope("<u:" + action + "Response xmlns:u=\"" + call.getAttribute("xmlns:u") + "\"></u:" + action + "Response>"));
        } catch (SoapFault f) {
            reply(ex, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError>"
                    + "<errorCode>" + f.code + "</errorCode></UPnPError></detail></s:Fault>"));
        } catch (Exception e) {
            reply(ex, 400, envelope(""));
        }
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) return (Element) n;
        return null;
    }

    private static String envelope(String inner) {
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" + inner + "</s:Body></s:Envelope>";
    }

    private static void reply(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static final class SoapFault extends Exception {
        final int code;

        SoapFault(int code) {
            this.code = code;
        }
    }
}
