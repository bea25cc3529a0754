package android;

/** Outcome of one app API request, delivered on the main thread. */
public interface ResultCallback5 {
    void onSuccess(Object result);

    void onFail(String message);
}
