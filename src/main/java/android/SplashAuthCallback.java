/*
 * Handles the result of an auth request made from the splash screen. On success it saves the user
 * id, token and play-stats session and reports an event; an expired session or a matching failure
 * code logs the user out. Each path shown ends by running the pending callback, so the splash flow
 * continues whatever the outcome.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.Activity_Splash;

public final class SplashAuthCallback implements ResultCallback4 {
    public final PendingAction callback;
    public final Activity_Splash activity;

    public SplashAuthCallback(Activity_Splash activity, PendingAction callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String message) {
        // Only failure codes accepted by AuthSession.matchesCode log the user out; other failures
        // go straight on to the callback.
        if (JniBridge.ji(AuthSession.matchesCode(code) ? 1 : 0, 233355453, -1840621865, -925823120) != 0) {
            AuthSession.logout(this.activity);
        }
        StringEncrypt.r(new int[]{33520, 15751, 49495, 30745, 24148, 11580, 51309, 42565, 32387, 8291, 12851, 62774, 17387}, -1345784722);
        AppUtils2.logIfDebug();
        this.callback.run();
    }

    @Override
    public final void onResult(String body, String message) {
        PendingAction runnable = this.callback;
        try {
            // An expired-session body logs out and returns right after running the callback, so
            // the parse below is skipped.
            if (JniBridge.ji(AuthSession.isExpiredResponse(body) ? 1 : 0, -865393670, -6161433, 1689860359) != 0) {
                AuthSession.logoutIfExpired(this.activity, body);
                runnable.run();
                return;
            } else {
                AuthResponse authResponse = (AuthResponse) new JsonMapper().fromJson(body, new JsonType<>(AuthResponse.class));
                // User data is stored only when both the response and its user info are present;
                // otherwise the callback still runs with nothing saved.
                if (JniBridge.jo(authResponse, -421959676, 1364085040, -521879506) != null && JniBridge.jo(authResponse.getUserInfo(), 1845299515, -1170347615, -2135752320) != null) {
                    AuthSession.saveUserId(this.activity, authResponse.getUserInfo().getUserId());
                    AuthSession.storeToken(authResponse.getUserInfo());
                    PlayStatsCache.runWithSession(this.activity.getApplicationContext(), authResponse.getUserInfo(), null);
                    EventReporter.report(null);
                }
            }
        } catch (Exception e) {
            // Parse or storage errors are logged and swallowed here so the callback below still
            // runs.
            ErrorLogger2.logError(new int[]{33520, 15751, 49495, 38170, 22438, 11580, 51309, 42565, 32387, 8291, 12851, 62774, 17387}, -1345784722, e);
        }
        runnable.run();
    }
}
