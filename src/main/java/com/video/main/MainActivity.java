/*
 * Runs a single screen built from a ViewPager2 of four page fragments and an AnimatedBottomBar,
 * and keeps the status bar, bar style and window insets in step with the theme. onCreate builds
 * the tabs and pages, restores a start tab from a stored preference int, and queues MainTask jobs.
 * onResume reconciles night mode, applies a tab extra from the intent and may store the current
 * tab and recreate itself. onPause, onStop and onStart snapshot, pause and resume the web content
 * of HomeVideoFragment children of the SearchResultsFragment found by tag, and of a shared
 * PromoDialog. Many methods first switch on a JniBridge result, where any value other than 0 calls
 * a fallback handler and then returns before the body runs. Fields such as statusBarMode,
 * themeSetting, nightMode, selectedTab and bottomBarHidden carry state between these calls so that
 * repeated work is skipped.
 */
package com.video.main;

import android.ActionRunnable;
import android.ActivityAwareFragment;
import android.ArrayLists;
import android.ArrayUtils;
import android.AuthSession;
import android.BarStyle;
import android.GeneralUtils;
import android.EpisodePagerAdapter;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.HomeFragment;
import android.HomeVideoFragment;
import android.InsetsListener;
import android.ItemSelectedListener;
import android.LazyFactory;
import android.LazyValue;
import android.MainPageChangeListener;
import android.MainTask;
import android.PixelCopyListener;
import android.PromoDialog;
import android.ResourceIds;
import android.SearchResultsFragment;
import android.ShowDelayTask;
import android.SystemBarsController;
import android.TabItem;
import android.ThemeManager;
import android.ThrowUtils;
import android.SlimWebViewClient;
import android.CollectionFragment;
import android.WebPageController;
import android.WebViewUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.view.AnimatedBottomBar;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MainActivity extends AppCompatActivity {

    public static boolean debugFlag;

    /**
     * Each lazy view comes from a LazyFactory that is given this activity and an index of 0, 1 or
     * 2. getViewPager, getBottomBar, setSelectedTab and refreshBottomBar all read through these
     * holders.
     */
    public final LazyValue viewPagerLazy = new LazyValue(new LazyFactory(this, 0));
    public final LazyValue bottomBarLazy = new LazyValue(new LazyFactory(this, 1));
    public final LazyValue fragmentContainerLazy = new LazyValue(new LazyFactory(this, 2));
    /**
     * onCreate fills this with four pages in tab order: 0 SearchResultsFragment, 1
     * ActivityAwareFragment, 2 CollectionFragment, 3 HomeFragment. Its size also sets the
     * offscreen page limit and bounds the restored start tab.
     */
    public final ArrayList fragmentList = new ArrayList<>();
    /**
     * onCreate replaces this with AppCompatDelegate's default night mode at its end. onResume
     * compares against it to decide whether applyDayNight and resetCurrentPage must run.
     */
    public int nightMode = ConstEncrypt.decodeInt(1985078372, -1591605890);
    /**
     * Holds the last ThemeManager night-mode setting handled by applyUiMode. While the setting
     * matches it, applyUiMode only refreshes the bottom bar.
     */
    public int themeSetting = ConstEncrypt.decodeInt(-1318201324, 1713256718);
    // -1 until the status bar appearance has been applied once
    public int statusBarMode = -1;
    public FrameLayout contentFrame;
    /**
     * May stay null; it is passed as-is to GeneralUtils.updateBottomBar.
     */
    public Integer selectedTab;
    /**
     * showFragment sets this to false and hideFragment sets it to true.
     */
    public boolean fragmentHidden;
    /**
     * While true, refreshBottomBar does nothing. setSelectedTab clears it.
     */
    public boolean bottomBarHidden;
    /**
     * Held weakly so this activity does not keep the HomeVideoFragment alive. showFragment and
     * hideFragment check both the reference and its referent through JniBridge.jo before use.
     */
    public WeakReference weakFragment;
    /**
     * updateSecondaryFragment reads this as a HomeFragment and does nothing when the JniBridge.jo
     * checks on the reference or its referent return null.
     */
    public WeakReference weakSecondaryFragment;

    /**
     * Casts whatever viewPagerLazy yields to ViewPager2 on each call. It needs setContentView to
     * have run first, because the pager is part of that layout.
     */
    public final ViewPager2 getViewPager() { return (ViewPager2) viewPagerLazy.getValue(); }

    @Override
    public final void attachBaseContext(Context base) {
        // ThemeManager wraps the base context before the framework stores it, so the resources and
        // configuration this activity sees come from the wrapped context.
        super.attachBaseContext(ThemeManager.wrapContext(base));
    }

    /**
     * Shows or hides a small round dot on the bottom bar's fourth tab. The dot is created the
     * first time it must be shown and is then kept in bottomBar.badgeViews, so later calls reuse
     * it instead of adding a second view.
     */
    public final void setBadgeVisible(boolean show) {
        AnimatedBottomBar bottomBar = getBottomBar();
        // This is the map key for the fourth tab. Integer equality means any boxed 3 reaches the
        // same entry on get and put.
        Integer tabIndex = 3;
        LinkedHashMap badgeViews = bottomBar.badgeViews;
        // Any result other than 0 calls a fallback handler and returns, which leaves the badge
        // untouched.
        switch (JniBridge.x1(1126306207)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        // This is the fourth tab's container. Everything below runs only when the JniBridge.jo
        // check on it is non-null.
        ViewGroup tabContainer = (FrameLayout) ArrayLists.getOrNull(3, bottomBar.tabContainers);
        if (JniBridge.jo(tabContainer, 624011575, -1620233108, -315655103) != null) {
            if (JniBridge.ji(show ? 1 : 0, 1966538105, -1682903964, -1175064569) != 0) {
                // A badge is created only when none is stored for index 3, so repeated show calls
                // add at most one view.
                if (JniBridge.jo(badgeViews.get(tabIndex), -188594058, -1896582169, 759552651) == null) {
                    View badgeView = new View(bottomBar.getContext());
                    // Width and height use the same dp value, which gives a square view.
                    // GradientDrawable shape 1 is OVAL, so the background draws as a circle.
                    int badgeSizePx = bottomBar.dpToPx(ConstEncrypt.decodeInt(-138082740, -1598625954));
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(badgeSizePx, badgeSizePx);
                    layoutParams.gravity = ConstEncrypt.decodeInt(1503163520, 241931695);
                    // The dot sits 4 dp in from the top edge. setMarginEnd keeps the inset on the
                    // trailing side in right-to-left layouts as well.
                    layoutParams.topMargin = bottomBar.dpToPx(4);
                    layoutParams.setMarginEnd(bottomBar.dpToPx(4));
                    badgeView.setLayoutParams(layoutParams);
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(1);
                    circle.setColor(ConstEncrypt.decodeInt(1361752892, -106555806));
                    badgeView.setBackground(circle);
                    tabContainer.addView(badgeView);
                    badgeViews.put(tabIndex, badgeView);
                }

                // Reading back from the map lets a newly created badge and one stored earlier take
                // the same path. Visibility 0 is View.VISIBLE.
                View existingBadge = (View) badgeViews.get(tabIndex);
                if (JniBridge.jo(existingBadge, -298223399, 1165746160, -63879629) != null) {
                    existingBadge.setVisibility(0);
                    return;
                }
            } else {
                // Hiding never creates a badge. If none is stored for index 3, nothing changes.
                View existingBadge = (View) badgeViews.get(tabIndex);
                if (JniBridge.jo(existingBadge, -1507222662, 1354984640, -1583802720) != null) {
                    existingBadge.setVisibility(ConstEncrypt.decodeInt(-2005827210, -553492380));
                }
            }
        }
    }

    /**
     * Maps the flag to a mode of 1 or 0. It returns early when JniBridge.jeq reports that mode
     * equal to statusBarMode, so the SystemBarsController sequence only runs on a change. With
     * statusBarMode starting at -1, the first call finds a different value and applies it.
     */
    public final void applyDarkTheme(boolean isDarkPage) {
        int mode;
        if (JniBridge.ji(isDarkPage ? 1 : 0, -1636613303, -1938563207, 1165196586) != 0) {
            mode = 1;
        } else {
            mode = 0;
        }
        if (JniBridge.jeq(mode, statusBarMode, -1947194888, -1231682362, 1779813412)) {
            return;
        }
        // statusBarMode is stored before the controller calls, so an exception inside them would
        // still leave the new mode recorded and stop the same call from being retried.
        statusBarMode = mode;
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(isDarkPage);
        controller.setBarColorRes(ConstEncrypt.decodeInt(-1743915402, -830990495));
        controller.updateNavLightFlag();
        controller.enableSoftInputAdjust();
        controller.applyBarStyle();
    }

    /**
     * Handles two cases. If JniBridge.ji on the pager's current item returns 0 and the
     * SearchResultsFragment is found, it clears that fragment's cached flag and fraction, reruns
     * updateProgress, re-requests insets, refreshes the adapter and reloads the HomeVideoFragment
     * in the inner pager. Otherwise it only reapplies the status bar state.
     */
    public final void resetCurrentPage() {
        if (JniBridge.ji(getViewPager().getCurrentItem(), -1238824934, -1165601446, 1541192794) == 0) {
            SearchResultsFragment fragment = getCurrentFragment();
            if (JniBridge.jo(fragment, 1417987449, 1087317869, 1127744270) != null) {
                // Both cached values are cleared before updateProgress runs with the fragment's
                // current offset, so that call starts with no remembered flag or fraction.
                fragment.lastFlag = null;
                fragment.lastFraction = null;
                fragment.updateProgress(fragment.offset, true, true);
                if (JniBridge.jo(fragment.rootView, -1562652646, 1682787978, -1847230582) != null) {
                    ViewCompat.requestApplyInsets(fragment.rootView);
                }
                if (JniBridge.jo(fragment.adapter, 1490110940, 1363867150, 1592286920) != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                // Any exception while locating or reloading the inner page is swallowed, so a page
                // that is missing or detached cannot stop the reset.
                try {
                    if (JniBridge.jo(fragment.pager, 1791781000, -1402256131, -1848324753) != null) {
                        int currentTab = fragment.pager.getCurrentItem();
                        RecyclerView.Adapter adapter = fragment.pager.getAdapter();
                        // A FragmentStateAdapter can use ids that differ from positions, so its
                        // getItemId is asked. Any other adapter falls back to the position itself.
                        // The id is then appended to a decoded prefix to build the tag that finds
                        // the page fragment.
                        long itemId = JniBridge.ji(JniBridge.i(adapter, FragmentStateAdapter.class) ? 1 : 0, 1652305008,
                                -1905404231, -1151198253) != 0 ? ((FragmentStateAdapter) adapter).getItemId(currentTab)
                                : currentTab;
                        Fragment page = fragment.getChildFragmentManager()
                                .findFragmentByTag(StringEncrypt.decode(new int[]{165}, -1631933079) + itemId);
                        if (JniBridge.ji(JniBridge.i(page, HomeVideoFragment.class) ? 1 : 0, -613406865, -83596278,
                                1996991103) != 0) {
                            ((HomeVideoFragment) page).reload();
                        }
                    }
                } catch (Exception e) {}
                // Returning here leaves the status bar untouched on the path where the page was
                // found.
                return;
            }
            // This is reached when the SearchResultsFragment is not found, and it applies the
            // false status bar state.
            this.applyDarkTheme(false);
            return;
        }
        // On any other page, true is passed exactly when the JniBridge.ji result for
        // ThemeManager.isSystemDark is 0.
        this.applyDarkTheme(JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0, -546248952, 761154065,
                -1520612349) == 0);
    }

    /**
     * Reapplies the bottom bar style only when ThemeManager's night-mode setting differs from
     * themeSetting. Both the unchanged path and the changed path end with refreshBottomBar, unless
     * the JniBridge switch returns first.
     */
    public final void applyUiMode() {
        final int mode = ThemeManager.getNightModeSetting(this);
        if (JniBridge.jeq(mode, this.themeSetting, 1286596724, -1632596040, -2056485162)) {
            this.refreshBottomBar();
            return;
        }
        // The setting is stored before the switch below. If that switch returns, the next call
        // still takes the unchanged path and the style is not applied for this value.
        this.themeSetting = mode;
        switch (JniBridge.x1(968998268)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        BarStyle barStyle;
        // Setting 1 gives LIGHT, 2 gives DARK and 3 gives AUTO. Any other value, including 0 or a
        // negative one, gives SYSTEM. For example, a stored setting of 2 makes the bar DARK.
        switch (mode) {
            case 1:
                barStyle = BarStyle.LIGHT;
                break;
            case 2:
                barStyle = BarStyle.DARK;
                break;
            case 3:
                barStyle = BarStyle.AUTO;
                break;
            default:
                barStyle = BarStyle.SYSTEM;
        }

        this.getBottomBar().setStyle(barStyle);
        // Requesting insets again reruns the InsetsListener that onCreate installed on this same
        // container, this time with the new bar style in place.
        CoordinatorLayout container = (CoordinatorLayout) findViewById(ResourceIds.id.main_coordinator);
        if (JniBridge.jo(container, 1232055808, 906321756, 672731206) != null) {
            ViewCompat.requestApplyInsets(container);
        }

        this.refreshBottomBar();
    }

    /**
     * Android calls this instead of restarting only for the configuration changes this activity
     * handles itself. It re-syncs the bottom bar's selection with the pager and then resets the
     * current page.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AnimatedBottomBar bottomBar = getBottomBar();
        int targetIndex = getViewPager().getCurrentItem();
        // The index must be 0 or more and, by JniBridge.jlt, below the number of bar items. An
        // out-of-range pager position leaves the bar as it is.
        if (targetIndex >= 0) {
            if (JniBridge.jlt(targetIndex, bottomBar.items.size(), 720063123, 62059383, 2116704510)) {
                // The old tab is deselected only when it differs from the target, and then the
                // target is marked. For example, previous 1 and target 3 deselects 1 and selects
                // 3, while previous 3 and target 3 only selects 3 again.
                int previous = bottomBar.selectedIndex;
                bottomBar.selectedIndex = targetIndex;
                if (!JniBridge.jeq(previous, targetIndex, -161700156, 1026992733, -1676022397)) {
                    bottomBar.setTabSelected(previous, false);
                }

                bottomBar.setTabSelected(targetIndex, true);
            }
        }

        // This runs even when the bar was not updated because the index was out of range.
        this.resetCurrentPage();
    }

    /**
     * ThemeManager applies the theme before super.onCreate, so it is in place before the window
     * and the content view are created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeManager.applyThemeToActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(ResourceIds.layout.activity_main);
        this.contentFrame = (FrameLayout) this.findViewById(ResourceIds.id.content_frame);
        TextView textFirst = (TextView) this.findViewById(ResourceIds.id.text_first);
        TextView textSecond = (TextView) this.findViewById(ResourceIds.id.text_second);
        TextView textThird = (TextView) this.findViewById(ResourceIds.id.text_third);
        TextView textFourth = (TextView) this.findViewById(ResourceIds.id.text_fourth);
        // Applies the false status bar state once up front, before any page has chosen its own.
        this.applyDarkTheme(false);
        // Picks the service by SDK level. When JniBridge.jlt reports the SDK not below a decoded
        // threshold, the result is cast to VibratorManager and its default vibrator is fetched.
        // Otherwise the result is cast to Vibrator directly.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(566513600, 1991749317), 506696656, 16194386,
                1236756888)) {
            Object service = this.getSystemService(StringEncrypt.decode(new int[]{61186, 22253, 40296, 51767, 3036,
                    23545, 42481, 60714, 10102, 16532, 34524, 52425, 31233, 14525, 60056, 46487}, 372520284));
            ((VibratorManager) service).getDefaultVibrator();
        } else {
            Object service = this.getSystemService(StringEncrypt.decode(new int[]{61186, 22253, 40296, 51767, 3036,
                    23545, 42481, 60714}, 372520284));
            Vibrator vibrator = (Vibrator) service;
        }

        // Insets are wired only when both the coordinator and the bottom bar container exist. The
        // listener receives the display density and that container, and requestApplyInsets
        // triggers a first pass straight away.
        CoordinatorLayout container = (CoordinatorLayout) this.findViewById(ResourceIds.id.main_coordinator);
        if (JniBridge.jo(container, 1531223618, 894933788, 962651204) != null) {
            FrameLayout bottomBar = (FrameLayout) this.findViewById(ResourceIds.id.bottom_bar_container);
            if (JniBridge.jo(bottomBar, 544749714, -2133665321, -136773537) != null) {
                float density = this.getResources().getDisplayMetrics().density;
                ViewCompat.setOnApplyWindowInsetsListener(container, new InsetsListener(this, density, bottomBar));
                ViewCompat.requestApplyInsets(container);
            }
        }

        switch (JniBridge.x2(-523939326)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        // This runs before the tab items are set, while selectedTab is still null, so the first
        // refreshBottomBar passes null to GeneralUtils.updateBottomBar.
        this.applyUiMode();
        // Each of the four items has an id, an icon and a decoded label. Their order lines up with
        // the page order in fragmentList, because onConfigurationChanged uses the pager index as
        // the bar index.
        this.getBottomBar().setItems(ArrayUtils.toList(new TabItem[]{
                new TabItem(ResourceIds.id.tab_first, ResourceIds.drawable.ic_tab_first,
                        StringEncrypt.decode(new int[]{4254, 32544}, -163841975)),
                new TabItem(ResourceIds.id.tab_second, ResourceIds.drawable.ic_tab_second,
                        StringEncrypt.decode(new int[]{11490, 47558}, -163841975)),
                new TabItem(ResourceIds.id.tab_third, ResourceIds.drawable.ic_tab_third,
                        StringEncrypt.decode(new int[]{15251, 25242}, -163841975)),
                new TabItem(ResourceIds.id.tab_fourth, ResourceIds.drawable.ic_tab_fourth,
                        StringEncrypt.decode(new int[]{15540, 37329}, -163841975))}));
        this.getBottomBar().setOnItemSelectedListener(new ItemSelectedListener(0, this));
        ArrayList fragments = this.fragmentList;
        switch (JniBridge.x2(624192410)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        // This add order fixes the page indices that the rest of the class relies on, such as
        // index 3 being HomeFragment.
        fragments.add(new SearchResultsFragment());
        fragments.add(ActivityAwareFragment.newInstance(false));
        fragments.add(new CollectionFragment());
        fragments.add(new HomeFragment());
        this.getViewPager().setAdapter(new EpisodePagerAdapter(this));
        // With user input off, pages change only through setCurrentItem calls, never by swiping.
        this.getViewPager().setUserInputEnabled(false);
        // The offscreen limit equals the page count of 4, so every page stays alive once it is
        // created and switching tabs does not destroy page fragments.
        this.getViewPager().setOffscreenPageLimit(fragments.size());
        this.getViewPager().registerOnPageChangeCallback(new MainPageChangeListener(this));
        SharedPreferences prefs = ThemeManager.getPrefs(this);
        // This decoded key is shared with onResume, which writes the current tab here before it
        // recreates the activity.
        String key = StringEncrypt.decode(new int[]{54216, 27188, 41394, 63226, 14131, 26426, 39200, 53735, 7052, 31863,
                47646, 61459, 18130, 1145, 54857, 35157, 17259, 3038, 36222, 18725, 99, 55207}, 215109014);
        int lastTab = -1;
        int savedTab = prefs.getInt(key, -1);
        // A stored value from 0 to 3 (the upper bound is tested with JniBridge.jgt) becomes the
        // start tab and is reset to -1 straight away, so it is used once. For example, a stored 2
        // makes lastTab 2, the preference becomes -1 and the pager opens on page 2. A missing key
        // yields -1 and is ignored.
        if (savedTab >= 0 && !JniBridge.jgt(savedTab, 3, -1378921847, 1766604682, -1812952039)) {
            prefs.edit()
                    .putInt(StringEncrypt.decode(new int[]{54216, 27188, 41394, 63226, 14131, 26426, 39200, 53735, 7052,
                    31863, 47646, 61459, 18130, 1145, 54857, 35157, 17259, 3038, 36222, 18725, 99, 55207}, 215109014),
                    -1).apply();
            lastTab = savedTab;
        }

        // The index is checked again against the actual page count before it is selected. Passing
        // false jumps to the page without a smooth scroll.
        if (JniBridge.ji(!JniBridge.jgt(0, lastTab, -1487272746, -330799960, 476152164)
                && !JniBridge.jge(lastTab, fragments.size(), -1019337396, 440003516, -1904988182) ? 1 : 0, 450945486,
                572721257, 1873807549) != 0) {
            this.getViewPager().setCurrentItem(lastTab, false);
        }

        // Posting defers the task to a later turn of the main thread instead of running it inside
        // onCreate.
        this.getViewPager().post(new MainTask(this, 3));
        switch (JniBridge.x1(1601674432)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        // This task is either posted below, once the app has finished launching, or left in
        // YcApp.pendingTask for the app to run.
        MainTask task = new MainTask(this, 4);
        YcApp app = YcApp.instance;
        switch (JniBridge.x(-382283958)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        if (JniBridge.jo(task, 870656213, -1228407658, -766429863) != null) {
            MainTask readyTask;
            // Run now if the app finished launching, otherwise leave it pending for the app
            synchronized (YcApp.class) {
                // launchDone is read twice under one lock on YcApp.class. A writer that takes the
                // same lock cannot change it between the reads, so exactly one of readyTask or
                // pendingTask gets the task.
                if (JniBridge.ji(YcApp.launchDone ? 1 : 0, 1033948029, -1765302835, -65751126) != 0) {
                    readyTask = task;
                } else {
                    readyTask = null;
                }
                if (JniBridge.ji(YcApp.launchDone ? 1 : 0, 1152336222, -1650540645, -1908269089) == 0) {
                    YcApp.pendingTask = task;
                }
            }
            if (JniBridge.jo(readyTask, -1372635672, -1668281401, 1707923253) != null) {
                // Posting happens after the lock is released, and it defers the task even though
                // onCreate already runs on the main thread.
                new Handler(Looper.getMainLooper()).post(readyTask);
            }
        }
        this.getViewPager().post(new MainTask(this, 1));
        // This is the baseline that onResume compares against to detect a night-mode change.
        this.nightMode = AppCompatDelegate.getDefaultNightMode();
        // Posting to the decor view delays the task until the window's view hierarchy can run it.
        this.getWindow().getDecorView().post(new MainTask(this, 2));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in onResume would keep returning the launch intent. The
        // tab extra is removed in onResume once applied, so it selects that tab only once.
        this.setIntent(intent);
    }

    @Override
    public final void onPause() {
        // Snapshots every child page whose web view is ready. onStart resumes only the visible one.
        Fragment homeFragment = this.getCurrentFragment();
        if (JniBridge.jo(homeFragment, 831540366, -1986026387, -277083655) != null
                && JniBridge.ji(homeFragment.isAdded() ? 1 : 0, 227774588, 1139488352, 420169478) != 0) {
            try {
                Iterator<Fragment> iterator = homeFragment.getChildFragmentManager().getFragments().iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2144927889, 1579446266, -1989054065) != 0) {
                    Fragment child = iterator.next();
                    if (JniBridge.ji(JniBridge.i(child, HomeVideoFragment.class) ? 1 : 0, -1980852439, -54173477,
                            576198376) != 0) {
                        HomeVideoFragment page = (HomeVideoFragment) child;
                        if (JniBridge.ji(page.isWebReady() ? 1 : 0, 517921846, 688837821, 1621354897) != 0) {
                            page.captureWebSnapshot();
                        }
                    }
                }
            } catch (Exception e) {}
        }

        // The dialog is held weakly through PromoDialog.sharedInstance. When that reference is
        // cleared, dialog stays null and no snapshot is taken.
        Object ref = JniBridge.jo(PromoDialog.sharedInstance, -44607828, -286092819, 1154885211);
        View decorView = null;
        PromoDialog dialog;
        if (ref != null) {
            dialog = (PromoDialog) PromoDialog.sharedInstance.get();
        } else {
            dialog = null;
        }
        if (JniBridge.jo(dialog, -1850008558, 1588780402, -1736826758) != null) {
            // A copy is made only when JniBridge.jlt reports the SDK not below a decoded level and
            // the dialog has no snapshot yet, so pausing twice does not copy twice.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(607441359, 1934045391), 29050348, 48359940,
                    1411993330) && JniBridge.ji(dialog.hasSnapshot() ? 1 : 0, 1556779853, -2043615969, -1920362680) == 0) {
                Window window = dialog.getWindow();
                if (JniBridge.jo(window, -1738437055, 928168987, -129969344) != null) {
                    decorView = window.getDecorView();
                }
                if (JniBridge.jo(decorView, 1443131183, 1523715355, 1537573678) != null) {
                    int width = decorView.getWidth();
                    int height = decorView.getHeight();
                    // A decor view that has not been laid out has a zero size, and
                    // Bitmap.createBitmap throws for a zero dimension, so both sides must be
                    // positive.
                    if (width > 0 && height > 0) {
                        try {
                            // The ARGB_8888 bitmap costs 4 bytes per pixel, so a 1080 by 2400
                            // window takes 10,368,000 bytes. PixelCopy fills it asynchronously and
                            // reports to PixelCopyListener on the dialog's handler. Catching
                            // Throwable means an out-of-memory error or a refused request does not
                            // stop onPause.
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            PixelCopy.request(window, new Rect(0, 0, width, height), bitmap,
                                    new PixelCopyListener(dialog, bitmap, 1), dialog.handler);
                        } catch (Throwable e) {}
                    }
                }
            }
        }
        // super.onPause is called only after both snapshot steps.
        super.onPause();
    }

    /**
     * Turns the banner on only when the weakly held HomeVideoFragment still exists, has a banner
     * view and has its isVisibleToUser flag set. fragmentHidden is cleared even when none of that
     * holds.
     */
    public final void showFragment() {
        this.fragmentHidden = false;
        Reference ref = this.weakFragment;
        if (JniBridge.jo(ref, -9007477, -2132240591, 686684320) != null) {
            HomeVideoFragment fragment = (HomeVideoFragment) ref.get();
            if (JniBridge.jo(fragment, 1648396627, -52012424, -908774863) != null
                    && JniBridge.jo(fragment.bannerView, -459741901, 24117654, -1298463297) != null
                    && JniBridge.ji(fragment.isVisibleToUser ? 1 : 0, 428904577, -1184887496, -142377821) != 0) {
                fragment.bannerView.setFragmentVisible(true);
            }
        }

    }

    /**
     * Unlike showFragment, this does not look at isVisibleToUser. fragmentHidden is set before the
     * JniBridge switch, so it reads true even if the switch returns before the banner is touched.
     */
    public final void hideFragment() {
        this.fragmentHidden = true;
        Reference ref = this.weakFragment;
        if (JniBridge.jo(ref, -1036402757, -1774847665, 58697710) != null) {
            HomeVideoFragment fragment = (HomeVideoFragment) ref.get();
            if (JniBridge.jo(fragment, 1159733540, -1455655105, -1150306559) != null) {
                switch (JniBridge.x1(-1318430791)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.failSoft();
                        return;
                    case 2:
                        FallbackHandler2.fail();
                        return;
                    case 3:
                        FallbackHandler.failHard();
                        return;
                    default:
                        ThrowUtils.fail();
                        return;
                }
                if (JniBridge.jo(fragment.bannerView, 1450267520, -1000054198, -983117616) != null) {
                    fragment.bannerView.setFragmentVisible(false);
                }
            }
        }

    }

    /**
     * Copies the visibility flag into the weakly held HomeFragment. When the fragment becomes
     * visible, it posts ActionRunnable(fragment, 9) onto the fragment's view and starts the title
     * shimmer if both AuthSession checks pass. Every other case, including becoming hidden, stops
     * its animations.
     */
    public final void updateSecondaryFragment(boolean visible) {
        switch (JniBridge.x1(-1601505845)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        Reference ref = this.weakSecondaryFragment;
        if (JniBridge.jo(ref, -657971690, -461545855, 1808177549) != null) {
            HomeFragment fragment = (HomeFragment) ref.get();
            if (JniBridge.jo(fragment, 2137208829, 851037171, 447290644) != null) {
                fragment.isVisibleToUser = visible;
                if (JniBridge.ji(visible ? 1 : 0, -802487876, 1284119455, -875365575) != 0
                        && JniBridge.jo(fragment.getView(), -1460627165, -1427587153, 1433126806) != null) {
                    // Posting through the fragment's view queues the work on the main thread. It
                    // is skipped when the fragment has no view.
                    fragment.getView().post(new ActionRunnable(fragment, 9));
                }

                if (JniBridge.ji(visible ? 1 : 0, 1758049778, -242412421, -835239789) != 0
                        && JniBridge.ji(AuthSession.hasSavedFlag() ? 1 : 0, 729747229, 96649475, 2043555588) != 0
                        && JniBridge.ji(AuthSession.checkVip() ? 1 : 0, -970024310, -1761623703, 128105209) != 0) {
                    fragment.startTitleShimmer();
                    return;
                }
                fragment.stopAnimations();
            }
        }

    }

    @Override
    public final void onStart() {
        switch (JniBridge.x2(-275152958)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        super.onStart();
        // Calls notifyPageSelected with the inner pager's current index, then calls resumeWebView
        // on that page if getPageFragment finds it and its web view is ready. Exceptions are
        // swallowed, so an inner page that does not exist yet cannot break onStart.
        SearchResultsFragment homeFragment = this.getCurrentFragment();
        if (JniBridge.jo(homeFragment, 1595769292, -1117494795, -1257635549) != null
                && JniBridge.ji(homeFragment.isAdded() ? 1 : 0, 1679505159, -1394030400, -1618993443) != 0
                && JniBridge.jo(homeFragment.pager, 285913424, -649368098, -1624097388) != null) {
            try {
                int currentTab = homeFragment.pager.getCurrentItem();
                homeFragment.notifyPageSelected(currentTab);
                HomeVideoFragment currentFragment = homeFragment.getPageFragment(currentTab);
                if (JniBridge.jo(currentFragment, 490443174, 1258007410, 11787214) != null
                        && JniBridge.ji(currentFragment.isWebReady() ? 1 : 0, 1809905355, 946383661, 83606780) != 0) {
                    currentFragment.resumeWebView();
                }
            } catch (Exception e) {}
        }

        PromoDialog dialog;
        if (JniBridge.jo(PromoDialog.sharedInstance, -1335903642, -1183768451, 1583184641) != null) {
            dialog = (PromoDialog) PromoDialog.sharedInstance.get();
        } else {
            dialog = null;
        }
        // The dialog shows its snapshot first. A ShowDelayTask is then posted on the dialog's
        // handler after a decoded delay in milliseconds.
        if (JniBridge.jo(dialog, 2007365282, -847927154, -308035786) != null) {
            dialog.showSnapshot();
            dialog.handler.postDelayed(new ShowDelayTask(dialog, 2),
                    ConstEncrypt.decodeLong(3843697325662055287L, -3576212528872076707L));
        }

    }

    @Override
    public final void onStop() {
        YcApp app = YcApp.instance;
        switch (JniBridge.x(1406445715)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        // This work runs only when JniBridge.jgt reports YcApp.activeCount as not above 1.
        if (!JniBridge.jgt(YcApp.activeCount.get(), 1, 1570077439, 963555216, 864564341)) {
            Fragment homeFragment = this.getCurrentFragment();
            if (JniBridge.jo(homeFragment, 1813570655, 1503137720, 1660095229) != null
                    && JniBridge.ji(homeFragment.isAdded() ? 1 : 0, 666596695, -49979832, -1915893243) != 0) {
                try {
                    Iterator<Fragment> iterator = homeFragment.getChildFragmentManager().getFragments().iterator();

                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1458783337, -2053562818, 2078688435) != 0) {
                        Fragment child = iterator.next();
                        if (JniBridge.ji(JniBridge.i(child, HomeVideoFragment.class) ? 1 : 0, 1176023412, -428588153,
                                -148958231) != 0) {
                            HomeVideoFragment page = (HomeVideoFragment) child;
                            if (JniBridge.ji(page.isWebReady() ? 1 : 0, -1693042919, 725290023, -413214172) != 0) {
                                WebPageController controller = page.webHolder;
                                // Timers are paused only for a ready page whose controller is
                                // active, holds a web view and has no active media, meaning
                                // activeMediaCount is 0 or less. WebView.pauseTimers is
                                // process-wide, so it affects every WebView in the app, not only
                                // this page's.
                                if (JniBridge.ji(controller.isActive() ? 1 : 0, 2135750492, 1166404184,
                                        1840970782) != 0
                                        && JniBridge.jo(controller.webView, -903860472, -17016459, 1672451943) != null
                                        && controller.activeMediaCount <= 0) {
                                    // The flag is set before pauseTimers is attempted, and any
                                    // Throwable from pauseTimers is ignored.
                                    controller.timersPaused = true;
                                    WebView webView = controller.webView;
                                    SlimWebViewClient client = WebViewUtils.defaultWebViewClient;
                                    if (JniBridge.jo(webView, 121654639, -732590382, -2073681241) == null) {
                                        continue;
                                    }
                                    try {
                                        webView.pauseTimers();
                                    } catch (Throwable e) {}
                                }
                            }
                        }
                    }
                } catch (Exception e) {}
            }
        }

        super.onStop();
    }

    /**
     * The order matters. Night mode is reconciled first, then applyUiMode runs, then any tab extra
     * in the intent is applied, and then the stored preference int is compared with a decoded
     * marker. On a match, the current tab is written in its place and the activity recreates
     * itself.
     */
    @Override
    public final void onResume() {
        int shouldRecreate = 1;
        switch (JniBridge.x(-1881257683)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        super.onResume();
        ThemeManager.resetFollowSystem(this);
        int currentMode = AppCompatDelegate.getDefaultNightMode();
        // The change is kept as an int because it is used twice: it triggers applyDayNight now and
        // resetCurrentPage after the recreate decision.
        int modeChanged = !JniBridge.jeq(this.nightMode, currentMode, -1027806891, 1859778688, -82382641) ? 1 : 0;
        if (JniBridge.ji(modeChanged, -405801279, 85567712, -1247428805) != 0) {
            this.nightMode = currentMode;
            this.getDelegate().applyDayNight();
        }

        this.applyUiMode();
        String tabKey = StringEncrypt.decode(new int[]{61188, 22251, 40313, 51756, 3017,
                23524, 42481, 60726}, 372520284);
        // getIntExtra returns -1 when the extra is absent. For any other value, ViewPager2 clamps
        // the index into the adapter's range and scrolls smoothly to it.
        int targetTab = this.getIntent().getIntExtra(tabKey, -1);
        if (!JniBridge.jeq(targetTab, -1, -512428548, 591662788, -1790764510)) {
            switch (JniBridge.x1(210812227)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.failSoft();
                    return;
                case 2:
                    FallbackHandler2.fail();
                    return;
                case 3:
                    FallbackHandler.failHard();
                    return;
                default:
                    ThrowUtils.fail();
                    return;
            }
            this.getViewPager().setCurrentItem(targetTab, true);
            this.getIntent().removeExtra(tabKey);
        }

        int activeTab = this.getViewPager().getCurrentItem();
        SharedPreferences prefs = ThemeManager.getPrefs(this);
        // shouldRecreate starts at 1 and is cleared only when the stored value differs from the
        // marker. For example, on a match while on tab 2, 2 is stored and the activity recreates,
        // and the new onCreate reads 2, resets the preference to -1 and opens on page 2.
        if (!JniBridge.jeq(prefs.getInt(StringEncrypt.decode(new int[]{54216, 27188, 41394, 63226, 14131, 26426, 39200,
                53735, 7052, 31863, 47646, 61459, 18130, 1145, 54857, 35157, 17259, 3038, 36222, 18725, 99, 55207},
                215109014), -1), ConstEncrypt.decodeInt(1914255524, -627759552), 360856115, -1304413022, -256776309)) {
            shouldRecreate = 0;
        } else {
            prefs.edit()
                    .putInt(StringEncrypt.decode(new int[]{54216, 27188, 41394, 63226, 14131, 26426, 39200, 53735, 7052,
                    31863, 47646, 61459, 18130, 1145, 54857, 35157, 17259, 3038, 36222, 18725, 99, 55207}, 215109014),
                    activeTab).apply();
        }

        if (JniBridge.ji(shouldRecreate, 2046290299, 1111437443, 1824209122) != 0) {
            // recreate rebuilds the activity, so returning here skips resetCurrentPage and the
            // prompt dialog, which the new instance goes through on its own resume.
            this.recreate();
            return;
        }
        if (JniBridge.ji(modeChanged, -1057066672, 2126722933, -380721345) != 0) {
            this.resetCurrentPage();
        }

        // This is reached only on resumes that did not recreate the activity.
        GeneralUtils.showPromptDialog(this);
    }

    public final AnimatedBottomBar getBottomBar() {
        return (AnimatedBottomBar) this.bottomBarLazy.getValue();
    }

    /**
     * Static entry point for callers that hold the activity. When the JniBridge switch hands off
     * to a fallback, applyDarkTheme is not called.
     */
    public static final void accessApplyDarkTheme(MainActivity activity, boolean isDarkPage) {
        switch (JniBridge.x1(-1283623730)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        activity.applyDarkTheme(isDarkPage);
    }

    /**
     * Returns null instead of the list when the JniBridge switch hands off to a fallback, so
     * callers must allow for null.
     */
    public static final ArrayList getFragmentList(MainActivity activity) {
        switch (JniBridge.x(-277121084)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return null;
            case 2:
                FallbackHandler2.fail();
                return null;
            case 3:
                FallbackHandler.failHard();
                return null;
            default:
                ThrowUtils.fail();
                return null;
        }
        return activity.fragmentList;
    }

    /**
     * Returns null on a fallback handoff, and also when getCurrentFragment finds no
     * SearchResultsFragment.
     */
    public static final SearchResultsFragment accessCurrentFragment(MainActivity activity) {
        switch (JniBridge.x1(1614024726)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return null;
            case 2:
                FallbackHandler2.fail();
                return null;
            case 3:
                FallbackHandler.failHard();
                return null;
            default:
                ThrowUtils.fail();
                return null;
        }
        return activity.getCurrentFragment();
    }

    /**
     * Records the tab and clears bottomBarHidden, then calls GeneralUtils.updateBottomBar. Later
     * refreshBottomBar calls repeat that same update with this tab.
     */
    public final void setSelectedTab(Integer tabIndex) {
        switch (JniBridge.x2(-780932164)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        this.bottomBarHidden = false;
        this.selectedTab = tabIndex;
        FrameLayout fragmentContainer = (FrameLayout) this.fragmentContainerLazy.getValue();
        AnimatedBottomBar bottomBar = this.getBottomBar();
        GeneralUtils.updateBottomBar(fragmentContainer, bottomBar, this, tabIndex);
    }

    /**
     * Repeats GeneralUtils.updateBottomBar with the last tab passed to setSelectedTab, which may
     * be null. It does nothing while bottomBarHidden is set.
     */
    public final void refreshBottomBar() {
        switch (JniBridge.x(588116055)) {
            case 0:
                break;
            case 1:
                FallbackHandler.failSoft();
                return;
            case 2:
                FallbackHandler2.fail();
                return;
            case 3:
                FallbackHandler.failHard();
                return;
            default:
                ThrowUtils.fail();
                return;
        }
        if (JniBridge.ji(this.bottomBarHidden ? 1 : 0, 575558286, -351710451, -1640701799) != 0) {
            return;
        }
        Integer tab = this.selectedTab;
        FrameLayout fragmentContainer = (FrameLayout) this.fragmentContainerLazy.getValue();
        AnimatedBottomBar bottomBar = this.getBottomBar();
        GeneralUtils.updateBottomBar(fragmentContainer, bottomBar, this, tab);
    }

    /**
     * Looks up a decoded tag in this activity's own fragment manager and returns the result only
     * if it is a SearchResultsFragment. Any other fragment under that tag, or none at all, gives
     * null.
     */
    public final SearchResultsFragment getCurrentFragment() {
        Fragment fragment = this.getSupportFragmentManager()
                .findFragmentByTag(StringEncrypt.decode(new int[]{61202, 22196}, 372520284));
        if (JniBridge.ji(JniBridge.i(fragment, SearchResultsFragment.class) ? 1 : 0, -1377836436, -1354087234,
                1441155016) != 0) {
            return (SearchResultsFragment) fragment;
        }
        return null;
    }

}
