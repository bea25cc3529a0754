package android;

import com.video.activity.Activity_Integral;
import com.video.app.YcApp;

/**
 * Reply of the account request made by the points screen: a reply with account data is stored
 * like the invite screen's (AppConfig2.userInfo and the token) and the balance and name are shown
 * again. A failure leaves the cached account on screen.
 */
public final class ConfigLoadCallback implements ResultCallback4 {
    public final Activity_Integral activity;

    public ConfigLoadCallback(Activity_Integral activity) {
        this.activity = activity;
    }

    /** Start-up category load (RunnableTask 22): the reply is kept in YcApp.config. */
    public ConfigLoadCallback() {
        this(null);
    }

    @Override
    public void fail(int code, String message) {
    }

    @Override
    public void onSuccess(String body, String message) {
        if (activity == null) {
            YcApp.config = body;
            return;
        }
        AuthResponse response;
        try {
            response = (AuthResponse) new JsonParser().fromJson(body, new TypeRef<>(AuthResponse.class));
        } catch (Exception e) {
            return;
        }
        if (response == null || response.getConfig() == null) {
            return;
        }
        AuthResponse.ConfigInfo info = response.getConfig();
        activity.runOnUiThread(() -> {
            AppConfig2.userInfo = info;
            AuthSession.storeToken(info);
            activity.refreshPoints();
            activity.updateUserName();
        });
    }
}
