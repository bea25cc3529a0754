package android;

/**
 * Receives the text the user confirmed in an input dialog (the profile screen's nickname,
 * email and signature editors).
 */
public interface OnRefreshListener {
    void onTextSubmitted(String text);
}
