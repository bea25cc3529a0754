package android;

import com.video.main.login.LoginActivity;

/**
 * What a login waiting on ShakeDetector goes on with: the screen and the values typed in. As the
 * listener of ShakeDetector's warning dialog, confirming goes on with the login all the same.
 */
public final class FeedbackInfo implements ConfirmCallback {
    public final LoginActivity activity;
    public final String account;
    public final String password;
    public final String verifyCode;
    public final String ticket;

    public FeedbackInfo(LoginActivity activity, String account, String password, String verifyCode, String ticket) {
        this.activity = activity;
        this.account = account;
        this.password = password;
        this.verifyCode = verifyCode;
        this.ticket = ticket;
    }

    @Override
    public void onConfirm() {
        if (activity.helper != null) {
            activity.helper.login(account, password, verifyCode, ticket);
        }
    }
}
