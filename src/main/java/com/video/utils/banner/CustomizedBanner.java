/*
 * A RelativeLayout banner that stacks a full-size ViewPager2 at the back, a segment indicator near
 * one edge and a single-line title laid out to the indicator's left. setData swaps in the item and
 * title lists, resets the indicator, refreshes the adapter, normalizes the pager position and
 * posts scrollRunnable. Auto-play is a delayed autoPlayRunnable on a main-looper handler, and
 * startAutoPlay only schedules it when the touching, fragment visibility, on-screen visibility,
 * auto-play and loopable checks all pass. Touch events, attach and detach, the three visibility
 * callbacks and several setters all go through startAutoPlay and stopAutoPlay, and stopAutoPlay
 * always clears pending work first, so at most one auto-play post is queued. The position helpers
 * translate the pager's item index into an index into items and back to a start position.
 */
package com.video.utils.banner;

import android.ActionRunnable5;
import android.BannerAdapter;
import android.BannerPageChangeListener;
import android.BannerRunnable;
import android.DepthPageTransformer;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.ItemClickListener;
import android.ResourceIds;
import android.SegmentIndicatorView;
import android.ThrowUtils;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomizedBanner extends RelativeLayout {

    public ViewPager2 viewPager;
    public SegmentIndicatorView indicator;
    public BoldTextView titleView;
    public BannerAdapter adapter;
    /**
     * Raw list used for the item count; setData stores the caller's list itself rather than a
     * copy, so changes the caller makes afterwards show up in getRealCount.
     */
    public List items = new ArrayList<>();
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public boolean autoPlayAble = true;
    /**
     * Delay in milliseconds between an auto-play schedule and its run; a new value only applies to
     * the next startAutoPlay, not to a post already pending.
     */
    public int autoPlayTime = ConstEncrypt.a(1060022,1466161884);
    /**
     * Bound to the main looper, so the auto-play runnable always runs on the UI thread no matter
     * which thread started it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean autoPlayRunning = false;
    public static final int START_INDEX = 0;
    /**
     * Read by dispatchTouchEvent and startAutoPlay; while the check on it fails, auto-play cannot
     * be scheduled.
     */
    public boolean touching = false;
    public ItemClickListener itemClickListener;
    public ArrayList titles = new ArrayList<>();
    public boolean fragmentVisible = true;

    /**
     * The three helpers below are built in field initializers, which Java runs after super() and
     * before the constructor body, so they already exist when setupViewPager registers
     * pageListener.
     */
    public final BannerRunnable scrollRunnable = new BannerRunnable(this,0);

    public final ActionRunnable5 autoPlayRunnable = new ActionRunnable5(2,this);

    public final BannerPageChangeListener pageListener = new BannerPageChangeListener(this);

    public Handler externalHandler;
    public boolean inScreenVisible = true;


    public CustomizedBanner(Context context) {
        this(context,(AttributeSet) null);
    }

    public CustomizedBanner(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * The setup order matters: the title's LEFT_OF rule names the indicator's id and setupTitles
     * reads the indicator's layout params, so setupIndicatorContainer must run before setupTitles
     * or that read fails on a null indicator.
     */
    public CustomizedBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        int state = JniBridge.x(-903158253);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            // Any non-zero state ends construction by throwing, so none of the child views are
            // built.
            throw null;
        }

        setupViewPager(context);
        setupIndicatorContainer(context);
        setupTitles(context);

    }

    /**
     * Multiplies by screen density and rounds to the nearest pixel; at density 1.5, 3 dp gives 4.5
     * and rounds to 5 px, and at density 2.0, 8 dp gives 16 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private void setupIndicatorContainer(Context context){
        int margin = dpToPx(context,ConstEncrypt.c(530435417,164506691));

        int indicatorWidth = dpToPx(context,ConstEncrypt.c(258455339,422860337));
        int indicatorHeight = dpToPx(context, ConstEncrypt.c(1978249888,1650086842));
        indicator = new SegmentIndicatorView(context,indicatorWidth,indicatorHeight);
        indicator.setId(ResourceIds.ViewIds.bannerIndicator);

        LayoutParams params = new LayoutParams(ConstEncrypt.a(1705984693,-853320623),ConstEncrypt.a(-1339385954,413567354));
        params.addRule(ConstEncrypt.a(-1683955600,-858586778));
        params.addRule(ConstEncrypt.a(-69364371,-1397853060));
        // Only the right margin is set, so the gap applies on that side alone.
        params.rightMargin = margin;
        addView(indicator,params);
    }

    private void setupTitles(Context context){
        int leftMargin = dpToPx(context,ConstEncrypt.c(-1239579975,-1605475421));
        int bottomMargin = dpToPx(context,ConstEncrypt.c(-886105045,-581108431));

        titleView = new BoldTextView(context);
        titleView.setId(ResourceIds.ViewIds.bannerTitle);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        float textSizeDp = ConstEncrypt.c(-2024306420,-1851496426);
        // The size is treated as sp, so it follows the user's font scale; with a factor of 3, a
        // size of 14 becomes 42 px before rounding.
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,textSizeDp,context.getResources().getDisplayMetrics());
        int textSizeRounded = Math.round(textSizePx);
        // Rounding to whole pixels and setting the size in PX units stops setTextSize from scaling
        // the value a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizeRounded);

        titleView.setBoldStrokeWidth(ConstEncrypt.c(-2089438083,-339323545));
        // A 2 px blur with no offset draws a halo around the glyphs, which keeps the text readable
        // over light banner images.
        titleView.setShadowLayer(2.0f,0.0f,0.0f,ConstEncrypt.a(-765463245,1227625513));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,ConstEncrypt.a(1121804015,-363773941));
        params.addRule(ConstEncrypt.a(1419755484,65822410));
        params.addRule(RelativeLayout.LEFT_OF, ResourceIds.ViewIds.bannerIndicator);
        params.leftMargin = leftMargin;
        params.bottomMargin = bottomMargin;
        addView(titleView,params);

        // Called after titleView is assigned, so the null check in setTipTextColor passes and
        // white is actually applied.
        setTipTextColor(Color.WHITE);

        // Vertically center the indicator against the title line
        int titleHeight = titleView.getPaint().getFontMetricsInt(null);
        int indicatorHeight = dpToPx(context,ConstEncrypt.c(-2107683105,-1779650619));
        int baselineOffset = JniBridge.j(titleHeight - indicatorHeight, 2);
        LayoutParams indicatorParams = (LayoutParams) indicator.getLayoutParams();
        // This runs inside the constructor before any layout pass, so editing the params in place
        // is picked up by the first layout without a requestLayout call.
        indicatorParams.bottomMargin = baselineOffset + bottomMargin;
    }

    private void setupViewPager(Context context){
        // A limit of 1 keeps one page built on each side of the visible one, so the depth
        // transform has a neighbour ready during a swipe.
        int offscreenPageLimit = 1;
        viewPager = new ViewPager2(context);
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.setUserInputEnabled(true);
        viewPager.setPageTransformer(new DepthPageTransformer());
        adapter = new BannerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageListener);
        // Inserted at child index 0, so it is drawn first and the indicator and title, added
        // later, paint on top of it.
        addView(viewPager,0,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // View.post queues the runnable until the view is attached, so it runs after the pager is
        // in a window rather than during construction.
        viewPager.post(new BannerRunnable(this,1));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only steps in when both the auto-play flag and the loopable check pass; otherwise the
        // event goes straight to the superclass.
        if (JniBridge.ji(autoPlayAble ? 1 : 0, 1476340461, -1560701924, -1569366037) != 0
                && JniBridge.ji(isLoopable() ? 1 : 0, 1769823304, -2048404085, -1142331175) != 0) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // The touching check is repeated here and again inside startAutoPlay, so a
                    // release while touching still holds never schedules auto-play.
                    if (JniBridge.ji(touching ? 1 : 0, -443935377, 1647754695, -791721550) == 0){
                        startAutoPlay();
                    }
                    break;
            }

        }
        // Always dispatched to the superclass, so the pager keeps receiving the gesture after
        // auto-play is stopped or restarted.
        return super.dispatchTouchEvent(ev);
    }

    public final int toRealPosition(int fakePosition){
        int state = JniBridge.x1(-1519281710);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return 0;
        }
        int count = 0;
        // A banner that fails the loopable check always maps to position 0, whatever fakePosition
        // is.
        if (JniBridge.ji(isLoopable() ? 1 : 0, 1858304406, 1046237425, 132958333) != 0) {
            int realPosition = getRealCount();
            count = JniBridge.k(fakePosition, realPosition);
        }
        return count;
    }

    public int getCurrentRealPosition() {
        int count = 0;
        // Returns 0 when the pager is missing or the count check fails, so toRealPosition is never
        // asked to map against an empty list.
        if (JniBridge.jo(viewPager, -2105006616, -1666109258, 1229648964) != null
                && JniBridge.ji(getRealCount(), -918922480, 1231872444, -685417546) != 0) {
            count = toRealPosition(viewPager.getCurrentItem());
        }

        return count;
    }

    public int getRealCount(){
        int count = 0;
        // A null list counts as 0 items instead of throwing.
        if (JniBridge.jo(items, 2036450979, 880601742, 443469111) == null) {
            count = 0;
        }else {
            count = items.size();
        }

        return count;
    }

    public int getStartPosition(){
        int state = JniBridge.x2(-1548921994);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return 0;
        }
        int resultStartPosition = 0;
        // Only a loopable banner gets a start position from the constant and the item count;
        // otherwise the start is 0.
        if (JniBridge.ji(isLoopable() ? 1 : 0, -1441511618, -972544390, 997163102) != 0){
            int startPosition = ConstEncrypt.a(1584911203,151269963);
            int realPosition = getRealCount();
            resultStartPosition = JniBridge.h(startPosition, realPosition);
        }
        return  resultStartPosition;
    }

    public final boolean isLoopable(){
        int resultStartPosition = getRealCount();
        // Depends only on getRealCount checked against 1, so it is re-evaluated on every call and
        // follows each setData.
        return !JniBridge.jle(resultStartPosition, 1, 823421255, 1146336649, 573849044);
    }

    public final void setData(ArrayList items,ArrayList titles){
        // Stopping first clears any pending auto-play or scroll post before the lists change, so
        // none of them runs against the old data.
        stopAutoPlay();
        // A null argument becomes a new empty list, so later size() calls never meet null.
        if (JniBridge.jo(items, 839761492, 1560353936, 947864542) != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
        if (JniBridge.jo(titles, 2113511345, 636294075, 258436368) != null){
            this.titles = titles;
        }else {
            this.titles = new ArrayList<>();
        }
        // The lists are already replaced when this check runs, so an early return still leaves the
        // new data stored, only without the adapter refresh.
        int state = JniBridge.x1(-1926177173);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        if (JniBridge.jo(indicator, -182326119, 512218429, -1126836034) != null){
            boolean loopable = isLoopable();
            // A banner that fails the loopable check gets a count of 0, and the visibility below
            // switches to the constant value in that case, so the indicator is shown only for a
            // loopable list.
            indicator.count = JniBridge.ji(loopable ? 1 : 0, -723182995, -1513648256, 642872567) != 0 ? getRealCount() : 0;
            indicator.offset = 0.0F;
            indicator.requestLayout();
            indicator.invalidate();
            indicator.setVisibility(JniBridge.ji(loopable ? 1 : 0, 58256315, -1657851665, -920372658) == 0
                    ? ConstEncrypt.a(-923351432,-1618663574) : 0);
        }

        int realCount = getRealCount();

        adapter.notifyDataSetChanged();
        // An empty list returns after the adapter refresh, so no normalization or scroll is
        // attempted on a pager with no pages.
        if (JniBridge.ji(realCount, -1560818682, -1517678738, 1343103602) == 0){
            return;
        }
        normalizePosition();
        // Removing before posting leaves at most one scrollRunnable queued from repeated setData
        // calls.
        viewPager.removeCallbacks(scrollRunnable);
        viewPager.post(scrollRunnable);
    }

    public final void updateAutoPlay(boolean visible){
        if (JniBridge.ji(visible ? 1 : 0, -1389688524, -1462685438, 1384765740) != 0){
            startAutoPlay();
        }else {
            stopAutoPlay();
        }
    }

    @Override
    public final void onAttachedToWindow(){
        super.onAttachedToWindow();
        // getVisibility is passed to the helper instead of isShown, so an ancestor being hidden is
        // not caught here; updateVisibilityState covers that case.
        updateAutoPlay(JniBridge.ji(getVisibility(), -2062457579, 624680668, -145138989) == 0);
    }

    @Override
    public final void onDetachedFromWindow(){
        int state = JniBridge.x1(1843174389);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        super.onDetachedFromWindow();
        // Clears the main-looper posts so the auto-play runnable does not keep running after the
        // view leaves the window.
        stopAutoPlay();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility){
        int state = JniBridge.x1(-2076691546);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        super.onVisibilityChanged(changedView,visibility);
        // Fires for this view and for ancestor visibility changes, and turns auto-play on or off
        // according to the check on the new value.
        updateAutoPlay(JniBridge.ji(visibility, -144826950, -1521338451, 92261133) == 0);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility){
        super.onWindowVisibilityChanged(visibility);
        updateAutoPlay(JniBridge.ji(visibility, -1092380859, -1891246466, 1725278241) == 0);
    }

    public final void normalizePosition(){
        if (JniBridge.ji(isLoopable() ? 1 : 0, -1212787415, -818943151, 803888994) != 0){
            if (JniBridge.jo(viewPager, 1190625462, 703144813, 946684609) == null){
                return;
            }
            int cur = viewPager.getCurrentItem();
            int realCount = getRealCount();

            // Jump back into the middle range when the current item drifts to either edge
            if (JniBridge.jlt(cur, realCount, -1521515501, 173201279, -126963082)
                    || JniBridge.jge(cur,
                    JniBridge.g(ConstEncrypt.a(524374605,1211282227) * realCount, realCount),
                    -483653288, 36480312, -1233957510)){
                // The target is rebuilt from the start position and the current real index, so
                // that result decides where the pager lands.
                int realIndex = toRealPosition(cur);
                int startIndex = getStartPosition();
                int target = JniBridge.f(startIndex, realIndex);

                // Skipping an unchanged target avoids an extra setCurrentItem and the page
                // callbacks it would fire; passing false makes the jump immediate instead of a
                // visible scroll.
                if (!JniBridge.jeq(cur, target, -699721389, 575004421, -1552079028)){
                    viewPager.setCurrentItem(target,false);
                }
            }
        }
    }

    public final void updateVisibilityState(){
        // While the fragment is hidden, inScreenVisible is left as it was and auto-play is not
        // touched here.
        if (JniBridge.ji(fragmentVisible ? 1 : 0, -234704458, -1270876844, 290366968) == 0){
            return;
        }
        Rect rect = new Rect();
        // Counts as visible only when the view and its ancestors are shown, part of it lies inside
        // the window, and that part has a non-empty area.
        boolean visible = JniBridge.ji(isShown() ? 1 : 0, 1589677319, -308909730, -467335869) != 0
                && JniBridge.ji(getGlobalVisibleRect(rect) ? 1 : 0, -126897011, -549899002, 1881497745) != 0
                && JniBridge.ji(rect.isEmpty() ? 1 : 0, 2059366432, -1238198126, -1677850200) == 0;
        setInScreenVisible(visible);
    }

    public void setFragmentVisible(boolean visible){
        // Repeating the current value returns early; without this, each call would restart the
        // auto-play delay, since startAutoPlay stops before it reschedules.
        if (JniBridge.jeq(this.fragmentVisible ? 1 : 0, visible ? 1 : 0, -687329849, -4044939, 2142866344)){
            return;
        }
        this.fragmentVisible = visible;
        updateAutoPlay(JniBridge.ji(getVisibility(), 1634289808, 1416427018, 1651924864) == 0);
    }

    public void setInScreenVisible(boolean inScreenVisible){
        int state = JniBridge.x1(-577671181);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        // Same early return as setFragmentVisible, so frequent scroll-driven calls with an
        // unchanged value do not reset the timer.
        if (JniBridge.jeq(this.inScreenVisible ? 1 : 0, inScreenVisible ? 1 : 0, 504820923, 933112242, 2130394131)){
            return;
        }
        this.inScreenVisible = inScreenVisible;
        updateAutoPlay(JniBridge.ji(getVisibility(), 1976996177, -548780739, -34654858) == 0);
    }

    public final void startAutoPlay(){
        // Stopping first removes any pending post, so calling this repeatedly never stacks several
        // auto-play runnables.
        stopAutoPlay();
        if (JniBridge.ji(touching ? 1 : 0, -1904623541, 180322889, -743070952) == 0
                && JniBridge.ji(fragmentVisible ? 1 : 0, -1725120484, 1228296593, -2023133033) != 0
                && JniBridge.ji(inScreenVisible ? 1 : 0, 1676137128, 1936544532, 1207525542) != 0
                && JniBridge.ji(autoPlayAble ? 1 : 0, 1809019312, -1375078697, -1834391939) != 0
                && JniBridge.ji(isLoopable() ? 1 : 0, -398193863, 1626897394, -540044847) != 0){
            // autoPlayRunning is set to true only here, and only after every check has passed.
            autoPlayRunning = true;
            long delayTime = autoPlayTime;
            handler.postDelayed(autoPlayRunnable,delayTime);
        }

    }

    public void setAutoPalyTime(int time){
        // Zero or negative values are replaced by a constant fallback, so this setter never stores
        // them.
        if (time <= 0){
            time = ConstEncrypt.a(-1429004426,-39786212);
        }
        autoPlayTime = time;
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback){
        int state = JniBridge.x1(1222948839);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        this.pageChangeCallback = callback;
    }

    public void setAutoPlayAble(boolean auto){
        // The flag is stored before startAutoPlay runs, so that method's own auto-play check sees
        // the new value.
        this.autoPlayAble = auto;
        if (JniBridge.ji(auto ? 1 : 0, -488681082, -216621958, 1186606310) != 0){
            startAutoPlay();
        }else {
            stopAutoPlay();
        }
    }

    public void setTipTextColor(int color){
        int state = JniBridge.x2(414264384);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        if (JniBridge.jo(titleView, -790460112, 825442560, -1230886614) != null){
            titleView.setTextColor(color);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setExternalHandler(Handler externalHandler){
        this.externalHandler = externalHandler;
    }

    public final void stopAutoPlay(){
        autoPlayRunning = false;
        // Removing the runnable from the same handler that posted it cancels a delayed run that
        // has not fired yet.
        handler.removeCallbacks(autoPlayRunnable);

        // The null check covers calls that arrive before setupViewPager has assigned the pager.
        if (JniBridge.jo(viewPager, 915611832, 1371810447, 807725869) != null) {
            viewPager.removeCallbacks(scrollRunnable);
        }

        if (JniBridge.jo(externalHandler, -1509895953, -698571126, 657430399) != null){
            // Passing null removes every callback and message on that handler, including ones
            // posted by other code that shares it.
            externalHandler.removeCallbacksAndMessages(null);
        }

    }

    public void setPageChangeDuration(int duration){
        if (duration > 0){
            int state = JniBridge.x(-624135108);
            if (state != 0) {
                if (state == 1) {
                    ThrowUtils.raise();
                } else if (state == 2) {
                    FallbackHandler.handle();
                } else if (state == 3) {
                    ThrowUtils.raiseFatal();
                } else {
                    FallbackHandler2.handle();
                }
                return;
            }
            // ViewPager2 keeps its internal RecyclerView as child 0; the cast sits inside the try,
            // so a different child type is caught rather than thrown to the caller.
            if (JniBridge.jo(viewPager, 1584028295, -1469557602, -1586368765) != null) {
                try {
                    RecyclerView rv = (RecyclerView) viewPager.getChildAt(0);
                    if (JniBridge.jo(rv, -96541470, 1893233488, -577407320) == null){
                        return;
                    }
                    // Turning off overscroll and nested scrolling stops the edge glow and stops
                    // the pager's scrolls from passing to scrolling parents.
                    rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    rv.setNestedScrollingEnabled(false);
                } catch (Exception e){
                    StringEncrypt.r(new int[]{28342, 55152, 7416, 19376, 35411, 55905, 9334, 27811, 42701, 49436, 1918, 19783, 64399, 47413, 27417, 13334},135434000);
                    StringEncrypt.r(new int[]{28339, 55140, 7394, 19368, 35417, 55912, 9279, 27821, 42695, 49496, 1871, 19779, 64405, 47483, 27418, 13317, 65084, 46751, 12369, 62578, 48433, 27367, 10676, 65428, 17791},135434000);
                }

            }
        }
    }
}
