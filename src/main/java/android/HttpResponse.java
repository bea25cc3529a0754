package android;

import java.io.Closeable;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One HTTP reply as the app reads it: status, message, headers and body of the OkHttp response. */
public final class HttpResponse implements Closeable {
    public final Response response;
    public final Request request;
    public final int code;
    public final String message;
    public final boolean successful;
    public final boolean isSuccessful;
    public final Headers headers;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.request = response.request();
        this.code = response.code();
        this.message = response.message();
        this.successful = response.isSuccessful();
        this.isSuccessful = successful;
        this.headers = response.headers();
        this.body = response.body();
    }

    public String header(String name) {
        return response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
