package android;

import com.video.main.login.LoginActivity;

/** Confirming the login-problem prompt brings the login form back so the user can try again. */
public final class LoginDialogListener implements ConfirmCallback {
    public final LoginActivity activity;

    public LoginDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (!activity.isFinishing()) {
            activity.applyVisibility();
        }
    }
}
