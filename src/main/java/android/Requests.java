package android;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

/** Builds HTTP requests; a URL that cannot be parsed gives null. */
public final class Requests {
    private Requests() {
    }

    public static Request create(String url, String method, Headers headers, RequestBody body) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                builder.headers(headers);
            }
            if (body == null && HttpMethod.requiresRequestBody(method)) {
                body = RequestBody.create(new byte[0]);
            }
            return builder.method(method, body).build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
