/*
 * Implements SplashADZoomOutListener without declaring any members of its own.
 */
package android;

import com.qq.e.ads.splash.SplashADZoomOutListener;

public final class SplashZoomOutCallback implements SplashADZoomOutListener {
}
