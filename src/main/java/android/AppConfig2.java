package android;

/**
 * Process-wide state of the app: the signed-in account as the server last reported it, session
 * tokens, preference file names, status codes handed to failed requests and a few one-shot
 * flags screens use to tell each other to refresh. Everything starts empty or false; only the
 * server's replies and the user's own actions fill it.
 */
public final class AppConfig2 {
    private AppConfig2() {
    }

    /** Told the value read from the preferences when the app comes back to the foreground. */
    public interface PrefsListener {
        void onValueLoaded(int value);
    }

    // Preference files.
    public static final String prefsName = "app_state";
    public static final String PREFS_NAME = "app_settings";

    // Status codes handed to request callbacks when a request fails before or after sending.
    public static final int errorCode = -1;
    public static final int requestError = -1;
    public static final int REQUEST_ERROR = -1;
    public static final int FAILURE = -1;
    public static final int failureCode = -1;
    public static final int defaultErrorCode = -1;
    public static final int errorStatus = -1;
    public static final int fallbackValue = -1;
    public static final int baseUrl = -1;

    // Account, as the server last reported it.
    public static AuthResponse.ConfigInfo userInfo;
    public static AuthResponse.ConfigInfo currentUser;
    public static AuthResponse.ConfigInfo config;
    public static AuthResponse.ConfigInfo configInfo;
    public static AuthResponse.ConfigInfo cachedUserInfo;
    public static AuthResponse.ConfigInfo user;
    public static AuthResponse.ConfigInfo userProfile;
    public static AuthResponse.ConfigInfo settingsOverride;
    public static AuthResponse.ConfigInfo balanceStore;
    public static boolean loggedIn;
    public static boolean userLoaded;
    public static boolean hasCachedData;
    public static String userId;
    public static String uid;
    public static String cachedName;
    public static String avatar;
    public static String avatarUrl;
    public static String phone;
    public static String inviteCode;
    public static String defaultInviteCode;
    public static String vipInfo;
    public static String currentId;
    public static Integer accountFlag;
    public static Integer activeFlag;
    public static Integer userState;

    // Session tokens and request parameters.
    public static String token;
    public static String sessionToken;
    public static String userToken;
    public static String configToken;
    public static String sguid;
    public static String clientParam;
    public static String apiKey;
    public static String expectedValue;
    public static String variant;
    public static String url;
    public static String selectedKey;
    public static long buildStamp;

    // Remote configuration.
    public static CardItem override;
    public static boolean configured;
    public static boolean enabled;
    public static boolean ready;
    public static boolean featureFlag;
    public static boolean fullStack;

    // Tags saved and restored around reward-video calls.
    public static String source;
    public static String currentTag;
    public static String pendingTag;

    // One-shot flags: set by one screen, cleared by the screen that refreshes.
    public static boolean needsRefresh;
    public static boolean pointsChanged;
    public static boolean profileChanged;
    public static boolean balanceDirty;
    public static boolean destroyed;

    public static PrefsListener prefsListener;

    // Ads: the last reward video's close time and value, whether one started playing, and
    // whether the splash ad is still loading.
    public static long adClosedTime;
    public static int adClosedValue;
    public static boolean adPlayStarted;
    public static boolean splashLoading;

    /** The account values cached at start-up, used where a reply leaves a value empty. */
    public static AuthResponse.ConfigInfo cachedConfig;
    public static boolean debug;
}
