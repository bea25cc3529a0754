/*
 * A Runnable that delivers a sign-in outcome to Activity_SignIn and picks the handling by mode: 0
 * for a failure message, any other value for a raw response to parse. Both paths clear the
 * activity's loading flag first. A failure or a response that can't be parsed shows a toast and
 * resets the buttons. A parsed result is bound to the screen and may award points.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_SignIn;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class SignInRunnable implements Runnable {
    public final int mode;
    public final SignInHost host;
    public final String message;

    public SignInRunnable(SignInHost signInHost, String str, int i) {
        this.mode = i;
        this.host = signInHost;
        this.message = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.message;
        SignInHost signInHost = this.host;
        switch (i) {
            case 0:
                // Sign-in failed: show the error message or a default one.
                Activity_SignIn activity_SignIn = signInHost.activity;
                activity_SignIn.loading = false;
                // An empty or null message falls back to the fixed default text.
                ToastHelper.showShort(activity_SignIn, JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 820320244, 403827039, 2139561905) != 0 ? StringEncrypt.r(new int[]{25006, 61712, 12703, 45764}, 926990423) : str);
                activity_SignIn.resetButtons();
                return;
            default:
                Activity_SignIn activity_SignIn2 = signInHost.activity;
                activity_SignIn2.loading = false;
                // Any non-zero mode counts as success, and the message holds the raw response to
                // parse.
                SignInResult parseSignInInfo = Activity_SignIn.parseSignInResult(str);
                // A result that fails to parse is handled like a failure: the default toast is
                // shown and the buttons are reset.
                if (JniBridge.jo(parseSignInInfo, 1055758096, 1025832444, 1421509622) == null) {
                    ToastHelper.showShort(activity_SignIn2, StringEncrypt.r(new int[]{25006, 61712, 12703, 45764}, 926990423));
                    activity_SignIn2.resetButtons();
                    return;
                }
                activity_SignIn2.bindSignInInfo(parseSignInInfo);
                int i2 = parseSignInInfo.points;
                // Points are added only when positive. For example, 5 points builds a toast with 5
                // between two fixed strings and adds 5 to the activity. Zero or a negative number
                // shows a plain text and adds nothing.
                if (i2 > 0) {
                    ToastHelper.showShort(activity_SignIn2, StringEncrypt.r(new int[]{25006, 61712, 2750, 28030, 277, 62427, 1003, 32194, 53933, 46454}, 926990423) + i2 + StringEncrypt.r(new int[]{6896, 56015, 15016}, 926990423));
                    Activity_SignIn.addPoints(activity_SignIn2, i2);
                    return;
                } else {
                    ToastHelper.showShort(activity_SignIn2, StringEncrypt.r(new int[]{25006, 61712, 2750, 28030}, 926990423));
                    return;
                }
        }
    }
}
