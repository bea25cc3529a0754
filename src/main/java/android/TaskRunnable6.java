/*
 * A Runnable bound to a ProfileLoadCallback and a string payload, whose int kind picks the work.
 * Kind 0 shows the payload as a short toast on the profile screen. Any other kind parses the
 * payload as an AuthResponse, then stores the config info in the activity, in AppConfig2 and in
 * the auth session, and rebinds the profile views.
 */
package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class TaskRunnable6 implements Runnable {
    public final int kind;
    public final String payload;
    public final ProfileLoadCallback owner;

    public TaskRunnable6(ProfileLoadCallback profileHolder, String str, int i) {
        this.kind = i;
        this.owner = profileHolder;
        this.payload = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.payload;
        ProfileLoadCallback profileHolder = this.owner;
        switch (i) {
            case 0:
                // The payload here is the message text itself and is shown unchanged.
                ToastHelper.showShort(profileHolder.profile, str);
                return;
            default:
                Activity_UserProfile activity_UserProfile = profileHolder.profile;
                // Only result 0 from JniBridge.x reaches the parsing; other values end in
                // ThrowUtils or FallbackHandler calls.
                switch (JniBridge.x(-1356338814)) {
                    case 0:
                        try {
                            // The TypeToken passes AuthResponse.class to the parser so the JSON
                            // payload is read as an AuthResponse.
                            AuthResponse authResponse = new JsonParser().parse(str, new TypeToken<>(AuthResponse.class));
                            // A response failing the JniBridge.jo check, or one whose config info
                            // does, is dropped silently, leaving earlier user info in place.
                            if (JniBridge.jo(authResponse, 1804152362, 380658707, 709536547) != null && JniBridge.jo(authResponse.getConfigInfo(), -1632905638, 1398867366, -1699138842) != null) {
                                AuthResponse.ConfigInfo configInfo = authResponse.getConfigInfo();
                                // The same ConfigInfo object goes to the activity and to the
                                // AppConfig2 static field; the token and user id are saved next,
                                // and bindUserInfo runs last so the views read the values just
                                // stored.
                                activity_UserProfile.userInfo = configInfo;
                                AppConfig2.configInfo = configInfo;
                                AuthSession.storeToken(configInfo);
                                AuthSession.saveUserId(activity_UserProfile, authResponse.getConfigInfo().getUserId());
                                Activity_UserProfile.bindUserInfo(activity_UserProfile);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            // Any parse or storage exception shows a fixed decoded toast instead
                            // of reaching the caller; the fields may already be partly updated by
                            // then.
                            ToastHelper.showShort(activity_UserProfile, StringEncrypt.r(new int[]{36109, 58524, 2540, 18876, 42386, 55852, 7521, 33203}, 543499468));
                            return;
                        }
                    case 1:
                        ThrowUtils.raise();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.raiseAlternate();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
        }
    }
}
