/*
 * Drives a strip of up to three tab TextViews with a sliding indicator. updateIndicator takes a
 * fractional selected position and updates the hint and empty views. It then blends each tab's
 * color and bold stroke by distance, and places the indicator between the two nearest visible tabs
 * using their on-screen text centres and widths. Text measurement falls back to Paint.measureText
 * or fixed dp values when a tab has no layout yet. Click wiring connects the tabs and the hint
 * label to PlayerActionRunnable actions through ClickDispatcher2.
 */
package android;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;

public final class TabSlider {

    /**
     * updateIndicator does nothing unless the first two tabs are set; thirdTab is optional.
     */
    public TextView firstTab;
    public View indicator;
    public TextView hintLabel;

    public android.view.View emptyView;
    public NestedScrollView scrollView;

    public View container;
    public Context context;
    /**
     * Supplies the current hint text passed to updateHint; a StringEncrypt default is used when it
     * fails the check.
     */
    public DispatchSupplier textSupplier;

    public TextView secondTab;
    public TextView thirdTab;
    /**
     * Returned by getSelectedIndex; nothing in this class writes it after initialization.
     */
    public int selectedIndex = 0;

    /**
     * When true, emptyView stays hidden even on the first tab.
     */
    public boolean forceHidden = false;

    /**
     * Converts dp to pixels using the context's display density plus a ConstEncrypt offset, then
     * truncates to int. Without a context, the dp value is only truncated, not scaled.
     */
    public final int dpToPx(float dp) {
        if (JniBridge.jo(context, 1396379062, 125951424, 63517036) == null) {
            return (int) dp;
        }
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + ConstEncrypt.c(416922644, 1890213134));
    }

    /**
     * Returns the x of the text's midpoint relative to the container. It starts from the tab's and
     * container's window locations and the container's padding. It adds the tab's start padding
     * and the first line's left offset, plus half the first line's width. Example: start 100,
     * padding 10, lineLeft 5 and width 40 give 135.
     */
    public final float getTextCenterX(TextView textView, int[] containerLocation) {
        int[] tabLocation = new int[2];
        textView.getLocationInWindow(tabLocation);

        float textStartX = JniBridge.g(JniBridge.g(tabLocation[0], containerLocation[0]), container.getPaddingLeft());
        float textWidth;

        if (JniBridge.jo(textView.getLayout(), -1847921619, 1860686509, -1471232102) != null && textView.getLayout().getLineCount() > 0) {
            Layout layout = textView.getLayout();
            float lineLeft = layout.getLineLeft(0);
            textWidth = layout.getLineWidth(0);
            textStartX = textStartX + textView.getPaddingStart() + lineLeft;
        } else {
            textWidth = measureTextWidth(textView);
            textStartX += textView.getPaddingStart();
        }

        return textStartX + textWidth / 2;
    }

    /**
     * fraction is the distance from selectedPosition, capped at 1: with selectedPosition 0.3, tab
     * 1 gets 0.7 and tab 2 gets 1. ArgbEvaluator gives grayColor at fraction 0 and whiteColor at
     * 1. The stroke width comes from ErrorLogger2.lerp with the same fraction and is applied
     * through a BoldTextView cast behind a class check.
     */
    public static void updateTabStyle(TextView textView, int position, float selectedPosition, int grayColor, int whiteColor,
                                      android.animation.ArgbEvaluator argbEvaluator) {
        float diff = Math.abs(selectedPosition - position);
        float fraction = Math.min(1f, diff);
        textView.setTextColor((int) argbEvaluator.evaluate(fraction, grayColor, whiteColor));
        float strokeWidth = ErrorLogger2.lerp(1f, fraction, ConstEncrypt.c(-674144632, -1085174623), 0f);
        if (JniBridge.ji(JniBridge.i(textView, BoldTextView.class) ? 1 : 0, -1892405007, 437835021, -1033960218) != 0) {
            ((BoldTextView) textView).setBoldStrokeWidth(strokeWidth);
        }
    }

    /**
     * If the view or its paint fails the check, a fixed ConstEncrypt dp width is returned. If the
     * text fails it, a StringEncrypt string is measured. Otherwise the full text is measured as
     * one line with the view's paint.
     */
    public final float measureTextWidth(TextView textView) {
        if (JniBridge.jo(textView, 1988597841, 1426684493, 1962738438) == null || JniBridge.jo(textView.getPaint(), 1451894072, 579869022, 594140540) == null) {
            return dpToPx(ConstEncrypt.c(-1986483101, -1624552071));
        }
        String text = JniBridge.jo(textView.getText(), -773126994, 380085756, -1874902968) != null ?
                textView.getText().toString() : StringEncrypt.r(new int[0], -484456482);
        return textView.getPaint().measureText(text);
    }


    /**
     * Returns the width of the first laid-out line, which can be narrower than the whole text when
     * the text wraps; before layout it falls back to measureTextWidth. Gate results that do not
     * throw return 0.
     */
    public final float getTextLineWidth(TextView textView) {
        switch(JniBridge.x1(-668472396)){
            case 0: break;
            case 1: {
                ThrowUtils.throwRuntimeDefault();
                return 0;
            }
            case 2:{
                FallbackHandler.handle();
                return 0;
            }
            case 3:{
                ThrowUtils.throwIllegalStateDefault();
                return 0;
            }
            default:{
                FallbackHandler2.handle();
                return 0;
            }
        }
        if (JniBridge.jo(textView.getLayout(), 189690346, 1535174375, 129857047) != null && textView.getLayout().getLineCount() > 0) {
            return textView.getLayout().getLineWidth(0);
        } else {
            return measureTextWidth(textView);
        }
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * isFirst and isSecond come from currentIndex. emptyView follows the first tab. hintLabel gets
     * visibility 0 only for the second tab, and its text is picked by a case-insensitive match of
     * currentHint against a fixed StringEncrypt string.
     */
    public final void updateHint(int currentIndex, String currentHint) {
        boolean isFirst = JniBridge.ji(currentIndex, 1446918798, 14306047, 26710379) == 0;
        boolean isSecond = JniBridge.jeq(currentIndex, 1, 1423964095, -874668605, -932082842);

        if (JniBridge.jo(emptyView, 1183466890, -89462099, -346862019) != null) {
            // Hidden unless the first tab is selected and hiding is not forced
            boolean hideEmptyView = !(JniBridge.ji(isFirst ? 1 : 0, -1063460618, 585393396, -1257544424) != 0
                    && JniBridge.ji(forceHidden ? 1 : 0, 654957102, -488987036, -1834967728) == 0);
            emptyView.setVisibility(JniBridge.ji(hideEmptyView ? 1 : 0, 1014745443, -1140518207, -686998856) != 0
                    ? ConstEncrypt.a(-1514864654, -221831456) : 0);
        }

        if (JniBridge.jo(hintLabel, -1700938887, 1710858493, -1474823522) != null) {
            hintLabel.setVisibility(JniBridge.ji(isSecond ? 1 : 0, -623860619, -1305706867, 1066351586) == 0
                    ? ConstEncrypt.a(205618315, 1530043801) : 0);
            hintLabel.setText(JniBridge.ji(StringEncrypt.r(new int[]{14384, 33223, 19026}, -484456482).equalsIgnoreCase(currentHint) ? 1 : 0,
                    -159377381, 1132102122, -494307093) != 0 ?
                    StringEncrypt.r(new int[]{18613, 57102, 10676, 17382}, -484456482) :
                    StringEncrypt.r(new int[]{24408, 58392, 49634, 38611}, -484456482));
        }
    }

    /**
     * Expects selectedPosition as a fractional tab index; values outside 0 to 2 are clamped.
     */
    public final void updateIndicator(float selectedPosition) {
        if (JniBridge.jo(firstTab, 244386071, 1600235033, 109268500) == null || JniBridge.jo(secondTab, -1046885762, 1206626188, -788427544) == null || JniBridge.jo(context, -1406633225, -311235733, 371814534) == null) {
            return;
        }

        // Example: 1.6 stays 1.6 and rounds to index 2 for the hint; -0.5 clamps to 0 and 3.2
        // clamps to 2.
        float clampedPosition = Math.max(0, Math.min(2, selectedPosition));
        int currentIndex = Math.round(clampedPosition);

        updateHint(currentIndex,
                JniBridge.jo(textSupplier, -648100365, 556816350, -1357024457) != null ? (String) textSupplier.get() :
                        StringEncrypt.r(new int[]{14388, 33225, 19026, 7436, 56546, 36053}, -484456482));

        // The colors and the evaluator are built once per call and shared by all three tab
        // updates.
        int grayColor = ColorResolver.resolveColor(context, ResourceIds.DimenIds.tabColor);
        int whiteColor = ContextCompat.getColor(context, ConstEncrypt.a(-702868925, -2140212391));
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        updateTabStyle(firstTab, 0, clampedPosition, grayColor, whiteColor, argbEvaluator);
        updateTabStyle(secondTab, 1, clampedPosition, grayColor, whiteColor, argbEvaluator);
        if (JniBridge.jo(thirdTab, 309314145, 791416380, 1781542215) != null) {
            updateTabStyle(thirdTab, 2, clampedPosition, grayColor, whiteColor, argbEvaluator);
        }

        // Placing the indicator needs the indicator, container and context, but the tab colors
        // above are updated even when these are missing.
        if (JniBridge.jo(indicator, -718796281, 828204766, -1291416125) == null || JniBridge.jo(container, 159548146, -1424174288, -168972072) == null || JniBridge.jo(context, 1529676820, 2053906498, 1983038796) == null) {
            return;
        }

        // Only tabs that pass the visibility check count, so the indicator position is an index
        // among the visible tabs, not among all three.
        java.util.List<TextView> visibleTabs = new java.util.ArrayList<>();
        if (JniBridge.jo(firstTab, 1797766425, -2115665483, -1112416842) != null && JniBridge.ji(firstTab.getVisibility(), 1750899763, -1405553843, -1827172764) == 0) {
            visibleTabs.add(firstTab);
        }
        if (JniBridge.jo(secondTab, -768465638, -948734379, 1110618709) != null && JniBridge.ji(secondTab.getVisibility(), 1110055603, 909330024, 594197953) == 0) {
            visibleTabs.add(secondTab);
        }
        if (JniBridge.jo(thirdTab, 1701598989, 238283967, 1009539752) != null && JniBridge.ji(thirdTab.getVisibility(), -548651332, -976229760, 1307587878) == 0) {
            visibleTabs.add(thirdTab);
        }

        int visibleTabCount = visibleTabs.size();
        if (JniBridge.ji(visibleTabCount, -583137612, -97283286, 1887335556) == 0) {
            // With no visible tab, the indicator is made INVISIBLE (4) and keeps its layout space.
            indicator.setVisibility(4);
            return;
        }

        // The position is clamped again to the visible count. With two visible tabs, 1.6 becomes
        // 1.0. With three, 1.4 gives leftTabIndex 1 and offset 0.4, so the indicator is 40% of the
        // way to the next tab.
        float calculatedPosition = Math.max(0, Math.min(visibleTabCount - 1, clampedPosition));
        int leftTabIndex = (int) Math.floor(calculatedPosition);
        float offset = calculatedPosition - leftTabIndex;
        int rightTabIndex = Math.min(JniBridge.g(visibleTabCount, 1), JniBridge.f(leftTabIndex, 1));

        TextView leftTabTextView = visibleTabs.get(leftTabIndex);
        TextView rightTabTextView = visibleTabs.get(rightTabIndex);

        // Both centres are measured in the same window coordinates relative to the container, so
        // the result can be used directly as a leftMargin.
        int[] containerLocation = new int[2];
        container.getLocationInWindow(containerLocation);

        float leftCenterX = getTextCenterX(leftTabTextView, containerLocation);
        float leftWidth = getTextLineWidth(leftTabTextView);
        float rightCenterX = getTextCenterX(rightTabTextView, containerLocation);
        float rightWidth = getTextLineWidth(rightTabTextView);

        // The right tab is not laid out yet, so its position is estimated
        boolean needSpacingFallback = false;
        if (rightCenterX <= 0 || JniBridge.ji(rightTabTextView.getWidth(), -1160583879, -1611900698, 1917672645) == 0) {
            needSpacingFallback = true;
        }

        float indexDelta = rightTabIndex - leftTabIndex;
        // Using the spacing between the first two tabs, for example centres 40 and 140, the
        // estimate is leftCenterX + 100 × indexDelta. Otherwise a fixed ConstEncrypt dp step times
        // indexDelta is used.
        if (needSpacingFallback && JniBridge.ji(leftTabIndex, -2089011572, 603624170, -134920836) == 0 && JniBridge.jeq(rightTabIndex, 2, 775446132, -1766689273, -268842647) && JniBridge.jo(firstTab, 1984648778, 1233519468, 1757328444) != null && JniBridge.jo(secondTab, -1997571929, 1760556300, -1217172303) != null) {
            float pos0 = getTextCenterX(firstTab, containerLocation);
            float pos1 = getTextCenterX(secondTab, containerLocation);
            float spacingHint = (pos1 - pos0);
            rightCenterX = leftCenterX + spacingHint * indexDelta;
        } else if (needSpacingFallback) {
            rightCenterX = leftCenterX + dpToPx(ConstEncrypt.c(-830536811, -609820017)) * indexDelta;
        }

        // The centre and the width are both blended by offset between the left and right tab
        // values through ErrorLogger2.lerp, so the indicator slides and resizes together.
        float indicatorCenterX = ErrorLogger2.lerp(rightCenterX, leftCenterX, offset, leftCenterX);
        float indicatorWidth = ErrorLogger2.lerp(rightWidth, leftWidth, offset, leftWidth);

        float minIndicatorPadding = dpToPx(ConstEncrypt.c(-1030744639, -729549605));
        // The indicator width is the blended text width scaled by a ConstEncrypt factor, but never
        // narrower than a ConstEncrypt dp minimum. Its left edge is the centre minus half that
        // width; for example, centre 200 and width 60 give 170.
        float calculatedIndicatorWidth = Math.max(minIndicatorPadding, indicatorWidth * ConstEncrypt.c(1209327477, 542379356));
        float indicatorLeft = indicatorCenterX - calculatedIndicatorWidth / 2;

        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        // Width and margin are applied only for FrameLayout params, rounded to whole pixels. The
        // indicator is then made VISIBLE (0) and fully opaque, undoing the hidden state set when
        // no tab was visible.
        if (JniBridge.ji(JniBridge.i(layoutParams, FrameLayout.LayoutParams.class) ? 1 : 0, -70760288, -1778360188, 985385278) != 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.width = Math.round(calculatedIndicatorWidth);
            params.leftMargin = Math.round(indicatorLeft);
            indicator.setLayoutParams(params);
            indicator.setVisibility(0);
            indicator.setAlpha(1f);
        }
    }

    /**
     * Wraps each action in a ClickDispatcher2 with id 3, 4 or 5 for the first, second and third
     * tab. Each tab is wired only when its own checks on the tab and its action pass, so one
     * missing tab does not affect the others.
     */
    public final void setTabClickListeners(PlayerActionRunnable owner, PlayerActionRunnable rewardFavorite, PlayerActionRunnable onLinkClick) {
        if (JniBridge.jo(firstTab, -1090060176, -416513419, 257450783) != null && JniBridge.jo(owner, 266982129, -172287013, -1390335952) != null) {
            firstTab.setOnClickListener(new ClickDispatcher2( 3, owner));
        }
        if (JniBridge.jo(secondTab, 1988547683, -328678688, -845285479) != null && JniBridge.jo(rewardFavorite, 521081726, -1335340207, -132865739) != null) {
            secondTab.setOnClickListener(new ClickDispatcher2( 4, rewardFavorite));
        }
        if (JniBridge.jo(thirdTab, 806715971, -1732651213, -2116502) != null && JniBridge.jo(onLinkClick, 603222661, -418470853, -1819723868) != null) {
            thirdTab.setOnClickListener(new ClickDispatcher2( 5, onLinkClick));
        }
    }

    /**
     * The hint label uses ClickDispatcher2 id 2, separate from the tab ids 3 to 5.
     */
    public final void setPrimaryClickListener(PlayerActionRunnable action) {
        if (JniBridge.jo(hintLabel, 1921823034, 634119479, 3454231) != null) {
            hintLabel.setOnClickListener(new ClickDispatcher2( 2, action));
        }
    }


}
