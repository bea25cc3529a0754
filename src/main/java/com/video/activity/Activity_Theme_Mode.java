/*
 * Settings screen for night mode and the colour theme: a follow-system switch, light and dark
 * options, and a grid of tappable theme swatches. initData finds the views, wires the listeners
 * and builds the grid from themeIds. It must run before initViews, which loads the stored night
 * mode into the switch and lightMode while updating is raised. refreshOptions redraws the light
 * and dark options from the switch and lightMode, and onThemeSelected records a light or dark
 * choice. saveThemeMode turns this three-way state into an AppCompatDelegate night mode, stores it
 * in ThemeManager's preferences and applies it.
 */
package com.video.activity;

import android.ThemeManager;
import android.ThemeOptionClickListener;
import android.FallbackHandler;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.CheckListener;
import android.ResourceIds;
import android.BackPressCallback;
import android.MessageBuilder;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_Theme_Mode extends BaseActivity {
    /**
     * Each entry is used as an index into both ThemeManager.themeColors and
     * ThemeManager.themeNames. Every value must be in range for both arrays.
     */
    public static final int[] themeIds;
    public GridLayout themeGrid;
    public SwitchMaterial followSystemSwitch;
    public FrameLayout lightOption;
    public FrameLayout darkOption;
    public ImageView lightCheck;
    public ImageView darkCheck;
    /**
     * Starts true and matters only while the follow-system switch is off. True selects the light
     * option and MODE_NIGHT_NO; false selects the dark option and MODE_NIGHT_YES.
     */
    public boolean lightMode = true;
    /**
     * Raised while initViews pushes stored values into the controls, so saveThemeMode returns
     * early instead of writing them back.
     */
    public boolean updating;

    static {
        // Display order of the theme swatches, as indices into ThemeManager's tables
        int[] ids = new int[ConstEncrypt.a(-1197037989, -271235243)];
        ids[0] = 0;
        ids[1] = ConstEncrypt.a(272641048, 1194577160);
        ids[2] = ConstEncrypt.a(1549737370, 187497612);
        ids[3] = ConstEncrypt.a(-1876919032, -950821887);
        ids[4] = ConstEncrypt.a(-1650296140, -892232797);
        ids[5] = 3;
        ids[ConstEncrypt.a(1017714626, 1809512158)] = 4;
        ids[ConstEncrypt.a(1389198586, 96378343)] = 1;
        ids[ConstEncrypt.a(-1804842727, -1021335541)] = ConstEncrypt.a(-1859167052, -967000665);
        ids[ConstEncrypt.a(1502712641, 249721426)] = 2;
        ids[ConstEncrypt.a(-957183847, -1853789815)] = ConstEncrypt.a(-1083966500, -401597738);
        ids[ConstEncrypt.a(11399243, 1474171226)] = ConstEncrypt.a(-980717329, -1829203459);
        ids[ConstEncrypt.a(-1078826857, -389969535)] = ConstEncrypt.a(-965822297, -1860347470);
        ids[ConstEncrypt.a(1152066349, 332972602)] = 5;
        ids[ConstEncrypt.a(1726863917, 832453433)] = ConstEncrypt.a(-1383142315, -84079288);
        ids[ConstEncrypt.a(1504640290, 249371703)] = ConstEncrypt.a(1875639087, 951589415);
        ids[ConstEncrypt.a(-1616992634, -923973748)] = ConstEncrypt.a(-1732834178, -809177758);
        ids[ConstEncrypt.a(1007870250, 1801519137)] = ConstEncrypt.a(1047096096, 1763346996);
        ids[ConstEncrypt.a(1430446791, 36766671)] = ConstEncrypt.a(-1074895933, -392330552);
        ids[ConstEncrypt.a(-1971265315, -571276844)] = ConstEncrypt.a(813182029, 1728826716);
        themeIds = ids;
    }

    @Override
    public final int getLayoutResId() {
        // Native integrity check; any non-zero result diverts to a failure handler
        int state = JniBridge.x(373993418);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.throwError();
            } else if (state == 2) {
                FallbackHandler.fallback();
            } else if (state == 3) {
                ThrowUtils.throwFatal();
            } else {
                FallbackHandler2.fallback();
            }
            // When the check fails, this returns 0 instead of a layout id.
            return 0;
        }
        return ResourceIds.layout.activity_theme_mode;
    }

    @Override
    public final void initViews() {
        // Native integrity check; any non-zero result diverts to a failure handler
        int state = JniBridge.x2(598980178);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.throwError();
            } else if (state == 2) {
                FallbackHandler.fallback();
            } else if (state == 3) {
                ThrowUtils.throwFatal();
            } else {
                FallbackHandler2.fallback();
            }
            return;
        }
        // setChecked can fire the switch's change listener; with updating raised, any
        // saveThemeMode reached from it does nothing. The finally block lowers the flag even if
        // reading the preference throws.
        updating = true;
        try {
            // followSystemSwitch is found in initData, so that method must have run first.
            int mode = ThemeManager.getNightModePref(this);
            // The stored mode is tested through JniBridge.jeq against -1, which is
            // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
            followSystemSwitch.setChecked(JniBridge.jeq(mode, -1, -1699084958, 1395076665, -1628517823));
            // lightMode becomes false only when the test against 2 (MODE_NIGHT_YES) passes; any
            // other stored mode leaves it true.
            lightMode = !JniBridge.jeq(mode, 2, -344526951, 2040704549, -978870106);
            refreshOptions();
        } finally {
            updating = false;
        }
    }

    @Override
    public final void initData() {
        // Native integrity check; any non-zero result diverts to a failure handler
        int state = JniBridge.x2(298048776);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.throwError();
            } else if (state == 2) {
                FallbackHandler.fallback();
            } else if (state == 3) {
                ThrowUtils.throwFatal();
            } else {
                FallbackHandler2.fallback();
            }
            return;
        }
        // The back-press callback is tied to this activity's lifecycle, so the dispatcher drops it
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(7, this));
        // The second argument of ThemeOptionClickListener separates its uses here: 0 for the back
        // button, 1 for the light and dark options, and 2 for each theme cell. For cells, the
        // first argument is the theme index.
        findViewById(ResourceIds.id.back_button).setOnClickListener(new ThemeOptionClickListener(0, 0, this));
        ((TextView) findViewById(ResourceIds.id.title_text)).setText(StringEncrypt.r(new int[]{55314, 46913, 28649, 52342}, -1948838791));
        followSystemSwitch = findViewById(ResourceIds.id.follow_system_switch);
        lightOption = findViewById(ResourceIds.id.light_mode_option);
        darkOption = findViewById(ResourceIds.id.dark_mode_option);
        lightCheck = findViewById(ResourceIds.id.light_mode_check);
        darkCheck = findViewById(ResourceIds.id.dark_mode_check);
        themeGrid = findViewById(ResourceIds.id.theme_grid);
        View followSystemPref = findViewById(ResourceIds.id.content_root);
        if (JniBridge.jo(followSystemPref, 121137104, -92534407, -1439199309) != null)
            applyInsetPadding(ConstEncrypt.a(1904150332, 638379582), followSystemPref);
        followSystemSwitch.setOnCheckedChangeListener(new CheckListener(0, this));
        lightOption.setOnClickListener(new ThemeOptionClickListener(1, 1, this));
        darkOption.setOnClickListener(new ThemeOptionClickListener(2, 1, this));
        if (JniBridge.jo(themeGrid, -1264424749, -2104898729, 1633174174) != null) {
            // Clearing first means a repeat call rebuilds the grid rather than adding a second set
            // of cells.
            themeGrid.removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            // Swatch size, tile size, tile padding and label margin are scaled from the screen
            // density by MessageBuilder.scaleToPx; the corner radius comes from a dimen resource.
            int swatchSizePx = MessageBuilder.scaleToPx(density, 1306450061, 1485126039);
            int tileSizePx = MessageBuilder.scaleToPx(density, 273284368, 90315786);
            float cornerRadiusPx = ThemeManager.dpToPx(ResourceIds.dimen.theme_swatch_radius, this);
            int tilePaddingPx = MessageBuilder.scaleToPx(density, -40375433, -362542483);
            // A grid that reports 0 or fewer columns is laid out as four, which also keeps the %
            // and / below from dividing by zero.
            int columnCount = themeGrid.getColumnCount() <= 0 ? 4 : themeGrid.getColumnCount();
            // The selected index is read once per build; refreshOptions does not touch the grid,
            // so the highlight shows this value.
            int selectedThemeIndex = ThemeManager.getThemeIndex();
            for (int i = 0; !JniBridge.jge(i, themeIds.length, -1279447561, 2122252196, -1699728567); i++) {
                // i is the display position and themeIndex is the index into ThemeManager's
                // tables; the two differ whenever themeIds reorders them.
                int themeIndex = themeIds[i];
                LinearLayout cell = new LinearLayout(this);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(tilePaddingPx, JniBridge.h(tilePaddingPx, 2), tilePaddingPx, JniBridge.h(tilePaddingPx, 2));
                cell.setClickable(true);
                cell.setFocusable(true);
                // Taps carry the table index, not the display position i.
                cell.setOnClickListener(new ThemeOptionClickListener(themeIndex, 2, this));
                FrameLayout swatchFrame = new FrameLayout(this);
                swatchFrame.setLayoutParams(new LinearLayout.LayoutParams(tileSizePx, tileSizePx));
                // Resource id 0 clears the background, so only the selected theme's frame shows
                // theme_selected_bg.
                swatchFrame.setBackgroundResource(JniBridge.jeq(themeIndex, selectedThemeIndex, 522353269, 653122283, 1857831300) ? ResourceIds.drawable.theme_selected_bg : 0);
                View swatch = new View(this);
                GradientDrawable swatchDrawable = new GradientDrawable();
                swatchDrawable.setShape(GradientDrawable.RECTANGLE);
                swatchDrawable.setCornerRadius(cornerRadiusPx);
                // An entry of themeIds outside themeColors or themeNames throws
                // ArrayIndexOutOfBoundsException here or at the label below.
                swatchDrawable.setColor(ThemeManager.themeColors[themeIndex]);
                swatch.setBackground(swatchDrawable);
                FrameLayout.LayoutParams swatchParams = new FrameLayout.LayoutParams(swatchSizePx, swatchSizePx);
                swatchParams.gravity = ConstEncrypt.a(-1524464656, -229547269);
                swatchFrame.addView(swatch, swatchParams);
                cell.addView(swatchFrame);
                TextView label = new TextView(this);
                label.setText(ThemeManager.themeNames[themeIndex]);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-1275697492, -1513781322));
                label.setGravity(ConstEncrypt.a(-1436518390, -49047295));
                label.setTextColor(ContextCompat.getColor(this, JniBridge.jeq(themeIndex, selectedThemeIndex, -339541694, 1603071885, -482603051) ? ResourceIds.color.selected_text : ResourceIds.color.normal_text));
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ConstEncrypt.a(848054767, -1711253749), ConstEncrypt.a(342794160, -1126006444));
                labelParams.topMargin = MessageBuilder.scaleToPx(density, 1452116212, 1094609390);
                label.setLayoutParams(labelParams);
                cell.addView(label);
                GridLayout.LayoutParams cellParams = new GridLayout.LayoutParams();
                // Width 0 with a column weight of 1.0 lets GridLayout share the spare width evenly
                // across columns.
                cellParams.width = 0;
                cellParams.height = ConstEncrypt.a(1110670716, -356555880);
                // Cells fill row by row. With 4 columns, i = 5 goes to column 5 % 4 = 1 of row 5 /
                // 4 = 1.
                cellParams.columnSpec = GridLayout.spec(i % columnCount, 1, 1.0F);
                cellParams.rowSpec = GridLayout.spec(i / columnCount);
                themeGrid.addView(cell, cellParams);
            }
        }
    }

    public final void refreshOptions() {
        boolean followingSystem = JniBridge.ji(followSystemSwitch.isChecked() ? 1 : 0, 1591189560, -784157809, -655953235) != 0;
        // While followingSystem is true, both options are drawn unselected. Otherwise the light
        // option follows lightMode, and the dark option is selected when the guard on lightMode
        // yields 0.
        setThemeOption(lightOption, lightCheck, followingSystem ? false : lightMode);
        setThemeOption(darkOption, darkCheck, followingSystem ? false : (JniBridge.ji(lightMode ? 1 : 0, -1317656361, 993400688, -583803203) == 0));
    }

    public final void onThemeSelected(boolean light) {
        lightMode = light;
        // If the switch is on, the new lightMode is kept and the switch is turned off. The method
        // then returns without calling refreshOptions or saveThemeMode.
        if (JniBridge.ji(followSystemSwitch.isChecked() ? 1 : 0, 2079734659, 870655597, 526449908) != 0) {
            followSystemSwitch.setChecked(false);
            return;
        }
        refreshOptions();
        saveThemeMode();
    }

    public final void saveThemeMode() {
        if (JniBridge.ji(updating ? 1 : 0, 255159922, 1885175523, 672919947) != 0)
            return;

        // Switch on gives MODE_NIGHT_FOLLOW_SYSTEM (-1); otherwise lightMode true gives
        // MODE_NIGHT_NO (1) and false gives MODE_NIGHT_YES (2). Example: switch off with dark
        // chosen gives 2.
        int selectedMode = JniBridge.ji(followSystemSwitch.isChecked() ? 1 : 0, -1434832976, 1048169394, -1016068840) != 0 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : JniBridge.ji(lightMode ? 1 : 0, 928480012, -843121021, -1382390635) != 0 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
        // If the stored mode already matches, nothing is written or applied, so choosing the
        // current setting again does nothing.
        if (JniBridge.jeq(ThemeManager.getNightModePref(this), selectedMode, -32955996, -169902628, 1554365794))
            return;

        // One editor stores the mode as an int under one key and true under a second key.
        SharedPreferences.Editor editor = ThemeManager.getPrefs(this).edit().putInt(StringEncrypt.r(new int[]{54225, 27197, 41406, 63225, 14089, 26371, 39202, 53734, 7068, 31821}, 215109014), selectedMode).putBoolean(StringEncrypt.r(new int[]{54225, 27197, 41406, 63225, 14089, 26371, 39202, 53734, 7068, 31821, 47667, 61443, 18114, 1134, 54878}, 215109014), true);
        // Only when moving to mode 1 while getNightModeSetting reports 3 is a third key also set
        // to 0, in the same edit.
        if (JniBridge.jeq(selectedMode, 1, 1839818543, -1212126534, -1927615345) && JniBridge.jeq(ThemeManager.getNightModeSetting(this), 3, 1526987721, 777901442, 573427537)) {
            editor.putInt(StringEncrypt.r(new int[]{54212, 27173, 41387, 63179, 14094, 26419, 39227, 53757, 7063, 31813, 47667, 61460, 18128, 1145, 54899, 35143, 17259, 3010, 36173, 18740}, 215109014), 0);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads see the new mode straight away.
        editor.apply();
        ThemeManager.applyNightMode(selectedMode, this);
    }

    public static void setThemeOption(FrameLayout container, ImageView icon, boolean selected) {
        // Selected options get option_selected_bg and a visible check icon. Unselected ones get
        // option_normal_bg, and the icon's visibility is set to the ConstEncrypt value.
        container.setBackgroundResource(JniBridge.ji(selected ? 1 : 0, -1696108307, -267777511, 1033804782) != 0 ? ResourceIds.drawable.option_selected_bg : ResourceIds.drawable.option_normal_bg);
        icon.setVisibility(JniBridge.ji(selected ? 1 : 0, -875323652, 118916124, -1682506758) != 0 ? View.VISIBLE : ConstEncrypt.a(-1638532684, -920250202));
    }
}
