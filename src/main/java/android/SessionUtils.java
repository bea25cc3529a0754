package android;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Login time stamps and the day's sign-in flag, kept in the app state preferences. */
public final class SessionUtils {
    public static final String SIGN_DAY_KEY = "sign_in_day";

    /** Today as yyyyMMdd. */
    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    /** The current time as a decimal millisecond stamp. */
    public static String currentStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** True when the stored sign-in day is today. */
    public static boolean isSignedIn(Context context) {
        return context != null
                && today().equals(PrefsHelper2.getPrefs(context, AppConfig2.prefsName).getString(SIGN_DAY_KEY, null));
    }
}
