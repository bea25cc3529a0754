package android;

import com.video.activity.Activity_Integral;

/**
 * Receives the account config for the points screen and hands its user info to the listener
 * bound in handler, on the screen's UI thread. Failures leave the screen as it is.
 */
public final class ActivityAdCallback implements ResultCallback4 {
    public final MultiTypeHandler handler;
    public final Activity_Integral activity;

    public ActivityAdCallback(MultiTypeHandler handler, Activity_Integral activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void fail(int code, String message) {
    }

    @Override
    public void onSuccess(String body, String message) {
        AuthResponse response;
        try {
            response = new JsonParser().parse(body, new TypeToken<>(AuthResponse.class));
        } catch (RuntimeException e) {
            return;
        }
        if (response == null || response.getConfigInfo() == null || activity.isFinishing()) {
            return;
        }
        AuthResponse.ConfigInfo info = response.getConfigInfo();
        AppConfig2.configInfo = info;
        activity.runOnUiThread(() -> ((ResultListener) handler.target).onResult(info));
    }
}
