package android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;

import com.video.app.UrlCenter;

import okhttp3.FormBody;

/** Request state of a screen's login or search: the running flags and who hears the outcome. */
public final class SearchHolder implements Callback3 {
    public final Context context;
    public LoginListener listener;
    public boolean requesting;
    public boolean searching;

    public SearchHolder(Context context) {
        this.context = context;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public void login(String account, String password) {
        login(account, password, null, null);
    }

    /** Sends the login form (code and ticket only when a check asked for them); the listener hears the reply. */
    public void login(String account, String password, String code, String ticket) {
        send(UrlCenter.submitUrl, account, password, code, ticket);
    }

    /** Sends the sign-up form with the device's id; the listener hears the reply as for a login. */
    public void register(String account, String password, String deviceId, String code) {
        send(UrlCenter.registerUrl, account, password, deviceId, code);
    }

    private void send(String url, String account, String password, String third, String fourth) {
        if (requesting) return;
        requesting = true;
        this.account = account;
        FormBody.Builder form = new FormBody.Builder().add("account", account).add("password", password);
        if (third != null) form.add("p3", third);
        if (fourth != null) form.add("p4", fourth);
        RequestExecutor.execute(null, url, "POST", form.build(), this);
    }

    /** The account of the running request. */
    public String account;

    @Override
    public void onFailure(HttpCall call, IOException e) {
        reply(null, e.getMessage());
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        String body = response.body == null ? null : response.body.string();
        reply(response.isSuccessful ? body : null, response.message);
    }

    /**
     * The request is over; on the main thread a reply that hands out a token becomes the kept
     * session, a refusal (non-zero code) is heard as an error with its message, and the listener
     * hears the reply (body null: failed).
     */
    private void reply(String body, String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            requesting = false;
            AuthResponse reply = null;
            try {
                reply = new JsonMapper().fromJson(body, new JsonType<>(AuthResponse.class));
            } catch (RuntimeException notJson) {
            }
            String error = body == null ? message : reply != null && reply.getCode() != 0 ? reply.getMsg() : null;
            if (error == null && reply != null && reply.getData() != null && !TextUtils.isEmpty(reply.getData().getToken())) {
                AuthResponse.ConfigInfo user = reply.getData();
                SessionStore.saveSession(context instanceof Activity ? (Activity) context : null, true, reply.getCode(), user.getNickname(), user.getAvatar(), user.getToken());
                SessionStore.saveUserId(context, user.getUserId());
                SessionStore.storeToken(user);
            }
            if (listener == null) return;
            if (error != null) listener.showError(error);
            else listener.onLoginResult(account, body, message, null);
        });
    }
}
