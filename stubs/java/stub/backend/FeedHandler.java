package stub.backend;

import com.video.app.UrlCenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands for the backend's home feed calls: a home tab's grid pages (itemListUrl, by type_id and
 * page) and a tab's banners with their sections (feedUrl, by banner key). Tab type T lists 2*T videos,
 * PAGE a page; key K has 1..3 banners and sections, chosen by K. Every entry is named after what was asked.
 */
final class FeedHandler {
    static final int PAGE = 6;

    private FeedHandler() {
    }

    static boolean handles(String path) {
        return path.equals(pathOf(UrlCenter.itemListUrl)) || path.equals(pathOf(UrlCenter.feedUrl));
    }

    static JSONObject answer(String host, String path, String query) throws JSONException, UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JSONArray list = new JSONArray();
        if (path.equals(pathOf(UrlCenter.feedUrl))) {
            String key = q.getOrDefault("banner", "");
            JSONArray banners = new JSONArray();
            for (int i = 1; i <= 1 + Math.floorMod(key.hashCode(), 3); i++) {
                String id = key + "0" + i;
                banners.put(new JSONObject().put("title", "banner " + i + " of tab " + key)
                        .put("image_url", host + "/img/" + id + ".jpg").put("url", host + "/page/" + id));
                list.put(new JSONObject().put("id", id).put("title", "section " + i + " of tab " + key).put("items",
                        new JSONArray().put(new JSONObject().put("vod_id", id).put("title", "video " + id).put("cover", host + "/img/" + id + ".jpg"))));
            }
            return new JSONObject().put("banners", banners).put("categories", list);
        }
        int type = Integer.parseInt(q.getOrDefault("type_id", "0"));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        for (int n = (page - 1) * PAGE + 1; n <= Math.min(2 * type, page * PAGE); n++) {
            list.put(new JSONObject().put("title", "video " + n + " of type " + type).put("subtitle", "page " + page)
                    .put("count", n).put("keyword", "t" + type + "v" + n).put("play_key", "type" + type)
                    .put("play_type", n).put("play_extra", host + "/img/" + type + "/" + n + ".jpg"));
        }
        return new JSONObject().put("level", 1 + type % 3).put("items", list);
    }

    private static String pathOf(String url) {
        return url == null ? "" : url.replaceFirst("^[a-z]+://[^/]+", "");
    }
}
