package android;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

/** Sends the app's requests: one shared client, each call run in the background with its callback. */
public final class RequestExecutor {
    private static HttpClientConfig client;

    private RequestExecutor() {
    }

    public static synchronized HttpClientConfig getClient() {
        if (client == null) {
            client = new HttpClientConfig(new HttpClientConfig.Builder());
        }
        return client;
    }

    /** A method that must carry a body gets an empty one when none is given. */
    public static HttpCall execute(HttpClientConfig client, String url, String method, RequestBody body, Callback3 callback) {
        if (body == null && HttpMethod.requiresRequestBody(method)) {
            body = RequestBody.create(new byte[0]);
        }
        HttpCall call = new HttpCall(client == null ? getClient() : client, new Request.Builder().url(url).method(method, body).build());
        call.enqueue(callback);
        return call;
    }
}
