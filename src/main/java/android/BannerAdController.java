/*
 * Creates a banner ad view inside a container layout, sizes it to a given width and starts its
 * load, logging any exception instead of letting it escape. createBanner replaces any earlier
 * banner and then calls loadBannerAd; getBannerWidth supplies a width a caller can pass in. The
 * untyped fields are shared slots. The banner path treats them as a context, a container layout
 * and a banner view. onAdCallback casts the same fields to a listener, a latch, a recorder, a
 * counter and a reference, so an instance must be filled for only one of these uses.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BannerAdController {
    /**
     * Holds a Context on the banner path, or the AdSlotListener told by onAdCallback.
     */
    public Object context;
    /**
     * Holds the FrameLayout that hosts the banner, or the CountDownLatch released by onAdCallback.
     */
    public Object container;
    public Object recorder;
    /**
     * The current ATBannerView, or the AtomicReference handed to recordResult in onAdCallback.
     */
    public Object bannerView;
    /**
     * Cast to String as the banner's placement id, or to AtomicInteger in onAdCallback.
     */
    public Serializable placementId;
    /**
     * Slot number passed back through AdSlotListener.onResult.
     */
    public int adSlot;
    /** The caller's listener, told when the banner loads and closes. */
    public AdLifecycleListener task;

    /**
     * Does nothing unless context and container both pass the jo check. A banner already present
     * is destroyed and detached before the new one is built, so two banners never share the
     * container. Any exception, including a placementId that is not a String, is logged by the
     * catch below.
     */
    public void createBanner(int width) {
        if (JniBridge.jo((Context) this.context, 1532011656, 1098157402, 1297598664) == null) {
            return;
        }
        if (JniBridge.jo((FrameLayout) this.container, 660572518, -1132514042, -866951814) == null) {
            return;
        }
        try {
            if (JniBridge.jo((ATBannerView) this.bannerView, 149818642, 734203954, 1952382010) != null) {
                // A failing destroy is ignored so the old view is still detached and replaced.
                try {
                    ((ATBannerView) this.bannerView).destroy();
                } catch (Exception ignored) {
                }
                // The old view is removed from its parent only when that parent is a ViewGroup,
                // and the field is cleared afterwards.
                ViewParent parent = ((ATBannerView) this.bannerView).getParent();
                if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 1419557401, 102425107, 99989776) != 0) {
                    ((ViewGroup) parent).removeView((ATBannerView) this.bannerView);
                }
                this.bannerView = null;
            }

            // The new banner is bound to the stored context and placement id before loadBannerAd
            // sizes and loads it.
            ATBannerView generated = new ATBannerView((Context) this.context);
            this.bannerView = generated;
            generated.setPlacementId((String) this.placementId);
            this.loadBannerAd(width);
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{55934, 25515, 43011, 65391, 16024, 28328, 37040, 55393, 4663, 30150, 45983, 63872, 20312, 3534, 57314, 32975, 19182, 596, 33947, 16552, 2538, 56890, 40304, 19270, 61884, 15063, 30012, 37891, 53662, 7827, 28350, 44237, 64362}, -137267297, e);
        }
    }

    /**
     * Returns the container's inner width in pixels, trying the laid-out width, then the measured
     * width, then an ancestor's width. A result of 0 means no width was found, and passing it to
     * loadBannerAd makes that method return at once.
     */
    public int getBannerWidth() {
        if (JniBridge.jo((FrameLayout) this.container, 1579895810, 1744708014, 1856408758) == null) {
            return 0;
        }
        int width = ((FrameLayout) this.container).getWidth();
        if (width > 0) {
            // The width and both paddings go through JniBridge.g in turn, the same steps used for
            // the measured width below.
            return JniBridge.g(JniBridge.g(width, ((FrameLayout) this.container).getPaddingLeft()), ((FrameLayout) this.container).getPaddingRight());
        }
        int measuredWidth = ((FrameLayout) this.container).getMeasuredWidth();
        if (measuredWidth > 0) {
            return JniBridge.g(JniBridge.g(measuredWidth, ((FrameLayout) this.container).getPaddingLeft()), ((FrameLayout) this.container).getPaddingRight());
        }
        // Not laid out yet: walk up the parents until one has a width, collecting margins and paddings on the way
        View child = (FrameLayout) this.container;
        // Running total of the margins and ancestor paddings between the container and the first
        // ancestor that has a width.
        int marginsRemaining = 0;
        while (JniBridge.jo(child, -1777512542, -939208937, 159015343) != null) {
            ViewParent parent = child.getParent();
            // Stops at the top of the view tree, where the parent is not a View, and the method
            // then returns 0.
            if (JniBridge.ji(JniBridge.i(parent, View.class) ? 1 : 0, -1066395183, -435788196, 1896193687) == 0) {
                break;
            }
            View parentView = (View) parent;
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(layoutParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0, 1573614853, 1649604521, 1760191414) != 0) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                marginsRemaining += JniBridge.f(lp.leftMargin, lp.rightMargin);
            }
            int parentWidth = parentView.getWidth();
            if (parentWidth > 0) {
                parentWidth = JniBridge.g(JniBridge.g(parentWidth, parentView.getPaddingLeft()), parentView.getPaddingRight());
                // The ancestor's inner width, less the collected margins and the container's own
                // paddings, is clamped at 0, so a container wider than its space never gives a
                // negative width.
                return Math.max(0, JniBridge.g(parentWidth - marginsRemaining - ((FrameLayout) this.container).getPaddingLeft(), ((FrameLayout) this.container).getPaddingRight()));
            }
            // An ancestor with no width yet adds its own paddings before the walk moves up one
            // level.
            marginsRemaining += JniBridge.f(parentView.getPaddingLeft(), parentView.getPaddingRight());
            child = parentView;
        }
        return 0;
    }

    /**
     * Records an ad result, reports this slot to the AdSlotListener with null and false, and
     * releases one count of the latch. The latch is counted down even when recording or reporting
     * throws, so a thread waiting on it is not left blocked, and the throwable is then rethrown.
     */
    public void onAdCallback(String adId) {
        CountDownLatch latch = (CountDownLatch) this.container;
        // Non-zero results of the native check lead to the tamper handlers
        int check = JniBridge.x1(1279168203);
        switch (check) {
        case 0: {
            try {
                VideoSearchManager.recordResult(((VideoSearchManager) this.recorder), ((AtomicInteger) this.placementId), ((AtomicReference) this.bannerView), adId);
                ((AdSlotListener) this.context).onResult(this.adSlot, null, false);
                latch.countDown();
                break;
            } catch (Throwable th) {
                latch.countDown();
                throw th;
            }
        }
        case 1: {
            ThrowUtils.throwError();
            break;
        }
        case 2: {
            FallbackHandler.handle();
            break;
        }
        case 3: {
            ThrowUtils.throwFatal();
            break;
        }
        default: {
            FallbackHandler2.handle();
            break;
        }
        }
    }

    /**
     * Needs a context, a container, a banner view and a width above 0; otherwise it returns
     * without changing anything.
     */
    public void loadBannerAd(int width) {
        int check = JniBridge.x2(-368176754);
        switch (check) {
        case 0: {
            if (JniBridge.jo((Context) this.context, -1800568363, 650523227, -451390828) == null) {
                return;
            }
            if (JniBridge.jo((FrameLayout) this.container, -762503149, 1078772025, -978190288) == null) {
                return;
            }
            if (JniBridge.jo((ATBannerView) this.bannerView, 2014348188, -837012351, -511748601) == null) {
                return;
            }
            if (width <= 0) {
                return;
            }
            try {
                // Height follows the configured aspect ratio
                int height = (int) ((float) width * ConstEncrypt.c(343403206, 21760988) / ConstEncrypt.c(1109509661, 1458710279));
                // The float result is truncated to int, and the FrameLayout params fix the banner
                // at exactly this width and height. The container is emptied first, so the banner
                // becomes its only child.
                ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                ((ATBannerView) this.bannerView).setLayoutParams(lp);
                ((FrameLayout) this.container).removeAllViews();
                ((FrameLayout) this.container).addView((ATBannerView) this.bannerView);

                // The listener keeps a reference back to this controller through bannerState.
                BannerController listener = new BannerController();
                // The listener is attached before loadAd, so callbacks from this load reach it.
                listener.bannerState = this;
                ((ATBannerView) this.bannerView).setBannerAdListener(listener);
                ((ATBannerView) this.bannerView).loadAd();
                break;
            } catch (Exception e) {
                // Errors from sizing, attaching or loading are logged and the method ends without
                // rethrowing.
                ErrorLogger2.logError(new int[]{55934, 25515, 43011, 65391, 16024, 28328, 37040, 55393, 4663, 30150, 45983, 63872, 20312, 3534, 57314, 32975, 19182, 596, 33947, 16546, 2550, 56886, 40293, 19218, 61884, 14981, 29995, 37918, 53662, 7878, 28396}, -137267297, e);
                break;
            }
        }
        case 1: {
            ThrowUtils.throwError();
            break;
        }
        case 2: {
            FallbackHandler.handle();
            break;
        }
        case 3: {
            ThrowUtils.throwFatal();
            break;
        }
        default: {
            FallbackHandler2.handle();
            break;
        }
        }
    }
}
