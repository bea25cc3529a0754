package android;

/** Outcome of a rule request: the response text and the rule url it came from, or a failure message. */
public interface RequestCallback5 {
    void onSuccess(String result, String url);

    void onFail(String message);
}
