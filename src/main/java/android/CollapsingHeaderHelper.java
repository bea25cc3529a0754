/*
 * Manages a collapsing header screen. bindViews looks up the header views, seeds and applies a
 * header color, styles the status bar, registers layout and offset listeners and posts a runnable
 * on the header. applyHeaderColor spreads one color over the header background, a multi-stop
 * top-to-bottom gradient and a scrim whose alpha follows the app bar's scroll fraction.
 * loadCoverImage and setData replace the color source and notify an optional listener.
 * updateAnimation moves and scales a floating title between the header center and the collapsed
 * title's position, caching both end points once sizes are known, and several entry points act
 * only when the native check state is 0.
 */
package android;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.video.app.R;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.utils.XCollapsingToolbarLayout;
import com.video.view.PullDownRefreshLayout;

public final class CollapsingHeaderHelper {
    public final BaseActivity activity;
    public View headerView;
    public XCollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;
    public ImageView coverImage;
    public View gradientView;
    public View scrimView;
    public AppCompatTextView collapsedTitle;
    public AppCompatTextView floatingTitle;
    public View backView;
    /**
     * Last color passed to applyHeaderColor; bindViews seeds it from a constant before the first
     * apply.
     */
    public int headerColor;
    /**
     * Current color source; setData replaces it, and getData returns it only when the native check
     * state is 0.
     */
    public DominantColor data;
    public HeaderListener listener;
    /**
     * Header height in pixels; updateAnimation needs it above 0 and uses half of it for the
     * title's start center. It is only read in this class.
     */
    public int headerHeight;
    /**
     * Pixel size of the header_top_offset dimension, added to the title's start center Y.
     */
    public int topOffset;
    /**
     * getScrollFraction negates this, so it is expected to be zero or negative, as AppBarLayout
     * reports offsets.
     */
    public int verticalOffset;
    /**
     * updateAnimation returns at once while this is false; no method in this class sets it.
     */
    public boolean animationEnabled;
    /**
     * Becomes true once both title end points are computed; while false, updateAnimation retries
     * the computation and hides the floating title.
     */
    public boolean layoutReady;
    /**
     * Start center of the floating title at progress 0.
     */
    public float centerX;
    public float centerY;
    /**
     * End center at progress 1, derived from the window positions of the collapsed title and the
     * back view.
     */
    public float targetCenterX;
    public float targetCenterY;

    public CollapsingHeaderHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills every view field, so it must run before the instance methods that use them; a second
     * call adds another set of listeners.
     */
    public final void bindViews(View container) {
        // The native layer reports a check state; only state 0 continues normally.
        int state = JniBridge.x(1451959144);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckStateFallback.handleOtherState();
                        return;
                    }
                    CheckStateHandler.handleStateThree();
                    return;
                }
                CheckStateReporter.handleStateTwo();
                return;
            }
            CheckStateHandler.handleStateOne();
            return;
        }
        // Each view field stays null if its id is absent from container.
        headerView = container.findViewById(R.id.collapsing_header);
        collapsingToolbar = container.findViewById(R.id.collapsing_toolbar);
        appBarLayout = container.findViewById(R.id.appbar);
        coverImage = container.findViewById(R.id.cover_image);
        gradientView = container.findViewById(R.id.header_gradient);
        scrimView = container.findViewById(R.id.header_scrim);
        collapsedTitle = container.findViewById(R.id.header_title_collapsed);
        floatingTitle = container.findViewById(R.id.header_title_floating);
        backView = container.findViewById(R.id.header_back);
        topOffset = activity.getResources().getDimensionPixelSize(R.dimen.header_top_offset);
        // The back view closes the hosting activity.
        backView.setOnClickListener(v -> activity.finish());
        // The collapsed title is hidden so that only the floating title is seen.
        if (JniBridge.jo(collapsedTitle, 523710939, -1794809415, -582897288) != null) {
            collapsedTitle.setVisibility(View.INVISIBLE);
        }
        headerColor = ConstEncrypt.a(1956304344, -590279430);
        // data starts from the dominant color computed with no bitmap, but the next call paints
        // with headerColor, not with this value.
        data = GeneralUtils.computeDominantColor(null);
        applyHeaderColor(headerColor);
        applyWindowStyle();
        // Listener wiring needs all four views; if any one is missing, the title animation is not
        // hooked up here and only the static styling applies.
        if (JniBridge.jo(headerView, -2009043891, 625558346, -92615139) != null
                && JniBridge.jo(collapsingToolbar, 1446368766, 855305521, 868014549) != null
                && JniBridge.jo(appBarLayout, 2098701137, 267344354, 629873577) != null
                && JniBridge.jo(floatingTitle, 1695805218, 1761267928, 1520099040) != null) {
            // Raised above its siblings so the moved and scaled title is drawn over the header
            // content.
            floatingTitle.bringToFront();
            collapsingToolbar.addOnLayoutChangeListener(new IndexedLayoutChangeListener(1, this));
            appBarLayout.addOnOffsetChangedListener(new HeaderOffsetListener(this));
            // Posted so it runs on a later pass of the UI thread, after the current layout.
            headerView.post(new HeaderRunnable(this, 1));
        }
        RecyclerView recycler = container.findViewById(R.id.top_list);
        if (JniBridge.jo(recycler, -65718511, -955170282, 1819776029) != null) {
            // Lets the list's scrolling drive the app bar's collapse through nested scrolling.
            recycler.setNestedScrollingEnabled(true);
        }
        // A local that shadows the field; it starts expanded without animation, with
        // lift-on-scroll, elevation and the state-list animator cleared so no shadow is drawn.
        AppBarLayout appBarLayout = container.findViewById(R.id.appbar);
        if (JniBridge.jo(appBarLayout, 398044466, 1040277505, 2127244329) != null) {
            appBarLayout.setExpanded(true, false);
            appBarLayout.setLiftOnScroll(false);
            appBarLayout.setElevation(0);
            appBarLayout.setStateListAnimator(null);
        }
    }

    /**
     * Runs three calls in a fixed order on one styler for this activity: reset the status bar
     * color, turn light status bars off, then apply the bar style.
     */
    public final void applyWindowStyle() {
        DialogManager styler = DialogManager.fromActivity(activity);
        styler.resetStatusColor();
        styler.setLightStatusBars(false);
        styler.applyBarStyle();
    }

    /**
     * Stores the color and repaints each colored part, skipping any part whose view fails the
     * native check, so it can run with only some views bound.
     */
    public final void applyHeaderColor(int color) {
        headerColor = color;
        if (JniBridge.jo(headerView, -404988523, -1573822813, 312402476) != null) {
            headerView.setBackgroundColor(color);
        }
        if (JniBridge.jo(collapsingToolbar, 1049312963, 1674370022, 171181119) != null) {
            // Both scrims are transparent, so the header background and the scrim view carry the
            // color instead.
            collapsingToolbar.setContentScrimColor(Color.TRANSPARENT);
            collapsingToolbar.setStatusBarScrimColor(Color.TRANSPARENT);
        }
        if (JniBridge.jo(gradientView, -241539741, 934185574, -1857614305) != null) {
            // The array length comes from a constant; six fixed slots and one constant-index slot
            // get the color at stepped alphas, and another constant-index slot gets the plain
            // color.
            int[] colors = new int[ConstEncrypt.a(233757941, 1520254439)];
            colors[0] = JniBridge.l(color, ConstEncrypt.a(19611440, 1453793749));
            colors[1] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(-347177904, -1136812730));
            colors[2] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(-1358545459, -126493443));
            colors[3] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(-164847338, -1587593130));
            colors[4] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(2001775805, 539184433));
            colors[5] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(780455886, 2046242332));
            colors[ConstEncrypt.a(741505411, 2067896479)] = ColorUtils.setAlphaComponent(color,
                    ConstEncrypt.a(-1988963158, -570346149));
            colors[ConstEncrypt.a(1043223790, 1767749107)] = color;
            // TOP_BOTTOM places colors[0] at the top edge.
            gradientView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
        }
        if (JniBridge.jo(scrimView, -886301657, 1008990896, -1602484339) != null) {
            scrimView.setBackgroundColor(color);
            // Scrim alpha is resynced to the current scroll fraction, so a color change in
            // mid-collapse keeps the same opacity.
            setScrimAlpha(getScrollFraction());
        }
    }

    /**
     * Returns without doing anything when the cover view fails the native check; otherwise Glide
     * loads a bitmap, uses one placeholder both while loading and on error, and passes results to
     * CoverLoadListener.
     */
    public final void loadCoverImage(String url) {
        if (JniBridge.jo(coverImage, 563292055, 1633484551, 398211466) == null) {
            return;
        }
        ColorDrawable placeholder = new ColorDrawable(ConstEncrypt.a(-1847317773, 967832529));
        // A blank URL makes no request; setData re-derives the default color, which also notifies
        // the listener.
        if (JniBridge.ji(ImageLoader.isEmptyValue(url) ? 1 : 0, -1904409918, 224182176, -732799880) != 0) {
            coverImage.setImageDrawable(placeholder);
            setData(GeneralUtils.computeDominantColor(null));
            return;
        }
        // The URL is trimmed, so surrounding whitespace does not change the request.
        com.bumptech.glide.Glide.with(coverImage).asBitmap().load(url.trim())
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).error(placeholder))
                .listener(new CoverLoadListener(this))
                .into(coverImage);
    }

    /**
     * Places the floating title for a collapse fraction, clamped to 0..1: 1.4 acts as 1 and -0.2
     * acts as 0.
     */
    public final void updateAnimation(float fraction) {
        if (JniBridge.ji(animationEnabled ? 1 : 0, -154706349, 644060408, -2015941711) == 0
                || JniBridge.jo(floatingTitle, -1173861022, -1522536571, 1212433405) == null) {
            return;
        }
        // Uses the same check-state dispatch as bindViews; a nonzero state skips the animation.
        int state = JniBridge.x2(-1698329864);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckStateFallback.handleOtherState();
                        return;
                    }
                    CheckStateHandler.handleStateThree();
                    return;
                }
                CheckStateReporter.handleStateTwo();
                return;
            }
            CheckStateHandler.handleStateOne();
            return;
        }
        // End points are computed once, and only after every view has a nonzero size and the title
        // can be measured; until then each call retries.
        if (JniBridge.ji(layoutReady ? 1 : 0, -455626238, 785327594, -1653901582) == 0
                && JniBridge.jo(headerView, 990204070, 937189758, 1537921218) != null
                && JniBridge.jo(appBarLayout, -1185151182, -1020874443, 755586845) != null
                && JniBridge.jo(floatingTitle, -1575652993, 1088170903, -1246053390) != null
                && JniBridge.jo(backView, 1938646771, 1030531814, 429010191) != null
                && headerView.getWidth() > 0 && headerHeight > 0 && backView.getHeight() > 0
                && JniBridge.jo(collapsedTitle, -41935100, -1848073282, 992697760) != null
                && collapsedTitle.getWidth() > 0) {
            int titleWidth = measureTitleWidth();
            if (titleWidth > 0) {
                int[] headerLocation = new int[2];
                int[] collapsedLocation = new int[2];
                int[] backLocation = new int[2];
                headerView.getLocationInWindow(headerLocation);
                collapsedTitle.getLocationInWindow(collapsedLocation);
                backView.getLocationInWindow(backLocation);
                centerX = headerView.getWidth() / 2f;
                // Start Y is the middle of the header below the app bar's top, moved down by
                // topOffset: top 0, height 600 and offset 48 give 348.
                centerY = appBarLayout.getTop() + headerHeight / 2f + topOffset;
                // Target X scales half the title width by a constant and adds a native combination
                // of the collapsed title's window x and the header's window x.
                targetCenterX = ConstEncrypt.c(1921035788, 450741429) * titleWidth / 2f
                        + JniBridge.g(collapsedLocation[0], headerLocation[0]);
                // Target Y is the back view's vertical middle relative to the header, so the
                // shrunk title sits on the back view's row.
                targetCenterY = backView.getHeight() / 2f + JniBridge.g(backLocation[1], headerLocation[1]);
                // Once set, later calls reuse these end points even if the layout changes.
                layoutReady = true;
            }
        }
        if (JniBridge.ji(layoutReady ? 1 : 0, -82049279, 1146929851, -399301472) == 0) {
            floatingTitle.setVisibility(View.INVISIBLE);
            return;
        }
        if (Float.isNaN(0.0F)) {
            ErrorReporter.fail("min is NaN");
            return;
        }
        if (Float.isNaN(1.0F)) {
            ErrorReporter.fail("max is NaN");
            return;
        }
        if (Float.compare(0.0F, 1.0F) > 0) {
            ErrorReporter.fail("0.0 > 1.0");
            return;
        }
        float progress = Math.min(1.0F, Math.max(fraction, 0.0F));
        // Falls back to a measured width and height when the title has not been laid out yet.
        int titleWidth = floatingTitle.getWidth() > 0 ? floatingTitle.getWidth() : measureTitleWidth();
        int titleHeight = floatingTitle.getHeight() > 0 ? floatingTitle.getHeight() : floatingTitle.getMeasuredHeight();
        if (titleWidth <= 0 || titleHeight <= 0) {
            return;
        }
        // Scale is 1 at progress 0 and changes linearly by a constant factor as progress grows.
        float scale = ConstEncrypt.c(1487808338, -1317064974) * progress + 1.0F;
        // Moves the title from the header center towards its collapsed position.
        float currentCenterX = ProgressMath.lerp(centerX, targetCenterX, progress);
        float currentCenterY = ProgressMath.lerp(centerY, targetCenterY, progress);
        // With the pivot at the title's center, scaling keeps that center fixed, and setX and setY
        // then put it on the interpolated point.
        floatingTitle.setPivotX(titleWidth / 2f);
        floatingTitle.setPivotY(titleHeight / 2f);
        floatingTitle.setScaleX(scale);
        floatingTitle.setScaleY(scale);
        floatingTitle.setX(currentCenterX - titleWidth / 2f);
        floatingTitle.setY(currentCenterY - titleHeight / 2f);
        floatingTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the laid-out width when there is one; otherwise it measures the title against a
     * width that native helpers derive from the toolbar width and the title padding. It returns 0
     * when either view is missing or that width is not positive.
     */
    public final int measureTitleWidth() {
        if (JniBridge.jo(floatingTitle, 1227972859, -976869821, -612063326) == null
                || JniBridge.jo(collapsingToolbar, 2134511648, 25475251, 701319561) == null) {
            return 0;
        }
        if (floatingTitle.getWidth() > 0) {
            return floatingTitle.getWidth();
        }
        int desired = JniBridge.g(collapsingToolbar.getWidth(),
                JniBridge.h(activity.getResources().getDimensionPixelSize(R.dimen.title_horizontal_padding), 2));
        if (desired <= 0) {
            return 0;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(desired, ConstEncrypt.a(1626395614, -1216138556));
        // Size 0 with mode 0 (UNSPECIFIED) lets the title take whatever height its text needs.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        // Measuring also updates the measured height, which updateAnimation reads as its fallback
        // height.
        floatingTitle.measure(widthSpec, heightSpec);
        return floatingTitle.getMeasuredWidth();
    }

    /**
     * Turns the stored offset into a collapse fraction: an offset of -150 with a total scroll
     * range of 300 gives 0.5. The result is capped at 1 and is 0 when the range is 0 or the app
     * bar is absent; a positive offset gives a negative value, which setScrimAlpha clamps to 0.
     */
    public final float getScrollFraction() {
        if (JniBridge.jo(appBarLayout, 249056642, -633784246, -2087545646) == null) {
            return 0f;
        }
        int range = appBarLayout.getTotalScrollRange();
        if (range <= 0) {
            return 0f;
        }
        return Math.min(1f, (float) -verticalOffset / range);
    }

    /**
     * Clamps to 0..1 before applying, so 1.2 becomes fully opaque.
     */
    public final void setScrimAlpha(float alpha) {
        if (Float.isNaN(0.0F)) {
            ErrorReporter.fail("min is NaN");
            return;
        }
        if (Float.isNaN(1.0F)) {
            ErrorReporter.fail("max is NaN");
            return;
        }
        if (Float.compare(0.0F, 1.0F) > 0) {
            ErrorReporter.fail("0.0 > 1.0");
            return;
        }
        float clamped = Math.min(1.0F, Math.max(alpha, 0.0F));
        if (JniBridge.jo(scrimView, -624331907, -1860990400, 480843815) != null) {
            scrimView.setAlpha(clamped);
        }
    }

    /**
     * Starts a refresh only when the native check state is 0 and the layout passes the native
     * check.
     */
    public static void triggerRefresh(PullDownRefreshLayout pullLayout) {
        int state = JniBridge.x2(720962252);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckStateFallback.handleOtherState();
                        return;
                    }
                    CheckStateHandler.handleStateThree();
                    return;
                }
                CheckStateReporter.handleStateTwo();
                return;
            }
            CheckStateHandler.handleStateOne();
            return;
        }
        if (JniBridge.jo(pullLayout, -1374069810, -247129338, 137339346) != null) {
            pullLayout.startRefresh();
        }
    }

    /**
     * A visibility of 0 is View.VISIBLE: the root shows while loading or broken, the progress bar
     * while loading and the broken image while broken. The hidden states use constants.
     */
    public static void applyVisibility(View root, ProgressBar progressView, ImageView brokenView, boolean loading, boolean broken) {
        if (JniBridge.jo(root, -1870251327, -863369474, 192929061) == null) {
            return;
        }
        int loadingFlag = JniBridge.ji(loading ? 1 : 0, -664954147, -2128992492, 238312659);
        root.setVisibility(loadingFlag == 0 && JniBridge.ji(broken ? 1 : 0, -1276864017, -1850021106, 1965921275) == 0
                ? ConstEncrypt.a(1562396611, 173254353) : 0);
        if (JniBridge.jo(progressView, -343037249, 1089909737, -66521012) != null) {
            progressView.setVisibility(JniBridge.ji(loading ? 1 : 0, 2093363357, -1621570294, -1259529075) != 0 ? 0
                    : ConstEncrypt.a(1740255119, 818531997));
            if (JniBridge.ji(loading ? 1 : 0, 640162611, 2040123532, 146942629) != 0) {
                // While loading, a runnable is posted to the progress bar to run on a later UI
                // pass.
                progressView.post(new IndexedRunnable(10, progressView));
            }
        }
        if (JniBridge.jo(brokenView, 1366667546, -780169438, -679878878) != null) {
            brokenView.setVisibility(JniBridge.ji(broken ? 1 : 0, -184271377, -1982420385, 732001962) == 0
                    ? ConstEncrypt.a(-1218565923, -533870129) : 0);
        }
    }

    /**
     * Stores the new color source and repaints using its width field as the color; only then is
     * the listener notified, so it sees the colors already applied.
     */
    public final void setData(DominantColor data) {
        this.data = data;
        applyHeaderColor(data.width);
        if (JniBridge.jo(listener, -1582424901, 1622006160, -1771035599) != null) {
            listener.onDataUpdated(data);
        }
    }

    /**
     * -1 is opaque white as an ARGB int; HeaderRefreshGate receives this helper and
     * RefreshCallback wraps refreshAction.
     */
    public final void setupPullRefresh(PullDownRefreshLayout pullLayout, Runnable refreshAction) {
        if (JniBridge.jo(pullLayout, 1529270282, 40517531, 239013515) == null) {
            return;
        }
        pullLayout.setWaveColor(-1);
        pullLayout.setRefreshGate(new HeaderRefreshGate(this));
        pullLayout.setOnRefreshListener(new RefreshCallback(refreshAction));
    }

    /**
     * Sets the same text on both titles, using a fixed fallback string for null, then posts a
     * HeaderRunnable with index 0 to run after layout.
     */
    public final void setTitleText(String title) {
        int state = JniBridge.x(-1411853904);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckStateFallback.handleOtherState();
                        return;
                    }
                    CheckStateHandler.handleStateThree();
                    return;
                }
                CheckStateReporter.handleStateTwo();
                return;
            }
            CheckStateHandler.handleStateOne();
            return;
        }
        String safeTitle = JniBridge.jo(title, 2104063424, -1953687750, -1583905824) != null
                ? title : StringEncrypt.r(new int[0], 1078111047);
        if (JniBridge.jo(collapsedTitle, 1663132859, -1045778444, -168285611) != null) {
            collapsedTitle.setText(safeTitle);
        }
        if (JniBridge.jo(floatingTitle, -1591617150, 200804321, -39174279) != null) {
            floatingTitle.setText(safeTitle);
        }
        if (JniBridge.jo(headerView, 489277562, 1351353225, 450243305) != null) {
            headerView.post(new HeaderRunnable(this, 0));
        }
    }

    /**
     * Stores the listener only when the check state is 0; otherwise the previous listener stays.
     */
    public final void setListener(HeaderListener l) {
        int state = JniBridge.x2(-1094805738);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckStateFallback.handleOtherState();
                        return;
                    }
                    CheckStateHandler.handleStateThree();
                    return;
                }
                CheckStateReporter.handleStateTwo();
                return;
            }
            CheckStateHandler.handleStateOne();
            return;
        }
        this.listener = l;
    }

    /**
     * Returns null instead of the current data for any nonzero check state.
     */
    public final DominantColor getData() {
        int state = JniBridge.x1(2019782656);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckStateFallback.handleOtherState();
                    } else {
                        CheckStateHandler.handleStateThree();
                    }
                } else {
                    CheckStateReporter.handleStateTwo();
                }
            } else {
                CheckStateHandler.handleStateOne();
            }
            return null;
        }
        return data;
    }
}
