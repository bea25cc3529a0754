package com.video.activity;

import android.AboutUsClickListener;
import android.content.Intent;
import android.widget.TextView;
import com.video.app.R;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * About screen: app name and version, and rows that open the web site, the page of
 * UrlCenter.primaryPageUrl and that of secondaryPageUrl. Clicks go to AboutUsClickListener
 * (0 back, 1 web site, 2 primary page, 3 secondary page).
 */
public class Activity_AboutUs extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /** The site opened by the web site row; empty until a setting provides one. */
    public String webUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(new AboutUsClickListener(this, 0));
        findViewById(R.id.ll_website).setOnClickListener(new AboutUsClickListener(this, 1));
        findViewById(R.id.ll_primary_page).setOnClickListener(new AboutUsClickListener(this, 2));
        findViewById(R.id.ll_secondary_page).setOnClickListener(new AboutUsClickListener(this, 3));
    }

    @Override
    public void initData() {
        TextView version = findViewById(R.id.tv_version);
        try {
            version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            version.setText("");
        }
    }

    /** Opens url in Activity_WebView with title in its bar. */
    public final void openWebPage(String url, String title) {
        Intent intent = new Intent(this, Activity_WebView.class);
        // Keys and the plain page type as Activity_WebView.initViews reads them.
        intent.putExtra(StringEncrypt.r(new int[]{64958, 17475, 36804, 55454}, 1859861020),
                StringEncrypt.r(new int[]{64936, 17503, 36829, 55450, 6509}, 1859861020));
        intent.putExtra(StringEncrypt.r(new int[]{64953, 17509, 36801, 55433, 6511}, 1859861020), url);
        intent.putExtra(StringEncrypt.r(new int[]{64958, 17491, 36800, 55447, 6502}, 1859861020), title);
        startActivity(intent);
    }
}
