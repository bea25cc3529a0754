package android;

import android.text.TextUtils;

import com.video.app.UrlCenter;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

import okhttp3.FormBody;

/** Confirmed feedback: the progress dialog shows and type, title, content and the uploaded image go as one form. */
public final class FeedbackSubmitTask implements Runnable {
    public final Activity_PbFeedback activity;
    public final String title;
    public final String content;

    public FeedbackSubmitTask(Activity_PbFeedback activity, String title, String content) {
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        ProgressDialogFragment progress = new ProgressDialogFragment();
        activity.progressHolder = progress;
        progress.show(activity.getSupportFragmentManager());
        FormBody.Builder form = new FormBody.Builder().add("type", activity.selectedType).add("title", title).add("content", content);
        if (!TextUtils.isEmpty(activity.imagePath)) form.add("image", activity.imagePath);
        ConfigRepository repository = new ConfigRepository();
        RequestExecutor.execute(repository.logger, UrlCenter.reportUrl, "POST", form.build(), new ApiCallback2(repository, new FeedbackSubmitCallback(activity), 1));
    }
}
