package android;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.video.activity.Activity_WebView;

/**
 * Chrome client of the in-app browser: the page title goes to the title bar when it has none.
 */
public final class AppWebChromeClient extends WebChromeClient {
    public final Activity_WebView activity;

    public AppWebChromeClient(Activity_WebView activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (activity.titleView != null && TextUtils.isEmpty(activity.titleView.getText()) && !TextUtils.isEmpty(title)) {
            activity.titleView.setText(title);
        }
    }
}
