package android;

import android.widget.TextView;

import com.anythink.core.api.ATAppDownloadListener;

/** Download listener of an app-install native ad, tied to its call-to-action text; the SDK stand-in reports nothing. */
public final class DownloadProgressListener implements ATAppDownloadListener {
    public final NativeAdManager owner;
    public final TextView ctaView;

    public DownloadProgressListener(NativeAdManager owner, TextView ctaView) {
        this.owner = owner;
        this.ctaView = ctaView;
    }
}
