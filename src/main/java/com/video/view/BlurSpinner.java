/*
 * Extends Spinner so that a click puts a full-window overlay on the hosting Activity, then opens
 * the spinner as usual. The overlay lives in the decor view and is hidden, not removed, once the
 * window regains focus after that click, so the next click can show the same view again.
 * overlayShown, clickPending and overlayView are shared by the click, hide, focus and detach
 * paths. The view is removed from the decor view, and the field cleared, only when the spinner
 * detaches.
 */
package com.video.view;

import android.app.Activity;
import android.FallbackHandler;
import android.content.Context;
import android.ResourceIds;
import android.FocusListener;
import android.SpinnerClickListener;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.DialogHelper;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class BlurSpinner extends Spinner {

    public static final int DEFAULT_STATE;
    /**
     * True from the moment performClick shows the overlay until hideOverlay hides it.
     */
    public boolean overlayShown;
    /**
     * Set by each click that passes the JniBridge.x check and cleared on the next window focus
     * gain, so only that gain hides the overlay.
     */
    public boolean clickPending;
    /**
     * Held after hiding so a later click can reuse it; set to null only in onDetachedFromWindow.
     */
    public View overlayView;

    static {
        DEFAULT_STATE = 0;
    }

    public BlurSpinner(Context ctx) {
        super(ctx);
        overlayShown = false;
        clickPending = false;
        setOnFocusChangeListener(new FocusListener(0, this));
    }

    public BlurSpinner(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        overlayShown = false;
        clickPending = false;
        setOnFocusChangeListener(new FocusListener(0, this));
    }

    public BlurSpinner(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        overlayShown = false;
        clickPending = false;
        setOnFocusChangeListener(new FocusListener(0, this));
    }

    @Override
    public final boolean performClick() {
        // The native check decides whether the normal path runs
        switch (JniBridge.x(724780421)) {
            case 0:
                break;
            // Codes 1 to 3 each run a fallback and return false, so super.performClick is skipped
            // and the spinner does not open; any other nonzero code goes to ThrowUtils.fail.
            case 1:
                FallbackHandler2.fallbackPrimary();
                return false;
            case 2:
                FallbackHandler.fallback();
                return false;
            case 3:
                FallbackHandler2.fallbackSecondary();
                return false;
            default:
                ThrowUtils.fail();
                return false;
        }
        // Set before the overlay work, so the next focus gain still calls hideOverlay even when
        // the context is not an Activity or the overlay code throws.
        clickPending = true;
        // The overlay branch runs only when JniBridge.ji returns 0 for the overlayShown flag.
        if (JniBridge.ji(overlayShown ? 1 : 0, 162760988, 1584103098, 11212476) == 0) {
            Context ctx = getContext();
            // This check of the context against Activity guards the cast on the next line.
            if (JniBridge.ji(JniBridge.i(ctx, Activity.class) ? 1 : 0, -1387301781, -1978017590, 1881492923) != 0) {
                Activity act = (Activity) ctx;
                try {
                    ViewGroup decorView = (ViewGroup) act.getWindow().getDecorView();
                    // Reuse path: an overlay still attached to this decor view was hidden and had
                    // its listener cleared by hideOverlay, so it is shown again and given a fresh
                    // listener with selector 0.
                    if (JniBridge.jo(overlayView, 841145641, 932359853, 1388548766) != null
                            && JniBridge.jac(overlayView.getParent(), decorView, -322308053, -1319670558, 183334355)) {
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.setOnClickListener(new SpinnerClickListener(this, 0));
                        overlayShown = true;
                    } else {
                        // Inflating with attachToRoot false takes layout params from the decor
                        // view, and the explicit addView then attaches it once.
                        overlayView = LayoutInflater.from(getContext())
                                .inflate(ResourceIds.LayoutIds.spinnerOverlay, decorView, false);
                        decorView.addView(overlayView);
                        overlayView.setOnClickListener(new SpinnerClickListener(this, 1));
                        overlayShown = true;
                    }
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{38565, 12155, 58604, 45988, 29309, 8814, 56420, 38053, 24276, 14607, 65372}, 1097777003);
                    StringEncrypt.r(new int[]{38561, 12150, 58608, 46010, 29259, 8826, 56365, 38079, 24277, 14666, 65359, 46416, 919, 16745, 37644, 52250, 1576, 20107, 51267, 3185, 17697, 37604, 53666, 1933, 48499, 30272, 14836, 55495, 40272, 21022, 8756}, 1097777003);
                    e.getMessage();
                }
            }
        }
        // Reached whenever the check code was 0, whether or not an overlay was shown.
        return super.performClick();
    }

    public final void hideOverlay() {
        // The native check decides whether the normal path runs
        switch (JniBridge.x(2062440762)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.fallbackPrimary();
                return;
            case 2:
                FallbackHandler.fallback();
                return;
            case 3:
                FallbackHandler2.fallbackSecondary();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        // Hides only a shown, non-null overlay; the view stays in the decor view so performClick
        // can show it again.
        if (JniBridge.ji(overlayShown ? 1 : 0, -2078323489, -1453087871, 2047807044) != 0
                && JniBridge.jo(overlayView, -1946243236, 1179576714, -1698453556) != null) {
            overlayView.setOnClickListener(null);
            overlayView.setVisibility(ConstEncrypt.a(-974084996, -1836890770));
            overlayShown = false;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Acts only on the first focus gain after a click; clearing clickPending first makes later
        // focus changes do nothing.
        if (JniBridge.ji(clickPending ? 1 : 0, -1999700674, -1519609534, 2060551526) != 0
                && JniBridge.ji(hasWindowFocus ? 1 : 0, 1680641672, -747148850, -534247844) != 0) {
            clickPending = false;
            hideOverlay();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Hides first so overlayShown is false before the reference is dropped.
        hideOverlay();
        if (JniBridge.jo(overlayView, 1401309762, -627711364, -564115164) != null) {
            View overlay = overlayView;
            // The field is cleared before removal, so it is null even if removal throws and the
            // next click inflates a fresh overlay.
            overlayView = null;
            try {
                Context ctx = getContext();
                if (JniBridge.ji(JniBridge.i(ctx, Activity.class) ? 1 : 0, 1312778473, 1454243904, 1340246451) != 0) {
                    ViewGroup decorView = (ViewGroup) ((Activity) ctx).getWindow().getDecorView();
                    DialogHelper.hideAndRemove(overlay, decorView);
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{38565, 12155, 58604, 45988, 29309, 8814, 56420, 38053, 24276, 14607, 65372}, 1097777003);
                StringEncrypt.r(new int[]{38561, 12150, 58608, 46010, 29259, 8826, 56365, 38079, 24277, 14666, 65372, 46417, 926, 16678, 37656, 52243, 1661, 20123, 51215, 3174, 17714, 37543, 53695, 1923, 48484, 30296, 14779, 55433}, 1097777003);
                e.getMessage();
            }
        }
        super.onDetachedFromWindow();
    }
}
