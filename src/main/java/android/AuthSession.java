package android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The kept session: SessionStore's stored login plus the checks and hand-offs callers ask of it.
 * VIP comes only from SessionStore.checkVip, so nothing here grants it.
 */
public abstract class AuthSession extends SessionStore {

    public static boolean isLoggedIn() {
        return hasSavedFlag();
    }

    public static boolean isVip() {
        return isLoggedIn() && checkVip();
    }

    /** True when a reply is an address to open rather than a JSON body. */
    public static boolean isLink(String response) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        String s = response.trim().toLowerCase(java.util.Locale.ROOT);
        return s.startsWith("http://") || s.startsWith("https://");
    }

    public static void openLink(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (ActivityNotFoundException e) {
            AccountState.cachedResult = url;
        }
    }

    public static void finishHost(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Keeps a token handed back by the backend; an empty one clears it. */
    public static void saveToken(Context context, String token) {
        String kept = TextUtils.isEmpty(token) ? null : token;
        PrefsHelper.openPrefsEditor(context.getApplicationContext(), AccountState.prefsName).putString(AccountState.TOKEN_KEY, kept).apply();
        AccountState.token = kept;
    }

    /** An expiry time (seconds or milliseconds since the epoch) already passed; 0 or less never expires. */
    public static boolean isTimeExpired(long expireTime) {
        return expireTime > 0 && (expireTime < 100000000000L ? expireTime * 1000 : expireTime) < System.currentTimeMillis();
    }
}
