package android;

public final class RequestCopier {

    /**
     * Rebuilds the response with a new request built from the parent's URL and headers.
     */
    public static final HttpResponse copyRequest(HttpResponse parent) {
        okhttp3.Response.Builder responseBuilder = parent.response.newBuilder();
        okhttp3.Request parts = parent.request;
        responseBuilder.request(new okhttp3.Request.Builder().url(parts.url()).headers(parts.headers()).build());
        return new HttpResponse(responseBuilder.build());
    }
}
