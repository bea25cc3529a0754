/*
 * Keeps a SearchResultsFragment's list, indicator, overlay and host bottom bar in step with its
 * ViewPager2. onPageScrolled pairs the current page with the next one and blends their progress,
 * validity score and dark values by the scroll offset. It then pushes the results into the
 * fragment and, when the host is MainActivity, restyles the bottom bar with a solid color, a
 * gradient or a blur. onPageScrollStateChanged forwards each state to scrollSync and can resync
 * the children, the list position and the pager. onPageSelected rebinds the chosen page.
 */
package android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.blurview.ShapeBlurView;
import com.video.main.MainActivity;
import com.video.main.view.AnimatedBottomBar;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Every callback reads and writes this fragment's fields; the listener keeps no state of its
     * own.
     */
    public final SearchResultsFragment fragment;

    public PageChangeListener(final SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
        // This is forwarded first, so scrollSync sees every state even when the rest of the method
        // does nothing.
        this.fragment.scrollSync.onPageScrollStateChanged(n);
        // isResumed is overwritten on each state change with the JniBridge.ji result for the new
        // state.
        this.fragment.isResumed = JniBridge.ji(n, -1426742332, -1013312812, 1042042890) != 0;
        // The follow-up work runs only when ji for this state returns 0 and jo for the pager is
        // non-null.
        if (JniBridge.ji(n, 720363873, -1921959341, -252888536) == 0 && JniBridge.jo(this.fragment.pager, 1909760594, -1116921606, -1681235022) != null) {
            // Child fragments are resynced only while pendingSync is set; refreshIndicator runs
            // either way.
            if (JniBridge.ji(this.fragment.pendingSync ? 1 : 0, -1851656543, -1919992160, 1264396571) != 0) {
                this.fragment.syncChildFragments();
            }
            this.fragment.refreshIndicator();
            if (JniBridge.jo(this.fragment.adapter, 2059626727, 973290843, 397653158) != null
                    && JniBridge.jo(this.fragment.listView, 902633778, 1996395095, 339765887) != null) {
                final CarouselAdapter adapter = this.fragment.adapter;
                // Moves the list back to adapter.selectedPosition, with a RecyclerScrollListener
                // in mode 0 attached.
                ListScroller.scrollTo(this.fragment.listView, adapter.selectedPosition, new RecyclerScrollListener(adapter, 0));
            }
            // The current item is read now and captured by the posted PagerTask (mode 1), which
            // runs later from the pager's queue rather than inside this callback.
            final int currentItem = this.fragment.pager.getCurrentItem();
            this.fragment.pager.post(new PagerTask(this.fragment, currentItem, 1));
        }
    }

    @Override
    public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
        // All three jo guards must pass. Otherwise nothing below runs, including the scrollSync
        // call at the end.
        if (JniBridge.jo(this.fragment.adapter, 125771460, -1318798516, -513260398) != null
                && JniBridge.jo(this.fragment.listView, -351379826, -1224766984, 176305772) != null
                && JniBridge.jo(this.fragment.getContext(), -637739505, 1941032862, -46206837) != null) {
            final int itemCount = this.fragment.adapter.getItemCount();
            // Positions that are negative, or that fail the jlt test against itemCount, are
            // ignored.
            if (position >= 0 && JniBridge.jlt(position, itemCount, 1939966271, 2075209900, 1600346249)) {
                // The update goes on only when the result is 0. Any other value calls a trap and
                // returns, which skips every update below, updatePageIndicator and
                // scrollSync.onPageScrolled included.
                final int check = JniBridge.x1(-342263932);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                CrashTrap.fire();
                                return;
                            }
                            IntegrityTrap.onTamper();
                            return;
                        }
                        HookTrap.fire();
                        return;
                    }
                    IntegrityTrap.onMismatch();
                    return;
                }
                int nextPosition;
                // When isFractionActive holds, the second page is the neighbour at position + 1.
                // Otherwise both ends are the same page. For position 2 with an active fraction,
                // nextPosition is 3.
                if (JniBridge.ji(ProgressMath.isFractionActive(offset, position, itemCount) ? 1 : 0, -303977102, 108736885, -1125548771) != 0) {
                    nextPosition = position + 1;
                }
                else {
                    nextPosition = position;
                }
                // The indices tracked so far are passed to updateItemHighlight with the new pair
                // before the next two lines overwrite them.
                this.fragment.updateItemHighlight(this.fragment.lastSelected, position, nextPosition);
                this.fragment.updateItemHighlight(this.fragment.pendingSelection, position, nextPosition);
                this.fragment.lastSelected = position;
                // pendingSelection holds nextPosition while a fraction is active and -1 otherwise.
                // For position 2 with an active fraction, lastSelected becomes 2 and
                // pendingSelection becomes 3.
                this.fragment.pendingSelection = JniBridge.ji(ProgressMath.isFractionActive(offset, position, itemCount) ? 1 : 0, 654782017, 182144506, 2058322593) != 0
                        ? nextPosition : -1;
                final HomeVideoFragment pageFragment = this.fragment.getPageFragment(position);
                // Without an active fraction, no fragment is looked up for the second page and
                // this stays null.
                final HomeVideoFragment pageFragment2 = JniBridge.ji(ProgressMath.isFractionActive(offset, position, itemCount) ? 1 : 0, 993670709, -647542258, -1255236319) != 0
                        ? this.fragment.getPageFragment(nextPosition) : null;
                final Context context = this.fragment.getContext();
                final SearchResponse.SearchItem itemAt = this.fragment.getItemAt(position);
                final SearchResponse.SearchItem itemAt2 = this.fragment.getItemAt(nextPosition);
                final int hasNext = ProgressMath.isFractionActive(offset, position, itemCount) ? 1 : 0;
                final float validityScore = ThemeColors.getValidityScore(itemAt);
                float validityScore2;
                // Without a next page, the score and progress are copied from the current page, so
                // both ends of each blend below are equal.
                if (JniBridge.ji(hasNext, 1625972308, 983361429, 218454235) != 0) {
                    validityScore2 = ThemeColors.getValidityScore(itemAt2);
                }
                else {
                    validityScore2 = validityScore;
                }
                final float progress = ProgressResolver.resolve(context, itemAt, ProgressMath.computeProgress(pageFragment, itemAt), validityScore);
                float nextProgress;
                if (JniBridge.ji(hasNext, -2049382135, 755651935, -6202036) != 0) {
                    nextProgress = ProgressResolver.resolve(context, itemAt2, ProgressMath.computeProgress(pageFragment2, itemAt2), validityScore2);
                }
                else {
                    nextProgress = progress;
                }
                // Progress and validity score are each blended by the offset.
                final float lerp = ProgressMath.lerp(progress, nextProgress, offset);
                final float lerp2 = ProgressMath.lerp(validityScore, validityScore2, offset);
                final int resolveTintColor = ThemeColors.resolveTintColor(context, itemAt);
                final int resolveTintColor2 = ThemeColors.resolveTintColor(context, itemAt2);
                // fractionOrFull for each page, both tints and the inverted offset go only to the
                // overlay.
                final float fractionOrFull = ProgressMath.fractionOrFull(progress, validityScore);
                final float fractionOrFull2 = ProgressMath.fractionOrFull(nextProgress, validityScore2);
                final float inverseOffset = ProgressMath.invert(offset);
                // scrollFraction takes the blended validity score, not the raw offset.
                this.fragment.scrollFraction = lerp2;
                this.fragment.updateProgress(lerp, false, false);
                this.fragment.adapter.updatePage(this.fragment.listView, position, offset, itemCount);
                this.fragment.ensureBackground();
                if (JniBridge.jo(this.fragment.overlay, 66595656, -2120117213, -718643599) != null) {
                    this.fragment.overlay.update(fractionOrFull, resolveTintColor, resolveTintColor2, fractionOrFull2, inverseOffset);
                }
                final FragmentActivity activity = this.fragment.getActivity();
                // Bottom bar styling runs only when the host activity is a MainActivity, as tested
                // through JniBridge.i. Other hosts go straight to the indicator update.
                if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, -896508123, 606680160, -1177908641) != 0) {
                    final MainActivity mainActivity = (MainActivity)activity;
                    final Context themeContext = this.fragment.requireContext();
                    final SearchResponse.SearchItem itemAt3 = this.fragment.getItemAt(position);
                    final SearchResponse.SearchItem itemAt4 = this.fragment.getItemAt(nextPosition);
                    // This dispatch works like the one above: a nonzero result calls a trap and
                    // returns before the bottom bar, updatePageIndicator and scrollSync are
                    // touched.
                    final int check2 = JniBridge.x2(2016450455);
                    if (check2 != 0) {
                        if (check2 != 1) {
                            if (check2 != 2) {
                                if (check2 != 3) {
                                    CrashTrap.fire();
                                    return;
                                }
                                IntegrityTrap.onTamper();
                                return;
                            }
                            HookTrap.fire();
                            return;
                        }
                        IntegrityTrap.onMismatch();
                        return;
                    }
                    final int hasNextTint = ProgressMath.isFractionActive(offset, position, itemCount) ? 1 : 0;
                    // Text colors are nullable Integers, and a null is passed straight to
                    // darkScore and isDarkOnTheme.
                    final Integer textColorOrNull = ThemeColors.getTextColorOrNull(itemAt3);
                    Integer textColorOrNull2;
                    if (JniBridge.ji(hasNextTint, 188976563, -1766893447, -895535920) != 0) {
                        textColorOrNull2 = ThemeColors.getTextColorOrNull(itemAt4);
                    }
                    else {
                        textColorOrNull2 = textColorOrNull;
                    }
                    final float darkScore = ThemeColors.darkScore(textColorOrNull);
                    final float darkScore2 = JniBridge.ji(hasNextTint, 538234286, 136302088, 2138628796) != 0
                            ? ThemeColors.darkScore(textColorOrNull2) : darkScore;
                    final float resolveIsDark = ThemeColors.isDarkOnTheme(themeContext, textColorOrNull);
                    final float resolveIsDark2 = JniBridge.ji(hasNextTint, 333535580, -1101547337, -87752463) != 0
                            ? ThemeColors.isDarkOnTheme(themeContext, textColorOrNull2) : resolveIsDark;
                    // The dark values of the two pages are blended by the offset only when a next
                    // page exists; otherwise the current page's values are used.
                    final float lerp3 = JniBridge.ji(hasNextTint, 1851590976, 1956398580, 1303555502) != 0
                            ? ProgressMath.lerp(darkScore, darkScore2, offset) : darkScore;
                    final float lerp4 = JniBridge.ji(hasNextTint, 1923375413, 175854060, 799855043) != 0
                            ? ProgressMath.lerp(resolveIsDark, resolveIsDark2, offset) : resolveIsDark;
                    // A two-color style needs a next page and an offset above 0. Its third and
                    // fourth arguments are the current and next page's text colors, and its
                    // fraction is the inverted offset. Otherwise the style is single-colored, with
                    // null third and fourth arguments and a fraction of 1.0. Both kinds carry the
                    // blended dark values.
                    final BottomBarStyle style = JniBridge.ji(hasNextTint, 472679390, 404645232, 1396770740) != 0 && !(offset <= 0.0f)
                            ? new BottomBarStyle(true, textColorOrNull, textColorOrNull, textColorOrNull2, ProgressMath.invert(offset), lerp3, lerp4)
                            : new BottomBarStyle(false, textColorOrNull, null, null, 1.0f, lerp3, lerp4);
                    mainActivity.getClass();
                    StringEncrypt.r(new int[]{61202, 22262, 40299, 51752, 3032}, 372520284);
                    // The container comes from the lazy fragmentContainerLazy. The getClass calls
                    // below throw NullPointerException if the container or the bottom bar is null.
                    final FrameLayout frameLayout = (FrameLayout)mainActivity.fragmentContainerLazy.getValue();
                    StringEncrypt.r(new int[]{61256, 22243, 40303, 51761, 2960, 23523, 42495, 60718, 10106, 16525,
                            34511, 52430, 31248, 14564, 60117, 46539, 32736, 14148, 45529}, 372520284);
                    frameLayout.getClass();
                    final AnimatedBottomBar bottomBar = mainActivity.getBottomBar();
                    StringEncrypt.r(new int[]{61256, 22243, 40303, 51761, 2960, 23535, 42481, 60716, 10077, 16534,
                            34512, 52457, 31233, 14508, 60099, 46541, 32736, 14148, 45534, 30121}, 372520284);
                    bottomBar.getClass();
                    StringEncrypt.r(new int[]{16092, 34595, 19642, 7120, 55823, 35385, 29745, 15598}, -1119460508);
                    StringEncrypt.r(new int[]{16080, 34605, 19640, 7159, 55828, 35366, 29718, 15615, 63129},
                            -1119460508);
                    StringEncrypt.r(new int[]{16084, 34608, 19629, 7150, 55838}, -1119460508);
                    StringEncrypt.r(new int[]{16093, 34604, 19615, 7156, 55826, 35387, 29757, 15583, 63116, 37195,
                            22290, 7447, 43971}, -1119460508);
                    StringEncrypt.r(new int[]{24267, 59188, 11437, 31687, 47640, 59950, 5158, 23801}, -163841975);
                    StringEncrypt.r(new int[]{24259, 59175, 11450, 31737, 47625}, -163841975);
                    StringEncrypt.r(new int[]{24263, 59194, 11439, 31712, 47619, 59953, 5121, 23784, 38542}, -163841975);
                    StringEncrypt.r(new int[]{24266, 59195, 11400, 31715, 47621, 59948, 5162, 23752, 38555, 61788,
                            14085, 32000, 52180}, -163841975);
                    if (JniBridge.ji(style.enabled ? 1 : 0, -695033338, -164718796, 2010108968) == 0) {
                        // A disabled style paints the container with fallbackColor and marks the
                        // bottom bar as not hidden.
                        mainActivity.bottomBarHidden = false;
                        DensityHelper.applySolidColor(frameLayout, style.fallbackColor);
                    }
                    else {
                        // An enabled style marks the bottom bar hidden and picks a full gradient
                        // or a blur depending on which colors are present.
                        mainActivity.bottomBarHidden = true;
                        final ShapeBlurView shapeBlurView = (ShapeBlurView)frameLayout.findViewById(ResourceIds.ViewIds.blurView);
                        final boolean blurEnabled = DensityHelper.isBlurEnabled(frameLayout);
                        final Integer startColor = style.startColor;
                        int hasStart;
                        if (JniBridge.jo(startColor, 1898609218, 1341067689, 1773570801) != null) {
                            hasStart = 1;
                        }
                        else {
                            hasStart = 0;
                        }
                        final Integer endColor = style.endColor;
                        int hasEnd;
                        if (JniBridge.jo(endColor, -780087791, -2096806379, 100034846) != null) {
                            hasEnd = 1;
                        }
                        else {
                            hasEnd = 0;
                        }
                        // colorsDiffer is 1 when jeq reports hasStart and hasEnd as unequal.
                        final int colorsDiffer = !JniBridge.jeq(hasStart, hasEnd, -73421903, -165226773, 1523227712) ? 1 : 0;
                        final View viewById = frameLayout.findViewById(ResourceIds.ViewIds.gradientView);
                        // The old background is removed first. Only the two-color branch sets a
                        // new one; the other branches leave the container without one.
                        frameLayout.setBackground(null);
                        final int startCheck = JniBridge.ji(hasStart, 27814834, -1614403136, -920804504);
                        final float fraction = style.fraction;
                        // With both colors, the blur view gets the visibility from ConstEncrypt.a,
                        // the foreground and overlay are dropped, and the shared gradient drawable
                        // fills the container with 1.0 at each end and the style's fraction.
                        if (startCheck != 0 && JniBridge.ji(hasEnd, -24052545, -847987321, 1687658530) != 0) {
                            if (JniBridge.jo(shapeBlurView, 523435774, -1653853577, -718459501) != null) {
                                shapeBlurView.setVisibility(ConstEncrypt.a(329752952, 1154760810));
                            }
                            frameLayout.setForeground(null);
                            DensityHelper.clearOverlay(frameLayout);
                            DensityHelper.gradientDrawable().update(1.0f, startColor, endColor, 1.0f, fraction);
                            frameLayout.setBackground(DensityHelper.gradientDrawable());
                        }
                        else {
                            // Otherwise the blur is prepared first. When colorsDiffer is set, the
                            // shared gradient is drawn on gradientView instead of the container.
                            DensityHelper.prepareBlur(frameLayout, shapeBlurView, blurEnabled);
                            if (JniBridge.ji(colorsDiffer, 579759280, 294952104, 1684607234) != 0) {
                                final Object gradientViewRef = JniBridge.jo(viewById, 278133516, -171007357, -1305560939);
                                final int defaultColor = 0;
                                if (gradientViewRef != null) {
                                    viewById.setVisibility(0);
                                }
                                final GradientProgressDrawable gradient = DensityHelper.gradientDrawable();
                                final int startValue = JniBridge.jo(startColor, -1201180933, 1345323941, -1088123836) != null
                                        ? startColor.intValue() : 0;
                                final int endValue = JniBridge.jo(endColor, -1082071592, 106931133, -290674817) != null
                                        ? endColor.intValue() : defaultColor;
                                // A missing color becomes 0, and its end gets 0.0 instead of 1.0.
                                gradient.update(JniBridge.ji(hasStart, 582107707, -886059285, -1091670582) != 0 ? 1.0f : 0.0f,
                                        startValue, endValue,
                                        JniBridge.ji(hasEnd, -1660757941, -961224529, 214292990) != 0 ? 1.0f : 0.0f, fraction);
                                if (JniBridge.jo(viewById, 46595805, 1723750569, 856377198) != null) {
                                    viewById.setBackground(DensityHelper.gradientDrawable());
                                }
                            }
                            else {
                                // No gradient is drawn here; only the overlay is cleared over the
                                // prepared blur.
                                DensityHelper.clearOverlay(frameLayout);
                            }
                        }
                    }
                    // The blended dark values reach the bottom bar in every branch.
                    bottomBar.applyColors(style.mixedDarkScore, style.mixedDark);
                }
                this.fragment.updatePageIndicator(offset, position);
                // scrollSync gets the list view and the same position, offset and item count that
                // the adapter update received.
                this.fragment.scrollSync.onPageScrolled(this.fragment.listView, position, offset, itemCount);
            }
        }
    }

    @Override
    public final void onPageSelected(final int n) {
        // Selection updates the item, binds the page's fragment, then refreshes the title and
        // panels. lastSelected and pendingSelection are maintained only by onPageScrolled.
        this.fragment.selectItem(n, false);
        this.fragment.bindFragmentAt(n);
        this.fragment.updateTitle();
        this.fragment.updatePanelVisibility();
    }
}
