package android;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/** Reads a UPnP renderer's device description at its location URL. */
public final class DeviceDescriptionReader {
    public static ResourceInfo read(String location) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(location).openConnection();
        try {
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(conn.getInputStream()).getDocumentElement();
            ResourceInfo info = new ResourceInfo();
            String base = text(root, "URLBase");
            URL baseUrl = new URL(base != null ? base : location);
            info.coverUrl = new URL(baseUrl, "/").toString();
            info.friendlyName = text(root, "friendlyName");
            info.manufacturer = text(root, "manufacturer");
            info.model = text(root, "modelName");
            String icon = text(root, "url");
            info.iconUrl = icon != null ? new URL(baseUrl, icon).toString() : null;
            NodeList services = root.getElementsByTagName("service");
            for (int i = 0; i < services.getLength(); i++) {
                Element s = (Element) services.item(i);
                String type = text(s, "serviceType"), control = text(s, "controlURL");
                if (type == null || control == null) continue;
                String url = new URL(baseUrl, control).toString();
                if (type.contains("AVTransport")) info.coverUrl = info.controlUrl = url;
                else if (type.contains("ConnectionManager")) info.publishDate = url;
                else if (type.contains("RenderingControl")) info.downloadUrl = info.serviceUrl = url;
            }
            return info;
        } finally {
            conn.disconnect();
        }
    }

    private static String text(Element parent, String tag) {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() > 0 ? list.item(0).getTextContent().trim() : null;
    }
}
