package android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** The app's HTTP client: timeouts (milliseconds), retry flag and interceptors, run by an OkHttp client. */
public final class HttpClientConfig {
    public final OkHttpClient client;
    public final int connectTimeout, readTimeout, writeTimeout, callTimeout;
    public final boolean retryOnConnectionFailure;
    public final List<Interceptor> interceptors;

    public HttpClientConfig(Builder b) {
        connectTimeout = b.connectTimeout;
        readTimeout = b.readTimeout;
        writeTimeout = b.writeTimeout;
        callTimeout = b.callTimeout;
        retryOnConnectionFailure = b.retryOnConnectionFailure;
        interceptors = new ArrayList<>(b.interceptors);
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(retryOnConnectionFailure).followRedirects(b.followRedirects);
        for (Interceptor i : interceptors) {
            ok.addInterceptor(i);
        }
        client = ok.build();
    }

    public Builder newBuilder() {
        Builder b = new Builder();
        b.connectTimeout = connectTimeout;
        b.readTimeout = readTimeout;
        b.writeTimeout = writeTimeout;
        b.callTimeout = callTimeout;
        b.retryOnConnectionFailure = retryOnConnectionFailure;
        b.followRedirects = client.followRedirects();
        b.interceptors.addAll(interceptors);
        return b;
    }

    public static final class Builder {
        public int connectTimeout = 10_000, readTimeout = 10_000, writeTimeout = 10_000, callTimeout;
        public boolean retryOnConnectionFailure = true;
        public boolean followRedirects = true;
        public final List<Interceptor> interceptors = new ArrayList<>();
        /** Per-client callback object the caller attaches (a MultiTypeHandler kind); kept with the builder. */
        public Object handler;

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            connectTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        /** The connect timeout; the other timeouts are set apart. */
        public Builder timeout(long timeout, TimeUnit unit) {
            return connectTimeout(timeout, unit);
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            writeTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
