package android;

/**
 * The app's request hub under the name most callers use: the request methods, handleResponse,
 * readBody and the deliver/notify helpers come from AdRequest; dispatcher is its JSON mapper.
 */
public final class ConfigRepository extends AdRequest {
    public static final JsonParser dispatcher = jsonParser;

    public static void notifyFailure(ResultCallback4 callback, int code, String message) {
        deliverError(callback, code, message);
    }

    public static void notifySuccess(ResultCallback4 callback, String body, String message) {
        deliverSuccess(callback, body, message);
    }
}
