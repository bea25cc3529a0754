/*
 * Shows the reply to a profile update on the user profile screen. Action 0 shows json as a short
 * toast. Any other action parses json as an object; on a matching code it sets the nickname on the
 * activity's user info, saves that object through AuthSession and shows the name in the status
 * view. A non-matching code toasts the reply's message, and a parse failure toasts a fixed
 * StringEncrypt.r string.
 */
package android;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileUpdateTask2 implements Runnable {
    public final int action;
    public final UserProfileCallback2 owner;
    public final String json;

    public ProfileUpdateTask2(UserProfileCallback2 owner, String json, int action) {
        this.action = action;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:
                // Whether json is empty is passed to JniBridge.ji; a nonzero result shows a
                // StringEncrypt.r string in its place.
                ToastHelper.showShort(owner.activity, JniBridge.ji(TextUtils.isEmpty(json)?1:0, -772240325, 1293304088, -878891975) != 0 ? StringEncrypt.r(new int[]{54450, 31309, 35554, 2489}, 4175156) : json);
                break;
            default:
                Activity_UserProfile activity = owner.activity;
                // The reply is parsed only when JniBridge.x gives 0; other values call a handler.
                switch (JniBridge.x(1777729498)){
                    case 0:
                        try {
                            // The local json hides the field of the same name, so this.json is
                            // needed to reach the raw text.
                            JSONObject json = new JSONObject(this.json);
                            // A missing code becomes 0, and a missing message becomes a
                            // StringEncrypt.r default.
                            int code = json.optInt(StringEncrypt.r(new int[]{41422, 6194, 54199, 34041}, 4175156), 0);
                            String msg = json.optString(StringEncrypt.r(new int[]{41408, 6190, 54196}, 4175156), StringEncrypt.r(new int[]{}, 4175156));
                            // Success is decided by passing code and a ConstEncrypt.a value to
                            // JniBridge.jeq.
                            if (JniBridge.jeq(code, ConstEncrypt.a(627311819,1914168601), 1078520035, -1112684659, -1432957324)) {
                                String username = json.optString(StringEncrypt.r(new int[]{41417, 6204, 54183, 34045}, 4175156), StringEncrypt.r(new int[]{}, 4175156));
                                // Both JniBridge.jo checks must pass; if either fails, a success
                                // reply changes nothing and shows no toast.
                                if (JniBridge.jo(activity.userInfo, 2092167722, 1023578865, 381845953) != null && JniBridge.jo(activity.statusView, -61096523, -621695020, 1910109051) != null) {
                                    activity.userInfo.setNickname(username);
                                    // One assignment sets AppConfig2.currentUser and passes that
                                    // same object to AuthSession.storeToken.
                                    AuthSession.storeToken(AppConfig2.currentUser = activity.userInfo);
                                    activity.statusView.setText(username);
                                    activity.statusView.setTextColor(ContextCompat.getColor(activity, ResourceIds.ColorIds.usernameText));
                                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{12589, 37802, 43986, 61827, 10100, 30532, 47576}, 4175156));
                                }
                            } else {
                                // An empty message falls back to the same string used by the
                                // parse-error toast.
                                ToastHelper.showShort(activity, JniBridge.ji(TextUtils.isEmpty(msg)?1:0, 2067997387, -849585283, -512976724) != 0 ? StringEncrypt.r(new int[]{54450, 31309, 35554, 2489}, 4175156) : msg);
                            }
                        } catch (org.json.JSONException e) {
                            ToastHelper.showShort(activity, StringEncrypt.r(new int[]{54450, 31309, 35554, 2489}, 4175156));
                        }
                        break;
                    case 1:
                        ThrowUtils.throwError();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.throwFatal();
                        break;
                    default:
                        FallbackHandler2.handle();
                        break;
                }
                break;
        }
    }
}
