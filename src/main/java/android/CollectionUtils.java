package android;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/** Remote switches, list and map helpers, URL parameters and header texts, device facts. */
public final class CollectionUtils {
    public static boolean debugEnabled;
    public static boolean logEnabled;
    public static boolean hasOpenScreen;
    public static boolean hasHomeScreen;
    public static boolean hasPlayScreen;
    public static boolean hasVideoInformation;
    public static boolean hasPlayInformation;
    public static boolean hasInspirit;
    public static boolean hasBanner;
    public static boolean hasPlayBanner;
    public static boolean hasVideoBanner;

    private CollectionUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Hash capacity that holds {@code size} entries without a resize. */
    public static int capacityFor(int size) {
        return size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    public static boolean hasContent(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /** value when it has text, else fallback. */
    public static String valueOrDefault(String value, String fallback) {
        return hasContent(value) ? value : fallback;
    }

    /** Text escaped for XML element content and attributes. */
    public static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    /** Joins two parameter strings with '&'; an empty side gives the other. */
    public static String combine(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        return TextUtils.isEmpty(second) ? first : first + "&" + second;
    }

    /** Appends query parameters to a URL. */
    public static String merge(String url, String params) {
        if (TextUtils.isEmpty(params)) {
            return url;
        }
        String p = params.startsWith("?") || params.startsWith("&") ? params.substring(1) : params;
        return url + (url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?") + p;
    }

    /** The URL's query parameters. */
    public static HashMap<String, String> toMap(String url) {
        HashMap<String, String> map = new HashMap<>();
        try {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                map.put(name, uri.getQueryParameter(name));
            }
        } catch (RuntimeException ignored) {
        }
        return map;
    }

    /** A JSON object's entries as texts; a text that is no JSON object gives an empty map. */
    public static LinkedHashMap<String, String> parseMap(String json) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, o.optString(key));
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    /** Headers from a JSON object or from "Name: value" lines. */
    public static LinkedHashMap<String, String> parseHeaders(String text) {
        if (text.trim().startsWith("{")) {
            return parseMap(text);
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String line : text.split("[\r\n]+")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                map.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return map;
    }

    /** A JSON array's items as texts, or the non-empty lines of a plain text. */
    public static ArrayList<String> parseList(String text) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        try {
            JSONArray a = new JSONArray(text);
            for (int i = 0; i < a.length(); i++) {
                list.add(a.optString(i));
            }
            return list;
        } catch (Exception ignored) {
        }
        for (String line : text.split("[\r\n]+")) {
            if (!line.trim().isEmpty()) {
                list.add(line.trim());
            }
        }
        return list;
    }

    public static String getApiLevel(Context context) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getSystemVersion(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getPhoneName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device id as a URL query value. */
    public static String toQueryValue(Context context) {
        return Uri.encode(getDeviceId(context));
    }

    /** Sends a UPnP SOAP action to the control URL; answers the response's argument values by name. */
    public static HashMap<String, String> sendAction(String controlUrl, String serviceType, String action, LinkedHashMap args) throws Exception {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:")
                .append(action).append(" xmlns:u=\"").append(serviceType).append("\">");
        for (Object e : args.entrySet()) {
            Object key = ((java.util.Map.Entry) e).getKey();
            Object value = ((java.util.Map.Entry) e).getValue();
            body.append('<').append(key).append('>').append(TextUtils.htmlEncode(String.valueOf(value))).append("</").append(key).append('>');
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(controlUrl).openConnection();
        try {
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            conn.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + action + "\"");
            conn.getOutputStream().write(body.toString().getBytes("UTF-8"));
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException(action + " failed: HTTP " + code);
            }
            javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            org.w3c.dom.NodeList nodes = factory.newDocumentBuilder().parse(conn.getInputStream()).getElementsByTagName("*");
            HashMap<String, String> result = new HashMap<>();
            for (int n = 0; n < nodes.getLength(); n++) {
                org.w3c.dom.Element el = (org.w3c.dom.Element) nodes.item(n);
                if (el.getElementsByTagName("*").getLength() == 0) {
                    result.put(el.getLocalName() != null ? el.getLocalName() : el.getTagName(), el.getTextContent());
                }
            }
            return result;
        } finally {
            conn.disconnect();
        }
    }

    /** sendAction to the control path resolved against the device's base URL. */
    public static HashMap<String, String> sendActionVia(String baseUrl, String serviceType, String action, LinkedHashMap args, String path) throws Exception {
        return sendAction(new java.net.URL(new java.net.URL(baseUrl), path).toString(), serviceType, action, args);
    }

    /** The entry last picked in the profile's config choice; null until one is picked. */
    public static String getLocalName(android.content.Context context) {
        return context.getSharedPreferences("profile_choice", 0).getString("local_name", null);
    }

    public static void setLocalName(android.content.Context context, String name) {
        context.getSharedPreferences("profile_choice", 0).edit().putString("local_name", name).apply();
    }
}
