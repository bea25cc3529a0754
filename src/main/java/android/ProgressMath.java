/*
 * Float helpers that map fractions, alpha values, scroll offsets and item state into the 0 to 1
 * range, with clamp01 as the shared bound. lerp, invert and the scroll helpers clamp their inputs.
 * attenuate does not clamp, and fractionOrFull clamps only when progress is not positive.
 * scrollProgress and computeProgress decide from a web view flag, an item's eligibility and a
 * RecyclerView scroll offset how far a transition has advanced relative to the header height.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

/**
 * Progress arithmetic helpers. Most entries first run a native check; a non-zero result triggers
 * the matching integrity response and the method returns its neutral value.
 */
public abstract class ProgressMath {

    public static float lerp(final float start, final float end, final float progress) {
        // When start and end compare equal by bit pattern, start is returned as is. Otherwise
        // progress is clamped first: lerp(10, 20, 1.5) gives 10 + 1 * 10 = 20, and lerp(10, 20,
        // -1) gives 10.
        return JniBridge.jeq(Float.floatToIntBits(start), Float.floatToIntBits(end), 910409906, 1532219881, 979628097) ? start : start + (clamp01(progress) * (end - start));
    }

    public static float fractionOrFull(final float fraction, final float progress) {
        final int check = JniBridge.x(2117480514);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                    } else {
                        IntegrityResponses.onCodeThree();
                    }
                } else {
                    IntegrityAlerts.onCodeTwo();
                }
            } else {
                IntegrityResponses.onCodeOne();
            }
            return 0.0f;
        }
        // Any positive progress forces 1; otherwise the fraction is clamped, so (1.7, 0) returns 1
        // and (-0.2, 0) returns 0.
        return (progress > 0.0f) ? 1.0f : clamp01(fraction);
    }

    public static boolean isFractionActive(final float fraction, final int progress, final int alwaysOpaque) {
        final int check = JniBridge.x2(2075255565);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                    } else {
                        IntegrityResponses.onCodeThree();
                    }
                } else {
                    IntegrityAlerts.onCodeTwo();
                }
            } else {
                IntegrityResponses.onCodeOne();
            }
            return false;
        }
        // A fraction that is zero, negative or NaN fails the first test, so it is never active
        // whatever progress and alwaysOpaque hold.
        return fraction > 0.0f && !JniBridge.jge(JniBridge.f(progress, 1), alwaysOpaque, -2082163256, -1729452119, 1283322747);
    }

    public static float attenuate(final float alpha, final float fraction) {
        final int check = JniBridge.x(756829116);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                    } else {
                        IntegrityResponses.onCodeThree();
                    }
                } else {
                    IntegrityAlerts.onCodeTwo();
                }
            } else {
                IntegrityResponses.onCodeOne();
            }
            return 0.0f;
        }
        // Not clamped: alpha 0.8 with fraction 0.25 gives 0.6, and a fraction above 1 yields a
        // negative value.
        return alpha * (1.0f - fraction);
    }

    public static float invert(final float alpha) {
        final int check = JniBridge.x2(-1421268446);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                    } else {
                        IntegrityResponses.onCodeThree();
                    }
                } else {
                    IntegrityAlerts.onCodeTwo();
                }
            } else {
                IntegrityResponses.onCodeOne();
            }
            return 0.0f;
        }
        // The input is clamped before inverting, so -0.5 gives 1 and 1.4 gives 0.
        return 1.0f - clamp01(alpha);
    }

    public static float clamp01(final float alpha) {
        // NaN fails the first test, and Math.min(NaN, 1) returns NaN, so NaN passes through.
        return (alpha < 0.0f) ? 0.0f : Math.min(alpha, 1.0f);
    }

    /**
     * Scroll-based progress: full when the web view is visible or the item is not eligible,
     * otherwise the vertical scroll offset relative to {@code marginPx}.
     */
    public static float scrollProgress(final boolean webVisible, final SearchResponse.SearchItem item, final RecyclerView recyclerView, final int marginPx) {
        // The checks run in order, and the first match wins: a visible web view gives 1, then a
        // non-null ineligible item gives 1.
        if (JniBridge.ji(webVisible ? 1 : 0, 1097995984, -488681275, -186734833) != 0) return 1.0f;
        if (JniBridge.jo(item, -504719507, -2087377057, 889999656) != null && JniBridge.ji(ItemRules.isEligible(item) ? 1 : 0, 951753497, -913913214, -1504726911) == 0) return 1.0f;
        // For example, offset 150 px with marginPx 300 gives 0.5, and offsets past the margin
        // clamp to 1. A null RecyclerView or a margin of 0 or less gives 0 without dividing.
        if (JniBridge.jo(recyclerView, 233919770, 313922631, 1211408455) != null && marginPx > 0)
            return clamp01((float) recyclerView.computeVerticalScrollOffset() / marginPx);
        return 0.0f;
    }

    public static float computeProgress(final HomeVideoFragment holder, final SearchResponse.SearchItem item) {
        final int check = JniBridge.x1(-100165283);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                        return 0.0f;
                    }
                    IntegrityResponses.onCodeThree();
                    return 0.0f;
                }
                IntegrityAlerts.onCodeTwo();
                return 0.0f;
            }
            IntegrityResponses.onCodeOne();
            return 0.0f;
        }
        // With a holder, every input comes from it and the item argument is ignored.
        if (JniBridge.jo(holder, 2036839854, -760500563, -54527463) != null)
            return scrollProgress(holder.webHolder.isActive(), holder.getCurrentItem(), holder.recyclerView, holder.headerHeightPx());
        // Without a holder there is no scroll to measure, so the result is 1 or 0. It is 1 for a
        // ready entry or an ineligible item, and 0 otherwise, including for a null item.
        if (JniBridge.jo(item, -1912768835, -1209000090, 1837009089) != null
                && (JniBridge.ji(ItemRules.isReadyEntry(item) ? 1 : 0, -667200056, -772275495, 1588639243) != 0
                || JniBridge.ji(ItemRules.isEligible(item) ? 1 : 0, -1002693117, -947842129, 1422847158) == 0))
            return 1.0f;
        return 0.0f;
    }

}
