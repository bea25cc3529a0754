package android;

import android.text.TextUtils;

/** The signed-in account as SessionStore last wrote it, kept for quick reads. */
public final class AccountState {
    /** The same file as AppConfig2.prefsName. */
    public static final String prefsName = "app_state";
    static final String TOKEN_KEY = "session_token";
    public static volatile String token;
    public static volatile String userId;
    public static volatile String nickname;
    public static volatile String avatarUrl;
    public static volatile String sessionId;
    public static volatile boolean loggedIn;
    public static volatile boolean sessionActive;
    public static volatile Object cachedResult;

    private AccountState() {
    }

    /** Signed in with a session the backend handed out. */
    public static boolean isAuthorized() {
        return loggedIn && !TextUtils.isEmpty(sessionId);
    }
}
