package android;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of a live source list. parseAll reads both list forms: M3U (#EXTINF lines with
 * group-title and tvg-logo, then the URL) and text ("group,#genre#" headers, then "name,url#url").
 * A URL may carry its label after '$'; lines with the same group and name join into one channel.
 */
public final class LiveChannel {
    private final String name;
    private final String category;
    private String logoUrl;
    private final ArrayList<String> urls = new ArrayList<>();
    private final ArrayList<String> labels = new ArrayList<>();

    public LiveChannel(String name, String category) {
        this.name = name;
        this.category = category;
    }

    public String getName() { return name; }
    public String getCategory() { return category; }
    public String getLogoUrl() { return logoUrl; }
    public List<String> getUrls() { return urls; }

    public String getSourceLabel(int index) {
        String label = index < labels.size() ? labels.get(index) : null;
        return label == null || label.isEmpty() ? String.valueOf(index + 1) : label;
    }

    public static ArrayList<LiveChannel> parseAll(String text) {
        ArrayList<LiveChannel> list = new ArrayList<>();
        if (text == null) return list;
        String group = "";
        String pendingName = null;
        String pendingLogo = null;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#EXTINF")) {
                int comma = line.lastIndexOf(',');
                pendingName = comma >= 0 ? line.substring(comma + 1).trim() : "";
                pendingLogo = attribute(line, "tvg-logo");
                String g = attribute(line, "group-title");
                if (g != null) group = g;
            } else if (line.startsWith("#")) {
                continue;
            } else if (pendingName != null) {
                add(list, group, pendingName, line).logoUrl = pendingLogo;
                pendingName = null;
            } else {
                int comma = line.indexOf(',');
                if (comma < 0) continue;
                String first = line.substring(0, comma).trim();
                String second = line.substring(comma + 1).trim();
                if (second.equals("#genre#")) {
                    group = first;
                } else {
                    for (String url : second.split("#")) {
                        if (!url.trim().isEmpty()) add(list, group, first, url.trim());
                    }
                }
            }
        }
        return list;
    }

    private static LiveChannel add(ArrayList<LiveChannel> list, String group, String name, String url) {
        LiveChannel channel = null;
        for (LiveChannel c : list) {
            if (c.name.equals(name) && c.category.equals(group)) channel = c;
        }
        if (channel == null) {
            channel = new LiveChannel(name, group);
            list.add(channel);
        }
        int dollar = url.indexOf('$');
        channel.urls.add(dollar >= 0 ? url.substring(0, dollar) : url);
        channel.labels.add(dollar >= 0 ? url.substring(dollar + 1) : null);
        return channel;
    }

    private static String attribute(String line, String key) {
        int start = line.indexOf(key + "=\"");
        if (start < 0) return null;
        start += key.length() + 2;
        int end = line.indexOf('"', start);
        return end < 0 ? null : line.substring(start, end);
    }
}
