package android;

import java.util.List;

import com.video.main.mine.setting.activity.Activity_PbFeedback;

/** Answer to the feedback form's storage permission request: granted opens the image picker, refused for good opens the app settings. */
public final class FeedbackPickAction implements SelectionCallback {
    public final Activity_PbFeedback feedback;

    public FeedbackPickAction(Activity_PbFeedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void onSelectionCleared() {
        feedback.launchImagePicker();
    }

    @Override
    public void onSelectionChanged(List refused, boolean forGood) {
        if (forGood) {
            ListLauncher.launch(feedback, (List<String>) refused);
        }
    }
}
