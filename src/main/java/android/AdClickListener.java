package android;

import com.anythink.nativead.api.ATNativeEventListener;

/** Event listener of a shown native ad; the ad SDK stand-in serves no ad, so no event arrives. */
public final class AdClickListener implements ATNativeEventListener {
}
