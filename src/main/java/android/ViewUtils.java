/*
 * Places and animates a floating view above a bottom bar in a parent ViewGroup. applyBottomMargin
 * sets the view's bottom margin from the bar's height, measuring the bar when it has no height
 * yet. showView resets the view and posts its entry step, and animateOut slides it down by its
 * height plus padding while fading it, then detaches it. raiseElevation lifts the view above its
 * siblings. A Runnable kept in the view's tag counts as pending work, and cancelPending removes it
 * before each show or hide. Several entry points check a native token first and call a failure
 * handler on a non-zero value.
 */
package android;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class ViewUtils {
    /** The ad overlay currently shown over the player, its timer handler and its dismiss config (cleared by TitleRunnable 21). */
    public static View rootView;
    public static android.os.Handler handler;
    public static ListenerAdapter adConfig;

    /**
     * Returns 0 on a non-zero token; otherwise returns bottomMarginDefault when the bar is
     * missing, fails its visibility check or measures to zero, else the bar height combined with
     * bottomMarginExtra through JniBridge.f.
     */
    public static int getFooterHeight(View view, ViewGroup parent) {
        // a non-zero token routes to one of the failure handlers
        int token = JniBridge.x(-1227611326);
        int dimensionPixelSize = 0;
        if (token != 0) {
            if (token != 1) {
                if (token != 2) {
                    if (token != 3) {
                        FallbackHandler2.handle();
                        return 0;
                    }
                    ThrowUtils.crash();
                    return 0;
                }
                FallbackHandler.handle();
                return 0;
            }
            ThrowUtils.abort();
            return 0;
        }
        View viewFindViewById = parent.findViewById(ResourceIds.ViewIds.bottomBar);
        if (JniBridge.jo(viewFindViewById, 868671892, -1855823188, -170434014) != null) {
            if (JniBridge.ji(viewFindViewById.getVisibility(), -97226772, -1526217228, 138431234) == 0) {
                int height = viewFindViewById.getHeight();
                dimensionPixelSize = height;
                // A bar not yet laid out is measured at the parent's width, or the display width
                // when the parent has none either; height spec 0 is UNSPECIFIED, so the bar takes
                // its natural height.
                if (height <= 0) {
                    int width = parent.getWidth();
                    if (width <= 0) {
                        width = view.getResources().getDisplayMetrics().widthPixels;
                    }
                    viewFindViewById.measure(View.MeasureSpec.makeMeasureSpec(width, ConstEncrypt.a(767344766, 986653028)), View.MeasureSpec.makeMeasureSpec(0, 0));
                    dimensionPixelSize = viewFindViewById.getMeasuredHeight();
                }
            }
        }
        Resources resources = view.getResources();
        if (dimensionPixelSize <= 0) {
            return resources.getDimensionPixelSize(ResourceIds.ThemeDimens.bottomMarginDefault);
        }
        return JniBridge.f(dimensionPixelSize, resources.getDimensionPixelSize(ResourceIds.ThemeDimens.bottomMarginExtra));
    }

    public static void applyBottomMargin(View view, ViewGroup parent) {
        int footerHeight = getFooterHeight(view, parent);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only MarginLayoutParams can carry the margin; any other params are left unchanged.
        int i = !JniBridge.i(params, ViewGroup.MarginLayoutParams.class) ? 0 : 1;
        if (JniBridge.ji(i, 312959534, 353656005, 1354817521) != 0) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
            // setLayoutParams is called only when the margin actually changes, avoiding a needless
            // layout pass.
            if (!JniBridge.jeq(margin.bottomMargin, footerHeight, -1520153415, 1672405536, -1850126461)) {
                margin.bottomMargin = footerHeight;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Removes a posted Runnable kept in the tag, then clears the tag in every case, even when it
     * held something else.
     */
    public static void cancelPending(View view) {
        Object tag = view.getTag();
        if (JniBridge.ji(JniBridge.i(tag, Runnable.class) ? 1 : 0, 1480926695, -1570146639, -1386237364) != 0) {
            view.removeCallbacks((Runnable) tag);
        }
        view.setTag(null);
    }

    public static void resetAndRemove(View view, ViewGroup parent) {
        int token = JniBridge.x(-237195042);
        if (token != 0) {
            if (token != 1) {
                if (token != 2) {
                    if (token != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.crash();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.abort();
            return;
        }
        // Translation and alpha are restored so the view is not left offset or transparent; with a
        // null parent it is reset but stays attached.
        cancelPending(view);
        view.animate().cancel();
        view.setTranslationY(0.0f);
        view.setAlpha(1.0f);
        if (JniBridge.jo(parent, -12128437, 1640260565, -906924668) != null) {
            parent.removeView(view);
        }
    }

    /**
     * Returns the view's height in pixels plus paddingDp converted with unit 1, COMPLEX_UNIT_DIP.
     * Example: height 120 px and padding 16 dp at density 2.0 give 120 + 32 = 152 px; an
     * unmeasured view is measured first at its width or the display width.
     */
    public static float getSlideDistance(View view, float paddingDp) {
        float height = view.getHeight();
        if (height <= 0.0f) {
            int width = view.getWidth();
            if (width <= 0) {
                width = view.getResources().getDisplayMetrics().widthPixels;
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(width, ConstEncrypt.a(-367069278, -43182408)), View.MeasureSpec.makeMeasureSpec(0, 0));
            height = view.getMeasuredHeight();
        }
        return height + TypedValue.applyDimension(1, paddingDp, view.getResources().getDisplayMetrics());
    }

    public static void animateOut(View view) {
        int token = JniBridge.x2(-358808294);
        if (token == 0) {
            cancelPending(view);
            ViewGroup parent = (ViewGroup) view.getParent();
            // A view failing the visibility check is removed at once without animating.
            if (JniBridge.ji(view.getVisibility(), -1593758255, 1732540596, -1858685825) != 0) {
                resetAndRemove(view, parent);
                return;
            }
            float slideDist = getSlideDistance(view, ConstEncrypt.c(-1308783442, -1488032332));
            if (slideDist <= 0.0f) {
                resetAndRemove(view, parent);
                return;
            }
            // Any running animation is cancelled first so two animations never drive the view; the
            // end action receives the view and its parent.
            view.animate().cancel();
            view.animate().translationY(slideDist).alpha(0.0f).setDuration(ConstEncrypt.b(406376418686005188L, -96107424612872250L)).setInterpolator(new AccelerateInterpolator()).withEndAction(new BackgroundTask3(27, view, parent)).start();
            return;
        }
        if (token != 1) {
            if (token != 2) {
                if (token != 3) {
                    FallbackHandler2.handle();
                } else {
                    ThrowUtils.crash();
                }
            } else {
                FallbackHandler.handle();
            }
        } else {
            ThrowUtils.abort();
        }
    }

    /**
     * The view is made VISIBLE at alpha 0 and zero translation; ViewTask runs later from the
     * view's message queue, after this call returns.
     */
    public static void showView(View view) {
        cancelPending(view);
        view.animate().cancel();
        view.setAlpha(0.0f);
        view.setTranslationY(0.0f);
        view.setVisibility(0);
        view.post(new ViewTask(view, 14));
    }

    public static void raiseElevation(View view) {
        int token = JniBridge.x2(1294642660);
        if (token == 0) {
            view.bringToFront();
            // Elevation is given in dp and converted to pixels with the current display density.
            view.setElevation(TypedValue.applyDimension(1, ConstEncrypt.c(1546137707, 1249628529), view.getResources().getDisplayMetrics()));
            return;
        }
        if (token != 1) {
            if (token != 2) {
                if (token != 3) {
                    FallbackHandler2.handle();
                } else {
                    ThrowUtils.crash();
                }
            } else {
                FallbackHandler.handle();
            }
        } else {
            ThrowUtils.abort();
        }
    }
}
