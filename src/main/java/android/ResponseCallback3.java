package android;

import java.util.List;

import com.video.activity.Activity_UserProfile;

/**
 * Replies for the profile screen, by mode: 0 a profile change (the reply's message is shown),
 * 1 the loaded config (its list opens as a choice), 4 the profile itself (bound to the views).
 * Mode 3 is the answer to the image permission request: granted opens the picker. A failure
 * shows its message.
 */
public final class ResponseCallback3 implements ResultCallback4, SelectionCallback {
    public final int mode;
    public final Activity_UserProfile activity;
    public final Activity_UserProfile profile;

    public ResponseCallback3(Activity_UserProfile activity) {
        this(activity, 0);
    }

    public ResponseCallback3(Activity_UserProfile activity, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.profile = activity;
    }

    private void dismissLoading() {
        if (activity.loadingDialog != null && activity.loadingDialog.isAdded()) {
            activity.loadingDialog.dismiss();
        }
        activity.loadingDialog = null;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> {
            dismissLoading();
            new ResultToastTask(this, message, 0).run();
        });
    }

    @Override
    public void onSuccess(String body, String message) {
        if (mode == 1) {
            activity.runOnUiThread(new PlaylistLoadTask(this, body, 0));
        } else if (mode == 4) {
            AuthResponse reply = new JsonParser().parse(body, new TypeToken<>(AuthResponse.class));
            activity.runOnUiThread(() -> {
                dismissLoading();
                if (reply != null && reply.getConfigInfo() != null) {
                    activity.userInfo = reply.getConfigInfo();
                    Activity_UserProfile.bindUserInfo(activity);
                }
            });
        } else {
            activity.runOnUiThread(new ResultToastTask(this, body, 1));
        }
    }

    @Override
    public void onSelectionCleared() {
        activity.pickImage();
    }

    @Override
    public void onSelectionChanged(List refused, boolean forGood) {
        if (forGood) {
            ListLauncher.launch(activity, (List<String>) refused);
        }
    }
}
