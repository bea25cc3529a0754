/*
 * Handles two confirmations on the profile screen. onConfirm sends the user's token and a fixed
 * string to ConfigRepository.requestWithParams, and ResponseCallback3 receives the reply.
 * onTextSubmitted checks a new nickname against a pattern and against the current nickname, then
 * sends it the same way, with NicknameCallback receiving the reply. Each method starts with a
 * JniBridge check, and a nonzero result goes to one of the Integrity handlers and ends the call. A
 * request goes out only when the JniBridge.jo and ji checks on profile.userInfo and on the
 * emptiness of its token both pass.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * 个人资料编辑确认回调（对话框回调 + 昵称修改回调）
 */
public final class ProfileEditCallback implements OnRefreshListener, ConfirmCallback {

    /**
     * Screen that owns userInfo; it also serves as the context for every toast and is handed to
     * both response callbacks.
     */
    public final Activity_UserProfile profile;
    /**
     * Nickname before editing; a trimmed input equal to it, once the JniBridge.ji check on that
     * comparison returns nonzero, gets a toast and is not sent.
     */
    public final String currentNickname;

    public ProfileEditCallback(Activity_UserProfile profile, String currentNickname) {
        this.profile = profile;
        this.currentNickname = currentNickname;
    }

    @Override
    public void onConfirm() {
        // 原生校验结果非0时交给对应处理并返回
        int x2 = JniBridge.x2(-1213782259);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityFallback.handle();
                        return;
                    }
                    IntegrityResponder.respondToFault();
                    return;
                }
                IntegrityAlert.raise();
                return;
            }
            IntegrityResponder.respondToSignal();
            return;
        }
        // The token is read only after userInfo passes the jo check, so getToken is never reached
        // when that check returns null.
        if (JniBridge.jo(profile.userInfo, 2102305097,  -1730596581,  -1293651640) != null
                && JniBridge.ji(TextUtils.isEmpty(profile.userInfo.getToken()) ? 1 : 0,  -1748345326,  205021026,  -863903638) == 0) {
            ConfigRepository repo = new ConfigRepository();
            String token = profile.userInfo.getToken();
            String extraParam = StringEncrypt.r(new int[]
            {
            }, 321960189);
            ResponseCallback3 callback = new ResponseCallback3(profile);
            // This second check runs after the repository and callback are built, so a nonzero
            // result drops them without sending anything.
            int x = JniBridge.x(2084138299);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            IntegrityFallback.handle();
                            return;
                        }
                        IntegrityResponder.respondToFault();
                        return;
                    }
                    IntegrityAlert.raise();
                    return;
                }
                IntegrityResponder.respondToSignal();
                return;
            }
            // The update (the empty value in place of the current one) runs in the background, and
            // its result comes back through ResponseCallback3.
            repo.requestWithParams(token, null, null, extraParam, callback);
            return;
        }
        // Reached when the userInfo or token check fails; the user gets a toast and no request is
        // made.
        ToastHelper.showShort(profile,
                StringEncrypt.r(new int[]
        {   57650, 20445, 43397, 53572, 7088, 30667, 35920, 6475, 41803, 45152, 34782, 58311, 37059,
            51297
        }, 321960189));
    }

    @Override
    public void onTextSubmitted(String input) {
        // 原生校验结果非0时交给对应处理并返回
        int x1 = JniBridge.x1(1787262382);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityFallback.handle();
                        return;
                    }
                    IntegrityResponder.respondToFault();
                    return;
                }
                IntegrityAlert.raise();
                return;
            }
            IntegrityResponder.respondToSignal();
            return;
        }
        // 昵称非空且不符合规则时提示
        int ji = JniBridge.ji(TextUtils.isEmpty(input) ? 1 : 0,  -2146567730,  -794909587,  132168889);
        // The inner value is 0 when its own emptiness check returns nonzero, and otherwise 1 or 0
        // by whether the whole input matches the pattern from StringEncrypt.r, since
        // String.matches needs a full match. The toast and return happen when both outer
        // JniBridge.ji calls return 0.
        if (ji == 0 && JniBridge.ji(JniBridge.ji(TextUtils.isEmpty(input) ? 1 : 0, 1138604011, 448139555, 236472274) != 0
                ? 0
                : input.matches(StringEncrypt.r(new int[]
        {   37953, 11659, 58953, 45393, 28818, 8398, 57002, 38406, 23658, 15278, 65021, 46998, 291, 17385, 37304, 52939, 1275, 19557, 51891, 3732, 18400, 36945, 54120, 1337, 49111, 29833, 15133, 55929, 40883, 20612, 8386
        }, 321960189)) ? 1 : 0,  -425428059,  -1613585349,  772095620) == 0) {
            ToastHelper.showShort(profile,
                    StringEncrypt.r(new int[]
            {   8173, 41593, 46849, 54818, 5531, 22119, 20062, 60807, 2935, 27863, }, 321960189));
            return;
        }

        int jot2 = TextUtils.isEmpty(input) ? 1: 0;
        // The input is trimmed before it is compared and sent, so leading or trailing spaces never
        // count as a change. When the emptiness check returns nonzero, a fixed string from
        // StringEncrypt.r is used instead, so trim is never called on null.
        String value = JniBridge.ji(jot2,  -1166543540,  870326131,  -555480283) != 0 ? StringEncrypt.r(new int[]
        {
        }, 321960189) : input.trim();
        // 昵称相同拦截
        boolean jot3 = value.equals(currentNickname);
        if (JniBridge.ji(jot3 ? 1 : 0,  145063748,  30078596,  1578920154) != 0) {
            ToastHelper.showShort(profile, StringEncrypt.r(new int[]
            {   1204, 22107, 33102, 65221, 5610
            }, 321960189));
            return;
        }

        // 修改昵称
        if (JniBridge.jo(profile.userInfo, 1928706304,  1956369583,  1360891061) != null
                && JniBridge.ji(TextUtils.isEmpty(profile.userInfo.getToken()) ? 1 : 0,  366296356,  -1168207213,  -117944659) == 0) {
            // If the userInfo or token check fails here, the method ends silently with no toast,
            // unlike onConfirm. The trimmed value is sent as the last argument and also given to
            // NicknameCallback.
            new ConfigRepository().requestWithParams(profile.userInfo.getToken(), null, null, value, new NicknameCallback(profile, value));
        }
    }
}
