package android;

import com.video.activity.Activity_UserProfile;

/**
 * Reply of a nickname change on the profile screen: the reply's message is shown the way the
 * screen's other replies are (ResultToastTask), and a reply without failure keeps the new name on
 * screen. A failure shows its message.
 */
public final class NicknameCallback implements ResultCallback4 {
    public final Activity_UserProfile activity;
    public final String nickname;

    public NicknameCallback(Activity_UserProfile activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new ResultToastTask(new ResponseCallback3(activity), message, 0));
    }

    @Override
    public void onSuccess(String body, String message) {
        activity.runOnUiThread(() -> {
            if (activity.userInfo != null) {
                activity.userInfo.setNickname(nickname);
                Activity_UserProfile.bindUserInfo(activity);
            }
            new ResultToastTask(new ResponseCallback3(activity), body, 1).run();
        });
    }
}
