/*
 * Shows a banner ad inside a caller-supplied FrameLayout and passes banner events on to an
 * AdLifecycleListener. show creates a BannerAdController in bannerState on first use and fills it
 * with the context, placement id, container, listener and height. It then schedules the layout
 * work on the container in one of three ways: a LayoutRetryTask with the given height, a
 * LayoutRetryTask with the controller's banner width, or a LayoutWaiter on the next global layout
 * pass when neither size is positive. The banner callbacks read that same bannerState, so show
 * must have stored it before they fire, and destroy2 clears everything show set.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class BannerController
implements ATBannerListener {
    /**
     * Holds the state of one banner. It is null before the first show and after destroy2, and
     * onBannerLoaded and onBannerClose read it without creating it.
     */
    public BannerAdController bannerState;

    /**
     * A positive adHeight takes priority over the measured banner width. size is only checked for
     * content, and placementId is stored as given.
     */
    public void show(Context ctx, String placementId, String size, FrameLayout container, AdLifecycleListener listener, int adHeight) {
        int n;
        BannerAdController bannerAdController;
        if (JniBridge.ji(1, -1315127221, 292310430, -142381873) == 0) return;
        // bannerState is created only here, with adSlot 0, and is reused on later calls, so a
        // second show writes over the fields of the same controller.
        if (JniBridge.jo(this.bannerState, -1226892400, -1616849384, 2114727058) == null
                && JniBridge.ji(1, -189420649, 1680790688, -941056467) != 0) {
            bannerAdController = new BannerAdController();
            bannerAdController.adSlot = 0;
            this.bannerState = bannerAdController;
        }
        if (JniBridge.jo(this.bannerState, 2117751200, 1963214476, 1548613174) != null) {
            bannerAdController = this.bannerState;
            // The caller's listener is kept as the controller's task. onBannerLoaded and
            // onBannerClose later read it back, so it must be stored before any callback can fire.
            AdLifecycleListener task = listener;
            bannerAdController.getClass();
            // Only a result of 0 continues. A result of 1 goes to ThrowUtils.throwRuntimeDefault,
            // 2 to FallbackHandler.dispatch, 3 to ThrowUtils.throwIllegalStateDefault, and any
            // other value to FallbackHandler2.handle, and each of these ends the call.
            n = JniBridge.x2(630158212);
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.dispatch();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            // Nothing is stored unless the container check passes and size has content according
            // to CollectionUtils.hasContent, so a rejected call leaves the fields from an earlier
            // show in place.
            if (JniBridge.jo(container, -1504596132, 160490348, -122507990) == null) return;
            n = CollectionUtils.hasContent(size) ? 1 : 0;
            if (JniBridge.ji(n, 757313537, -970216219, -1132724738) == 0) return;
            // These fields are written before the second gate and before any scheduling, so the
            // posted tasks and the layout waiter see the values from this call.
            bannerAdController.context = ctx;
            bannerAdController.placementId = placementId;
            bannerAdController.container = container;
            bannerAdController.task = task;
            bannerAdController.adSlot = adHeight;
            n = JniBridge.x1(1987353319);
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.dispatch();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            if (JniBridge.jo((Context) bannerAdController.context, -14973046, -1115826969, 353743479) == null) return;
            if (JniBridge.jo((FrameLayout) bannerAdController.container, 1640787470, -880539290, -46430606) == null) return;
            // For example, adHeight 250 skips width measurement and posts
            // LayoutRetryTask(controller, 250, 0), while an adHeight of 0 or below falls through
            // to getBannerWidth. The third argument is 0 on this height path and 1 on the width
            // path.
            if ((adHeight = bannerAdController.adSlot) > 0) {
                ((FrameLayout) bannerAdController.container).post(new LayoutRetryTask(bannerAdController, adHeight, 0));
                return;
            }
            // A positive width, say 320, posts LayoutRetryTask(controller, 320, 1). Posting defers
            // the work to the container's message queue instead of running it inside show.
            n = bannerAdController.getBannerWidth();
            View containerView = (FrameLayout) bannerAdController.container;
            if (n > 0) {
                containerView.post(new LayoutRetryTask(bannerAdController, n, 1));
                return;
            }
            // No size known yet: wait for the container's layout pass.
            containerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWaiter(bannerAdController));
        }
    }

    /**
     * The banner view is destroyed before the container is cleared and the fields are nulled.
     * bannerState ends null on both paths, even when the first check fails and the view is not
     * touched.
     */
    public void destroy2() {
        if (JniBridge.ji(1, -88189047, -680408539, 2059173046) != 0
                && JniBridge.jo(this.bannerState, 1298159884, 1738646749, 2108824779) != null) {
            BannerAdController bannerAdController = this.bannerState;
            // The banner is destroyed first and then removed from whatever parent holds it, so it
            // is detached even when that parent is not container.
            if (JniBridge.jo((ATBannerView) bannerAdController.bannerView, 929204895, 1525193438, 989458779) != null) {
                ((ATBannerView) bannerAdController.bannerView).destroy();
                if (JniBridge.jo(((ATBannerView) bannerAdController.bannerView).getParent(), -388367348, 688052912, -1767323738) != null) {
                    ((ViewGroup) ((ATBannerView) bannerAdController.bannerView).getParent()).removeView((ATBannerView) bannerAdController.bannerView);
                }
                bannerAdController.bannerView = null;
            }
            // removeAllViews also clears any other children of the container, not only the banner.
            if (JniBridge.jo((FrameLayout) bannerAdController.container, 163871574, -1553471701, -36668057) != null) {
                ((FrameLayout) bannerAdController.container).removeAllViews();
            }
            // Resetting adSlot to 0 restores the same state a freshly created controller has in
            // show.
            bannerAdController.context = null;
            bannerAdController.container = null;
            bannerAdController.placementId = null;
            bannerAdController.task = null;
            bannerAdController.adSlot = 0;
            this.bannerState = null;
            return;
        }
        this.bannerState = null;
    }

    @Override
    public void onBannerLoaded() {
        BannerAdController bannerAdController = this.bannerState;
        if (JniBridge.jo(bannerAdController.task, -776875558, -1149770173, 1035327107) != null) {
            AdLifecycleListener listener = bannerAdController.task;
            if (JniBridge.jo(listener, -2083105097, -414752587, 870504216) != null) {
                listener.onBannerLoaded();
            }
        }
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // A failed load reaches no AdLifecycleListener method; only the error info and the debug
        // log calls run, so the caller sees no failure event.
        StringEncrypt.r(new int[]{16544, 63825, 13043, 26015, 42088, 62552, 2624, 17041, 35028, 61219, 10607, 25456, 54718, 38661, 17788}, -886530046);
        adError.getFullErrorInfo();
        AppUtils2.logIfDebug();
    }

    /**
     * Show, click and successful auto-refresh events need no handling here.
     */
    @Override
    public void onBannerShow(ATAdInfo aTAdInfo) {
    }

    @Override
    public void onBannerClicked(ATAdInfo aTAdInfo) {
    }

    @Override
    public void onBannerClose(ATAdInfo aTAdInfo) {
        BannerAdController bannerAdController = this.bannerState;
        // The same dispatch as in show: only 0 reaches the view removal and the listener call, and
        // every other value ends in its handler.
        int n = JniBridge.x(603956283);
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.dispatch();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.jo((ATBannerView) bannerAdController.bannerView, -455979425, 1803006203, -657055810) != null
                && JniBridge.jo(((ATBannerView) bannerAdController.bannerView).getParent(), -2005018462, 1301414295, -1835255761) != null) {
            ((ViewGroup) ((ATBannerView) bannerAdController.bannerView).getParent()).removeView((ATBannerView) bannerAdController.bannerView);
        }
        if (JniBridge.jo(bannerAdController.task, 739101694, -1845170497, -377830309) != null) {
            AdLifecycleListener listener = bannerAdController.task;
            if (JniBridge.jo(listener, -722228139, 1927541793, -245122706) != null) {
                listener.onBannerClosed();
            }
        }
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        int n = JniBridge.x(1155383765);
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.dispatch();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        StringEncrypt.r(new int[]{16544, 63825, 13043, 26015, 42088, 62552, 2624, 17041, 35027, 61239, 10610, 25459, 54665, 38660, 17696, 6700, 53264, 39074, 7715, 55933, 37641, 17606, 1933, 53752}, -886530046);
        adError.getFullErrorInfo();
        AppUtils2.logIfDebug();
    }


}
