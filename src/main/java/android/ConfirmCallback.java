package android;

/** Called when the user confirms a dialog or prompt. */
public interface ConfirmCallback {
    void onConfirm();
}
