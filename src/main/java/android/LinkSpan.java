package android;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import com.video.activity.Activity_WebView;
import com.video.app.utils.StringEncrypt;

/**
 * A tappable phrase of the privacy text: kind 1 opens the page of UrlCenter.primaryPageUrl, kind 2
 * that of secondaryPageUrl, in Activity_WebView (by the page types that screen reads).
 */
public final class LinkSpan extends ClickableSpan {
    public final Activity activity;
    public final int kind;

    public LinkSpan(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        String pageType = kind == 1
                ? StringEncrypt.r(new int[]{64939, 17481, 36807, 55454, 6519, 18752}, 1859861020)
                : StringEncrypt.r(new int[]{64942, 17491, 36807, 55448, 6511, 18770, 46921, 65419, 13810, 21045}, 1859861020);
        Intent intent = new Intent(activity, Activity_WebView.class);
        intent.putExtra(StringEncrypt.r(new int[]{64958, 17475, 36804, 55454}, 1859861020), pageType);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The colour comes from the ForegroundColorSpan on the same range; no underline.
        ds.setUnderlineText(false);
    }
}
