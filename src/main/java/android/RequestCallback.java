/*
 * HTTP callback tied to an Activity_Regular and a url. On failure it posts a CleanupTask tagged 16
 * to the UI thread. On a response it reads the body as a string, then posts a TitleRunnable
 * carrying that text and the url to the UI thread.
 */
package android;

import com.video.activity.Activity_Regular;
import com.video.app.utils.JniBridge;

import java.io.IOException;

public final class RequestCallback implements Callback3 {
    public final String url;
    public final Activity_Regular activity;

    public RequestCallback(Activity_Regular activity, String url) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        // Native guard check; any non-zero state hands off to its handler and returns.
        int state = JniBridge.x1(162637692);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        GuardFallback.trigger();
                        return;
                    }
                    ThrowUtils.failEnvironment();
                    return;
                }
                GuardHandler.handle();
                return;
            }
            ThrowUtils.failIntegrity();
            return;
        }
        this.activity.runOnUiThread(new CleanupTask(16, this));
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) throws IOException {
        // string() reads the whole body before anything is posted, so an IOException while reading
        // propagates out of onResponse and no UI task is queued.
        this.activity.runOnUiThread(new TitleRunnable(this, response.body.string(), this.url, 8));
    }
}
