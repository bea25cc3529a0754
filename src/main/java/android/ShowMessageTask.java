/*
 * Runnable that acts on a sign-in screen using a string key, chosen by mode. Mode 0 shows the key
 * as a short toast, falling back to a fixed StringEncrypt message when the key is empty. Any other
 * mode parses the key into a SignInResult and binds it to the activity when parsing returns one.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_SignIn;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ShowMessageTask implements Runnable {
    public final int mode;
    public final SignInHost activity;
    public final String key;

    public ShowMessageTask(SignInHost a, String k, int m) {
        mode = m;
        activity = a;
        key = k;
    }

    @Override
    public final void run() {
        int m = mode;
        String k = key;
        SignInHost activity = this.activity;
        // Arrow-style cases never fall through, so mode 0 never reaches the parsing branch.
        switch (m) {
            case 0 -> {
                String msg;
                if (JniBridge.ji(TextUtils.isEmpty(k) ? 1 : 0, -1036540286, 1081338091, -717770893) == 0) msg = k;
                else msg = StringEncrypt.r(new int[]{65289, 39716, 34534, 1469}, -1422371095);
                ToastHelper.showShort(activity.signInActivity, msg);
            }
            default -> {
                Activity_SignIn activity_signIn = activity.signInActivity;
                int defaultInt = Activity_SignIn.DEFAULT_INT;
                SignInResult info = Activity_SignIn.parseSignInResult(k);
                if (JniBridge.jo(info, -1161631223, 1500810651, -1262123384) != null) {
                    activity_signIn.bindSignInInfo(info);
                }
            }
        }
    }
}
