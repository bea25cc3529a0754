package android;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;

/**
 * One search request of the search screen: the encoded search path on apiHost. A reply whose
 * version is still the screen's searchVersion goes to the screen's result handling; a stale or
 * failed one is dropped.
 */
public final class SearchPageTask implements Runnable, Callback3 {
    public final Activity_Video_Search activity;
    public final String path;
    public final int version;
    public final String apiHost;

    public SearchPageTask(Activity_Video_Search activity, String path, int version, String apiHost) {
        this.activity = activity;
        this.path = path;
        this.version = version;
        this.apiHost = apiHost;
    }

    @Override
    public void run() {
        RequestExecutor.execute(RequestExecutor.getClient(), apiHost + path,
                StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, this);
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        String body = response.body.string();
        if (response.isSuccessful && version == activity.searchVersion) {
            new SearchActivityCallbacks(activity).handleResponse(body);
        }
    }
}
