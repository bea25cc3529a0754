package android;

import android.text.TextUtils;

import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

import org.json.JSONObject;

/**
 * Reply of the feedback form's image upload: the progress dialog closes; an uploaded image's URL
 * becomes the form's imagePath, anything else drops the picked image (clearImage).
 */
public final class FeedbackUploadListener implements ResultCallback4 {
    public final Activity_PbFeedback feedback;

    public FeedbackUploadListener(Activity_PbFeedback feedback) {
        this.feedback = feedback;
    }

    private void finish(String url) {
        feedback.runOnUiThread(() -> {
            if (feedback.progressHolder != null && feedback.progressHolder.isAdded()) {
                feedback.progressHolder.dismiss();
            }
            feedback.progressHolder = null;
            if (TextUtils.isEmpty(url)) {
                Activity_PbFeedback.clearImage(feedback);
            } else {
                feedback.imagePath = url;
            }
        });
    }

    @Override
    public void fail(int code, String message) {
        finish(null);
    }

    @Override
    public void onSuccess(String body, String message) {
        String url = null;
        try {
            // The same data and url fields ProfileUpdateTask reads from an upload reply.
            JSONObject data = new JSONObject(body).optJSONObject(StringEncrypt.r(new int[] { 40281, 9388, 61239, 47213 }, 1078978367));
            if (data != null) {
                url = data.optString(StringEncrypt.r(new int[] { 40264, 9407, 61231 }, 1078978367), null);
            }
        } catch (Exception ignored) {
        }
        finish(url);
    }
}
