package stub.backend;

import com.video.app.UrlCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands for the backend's account calls (register/login, profile, card redeem and other account
 * actions, sign-in, points, VIP and purchases). The stand-in has no accounts, cards or payments to
 * check against, so it refuses each such call: a non-zero code, and what it was sent.
 */
final class AccountHandler {
    static final int REFUSED = 403;

    private AccountHandler() {
    }

    static boolean handles(String path) {
        for (String url : new String[]{UrlCenter.registerUrl, UrlCenter.profileUrl, UrlCenter.redeemUrl, UrlCenter.actionUrl}) {
            String p = url == null ? null : url.replaceFirst("^[a-z]+://[^/]+", "");
            if (p != null && !p.isEmpty() && path.startsWith(p)) {
                return true;
            }
        }
        return path.matches("/api/(sign|vip|pay|order|integral|points|lottery|card|invite)(/.*)?");
    }

    static JSONObject answer(String path, String query, String body) throws JSONException {
        return new JSONObject().put("code", REFUSED).put("msg", "not verified: " + path)
                .put("data", new JSONObject().put("path", path).put("query", query).put("body", body));
    }
}
