package android;

/** Outcome of a login attempt, reported to the login screen. */
public interface LoginListener {
    void showStatus(int code, int extra, String message);

    void showError(String message);

    void onLoginResult(String first, String second, String third, String fourth);
}
