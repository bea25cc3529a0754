package stub.backend;

import com.video.app.UrlCenter;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands for the backend's account calls (register/login, profile, card redeem and other account
 * actions, sign-in, points, VIP and purchases). It keeps only the accounts signed up through it
 * (salted password hash): a sign-up form makes one and, like a login form with its password, gets a
 * fresh session token. Everything else it has nothing to check against (cards, payments, VIP), so it
 * refuses each such call: a non-zero code, and what it was sent.
 */
final class AccountHandler {
    static final int REFUSED = 403;
    private static final Map<String, String[]> ACCOUNTS = new ConcurrentHashMap<>();

    private AccountHandler() {
    }

    static boolean handles(String path, String body) {
        if (path.equals(pathOf(UrlCenter.submitUrl)) && form(body).containsKey("password")) {
            return true;
        }
        for (String url : new String[]{UrlCenter.registerUrl, UrlCenter.profileUrl, UrlCenter.redeemUrl, UrlCenter.actionUrl}) {
            String p = pathOf(url);
            if (p != null && !p.isEmpty() && path.startsWith(p)) {
                return true;
            }
        }
        return path.matches("/api/(sign|vip|pay|order|integral|points|lottery|card|invite)(/.*)?");
    }

    static JSONObject answer(String path, String query, String body) throws JSONException {
        Map<String, String> form = form(body);
        String account = form.get("account"), password = form.get("password");
        if (account != null && !account.isEmpty() && password != null && !password.isEmpty()) {
            if (path.equals(pathOf(UrlCenter.registerUrl))) {
                String s = UUID.randomUUID().toString();
                String[] made = {UUID.randomUUID().toString(), s, hash(s, password)};
                if (ACCOUNTS.putIfAbsent(account, made) == null) {
                    return ok(made[0], account, UUID.randomUUID().toString());
                }
            } else if (path.equals(pathOf(UrlCenter.submitUrl))) {
                String[] kept = ACCOUNTS.get(account);
                if (kept != null && MessageDigest.isEqual(kept[2].getBytes(), hash(kept[1], password).getBytes())) {
                    return ok(kept[0], account, UUID.randomUUID().toString());
                }
            }
        }
        return new JSONObject().put("code", REFUSED).put("msg", "not verified: " + path)
                .put("data", new JSONObject().put("path", path).put("query", query).put("body", body));
    }

    private static JSONObject ok(String userId, String account, String token) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", "ok").put("data", new JSONObject()
                .put("userId", userId).put("account", account).put("nickname", account).put("token", token));
    }

    private static String pathOf(String url) {
        return url == null ? null : url.replaceFirst("^[a-z]+://[^/]+", "");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.matches("[^%]*(%[0-9A-Fa-f]{2}[^%]*)*")) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return java.util.HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
