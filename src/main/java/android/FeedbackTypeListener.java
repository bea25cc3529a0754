package android;

import android.view.View;
import android.widget.AdapterView;

import com.video.main.mine.setting.activity.Activity_PbFeedback;

/** The feedback form's type spinner: the picked entry becomes the selected type. */
public final class FeedbackTypeListener implements AdapterView.OnItemSelectedListener {
    public final Activity_PbFeedback activity;

    public FeedbackTypeListener(Activity_PbFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0 && position < activity.TYPE_OPTIONS.length) {
            activity.selectedType = activity.TYPE_OPTIONS[position];
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
