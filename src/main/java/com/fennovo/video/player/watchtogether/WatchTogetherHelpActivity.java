package com.fennovo.video.player.watchtogether;

import android.ClickDispatcher2;

import com.video.app.R;
import com.video.base.BaseActivity;

/** Explains how watching together works; the back button closes it. */
public class WatchTogetherHelpActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_watch_together_help;
    }

    @Override
    public void initViews() {
        findViewById(R.id.wt_back).setOnClickListener(new ClickDispatcher2(16, this));
    }

    @Override
    public void initData() {
    }
}
