/*
 * Handles three buttons of Activity_CardRedeem, chosen by actionId. Value 0 closes the activity
 * after a JniBridge gate, and 1 submits the redeem. Any other value opens Activity_WebView on the
 * trimmed UrlCenter.redeemUrl. An empty URL, or a failure to start the web view, shows a short
 * toast instead.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_WebView;
import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

public final class RedeemClickListener implements View.OnClickListener {

    /**
     * 0 finishes the activity, 1 submits, and any other value opens the redeem page.
     */
    public final int actionId;
    public final Activity_CardRedeem activity;

    public RedeemClickListener(Activity_CardRedeem activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int i = this.actionId;
        Activity_CardRedeem activity_CardRedeem = this.activity;
        switch (i) {
            case 0:
                Pattern pattern = Activity_CardRedeem.cardPattern;
                // Only result 0 finishes the activity. Every branch returns, so case 1 is never
                // reached from here.
                switch(JniBridge.x2(1797749229)){
                    case 0: {
                        activity_CardRedeem.finish();
                        return;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    case 2:{
                        FallbackHandler.handle();
                        return;
                    }
                    case 3:{
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    default:{
                        FallbackHandler2.handle();
                        return;
                    }
                }
            case 1:
                Pattern pattern2 = Activity_CardRedeem.cardPattern;
                activity_CardRedeem.submitRedeem();
                return;
            default:
                Pattern pattern3 = Activity_CardRedeem.cardPattern;
                // A missing redeemUrl falls back to a StringEncrypt string. A present one is
                // trimmed, so a URL made only of spaces ends up empty and goes to the toast below.
                if (JniBridge.jo(UrlCenter.redeemUrl, -290889748, 761768980, -1799548190) == null) {
                    str = StringEncrypt.r(new int[0], 653131448);
                } else {
                    str = UrlCenter.redeemUrl.trim();
                }
                if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 705099914, 1317595202, 872280530) != 0) {
                    ToastHelper.showShort(activity_CardRedeem, StringEncrypt.r(new int[]{46924, 3860, 13053, 35729, 47146, 11079, 52244, 33954}, 653131448));
                    return;
                }
                try {
                    Intent intent = new Intent(activity_CardRedeem, Activity_WebView.class);
                    // Three extras go with the intent: a fixed value under the first key, the URL
                    // under the second, and a StringEncrypt value under the third. Their keys must
                    // match what Activity_WebView reads.
                    intent.putExtra(StringEncrypt.r(new int[]{53690, 26695, 41920, 62618}, 653131448), StringEncrypt.r(new int[]{53676, 26700, 41951, 62600, 13684, 25938, 39766}, 653131448));
                    intent.putExtra(StringEncrypt.r(new int[]{53693, 26721, 41925, 62605, 13675}, 653131448), str);
                    intent.putExtra(StringEncrypt.r(new int[]{53690, 26711, 41924, 62611, 13666}, 653131448), StringEncrypt.r(new int[0], 653131448));
                    activity_CardRedeem.startActivity(intent);
                    return;
                } catch (Exception e) {
                    ToastHelper.showShort(activity_CardRedeem, StringEncrypt.r(new int[]{46126, 1259, 49635, 44031, 41465, 1682}, 653131448));
                    return;
                }
        }
    }
}
