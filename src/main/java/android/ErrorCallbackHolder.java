package android;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Receives the reply to one app API request: a JSON body whose code is 0 or 200 is turned into a
 * result by parser and given to callback.onSuccess; a failed call or any other reply goes to
 * callback.onFail. Both land on the main thread.
 */
public final class ErrorCallbackHolder implements Callback3 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final ResultCallback5 callback;
    public final ErrorCallback parser;

    public ErrorCallbackHolder(ResultCallback5 callback, ErrorCallback parser) {
        this.callback = callback;
        this.parser = parser;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        MAIN.post(new FailureNotifier(this, 0));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        Object result = null;
        try {
            JSONObject json = new JSONObject(response.body.string());
            int code = json.optInt("code", response.code);
            if (response.successful && (code == 0 || code == 200)) {
                result = parser.parse(json.has("data") ? json.opt("data") : json);
            }
        } catch (Exception ignored) {
        }
        MAIN.post(result != null ? new BackgroundTask3(26, this, result) : new FailureNotifier(this, 1));
    }
}
