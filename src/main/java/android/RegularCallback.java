package android;

import com.video.activity.Activity_Regular;

import java.io.IOException;

/** Reply of a rule request of the rules screen, shown on its UI thread (UiTask2 kinds 16 and 17). */
public final class RegularCallback implements Callback3 {
    public final Activity_Regular activity;

    public RegularCallback(Activity_Regular activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.runOnUiThread(new UiTask2(16, this, e));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        activity.runOnUiThread(new UiTask2(17, this, response));
    }
}
