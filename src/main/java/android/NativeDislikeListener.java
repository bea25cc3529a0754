/*
 * Handles a native ad's close button for a NativeAdManager. It calls AppUtils2.logIfDebug and
 * dismisses the AdView held by the manager's listener when both are present. It then resets the
 * manager.
 */
package android;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class NativeDislikeListener extends ATNativeDislikeListener {
    public final NativeAdManager listener;

    public NativeDislikeListener(NativeAdManager manager) {
        this.listener = manager;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        // The string returned by StringEncrypt.r is discarded.
        StringEncrypt.r(new int[]{24318, 59137, 11418, 31688, 47663, 59916, 5210, 23773, 38569, 61757, 14134, 32045, 52165, 35162, 23386, 1133, 52805, 34557, 113, 50214, 36162, 23172, 6602, 53234, 29976, 48667, 61850, 4279, 21792, 39480}, -1262639834);
        AppUtils2.logIfDebug();
        NativeAdManager manager = this.listener;
        if (JniBridge.jo(manager.listener, -1574518331, -1416716882, 1591459185) != null) {
            AdView adView = (AdView) manager.listener.target;
            if (JniBridge.jo(adView, -1007329048, -580463225, 1239438453) != null) {
                adView.dismiss();
            }
        }
        // reset runs even when no AdView was found, so the manager is reset on every close click.
        manager.reset();
    }
}
