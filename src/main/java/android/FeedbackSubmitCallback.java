package android;

import com.video.main.mine.setting.activity.Activity_PbFeedback;

/** Reply of a feedback submit, shown on the form's UI thread (UiTask2 kind 14). */
public final class FeedbackSubmitCallback implements ResultCallback4 {
    public final Activity_PbFeedback activity;

    public FeedbackSubmitCallback(Activity_PbFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String message) {
        activity.runOnUiThread(new UiTask2(14, this, body));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            if (activity.progressHolder != null) {
                activity.progressHolder.dismiss();
            }
            Activity_PbFeedback.onSubmitFailed(activity);
        });
    }
}
