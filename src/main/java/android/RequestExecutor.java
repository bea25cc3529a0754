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

    /** As execute, with each header of the map set on the request. */
    public static HttpCall executeWith(HttpClientConfig client, String url, String method, RequestBody body, java.util.Map<String, String> headers, Callback3 callback) {
        Request.Builder builder = new Request.Builder().url(url).method(method, body == null && HttpMethod.requiresRequestBody(method) ? RequestBody.create(new byte[0]) : body);
        for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        HttpCall call = new HttpCall(client == null ? getClient() : client, builder.build());
        call.enqueue(callback);
        return call;
    }

    /** As executeWith, but run on the calling thread; the caller closes the reply. */
    public static HttpResponse executeSync(HttpClientConfig client, String url, String method, RequestBody body, java.util.Map<String, String> headers) throws java.io.IOException {
        Request.Builder builder = new Request.Builder().url(url).method(method, body == null && HttpMethod.requiresRequestBody(method) ? RequestBody.create(new byte[0]) : body);
        for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return new HttpCall(client == null ? getClient() : client, builder.build()).execute();
    }
}
