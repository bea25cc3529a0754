package android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.StringEncrypt;

/**
 * Content of the player's danmaku settings pop-up: a row of display regions and a row of scroll
 * speeds. A pick applies to the danmaku view at once and is kept under the keys the overlay reads.
 */
public final class PopupContentView extends LinearLayout {
    public static final String[] regionNames = {"1 line", "2 lines", "Small", "Medium", "Large", "Full"};
    /** Scroll duration factors by speed step; larger is slower. */
    public static final float[] speedValues = {2.0F, 1.5F, 1.0F, 0.75F, 0.5F};
    public static final String[] speedNames = {"Slowest", "Slow", "Normal", "Fast", "Fastest"};

    public final PlayerDanmakuView config;
    public final SharedPreferences prefs;

    public PopupContentView(Activity activity, PlayerDanmakuView config) {
        super(activity);
        this.config = config;
        this.prefs = activity.getSharedPreferences(AppConfig2.prefsName, 0);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        String regionKey = StringEncrypt.r(new int[]{65150, 18315, 35850, 56134, 6822, 19132, 46210, 64595, 13856, 20990, 38844, 56743}, -70138738);
        String speedKey = StringEncrypt.r(new int[]{65150, 18315, 35850, 56134, 6822, 19132, 46211, 64582, 13858, 20978, 38839, 56726, 27490, 10705, 64485, 42222, 28364}, -70138738);
        addRow(regionNames, regionKey, false);
        addRow(speedNames, speedKey, true);
    }

    private void addRow(String[] names, String key, boolean speed) {
        LinearLayout row = new LinearLayout(getContext());
        int selected = Math.max(0, Math.min(names.length - 1, prefs.getInt(key, 2)));
        for (int i = 0; i < names.length; i++) {
            TextView option = new TextView(getContext());
            option.setText(names[i]);
            option.setPadding(24, 16, 24, 16);
            int index = i;
            option.setOnClickListener(v -> {
                if (speed) config.setDanmakuSpeed(speedValues[index]);
                else config.setDanmakuRegion(index);
                prefs.edit().putInt(key, index).apply();
                mark(row, index);
            });
            row.addView(option);
        }
        mark(row, selected);
        addView(row);
    }

    private static void mark(LinearLayout row, int selected) {
        for (int i = 0; i < row.getChildCount(); i++) {
            ((TextView) row.getChildAt(i)).setTextColor(i == selected ? 0xFFFF9800 : Color.WHITE);
        }
    }
}
