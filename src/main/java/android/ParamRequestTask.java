package android;

import com.video.app.UrlCenter;

import okhttp3.FormBody;

/**
 * Kind 0: a profile update. The account key and whichever of the three values are given (callers
 * fill different slots for avatar, nickname or signature) go as one form to the profile URL; the
 * reply's own status decides the outcome.
 */
public final class ParamRequestTask implements Runnable {
    public final AdRequest host;
    public final String token;
    public final String[] values;
    public final ResultCallback4 callback;
    public final int kind;

    public ParamRequestTask(AdRequest host, String token, String first, String second, String third, ResultCallback4 callback, int kind) {
        this.host = host;
        this.token = token;
        this.values = new String[]{first, second, third};
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FormBody.Builder form = new FormBody.Builder().add("token", token == null ? "" : token);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                form.add("p" + (i + 1), values[i]);
            }
        }
        try {
            RequestExecutor.execute(host.logger, UrlCenter.profileUrl, "POST", form.build(), new ApiCallback2(host, callback, 1));
        } catch (Exception e) {
            AdRequest.deliverError(callback, AppConfig2.errorCode, e.getMessage());
        }
    }
}
