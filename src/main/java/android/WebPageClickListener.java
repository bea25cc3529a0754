package android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import com.video.activity.Activity_WebView;

/**
 * Buttons of the in-app browser: 0 back (page history first), 1 opens the current page in another
 * browser.
 */
public final class WebPageClickListener implements View.OnClickListener {
    public final Activity_WebView activity;
    public final int kind;

    public WebPageClickListener(Activity_WebView activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.goBackOrFinish();
        } else if (kind == 1 && !TextUtils.isEmpty(activity.currentUrl)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.currentUrl)));
            } catch (ActivityNotFoundException ignored) {
                // No browser installed: nothing to open.
            }
        }
    }
}
