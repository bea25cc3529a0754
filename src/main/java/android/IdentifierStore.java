package android;

/**
 * Counts the device-identifier (OAID, VAID, AAID) lookups since the last flush to the vendor's
 * statistics provider, and serves as a small tagged callback object (kind) elsewhere.
 */
public final class IdentifierStore implements Callback3, ResultCallback4, ResultCallback5, PlaybackEngine, com.anythink.core.api.ATAdMultipleLoadedListener, com.anythink.core.api.ATAdRevenueListener {
    public static int oaidSeen, oaidRetry, oaidError, oaidExtra;
    public static int vaidSeen, vaidRetry, vaidError, vaidExtra;
    public static int aaidSeen, aaidRetry, aaidError, aaidExtra;
    /** Where the counters are flushed; set by whoever opens the provider. */
    public static ProviderClient providerClient;
    public final int kind;

    public IdentifierStore(int kind) {
        this.kind = kind;
    }

    /** One identifier's counters as the provider's row value: seen, retried, failed and other lookups. */
    public static String computeId(IdentifierStore store, int seen, int retry, int error, int extra) {
        return seen + "," + retry + "," + error + "," + extra;
    }

    /** Kinds 18 and 20: fire-and-forget reports; the outcome is not used. */
    @Override
    public void onFailure(HttpCall call, java.io.IOException e) {
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        response.close();
    }

    /** Kind 7: the main screen's config reply is applied like the splash one; a failure keeps the old config. */
    @Override
    public void fail(int code, String message) {
    }

    @Override
    public void onSuccess(String body, String message) {
        if (kind != 7 || android.text.TextUtils.isEmpty(body)) {
            return;
        }
        try {
            ConfigSync.applyResponse(new JsonParser().parse(body, new TypeToken<>(ApiResponse.class)));
        } catch (Exception ignored) {
        }
    }

    /** Kind -1: the engine of a page that plays nothing locally (the cast page); every call is a no-op. */
    public static final IdentifierStore DEFAULT = new IdentifierStore(-1);

    /** Kinds 27 (leave room) and 29 (playback report): the server's answer is not used. */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFail(String message) {
    }

    @Override
    public long getCurrentPosition() {
        return 0L;
    }

    @Override
    public void togglePlayback() {
    }

    @Override
    public void pauseOrStop() {
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void activate() {
    }

    @Override
    public void release() {
    }

    /** Kind 9 listens for ad revenue; the app keeps no revenue record, so the report is dropped. */
    @Override
    public void onAdRevenuePaid(com.anythink.core.api.ATAdInfo info) {
    }
}
