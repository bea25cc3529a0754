/*
 * Drives a player screen's bottom sheet and its four stacked panels (primary, secondary, content,
 * footer) from a scroll offset. It also keeps two horizontal panels' padding and several input
 * fields and labels in step with AppConfig2.fullStack and the tab index held in tabState.
 * applyOffset is the main entry: it clamps the offset to [0, 2], picks a branch by range,
 * shownFlag and animateFlag, sets each panel's visibility and translationY, and calls
 * updateViewVisibility, updateTextViews, showPanels and updatePadding. maybeHide and maybeShow
 * slide the sheet through animateTranslation and take turns through hiddenFlag. Many methods open
 * with a native JniBridge status switch, where 0 carries on and any other value hands off to
 * ThrowUtils or a fallback handler.
 */
package android;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Has no constructor of its own; the view and collaborator fields are public and are assigned from
 * outside before these methods have anything to act on.
 */
public final class PanelController {

    /**
     * Shared by the padding animator and the sheet translation animation, so both ease in and out
     * the same way.
     */
    public static final AccelerateDecelerateInterpolator interpolator =
            new AccelerateDecelerateInterpolator();

    public PlayerActivity activity;
    public ActivityHolder tabState;
    public PanelAdapter adapter;

    public FrameLayout bottomSheet;
    public View primaryPanel;
    public View secondaryPanel;
    public View contentPanel;
    public View footerPanel;

    public LinearLayout horizontalPanelA;
    public LinearLayout horizontalPanelB;

    public TextView secondaryButton;
    public TextView primaryLabel;
    public TextView secondaryLabel;
    public EditText primaryInput;
    public EditText searchInput;

    /**
     * Holds at most one padding animation; animatePadding cancels and drops the previous one
     * before building a new one.
     */
    public ValueAnimator paddingAnimator;

    /**
     * Set by maybeHide when the sheet starts sliding away, and cleared by maybeShow, showPanels
     * and every path that snaps the sheet's translationY back to 0.
     */
    public boolean hiddenFlag = false;
    /**
     * Read through ji in applyOffset: a zero result keeps the footer shown at the top of the
     * range, a non-zero result hides it.
     */
    public boolean animateFlag = true;
    /**
     * Splits applyOffset's 0..1 range into two layouts, gates secondaryPanel's visibility and is
     * the first condition of isExpanded.
     */
    public boolean shownFlag;

    /**
     * Passed to DensityHelper.sheetHeightDp to estimate the sheet's height before it has been laid
     * out.
     */
    public int offsetState = 0;

    public final Rect tempRect = new Rect();
    public final int[] locationBuffer = new int[2];

    /**
     * Starts from a ConstEncrypt value; getDensity only replaces it with the display density while
     * it is zero or negative.
     */
    public float density = ConstEncrypt.c(-1132621585, 1418621429);

    // Native check; any non-zero result is handed to the failure handlers.
    public static void resetPanels() {
        // Status 0 returns without touching any view, so in the UI paths that call this it adds no
        // visual change; 1 and 3 go to ThrowUtils, 2 and anything else to the fallback handlers.
        switch (JniBridge.x2(998336524)) {
            case 0:
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFailure();
                return;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return;
            default:
                FallbackHandler2.handleFailure();
        }
    }

    /**
     * Writes the same value to left and right padding and keeps the current top and bottom, so
     * either horizontal panel can be adjusted without disturbing its vertical spacing.
     */
    public static void applyPadding(LinearLayout panel, int horizontalPadding) {
        if (JniBridge.jo(panel, -868862339, 509559394, -2061855483) == null) return;
        panel.setPadding(horizontalPadding, panel.getPaddingTop(), horizontalPadding, panel.getPaddingBottom());
    }

    // Offset is clamped to [0, 2]; each half drives a different panel transition.
    public final void applyOffset(float verticalOffset) {
        if (JniBridge.jo(bottomSheet, -1577583265, -1574266415, 1420723604) == null) return;

        // Out-of-range input is pinned rather than rejected: 2.7 becomes 2 and takes the snap
        // branch, -0.3 becomes 0.
        float clampedOffset = Math.max(0f, Math.min(2f, verticalOffset));
        int sheetHeight = bottomSheet.getHeight();

        // Before layout, getHeight returns 0, so the height is estimated from a dp value times
        // density; if sheetHeightDp gave 300 at density 2.5, sheetHeight would be 750 px.
        if (sheetHeight <= 0) {
            float offsetDp = DensityHelper.sheetHeightDp(offsetState);
            sheetHeight = Math.round(getDensity() * offsetDp);
        }

        // At the top of the range nothing is interpolated; the panels are snapped to a settled
        // state, and shownFlag decides which flag is passed to updateViewVisibility.
        if (clampedOffset >= 2f) {
            if (JniBridge.ji(shownFlag ? 1 : 0, 1847517326, -200162621, -847461545) != 0) {
                // Only the shownFlag path runs this status check; a non-zero status leaves before
                // any view is changed.
                switch (JniBridge.x(1355472429)) {
                    case 0:
                        break;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handleFailure();
                        return;
                    case 3:
                        ThrowUtils.throwRuntimeFallback();
                        return;
                    default:
                        FallbackHandler2.handleFailure();
                        return;
                }
                updateViewVisibility(true);
                // With animateFlag reading as zero, the footer stays visible, the sheet is shown
                // and padding refreshed; otherwise the sheet takes a ConstEncrypt visibility and
                // its translation is reset.
                if (JniBridge.ji(animateFlag ? 1 : 0, 1694775067, 1112513153, 1882737792) == 0) {
                    updateHorizontalButtons();
                    if (JniBridge.jo(footerPanel, -489872962, -1142102963, 240264425) != null) footerPanel.setVisibility(View.VISIBLE);
                    showPanels();
                    updatePadding();
                    return;
                }
                // If this gate fails, control falls through to the shared return below with the
                // panels already set by updateViewVisibility.
                if (JniBridge.jo(bottomSheet, -1383779765, -1688594951, 1638713000) != null) {
                    bottomSheet.setVisibility(ConstEncrypt.a(-320016393, -1147203867));
                    resetPanels();
                    bottomSheet.setTranslationY(0f);
                    hiddenFlag = false;
                    return;
                }
            } else {
                updateViewVisibility(false);
                if (JniBridge.ji(animateFlag ? 1 : 0, -1417297817, -1939090394, 1889400155) == 0) {
                    updateHorizontalButtons();
                    if (JniBridge.jo(footerPanel, 1964170799, 405375492, 977843505) != null) footerPanel.setVisibility(View.VISIBLE);
                    showPanels();
                    updatePadding();
                    return;
                }
                if (JniBridge.jo(bottomSheet, -1496949633, -760893945, 588256098) != null) {
                    bottomSheet.setVisibility(ConstEncrypt.a(887019260, 1672296430));
                    resetPanels();
                    bottomSheet.setTranslationY(0f);
                    hiddenFlag = false;
                    return;
                }
            }
            return;
        }

        // Between 1 and 2, phase runs from 0 to 1. footerProgress divides it by a constant and
        // caps it at 1, and contentPanel slides down by sheetHeight times that. Example: offset
        // 1.25 gives phase 0.25; with a divisor of 0.5 that is 0.5, or 400 px on an 800 px sheet.
        if (clampedOffset > 1f) {
            float phase = clampedOffset - 1f;
            float footerProgress = Math.min(1f, phase / ConstEncrypt.c(-525521945, -1998664963));

            bottomSheet.setVisibility(View.VISIBLE);
            if (JniBridge.jo(primaryPanel, 533224465, -190832501, -1139040896) != null) {
                primaryPanel.setVisibility(ConstEncrypt.a(805498661, 1735462455));
                primaryPanel.setTranslationY(0f);
            }
            if (JniBridge.jo(secondaryPanel, -1449072182, 670157930, -652032838) != null) {
                // secondaryPanel is visible here only while shownFlag is set; otherwise it takes
                // the ConstEncrypt visibility.
                secondaryPanel.setVisibility(JniBridge.ji(shownFlag ? 1 : 0, 1395563838, -1940561173, -2012733745) != 0
                        ? View.VISIBLE : ConstEncrypt.a(1000397444, 1825782678));
                secondaryPanel.setTranslationY(0f);
            }
            if (JniBridge.jo(contentPanel, 510832328, -904419539, -2095650561) != null) {
                contentPanel.setVisibility(View.VISIBLE);
                contentPanel.setTranslationY(sheetHeight * footerProgress);
            }

            updateTextViews();

            // With animateFlag reading as zero, the footer slides by hideProgress, which uses 1 -
            // phase and so shrinks toward 0 as the offset nears 2. Example: phase 0.25 and a
            // divisor of 1 give 0.75, which is 600 px on an 800 px sheet.
            if (JniBridge.ji(animateFlag ? 1 : 0, -858020786, 1146237340, -537234232) == 0) {
                float hideProgress = Math.min(1f, (1f - phase) / ConstEncrypt.c(856243994, 1534778880));
                if (JniBridge.jo(footerPanel, 1933827663, 444684161, 1051814100) != null) {
                    footerPanel.setVisibility(View.VISIBLE);
                    footerPanel.setTranslationY(sheetHeight * hideProgress);
                }
                updateHorizontalButtons();
                return;
            }
            // With animateFlag on, the footer takes the ConstEncrypt visibility at rest. Once
            // contentPanel has travelled the full sheet height (footerProgress 1), the sheet
            // itself takes a ConstEncrypt visibility too.
            if (JniBridge.jo(footerPanel, 2126750353, 1765881080, 1089566579) != null) {
                footerPanel.setVisibility(ConstEncrypt.a(1665184146, 875778176));
                footerPanel.setTranslationY(0f);
            }
            if (footerProgress >= 1f) {
                bottomSheet.setVisibility(ConstEncrypt.a(1657986311, 899759125));
                return;
            }
            return;
        }

        // The 0..1 range is split by shownFlag. In this half, primary and secondary are pinned at
        // rest and the footer is reset before the offset is examined.
        if (JniBridge.ji(shownFlag ? 1 : 0, -2032935802, -462801476, 902432800) != 0) {
            if (JniBridge.jo(primaryPanel, -1198033495, -1976834301, 1708094384) != null) primaryPanel.setTranslationY(0f);
            if (JniBridge.jo(secondaryPanel, 49627029, -472500348, -1236211445) != null) secondaryPanel.setTranslationY(0f);
            if (JniBridge.jo(footerPanel, 1703027710, 1887166942, 1116349242) != null) {
                footerPanel.setVisibility(ConstEncrypt.a(-1197661143, -269564613));
                footerPanel.setTranslationY(0f);
            }

            // Reached for any input at or below 0 because of the clamp; the panels settle and the
            // sheet is snapped back with hiddenFlag cleared.
            if (clampedOffset <= 0f) {
                updateViewVisibility(true);
                if (JniBridge.jo(bottomSheet, -495584460, 1353293883, -441468395) != null) {
                    bottomSheet.setVisibility(ConstEncrypt.a(-222041309, -1515189711));
                    resetPanels();
                    bottomSheet.setTranslationY(0f);
                    hiddenFlag = false;
                }
                updatePadding();
                return;
            }

            // Only an offset of exactly 1 gets here, since larger values returned earlier; the
            // content panel is shown settled with no translation.
            if (clampedOffset >= 1f) {
                updateViewVisibility(true);
                updateTextViews();
                if (JniBridge.jo(contentPanel, 600909657, -215495559, -2021324230) != null) contentPanel.setVisibility(View.VISIBLE);
                showPanels();
                updatePadding();
                return;
            }

            // Strictly between 0 and 1: contentPanel slides by sheetHeight times (1 - offset) over
            // a constant, capped at 1. Example: offset 0.6 with a divisor of 0.5 gives 0.8, which
            // is 640 px on an 800 px sheet.
            bottomSheet.setVisibility(View.VISIBLE);
            if (JniBridge.jo(primaryPanel, -87331636, 1713151684, -878439662) != null) primaryPanel.setVisibility(ConstEncrypt.a(-207710544, -1527941214));
            if (JniBridge.jo(secondaryPanel, 1249532357, 1853340827, 1937638468) != null) secondaryPanel.setVisibility(View.VISIBLE);
            if (JniBridge.jo(contentPanel, 706595605, -128382375, -2059984810) != null) contentPanel.setVisibility(View.VISIBLE);
            updateTextViews();

            float contentShiftProgress = Math.min(1f, (1f - clampedOffset) / ConstEncrypt.c(-1568207762, -889918092));
            if (JniBridge.jo(contentPanel, -166669299, 1049846448, -1611638873) != null) contentPanel.setTranslationY(sheetHeight * contentShiftProgress);
            return;
        }

        // Without shownFlag, an offset at or below 0 shows primaryPanel settled and snaps the
        // sheet back into place.
        if (clampedOffset <= 0f) {
            updateViewVisibility(false);
            if (JniBridge.jo(primaryPanel, -1819826776, -1762806350, 1377431808) != null) primaryPanel.setVisibility(View.VISIBLE);
            showPanels();
            updatePadding();
            return;
        }

        if (clampedOffset >= 1f) {
            updateViewVisibility(false);
            updateTextViews();
            if (JniBridge.jo(contentPanel, -1644999435, -1283214956, 2030247035) != null) contentPanel.setVisibility(View.VISIBLE);
            showPanels();
            updatePadding();
            return;
        }

        // Without shownFlag and strictly between 0 and 1, the footer is parked and both primary
        // and content stay visible while they move in opposite senses, as computed below.
        bottomSheet.setVisibility(View.VISIBLE);
        if (JniBridge.jo(secondaryPanel, -1155970421, -51255575, 278613368) != null) secondaryPanel.setVisibility(ConstEncrypt.a(-99008848, -1385504862));
        if (JniBridge.jo(footerPanel, -2095152928, -938699864, 476181074) != null) {
            footerPanel.setVisibility(ConstEncrypt.a(927039801, 1613914155));
            footerPanel.setTranslationY(0f);
        }
        if (JniBridge.jo(primaryPanel, -266781085, 890060058, -1838685597) != null) primaryPanel.setVisibility(View.VISIBLE);
        if (JniBridge.jo(contentPanel, -799890744, -864665868, 1264024870) != null) contentPanel.setVisibility(View.VISIBLE);
        updateTextViews();

        // contentProgress grows with the offset and moves primaryPanel; primaryProgress shrinks
        // with it and moves contentPanel. Example: offset 0.3 with both divisors 0.5 gives 0.6 and
        // 1.4, which is capped to 1.
        float contentProgress = Math.min(1f, clampedOffset / ConstEncrypt.c(-1724877757, -247229095));
        float primaryProgress = Math.min(1f, (1f - clampedOffset) / ConstEncrypt.c(169792283, 1651323393));

        if (JniBridge.jo(primaryPanel, 707118478, -1634839397, -472354801) != null) primaryPanel.setTranslationY(sheetHeight * contentProgress);
        if (JniBridge.jo(contentPanel, -502393154, -1300648234, 117725554) != null) contentPanel.setTranslationY(sheetHeight * primaryProgress);
    }

    /**
     * After the status check, looks up a root view by a ConstEncrypt id and hands LayoutListener
     * this controller, the root and a one-element int array it can update between callbacks. Each
     * call adds another listener to the view tree observer.
     */
    public final void registerLayoutListener() {
        switch (JniBridge.x1(189700128)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFailure();
                return;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return;
            default:
                FallbackHandler2.handleFailure();
                return;
        }

        if (JniBridge.jo(activity, -604820028, -1566067095, 774339255) == null) return;

        View root = activity.findViewById(ConstEncrypt.a(689300888, 2137261184));
        if (JniBridge.jo(root, 1566825095, 356598119, 525433594) == null) return;

        root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, root, new int[]{0}, 1));
    }

    /**
     * Maps the tab index to a horizontal panel: jeq tests against 1 give horizontalPanelA and
     * against 2 give horizontalPanelB. Any other tab, a failed tabState gate or a non-zero status
     * gives null.
     */
    public final LinearLayout getTargetLayout() {
        switch (JniBridge.x(1912916679)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handleFailure();
                return null;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return null;
            default:
                FallbackHandler2.handleFailure();
                return null;
        }

        if (JniBridge.jo(tabState, -287996252, -107900288, 1077409086) == null) return null;
        int tab = tabState.getTabIndex();
        if (JniBridge.jeq(tab, 1, 1635669626, 1235252979, 2142093715)) return horizontalPanelA;
        if (JniBridge.jeq(tab, 2, -498125035, 1760609335, -573828552)) return horizontalPanelB;
        return null;
    }

    /**
     * While isExpanded holds, the sheet takes a ConstEncrypt visibility and is reset only when
     * animated is set.
     */
    public final void updateSheetVisibility(boolean animated) {
        switch (JniBridge.x1(-2047466273)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFailure();
                return;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return;
            default:
                FallbackHandler2.handleFailure();
                return;
        }

        if (JniBridge.jo(bottomSheet, -1667344074, 600794671, -400368125) == null) return;

        if (JniBridge.ji(isExpanded() ? 1 : 0, -1083485202, 76953854, -326202870) != 0) {
            bottomSheet.setVisibility(ConstEncrypt.a(1050619612, 1777127374));
            if (JniBridge.ji(animated ? 1 : 0, 853806011, -1375910344, -932533095) != 0) {
                resetPanels();
                bottomSheet.setTranslationY(0f);
                hiddenFlag = false;
            }
            return;
        }

        // When not expanded and not animated, any running sheet animation is cancelled before the
        // snap. The animated case does its reset after the visibility change instead, so either
        // way the sheet ends at translation 0 with hiddenFlag cleared.
        if (JniBridge.ji(animated ? 1 : 0, -2107309944, 2123659456, -1417504430) == 0) {
            bottomSheet.animate().cancel();
            resetPanels();
            bottomSheet.setTranslationY(0f);
            hiddenFlag = false;
        }

        bottomSheet.setVisibility(JniBridge.ji(animated ? 1 : 0, -450420665, 99250540, -1212239823) != 0
                ? View.VISIBLE : ConstEncrypt.a(-1209376989, -526795215));

        if (JniBridge.ji(animated ? 1 : 0, -247402193, -1872766562, 913099179) != 0) {
            resetPanels();
            bottomSheet.setTranslationY(0f);
            hiddenFlag = false;
        }
    }

    /**
     * Does nothing while expanded, when the sheet gate fails or when already hidden. Setting
     * hiddenFlag before starting the animation means repeated calls during a scroll start only one
     * slide.
     */
    public final void maybeHide() {
        if (JniBridge.ji(isExpanded() ? 1 : 0, -2117734028, 1474471184, -2125154946) != 0
                || JniBridge.jo(bottomSheet, -1024311386, 1165203441, -789427891) == null
                || JniBridge.ji(hiddenFlag ? 1 : 0, 289717506, 2029933426, 1053364074) != 0) return;
        hiddenFlag = true;
        // The target is the sheet's own height, which moves it down by its full height; a failed
        // gate falls back to 0.
        int hiddenY = JniBridge.jo(bottomSheet, -1195123259, -1549959071, 1278065854) != null ? bottomSheet.getHeight() : 0;
        animateTranslation(hiddenY, ConstEncrypt.a(-413678251, -1339808633));
    }

    /**
     * Animates left and right padding from the current left padding to targetPadding. Because it
     * starts from getPaddingLeft, a call made mid-animation continues from the value already
     * reached instead of jumping back.
     */
    public final void animatePadding(LinearLayout panel, int targetPadding) {
        switch (JniBridge.x1(-1540298957)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFailure();
                return;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return;
            default:
                FallbackHandler2.handleFailure();
                return;
        }

        if (JniBridge.jo(panel, 126954263, 926570891, 1742246790) == null) return;

        int currentPadding = panel.getPaddingLeft();
        // Returns early when jeq reports the current padding already matches the target, so no
        // animator is created for a no-op.
        if (JniBridge.jeq(currentPadding, targetPadding, 1972358856, 1705012019, 1197229281)) return;

        if (JniBridge.jo(paddingAnimator, -2054795478, 1926930545, -1607528895) != null) {
            paddingAnimator.cancel();
            paddingAnimator = null;
        }

        paddingAnimator = ValueAnimator.ofInt(currentPadding, targetPadding);
        paddingAnimator.setDuration(ConstEncrypt.b(3479069305125162381L, -3800738034932994629L));
        paddingAnimator.setInterpolator(interpolator);
        // PaddingUpdateListener receives this panel and AnimatorEndListener receives the
        // controller; both are attached before start so the first frame is handled.
        paddingAnimator.addUpdateListener(new PaddingUpdateListener(6, panel));
        paddingAnimator.addListener(new AnimatorEndListener(1, this));
        paddingAnimator.start();
    }

    /**
     * Uses a ConstEncrypt dp width when fullStack is set and 0 otherwise, scaled by density and
     * truncated by the int cast. Example: 12 dp at density 2.625 is 31.5, which becomes 31 px.
     */
    public final int computeHorizontalPadding() {
        if (JniBridge.jo(activity, -763002373, 2062721907, -16465006) == null) return 0;

        float widthDp = JniBridge.ji(AppConfig2.fullStack ? 1 : 0, 985173857, 940750505, 1440340178) != 0
                ? ConstEncrypt.a(88223859, 1378996605) : 0;
        return (int)(getDensity() * widthDp);
    }

    /**
     * Applies the computed padding to both horizontal panels at once with no animation, unlike
     * animatePadding.
     */
    public final void updatePadding() {
        int padding = computeHorizontalPadding();
        applyPadding(horizontalPanelA, padding);
        applyPadding(horizontalPanelB, padding);
    }

    /**
     * Attaches only when the recycler view, sheet, tabState and adapter all pass their gates.
     * OffsetScrollListener receives this controller and a one-element int array it can update
     * between scroll callbacks.
     */
    public final void attachScrollListener(RecyclerView recyclerView) {
        if (JniBridge.jo(recyclerView, 1266999391, -1452223798, -1249389681) == null
                || JniBridge.jo(bottomSheet, -531015178, 1658370411, -705560185) == null
                || JniBridge.jo(tabState, 1571774000, -315698519, -403542653) == null
                || JniBridge.jo(adapter, 1328979052, 2090002731, 1691849821) == null) return;
        recyclerView.addOnScrollListener(new OffsetScrollListener(this, new int[]{0}));
    }

    /**
     * Mirror of maybeHide: it acts only while hiddenFlag is set and clears the flag before sliding
     * the sheet back to translation 0.
     */
    public final void maybeShow() {
        if (JniBridge.ji(isExpanded() ? 1 : 0, 1200527920, 1931534694, 1675467340) != 0
                || JniBridge.jo(bottomSheet, 1587587987, -88485299, -211117884) == null
                || JniBridge.ji(hiddenFlag ? 1 : 0, -327560278, -713374139, 1852896501) == 0) return;
        hiddenFlag = false;
        resetPanels();
        animateTranslation(0f, ConstEncrypt.a(-723380349, -2087586223));
    }

    /**
     * Snaps the sheet into view with no animation and clears hiddenFlag, so a later maybeHide can
     * slide it away again.
     */
    public final void showPanels() {
        if (JniBridge.jo(bottomSheet, -461819623, -2007261194, 995184629) == null) return;
        bottomSheet.setVisibility(View.VISIBLE);
        resetPanels();
        bottomSheet.setTranslationY(0f);
        hiddenFlag = false;
    }

    public final void updateHorizontalButtons() {
        switch (JniBridge.x(-1231197145)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFailure();
                return;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return;
            default:
                FallbackHandler2.handleFailure();
                return;
        }

        // searchInput and secondaryButton are both visible when fullStack is set; otherwise each
        // takes its own ConstEncrypt visibility.
        int fullStack = AppConfig2.fullStack ? 1 : 0;

        if (JniBridge.jo(searchInput, -329004353, 279771117, -1413686200) != null) {
            searchInput.setVisibility(JniBridge.ji(fullStack, -274602900, -148082169, 1342076785) != 0
                    ? View.VISIBLE : ConstEncrypt.a(-1935251455, -606762733));
        }
        if (JniBridge.jo(secondaryButton, -226666294, 884300203, -1849958277) != null) {
            secondaryButton.setVisibility(JniBridge.ji(fullStack, 1162683403, 158453579, 458164826) == 0
                    ? ConstEncrypt.a(783044005, 2044701879) : View.VISIBLE);
        }
    }

    public final void updateTextViews() {
        // primaryInput and primaryLabel are visible when fullStack is set, while secondaryLabel is
        // the reverse and is visible only when fullStack is off.
        int fullStack = AppConfig2.fullStack ? 1 : 0;

        if (JniBridge.jo(primaryInput, 974675416, -1614442565, -223464583) != null) {
            primaryInput.setVisibility(JniBridge.ji(fullStack, -741251594, -1992605201, 228181251) != 0
                    ? View.VISIBLE : ConstEncrypt.a(1067933432, 1758773226));
        }
        if (JniBridge.jo(primaryLabel, -424037170, 565837361, -1871467547) != null) {
            primaryLabel.setVisibility(JniBridge.ji(fullStack, 671686516, 441264220, 1698158130) != 0
                    ? View.VISIBLE : ConstEncrypt.a(-314665709, -1169329151));
        }
        if (JniBridge.jo(secondaryLabel, -35008305, -948294957, 1843403526) != null) {
            secondaryLabel.setVisibility(JniBridge.ji(fullStack, 1281901504, 1287810101, 1473892079) != 0
                    ? ConstEncrypt.a(1818054759, 992915829) : View.VISIBLE);
        }
    }

    /**
     * Fills density lazily from the activity's display metrics, and returns 1 while the value is
     * still not positive so that pixel sizes are never scaled by zero or a negative value.
     */
    public final float getDensity() {
        if (density <= 0f && JniBridge.jo(activity, -573240738, -1653272167, 399768285) != null) {
            density = activity.getResources().getDisplayMetrics().density;
        }
        return density > 0f ? density : 1f;
    }

    /**
     * Parallels getTargetLayout: tab 1 gives primaryInput and tab 2 gives searchInput, with the
     * same null results for any other tab, a failed gate or a non-zero status.
     */
    public final EditText getActiveEditText() {
        switch (JniBridge.x1(1611681836)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handleFailure();
                return null;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return null;
            default:
                FallbackHandler2.handleFailure();
                return null;
        }

        if (JniBridge.jo(tabState, -2855432, -2017487262, 790108800) == null) return null;
        int tab = tabState.getTabIndex();
        if (JniBridge.jeq(tab, 1, 706938794, -766697651, -1356989955)) return primaryInput;
        if (JniBridge.jeq(tab, 2, 180915049, 712037591, 2009841316)) return searchInput;
        return null;
    }

    /**
     * Cancels whatever the sheet's property animator is running, then animates translationY to
     * targetY over duration milliseconds with the shared interpolator.
     */
    public final void animateTranslation(float targetY, int duration) {
        switch (JniBridge.x1(2012149345)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFailure();
                return;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return;
            default:
                FallbackHandler2.handleFailure();
                return;
        }

        if (JniBridge.jo(bottomSheet, 398364460, -1416679968, -347978794) == null) return;
        bottomSheet.animate().cancel();
        bottomSheet.animate()
                .translationY(targetY)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .start();
    }

    /**
     * Returns primaryInput only on status 0; every other status runs a failure handler and gives
     * null.
     */
    public final EditText getPrimaryEditText() {
        switch (JniBridge.x2(-969508744)) {
            case 0:
                return primaryInput;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handleFailure();
                return null;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return null;
        }
        FallbackHandler2.handleFailure();
        return null;
    }

    /**
     * Same status handling as getPrimaryEditText, but returns searchInput on status 0.
     */
    public final EditText getSecondaryEditText() {
        switch (JniBridge.x2(-817754159)) {
            case 0:
                return searchInput;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handleFailure();
                return null;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return null;
        }
        FallbackHandler2.handleFailure();
        return null;
    }

    /**
     * Resets all four panels to translation 0. Primary, content and footer each take a
     * ConstEncrypt visibility, and secondaryPanel is visible only when both isFullStack and
     * shownFlag are set.
     */
    public final void updateViewVisibility(boolean isFullStack) {
        switch (JniBridge.x2(-1008329866)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFailure();
                return;
            case 3:
                ThrowUtils.throwRuntimeFallback();
                return;
            default:
                FallbackHandler2.handleFailure();
                return;
        }

        if (JniBridge.jo(primaryPanel, 1570707030, 2143373068, 1965928512) != null) {
            primaryPanel.setVisibility(ConstEncrypt.a(1169641470, 314879724));
            primaryPanel.setTranslationY(0f);
        }
        if (JniBridge.jo(secondaryPanel, 616212079, 1375384312, 573830541) != null) {
            secondaryPanel.setVisibility(JniBridge.ji(isFullStack ? 1 : 0, 1369156116, 1978108833, 1930412207) != 0
                    && JniBridge.ji(shownFlag ? 1 : 0, 1005743456, 1462119288, 1000843010) != 0
                    ? View.VISIBLE : ConstEncrypt.a(-1762468588, -1048495098));
            secondaryPanel.setTranslationY(0f);
        }
        if (JniBridge.jo(contentPanel, -1969574259, -1980181610, 1410440193) != null) {
            contentPanel.setVisibility(ConstEncrypt.a(-1879529548, -661961050));
            contentPanel.setTranslationY(0f);
        }
        if (JniBridge.jo(footerPanel, -319930958, 768658776, -1773334032) != null) {
            footerPanel.setVisibility(ConstEncrypt.a(-820519113, -1738260955));
            footerPanel.setTranslationY(0f);
        }
    }

    /**
     * True only when shownFlag is set, tabState passes its gate and the tab index read through ji
     * is 0; maybeHide, maybeShow and updateSheetVisibility all skip or change their behaviour
     * while this holds.
     */
    public final boolean isExpanded() {
        return JniBridge.ji(shownFlag ? 1 : 0, -1261686380, -34131169, 508093329) != 0
                && JniBridge.jo(tabState, -148699569, 1060787845, -1620397616) != null
                && JniBridge.ji(tabState.getTabIndex(), 584340334, -110534969, -1932596045) == 0;
    }
}
