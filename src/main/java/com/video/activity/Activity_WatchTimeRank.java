package com.video.activity;

import android.PlayStatsCache;
import android.widget.TextView;

import com.video.app.R;
import com.video.base.BaseActivity;

import java.util.Locale;

/**
 * Watch time page opened from the mine tab: shows the watch time recorded by PlayStatsCache, as
 * hours and minutes.
 */
public class Activity_WatchTimeRank extends BaseActivity {

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_watch_time_rank;
    }

    @Override
    public final void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        applyTopInsetPadding(findViewById(R.id.iv_back));
    }

    @Override
    public final void initData() {
        long minutes = Math.max(0L, PlayStatsCache.getStoredDuration(this)) / 60000L;
        ((TextView) findViewById(R.id.tv_watch_time)).setText(
                String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60));
    }
}
