/*
 * Settings screen for appearance options: night mode, layout style, theme, scale, navigation, an
 * on/off option held in darkMode, a list arrangement built from listMode and gridMode, and a tab
 * style. initViews loads the option values from ThemeManager into public fields, initData looks up
 * the views and wires each click to a setter, and refreshViews repaints every selection from those
 * fields through bindToggle. Most setters return early when the value is unchanged, write the new
 * value plus a true boolean into SharedPreferences, update their field and refresh; the theme,
 * nav, list and style setters also call ThemeManager.recreateActivities. Back presses and the l2
 * view both end through closeWithResult, which reports RESULT_OK.
 */
package com.video.activity;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import com.video.app.R;
import android.ThemeManager;
import android.content.SharedPreferences;
import android.SharedHelpers;
import android.ItemStylePrefs;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.ItemStyleClickListener;
import android.SystemBarPadding;

import androidx.activity.OnBackPressedCallback;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * The int and boolean fields hold the current selection, and refreshViews reads them (plus
 * ItemStylePrefs and ThemeManager.isSystemDark), so a setter must update its field before calling
 * refreshViews or the old choice stays marked.
 */
public class Activity_App_Style extends BaseActivity {
    /**
     * Assigned 0 in the static initializer below rather than at its declaration.
     */
    public static final int DEFAULT_INDEX;
    /**
     * headerBar and footerBar get top and bottom system-bar padding in initData.
     */
    public LinearLayout headerBar;
    public LinearLayout footerBar;
    /**
     * These are initial values only; initViews replaces all of them from ThemeManager before the first
     * refresh.
     */
    public int mode = 0;
    /**
     * Matches styleOne (0) and styleTwo (1); setLayoutStyle stores 0 or 1.
     */
    public int layoutStyle = 1;
    /**
     * Matches themeOne to themeThree as 0 to 2; the value 0 also decides themeHint's visibility in
     * refreshViews.
     */
    public int themeIndex = 0;
    /**
     * scaleIndex and navIndex each pick between two options, 0 and 1.
     */
    public int scaleIndex = 0;
    public int navIndex = 0;
    /**
     * true marks animOn and false marks animOff; setDarkMode writes it to the
     * ThemeManager.getAppPrefs preferences rather than ThemeManager.getPrefs.
     */
    public boolean darkMode = true;
    /**
     * gridMode and listMode are set as a pair: listOne, listTwo and listThree pass (listMode,
     * gridMode) as (1, 0), (0, 0) and (0, 1) to setListOptions.
     */
    public int gridMode = 0;
    public int listMode = 1;

    /**
     * Each option is a FrameLayout plus an ImageView; bindToggle sets the frame's selected state
     * and the icon's visibility together.
     */
    public FrameLayout modeOne;
    public ImageView modeOneIcon;
    public FrameLayout modeTwo;
    public ImageView modeTwoIcon;
    public FrameLayout modeThree;
    public ImageView modeThreeIcon;
    public FrameLayout modeFour;
    public ImageView modeFourIcon;
    public FrameLayout styleOne;
    public FrameLayout styleTwo;
    public ImageView styleOneIcon;
    public ImageView styleTwoIcon;
    public FrameLayout themeOne;
    public FrameLayout themeTwo;
    public FrameLayout themeThree;
    public ImageView themeOneIcon;
    public ImageView themeTwoIcon;
    public ImageView themeThreeIcon;
    public View themeHint;
    public FrameLayout scaleOne;
    public FrameLayout scaleTwo;
    public ImageView scaleOneIcon;
    public ImageView scaleTwoIcon;
    public FrameLayout navOne;
    public FrameLayout navTwo;
    public ImageView navOneIcon;
    public ImageView navTwoIcon;
    public FrameLayout animOn;
    public FrameLayout animOff;
    public ImageView animOnIcon;
    public ImageView animOffIcon;
    public FrameLayout listOne;
    public FrameLayout listTwo;
    public FrameLayout listThree;
    public ImageView listOneIcon;
    public ImageView listTwoIcon;
    public ImageView listThreeIcon;
    /**
     * Tab clicks go to ItemStyleClickListener instead of a setter here, so their selection is not
     * held in a field and is read back from ItemStylePrefs in refreshViews.
     */
    public View tabOne;
    public View tabTwo;
    public ImageView tabOneIcon;
    public ImageView tabTwoIcon;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Layout resource whose view ids initData looks up.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.or;
    }

    @Override
    public final void initViews() {
        // ThemeManager.resetFollowSystem runs before the reads, in the same order used by onResume, setMode and
        // setThemeIndex.
        ThemeManager.resetFollowSystem(this);
        mode = ThemeManager.getNightModeSetting(this);
        // layoutStyle, scaleIndex, navIndex and darkMode are loaded only here; onResume does not
        // read them again, so they keep whatever their setters last assigned.
        layoutStyle = ThemeManager.isNightFlagSet(this);
        themeIndex = ThemeManager.getThemeMode(this);
        scaleIndex = ThemeManager.isPrefOne(this);
        navIndex = ThemeManager.isLargeFontOn(this);
        darkMode = ThemeManager.isFirstRun(this);
        gridMode = ThemeManager.isMaxStyle(this);
        listMode = ThemeManager.isFlagSet(this);
        refreshViews();
    }

    /**
     * Wires back handling, sets the title, finds every option view and attaches its click handler.
     * Several listeners and paddings are attached only when JniBridge.jo returns non-null for that
     * view; otherwise the view stays without a handler and clicking it does nothing.
     */
    @Override
    public final void initData() {
        // Passing true enables the callback at once, so the system back action runs
        // closeWithResult instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeWithResult();
            }
        });
        // The l2 view closes the screen the same way as back, so both return RESULT_OK.
        findViewById(R.id.l2).setOnClickListener(v -> closeWithResult());
        ((TextView) findViewById(R.id.UD)).setText(StringEncrypt.r(new int[]{42007, 4848, 9771, 18012}, 1724230338));
        modeOne = findViewById(R.id.J);
        modeTwo = findViewById(R.id.K);
        modeThree = findViewById(R.id.I);
        modeFour = findViewById(R.id.H);
        modeOneIcon = findViewById(R.id.I2);
        modeTwoIcon = findViewById(R.id.J2);
        modeThreeIcon = findViewById(R.id.H2);
        modeFourIcon = findViewById(R.id.G2);
        // The four mode frames pass 0 to 3 in order; setMode refuses 3 unless
        // ThemeManager.isSystemDark passes.
        modeOne.setOnClickListener(v -> setMode(0));
        modeTwo.setOnClickListener(v -> setMode(1));
        modeThree.setOnClickListener(v -> setMode(2));
        modeFour.setOnClickListener(v -> setMode(3));
        styleOne = findViewById(R.id.G);
        styleTwo = findViewById(R.id.F);
        styleOneIcon = findViewById(R.id.F2);
        styleTwoIcon = findViewById(R.id.E2);
        // Style frames pass 0 and 1; the other setters use the same zero-based indexes.
        styleOne.setOnClickListener(v -> setLayoutStyle(0));
        styleTwo.setOnClickListener(v -> setLayoutStyle(1));
        themeOne = findViewById(R.id.V);
        themeTwo = findViewById(R.id.U);
        themeThree = findViewById(R.id.T);
        themeOneIcon = findViewById(R.id.U2);
        themeTwoIcon = findViewById(R.id.T2);
        themeThreeIcon = findViewById(R.id.S2);
        themeOne.setOnClickListener(v -> setThemeIndex(0));
        themeTwo.setOnClickListener(v -> setThemeIndex(1));
        themeThree.setOnClickListener(v -> setThemeIndex(2));
        themeHint = findViewById(R.id.y6);
        scaleOne = findViewById(R.id.R);
        scaleTwo = findViewById(R.id.S);
        scaleOneIcon = findViewById(R.id.Q2);
        scaleTwoIcon = findViewById(R.id.R2);
        // Scale listeners are added only when JniBridge.jo returns non-null for that frame; the
        // same gate guards the nav, list, tab, bar and scroll view setup below.
        if (JniBridge.jo(scaleOne, -1164384935, -477895660, 241754199) != null) scaleOne.setOnClickListener(v -> setScaleIndex(0));
        if (JniBridge.jo(scaleTwo, 667998639, 1505943531, 694282078) != null) scaleTwo.setOnClickListener(v -> setScaleIndex(1));
        navOne = findViewById(R.id.Z);
        navTwo = findViewById(R.id.a0);
        navOneIcon = findViewById(R.id.Y2);
        navTwoIcon = findViewById(R.id.Z2);
        if (JniBridge.jo(navOne, 1619297065, 467178208, 741339347) != null) navOne.setOnClickListener(v -> setNavIndex(0));
        if (JniBridge.jo(navTwo, 1873612504, -73615569, -1019062035) != null) navTwo.setOnClickListener(v -> setNavIndex(1));
        animOn = findViewById(R.id.Y);
        animOff = findViewById(R.id.L);
        animOnIcon = findViewById(R.id.X2);
        animOffIcon = findViewById(R.id.K2);
        // animOn and animOff pass true and false, so they map straight onto darkMode.
        animOn.setOnClickListener(v -> setDarkMode(true));
        animOff.setOnClickListener(v -> setDarkMode(false));
        listOne = findViewById(R.id.Q);
        listTwo = findViewById(R.id.P);
        listThree = findViewById(R.id.O);
        listOneIcon = findViewById(R.id.P2);
        listTwoIcon = findViewById(R.id.O2);
        listThreeIcon = findViewById(R.id.N2);
        // The three list frames each set both listMode and gridMode at once, so a single click can
        // change both stored values.
        if (JniBridge.jo(listOne, -711356159, 935544488, -1255590221) != null) listOne.setOnClickListener(v -> setListOptions(1, 0));
        if (JniBridge.jo(listTwo, 150255569, -167481476, -1451017801) != null) listTwo.setOnClickListener(v -> setListOptions(0, 0));
        if (JniBridge.jo(listThree, -992545043, -1339086681, 596262736) != null) listThree.setOnClickListener(v -> setListOptions(0, 1));
        tabOne = findViewById(R.id.W);
        tabTwo = findViewById(R.id.X);
        tabOneIcon = findViewById(R.id.V2);
        tabTwoIcon = findViewById(R.id.W2);
        // Tab frames get ItemStyleClickListener with 1 and 3; their marked state comes from
        // ItemStylePrefs.get in refreshViews.
        if (JniBridge.jo(tabOne, -733841977, -897841388, 1229820873) != null) tabOne.setOnClickListener(new ItemStyleClickListener(this, 1));
        if (JniBridge.jo(tabTwo, 1371465297, -1848421767, -1759619790) != null) tabTwo.setOnClickListener(new ItemStyleClickListener(this, 3));
        headerBar = findViewById(R.id.Zb);
        footerBar = findViewById(R.id.bc);
        // Pads the header and footer so content clears the system bars.
        if (JniBridge.jo(headerBar, 962190318, -1618143407, -240702043) != null) SystemBarPadding.padTop(this, headerBar);
        if (JniBridge.jo(footerBar, 1321178779, -1883152381, -1777526910) != null) SystemBarPadding.padBottom(this, footerBar);
        ScrollView scrollView = findViewById(R.id.If);
        // The scroll view gets inset padding through applyInsetPadding with 0 as its first
        // argument.
        if (JniBridge.jo(scrollView, 687299396, -1555867959, -590877545) != null) applyInsetPadding(0, scrollView);
    }

    /**
     * Re-reads mode, themeIndex, gridMode and listMode after the same
     * ThemeManager.resetFollowSystem call used in initViews, then repaints, so those values follow
     * the stored settings each time the screen returns to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ThemeManager.resetFollowSystem(this);
        mode = ThemeManager.getNightModeSetting(this);
        themeIndex = ThemeManager.getThemeMode(this);
        gridMode = ThemeManager.isMaxStyle(this);
        listMode = ThemeManager.isFlagSet(this);
        refreshViews();
    }

    /**
     * Static and stateless: it only changes the two views it is given. Every selection in
     * refreshViews passes through here, so a non-zero JniBridge.x1 result stops each call before
     * item or icon is touched.
     */
    public static void bindToggle(View item, ImageView icon, boolean selected) {
        // Native check; any non-zero result is routed to its handler and the method stops
        int check = JniBridge.x1(-1700386737);
        // Codes 1, 2 and 3 go to their ThrowUtils or FallbackHandler call; any other non-zero code goes to
        // FallbackHandler2.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // item and icon are each checked separately, so a passing icon is still updated when the
        // item check fails.
        if (JniBridge.jo(item, -1942182504, -157095013, 770551577) != null) {
            item.setSelected(selected);
        }
        if (JniBridge.jo(icon, 1445650017, 1595456059, 1581352256) != null) {
            // The icon is VISIBLE when JniBridge.ji of the selected flag is non-zero; otherwise it
            // gets the visibility constant returned by ConstEncrypt.a.
            icon.setVisibility(JniBridge.ji(selected ? 1 : 0, -1801971812, -1012519394, 5101720) != 0 ? View.VISIBLE
                    : ConstEncrypt.a(-2072222973, -753958383));
        }
    }

    /**
     * Recomputes every option's marked state from the fields. Index 0 is tested by comparing
     * JniBridge.ji of the field with 0, and indices 1 and up through JniBridge.jeq against the
     * index. For example mode 2 is tested against modeOne with ji, and against modeTwo and
     * modeThree with jeq and the values 1 and 2.
     */
    public final void refreshViews() {
        bindToggle(modeOne, modeOneIcon, JniBridge.ji(mode, -2001189924, -436927996, 977182914) == 0);
        bindToggle(modeTwo, modeTwoIcon, JniBridge.jeq(mode, 1, 1290050357, -309132246, -167477755));
        bindToggle(modeThree, modeThreeIcon, JniBridge.jeq(mode, 2, 1241483582, 924591393, 697322757));
        // modeFour is shown or hidden from the ThemeManager.isSystemDark result on every refresh. Its toggle is bound
        // only when both modeFour and modeFourIcon pass their checks.
        if (JniBridge.jo(modeFour, 1142207179, 36074035, 289481186) != null) {
            int systemDark = ThemeManager.isSystemDark(this) ? 1 : 0;
            modeFour.setVisibility(JniBridge.ji(systemDark, 1155360711, -1322018600, -1566761467) != 0 ? View.VISIBLE
                    : ConstEncrypt.a(-1977756517, -579979895));
            if (JniBridge.jo(modeFourIcon, -36075203, 723382238, -2118678535) != null) {
                bindToggle(modeFour, modeFourIcon, JniBridge.jeq(mode, 3, -799062763, -1483253241, 549191176));
            }
        }
        // Style, theme, scale and nav options are bound only when both frame and icon pass
        // JniBridge.jo; the mode, anim and list options call bindToggle directly.
        if (JniBridge.jo(styleOne, 881484680, 558093602, 1119508400) != null
                && JniBridge.jo(styleOneIcon, 357574654, -939153444, -1977196232) != null)
            bindToggle(styleOne, styleOneIcon, JniBridge.ji(layoutStyle, 144583313, 646698853, 2036735214) == 0);
        if (JniBridge.jo(styleTwo, 1849892602, -1681765132, -1561152748) != null
                && JniBridge.jo(styleTwoIcon, 1322661658, 133968086, 509208278) != null)
            bindToggle(styleTwo, styleTwoIcon, JniBridge.jeq(layoutStyle, 1, -1156462266, -460185084, 149949016));
        if (JniBridge.jo(themeOne, -1950408072, -50936445, 540673761) != null
                && JniBridge.jo(themeOneIcon, 476683163, -1200119652, -210904547) != null)
            bindToggle(themeOne, themeOneIcon, JniBridge.ji(themeIndex, -556808485, 212678985, -2062475640) == 0);
        if (JniBridge.jo(themeTwo, 1879810789, 987561653, 497335626) != null
                && JniBridge.jo(themeTwoIcon, 976003262, 1017767875, 1375118951) != null)
            bindToggle(themeTwo, themeTwoIcon, JniBridge.jeq(themeIndex, 1, 788251506, 1966568336, 213864952));
        if (JniBridge.jo(themeThree, -18576473, 1859788344, -951225211) != null
                && JniBridge.jo(themeThreeIcon, 1800987251, 1914484467, 1312273818) != null)
            bindToggle(themeThree, themeThreeIcon, JniBridge.jeq(themeIndex, 2, 2078753963, 381758412, 978685565));
        // themeHint gets the ConstEncrypt.a visibility when JniBridge.ji of themeIndex is 0 and is
        // VISIBLE otherwise, so the hint follows whether the first theme is chosen.
        if (JniBridge.jo(themeHint, 791466172, -1079107958, -940495060) != null)
            themeHint.setVisibility(JniBridge.ji(themeIndex, -1481020526, -1226916788, 1175729860) == 0
                    ? ConstEncrypt.a(660455082, 1882087352) : View.VISIBLE);
        if (JniBridge.jo(scaleOne, 1417017046, -1880669645, -1931389441) != null
                && JniBridge.jo(scaleOneIcon, -377539654, 2033369607, -952233817) != null)
            bindToggle(scaleOne, scaleOneIcon, JniBridge.ji(scaleIndex, 1854803485, -1767752616, -1352674465) == 0);
        if (JniBridge.jo(scaleTwo, -39173493, -399992084, 1123105149) != null
                && JniBridge.jo(scaleTwoIcon, 300488996, -444700059, -1545301413) != null)
            bindToggle(scaleTwo, scaleTwoIcon, JniBridge.jeq(scaleIndex, 1, 897021429, -728503253, -1231587132));
        if (JniBridge.jo(navOne, 1743805150, 2011554911, 1197891483) != null
                && JniBridge.jo(navOneIcon, 1298073892, -2018260419, -1650515453) != null)
            bindToggle(navOne, navOneIcon, JniBridge.ji(navIndex, -1716592457, -1771367660, 1488327353) == 0);
        if (JniBridge.jo(navTwo, 344003911, -1203998420, -70351503) != null
                && JniBridge.jo(navTwoIcon, -2100405431, -1724311115, 1283761126) != null)
            bindToggle(navTwo, navTwoIcon, JniBridge.jeq(navIndex, 1, 1662493324, -1468337573, -1675710003));
        // animOff is marked from the inverse test of darkMode, so the two frames are driven from
        // one boolean.
        bindToggle(animOn, animOnIcon, darkMode);
        bindToggle(animOff, animOffIcon, JniBridge.ji(darkMode ? 1 : 0, -1379344848, -679849346, 767651156) == 0);
        // horizontal and singleColumn hold 0 or 1. listOne needs both non-zero, listTwo needs
        // horizontal zero with singleColumn non-zero, and listThree needs both zero.
        int horizontal = JniBridge.jeq(listMode, 1, 1144115859, -1993736485, -1704211118) ? 1 : 0;
        int singleColumn = JniBridge.ji(gridMode, 4172678, 1835426193, 975842061) == 0 ? 1 : 0;
        bindToggle(listOne, listOneIcon,
                JniBridge.ji(horizontal, 1326145191, 428418863, 32610450) != 0
                && JniBridge.ji(singleColumn, 1221704480, 877589051, 736929793) != 0);
        bindToggle(listTwo, listTwoIcon,
                JniBridge.ji(horizontal, -700192602, 572331155, -1557324497) == 0
                && JniBridge.ji(singleColumn, -567301524, -500161856, 1802267062) != 0);
        bindToggle(listThree, listThreeIcon,
                JniBridge.ji(horizontal, -73797272, 1895811890, -602547392) == 0
                && JniBridge.ji(singleColumn, 1585522386, -248105983, -121310263) == 0);
        // Tab selection is not held in a field. It is read from ItemStylePrefs.get on each refresh and
        // compared with 1 and 2.
        int selectedTab = ItemStylePrefs.get(this);
        if (JniBridge.jo(tabOne, 1166437656, -425848023, -194273493) != null)
            bindToggle(tabOne, tabOneIcon, JniBridge.jeq(selectedTab, 1, 1841525363, -1887369277, -1255041878));
        if (JniBridge.jo(tabTwo, -756373305, 1076610467, -978154370) != null)
            bindToggle(tabTwo, tabTwoIcon, JniBridge.jeq(selectedTab, 2, -644361568, 1006306079, -1256247131));
    }

    /**
     * Applies a night mode choice from 0 to 3. An unchanged value returns before any preference
     * write or refresh.
     */
    public final void setMode(int selectedMode) {
        if (JniBridge.jeq(selectedMode, mode, 1307388225, -967397373, -590841768)) {
            return;
        }
        // Mode 3 is refused while the ThemeManager.isSystemDark check fails. The same ThemeManager.isSystemDark result decides whether
        // modeFour is shown in refreshViews. When mode 3 is accepted, a non-zero theme is first
        // reset to index 0, and themeIndex is read back so the field matches ThemeManager.getThemeMode.
        if (JniBridge.jeq(selectedMode, 3, -1580856154, -446605664, 332708636)) {
            if (JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0, -295383522, 1086925873, -102890699) == 0) {
                return;
            }
            if (JniBridge.ji(themeIndex, 1899673221, 1351238402, 1992496285) != 0) {
                ThemeManager.saveNightMode(this, 0);
                themeIndex = ThemeManager.getThemeMode(this);
            }
            ThemeManager.resetFollowSystem(this);
        }
        String[] keys = ThemeManager.prefKeys;
        // Any selectedMode outside 1..3 becomes 0; for example 7 and -1 both store 0. Mode 3 can
        // still drop to 0 just below when the ThemeManager.isDarkTheme check fails.
        int requestedMode = selectedMode == 1 ? 1 : selectedMode == 2 ? 2 : selectedMode == 3 ? 3 : 0;
        if (JniBridge.jeq(requestedMode, 3, -1436565809, 1935396958, -1904767093)
                && JniBridge.ji(ThemeManager.isDarkTheme(this) ? 1 : 0, -1010375628, -61540408, 1759638246) == 0) {
            requestedMode = 0;
        }
        // The editor gets the int, then goes to SharedHelpers.putFlag with a longer key array and
        // true; no apply is called in this method, so committing the editor is left to that
        // helper.
        SharedPreferences.Editor editor = ThemeManager.getPrefs(this).edit()
                .putInt(StringEncrypt.r(new int[]{54212, 27173, 41387, 63179, 14094, 26419, 39227, 53757, 7063,
                31813, 47667, 61460, 18128, 1145, 54899, 35143, 17259, 3010, 36173, 18740}, 215109014), requestedMode);
        SharedHelpers.putFlag(new int[]{54212, 27173, 41387, 63179, 14094, 26419, 39227, 53757, 7063, 31813, 47667, 61460, 18128,
                1145, 54899, 35143, 17259, 3010, 36173, 18740, 93, 55216, 38136, 17101, 63537}, 215109014, editor,
                true);
        // mode takes requestedMode, not the argument. For selectedMode 3 with
        // ThemeManager.isSystemDark passing but ThemeManager.isDarkTheme failing, 0 is stored,
        // mode becomes 0 and refreshViews marks modeOne.
        mode = requestedMode;
        refreshViews();
    }

    /**
     * The JniBridge.x2 check runs before the unchanged test here and in setLayoutStyle, whereas
     * setNavIndex and setListOptions test for an unchanged value first.
     */
    public final void setThemeIndex(int selectedTheme) {
        int check = JniBridge.x2(1877991157);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.jeq(selectedTheme, themeIndex, 807731094, -206286024, -1797042764)) {
            return;
        }
        // The theme is written first. themeIndex and mode are then both read back through ThemeManager, so
        // the fields follow the stored values rather than the argument. ThemeManager.recreateActivities runs only after the
        // views are redrawn.
        ThemeManager.saveNightMode(this, selectedTheme);
        // ThemeManager.getThemeMode is read back instead of assigning selectedTheme, so the field
        // holds whatever ThemeManager stored.
        themeIndex = ThemeManager.getThemeMode(this);
        ThemeManager.resetFollowSystem(this);
        mode = ThemeManager.getNightModeSetting(this);
        refreshViews();
        ThemeManager.recreateActivities(this);
    }

    /**
     * Stores 1 only when selectedScale passes the jeq test against 1 and 0 otherwise, while the
     * field keeps the raw argument; for example 5 leaves scaleIndex at 5 but stores 0.
     */
    public final void setScaleIndex(int selectedScale) {
        if (JniBridge.jeq(selectedScale, scaleIndex, -1467741024, 481894713, -481375101)) {
            return;
        }
        // The field is set before the write so the refreshViews call at the end marks the new
        // choice.
        scaleIndex = selectedScale;
        String[] keys = ThemeManager.prefKeys;
        int storedScale = JniBridge.jeq(selectedScale, 1, -1434960200, -1585218570, 1552458836) ? 1 : 0;
        // The index and its true flag share one editor and one apply, so they are written
        // together. Unlike the nav, list and style setters, no ThemeManager.recreateActivities call follows.
        ThemeManager.getPrefs(this).edit()
                .putInt(StringEncrypt.r(new int[]{54221, 27194, 41398, 63217, 14131, 26414, 39210, 53754, 7053, 31813,
                47625, 61481, 18131, 1127, 54873, 35142, 17216, 3028, 36183, 18740, 112, 55209, 38122, 17105},
                215109014), storedScale)
                .putBoolean(StringEncrypt.r(new int[]{54221, 27194, 41398, 63217, 14131, 26414, 39210, 53754, 7053,
                31813, 47625, 61481, 18131, 1127, 54873, 35142, 17216, 3028, 36183, 18740, 112, 55209, 38122, 17105,
                63516, 13080, 31920, 40334, 55300}, 215109014), true)
                .apply();
        refreshViews();
    }

    /**
     * Same flow as setScaleIndex, plus a JniBridge.x1 check before the write and a
     * ThemeManager.recreateActivities call after the refresh.
     */
    public final void setNavIndex(int selectedNav) {
        if (JniBridge.jeq(selectedNav, navIndex, -1467892245, -1181820954, 1182567191)) {
            return;
        }
        navIndex = selectedNav;
        String[] keys = ThemeManager.prefKeys;
        int check = JniBridge.x1(-1875783302);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // Any selectedNav that fails the jeq test against 1 is stored as 0, as in setScaleIndex.
        int storedNav = JniBridge.jeq(selectedNav, 1, -1943952430, -1223442960, 1816264504) ? 1 : 0;
        // The index and its true flag share one editor and one apply, so they are written
        // together.
        ThemeManager.getPrefs(this).edit()
                .putInt(StringEncrypt.r(new int[]{54221, 27194, 41398, 63217, 14131, 26408, 39200, 53753, 7079, 31819,
                47620, 61444, 18142, 1126, 54857, 35179, 17260, 3023, 36184, 18749, 103}, 215109014), storedNav)
                .putBoolean(StringEncrypt.r(new int[]{54221, 27194, 41398, 63217, 14131, 26408, 39200, 53753, 7079,
                31819, 47620, 61444, 18142, 1126, 54857, 35179, 17260, 3023, 36184, 18749, 103, 55194, 38142, 17115,
                63526, 13087}, 215109014), true)
                .apply();
        refreshViews();
        // Runs after refreshViews, so this screen's marks are updated before the other activities
        // are recreated.
        ThemeManager.recreateActivities(this);
    }

    /**
     * The booleans are compared as 0 and 1 through JniBridge.jeq, so a repeat click returns
     * without writing.
     */
    public final void setDarkMode(boolean selectedDark) {
        if (JniBridge.jeq(selectedDark ? 1 : 0, darkMode ? 1 : 0, 956904907, -1084417075, -785920228)) {
            return;
        }
        darkMode = selectedDark;
        // The value goes to the ThemeManager.getAppPrefs preferences and its true flag to ThemeManager.getPrefs, in two separate
        // apply calls, so the two writes are not committed together.
        ThemeManager.getAppPrefs(this).edit()
                .putBoolean(StringEncrypt.r(new int[]{54226, 27188, 41391, 63223, 14084, 26371, 39207, 53728, 7051,
                31836, 47619, 61444, 18120, 1108, 54856, 35165, 17260, 3019, 36173, 18736, 123}, 215109014), selectedDark)
                .apply();
        ThemeManager.getPrefs(this).edit()
                .putBoolean(StringEncrypt.r(new int[]{54226, 27188, 41391, 63223, 14084, 26371, 39207, 53728, 7051,
                31836, 47619, 61444, 18120, 1108, 54856, 35165, 17260, 3019, 36173, 18736, 123, 55194, 38142, 17115,
                63526, 13087}, 215109014), true)
                .apply();
        // No ThemeManager.recreateActivities call follows, unlike the nav, list and style setters.
        refreshViews();
    }

    /**
     * Returns early only when both values match their fields; a change to either one rewrites both
     * preferences.
     */
    public final void setListOptions(int selectedListMode, int selectedGridMode) {
        if (JniBridge.jeq(selectedListMode, listMode, -497375852, 164290044, -1125934734)
                && JniBridge.jeq(selectedGridMode, gridMode, -746203572, 1100457220, -983461294)) {
            return;
        }
        listMode = selectedListMode;
        gridMode = selectedGridMode;
        String[] keys = ThemeManager.prefKeys;
        int check = JniBridge.x2(435420112);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // storedListMode is 0 when JniBridge.ji of the argument is 0 and 1 otherwise, while
        // storedGridMode below is 1 only when jeq against 1 passes. For listThree's (0, 1), the
        // list value comes from the ji test and the grid value from the jeq test.
        int storedListMode = JniBridge.ji(selectedListMode, 1136016559, 905938007, 557472226) == 0 ? 0 : 1;
        // The list mode goes through this editor and SharedHelpers.putFlag, and the grid mode through a second
        // editor below, so the two are committed separately.
        SharedPreferences.Editor editor = ThemeManager.getPrefs(this).edit()
                .putInt(StringEncrypt.r(new int[]{54229, 27193, 41402, 63213, 14089, 26414, 39184, 53741, 7069, 31836,
                47629, 61471, 18141, 1108, 54852, 35153, 17278, 3039, 36164, 18723, 93, 55222, 38143, 17105, 63535,
                13064}, 215109014), storedListMode);
        SharedHelpers.putFlag(new int[]{54229, 27193, 41402, 63213, 14089, 26414, 39184, 53741, 7069, 31836, 47629, 61471, 18141, 1108,
                54852, 35153, 17278, 3039, 36164, 18723, 93, 55222, 38143, 17105, 63535, 13064, 31900, 40350, 55301,
                5891, 26404}, 215109014, editor, true);
        int storedGridMode = JniBridge.jeq(selectedGridMode, 1, 895178816, 806820859, 1379902113) ? 1 : 0;
        // Only the grid write carries a putBoolean on this editor; the list value's editor goes
        // through SharedHelpers.putFlag with true instead.
        ThemeManager.getPrefs(this).edit()
                .putInt(StringEncrypt.r(new int[]{54229, 27193, 41402, 63213, 14089, 26414, 39184, 53759, 7057, 31820,
                47625, 61465, 18158, 1129, 54861, 35142, 17216, 3019, 36173, 18730, 97, 55200, 38118, 17101, 63533,
                13081}, 215109014), storedGridMode)
                .putBoolean(StringEncrypt.r(new int[]{54229, 27193, 41402, 63213, 14089, 26414, 39184, 53759, 7057,
                31820, 47625, 61465, 18158, 1129, 54861, 35142, 17216, 3019, 36173, 18730, 97, 55200, 38118, 17101,
                63533, 13081, 31900, 40350, 55301, 5891, 26404}, 215109014), true)
                .apply();
        refreshViews();
        // Recreation comes last, after both writes and the redraw.
        ThemeManager.recreateActivities(this);
    }

    /**
     * Layout style setter: native check, unchanged test, field update, one combined write,
     * refresh, then recreation.
     */
    public final void setLayoutStyle(int selectedStyle) {
        int check = JniBridge.x2(74336694);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.jeq(selectedStyle, layoutStyle, -255836877, -20961114, 1500771471)) {
            return;
        }
        layoutStyle = selectedStyle;
        String[] keys = ThemeManager.prefKeys;
        // Any argument whose JniBridge.ji result is non-zero is stored as 1, so only two values
        // reach the preferences.
        int storedStyle = JniBridge.ji(selectedStyle, -705187276, -791706902, 1380700612) == 0 ? 0 : 1;
        // The style value and its true flag share one editor and one apply.
        ThemeManager.getPrefs(this).edit()
                .putInt(StringEncrypt.r(new int[]{54221, 27194, 41398, 63217, 14131, 26430, 39214, 53735, 7062, 31821,
                47646, 61481, 18114, 1151, 54869, 35160, 17274}, 215109014), storedStyle)
                .putBoolean(StringEncrypt.r(new int[]{54221, 27194, 41398, 63217, 14131, 26430, 39214, 53735, 7062,
                31821, 47646, 61481, 18114, 1151, 54869, 35160, 17274, 3044, 36180, 18722, 103, 55223}, 215109014),
                true)
                .apply();
        refreshViews();
        ThemeManager.recreateActivities(this);
    }

    /**
     * Shared exit for the back callback and the l2 view. A non-zero JniBridge.x1 result goes to
     * its handler and the screen stays open.
     */
    public final void closeWithResult() {
        int check = JniBridge.x1(-489115939);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // The result is set before finishing so the calling activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
        super.finish();
    }
}
