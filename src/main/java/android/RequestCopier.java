package android;

public final class RequestCopier {

    /**
     * Rebuilds the response with a new RequestSource built from the parent's URL and headers.
     */
    public static final HttpResponse copyRequest(HttpResponse parent) {
        HttpResponse.Builder responseBuilder = parent.getBuilder();
        RequestParts parts = parent.parts;
        responseBuilder.requestSource = new RequestSource(parts.getUrl(), parts.getHeaders());
        return responseBuilder.build();
    }
}
