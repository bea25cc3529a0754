package android;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** One request on an HttpClientConfig, run now (execute) or in the background (enqueue). */
public final class HttpCall {
    public final HttpClientConfig client;
    public final Request request;
    public final Call call;
    public volatile boolean canceled;

    public HttpCall(HttpClientConfig client, Request request) {
        this.client = client;
        this.request = request;
        this.call = client.client.newCall(request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    /** The callback gets the reply on OkHttp's thread; the reply is closed once it returns. */
    public void enqueue(final Callback3 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(HttpCall.this, e);
            }

            @Override
            public void onResponse(Call c, Response r) throws IOException {
                try (HttpResponse response = new HttpResponse(r)) {
                    callback.onResponse(HttpCall.this, response);
                }
            }
        });
    }

    public void cancel() {
        canceled = true;
        call.cancel();
    }

    public boolean isCanceled() {
        return canceled || call.isCanceled();
    }
}
