package android;

import com.video.activity.Activity_Video_Search;

import java.io.IOException;

/** Reply of a search started from the search screen: the body goes to the screen's response handling. */
public final class SearchResultHandler implements Callback3 {
    public final Activity_Video_Search activity;

    public SearchResultHandler(Activity_Video_Search activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.runOnUiThread(new SearchTask(activity, 0));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        new SearchActivityCallbacks(activity).handleResponse(response.body.string());
    }
}
