package android;

import java.io.IOException;

/**
 * Kind 1: a reply whose body carries its own status goes through AdRequest.handleResponse; a call
 * that fails before any reply reports the error code with the exception's message.
 */
public final class ApiCallback2 implements Callback3 {
    public final AdRequest host;
    public final ResultCallback4 callback;
    public final int kind;

    public ApiCallback2(AdRequest host, ResultCallback4 callback, int kind) {
        this.host = host;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        AdRequest.deliverError(callback, AppConfig2.errorCode, e.getMessage());
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        AdRequest.handleResponse(host, response, callback);
    }
}
