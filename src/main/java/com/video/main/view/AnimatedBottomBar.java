package com.video.main.view;

import android.BarStyle;
import android.ItemSelectedListener;
import android.TabItem;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The main screen's tab bar: one FrameLayout a tab holding its icon and title. The selected tab
 * is drawn in the accent colour and slightly enlarged; badgeViews caches the dots added to tabs.
 */
public final class AnimatedBottomBar extends LinearLayout {
    public final ArrayList<TabItem> items = new ArrayList<>();
    public final ArrayList<FrameLayout> tabContainers = new ArrayList<>();
    public final LinkedHashMap badgeViews = new LinkedHashMap<>();
    public int selectedIndex;
    public BarStyle style = BarStyle.SYSTEM;
    public ItemSelectedListener listener;
    public android.TabAnimationType animationType = android.TabAnimationType.NONE;

    public AnimatedBottomBar(Context context) {
        this(context, null);
    }

    public AnimatedBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public final void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void setItems(List<TabItem> tabs) {
        removeAllViews();
        items.clear();
        tabContainers.clear();
        badgeViews.clear();
        items.addAll(tabs);
        for (int i = 0; i < tabs.size(); i++) {
            TabItem item = tabs.get(i);
            FrameLayout container = new FrameLayout(getContext());
            container.setId(item.id);
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.icon);
            column.addView(icon, new LinearLayout.LayoutParams(dpToPx(24), dpToPx(24)));
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            column.addView(title);
            container.addView(column, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
            final int index = i;
            container.setOnClickListener(v -> select(index));
            addView(container, new LinearLayout.LayoutParams(0, dpToPx(56), 1f));
            tabContainers.add(container);
        }
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        for (int i = 0; i < items.size(); i++) {
            setTabSelected(i, i == selectedIndex);
        }
    }

    /** A tap: moves the selection and tells the listener, even when the tab was already selected. */
    public final void select(int index) {
        int old = selectedIndex;
        setSelectedIndex(index);
        if (listener != null) {
            listener.onItemSelected(index, old);
        }
    }

    public final void setSelectedIndex(int index) {
        if (index < 0 || index >= items.size() || index == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        selectedIndex = index;
        setTabSelected(old, false);
        setTabSelected(index, true);
    }

    public final void setTabSelected(int index, boolean selected) {
        if (index < 0 || index >= tabContainers.size()) {
            return;
        }
        FrameLayout container = tabContainers.get(index);
        LinearLayout column = (LinearLayout) container.getChildAt(0);
        int color = selected ? 0xFFFF5A5F : (isDark() ? 0xFFB0B0B0 : 0xFF606060);
        ((ImageView) column.getChildAt(0)).setColorFilter(color);
        ((TextView) column.getChildAt(1)).setTextColor(color);
        float scale = selected ? 1.1f : 1f;
        column.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
        container.setSelected(selected);
    }

    public final void setStyle(BarStyle style) {
        this.style = style;
        for (int i = 0; i < tabContainers.size(); i++) {
            setTabSelected(i, i == selectedIndex);
        }
    }

    public final boolean isDark() {
        switch (style) {
            case LIGHT:
                return false;
            case DARK:
                return true;
            default:
                return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    /** Dark bar behind a dark page colour (either score at least a half), else the system style. */
    public final void applyColors(float darkScore, float darkOnTheme) {
        setStyle(darkScore >= 0.5f || darkOnTheme >= 0.5f ? BarStyle.DARK : BarStyle.SYSTEM);
    }
}
