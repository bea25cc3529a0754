package android;

import com.video.main.mine.setting.activity.Activity_PbFeedback;

import java.io.IOException;

/** Reply of the feedback form: a reply body is read on the screen's thread (UiTask2 kind 14); no reply counts as a failed submission. */
public final class FeedbackSubmitCallback implements Callback3 {
    public final Activity_PbFeedback activity;

    public FeedbackSubmitCallback(Activity_PbFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.runOnUiThread(() -> Activity_PbFeedback.onSubmitFailed(activity));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        String body = response.body == null ? null : response.body.string();
        activity.runOnUiThread(new UiTask2(14, this, body));
    }
}
