package android;

/** Told when a request failed, with the message to show. */
public interface LanguageCallbackHolder {
    void onFailed(String message);
}
