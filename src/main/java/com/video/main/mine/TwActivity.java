/*
 * Shows a web page in a WebView under a fixed title. initData styles the status bar, binds back to
 * ClickDispatcher2 and looks up the title and the WebView. initViews applies the WebView settings
 * and loads UrlCenter.twUrl. initViews uses titleText and webView without checks, so both must
 * already be assigned by initData.
 */
package com.video.main.mine;

import android.FallbackHandler;
import android.ClickDispatcher2;
import android.ResourceIds;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.SystemBarsController;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class TwActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public static final int DEFAULT_MODE;
    public TextView titleText;
    public WebView webView;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        // On a non-zero case the method falls out of the switch and returns 0 if the called
        // handler returns normally. Only case 0 yields the real layout id.
        switch (JniBridge.x2(-1760549502)) {
            case 0:
                return ResourceIds.LayoutIds.activity_tw;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
        return 0;
    }

    @Override
    public final void initViews() {
        switch (JniBridge.x2(-1995832510)) {
            case 0:
                // The title is set again here from an encoded string, so it no longer depends on
                // the layout's own text.
                titleText.setText(StringEncrypt.r(new int[]{11345, 18895, 22418, 15907}, -1560027026));

                WebSettings webSettings = webView.getSettings();
                // All settings are applied before loadUrl at the end of this case, so the first
                // load already uses them.
                webSettings.setJavaScriptEnabled(true);

                // 允许访问本地文件
                webSettings.setAllowFileAccess(true);

                // 启用 DOM 存储
                webSettings.setDomStorageEnabled(true);

                // 设置缩放支持
                webSettings.setLoadWithOverviewMode(true);    // 初始缩放适应屏幕
                webSettings.setUseWideViewPort(true);         // 支持 viewport 宽度

                webSettings.setSupportZoom(false);            // 是否支持缩放（设置为false可防止用户缩放）

                // setTextZoom takes a percentage, where 100 means no scaling. This value comes
                // from ConstEncrypt, and user pinch zoom stays off.
                webSettings.setTextZoom(ConstEncrypt.a(-327452123, -1157063845));

                webSettings.setBuiltInZoomControls(false);    // 关闭内置缩放机制
                webSettings.setDisplayZoomControls(false);    // 隐藏内置缩放按钮

                // 允许JavaScript打开新窗口
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                // The URL is read from the static UrlCenter.twUrl each time the views are set up.
                webView.loadUrl(UrlCenter.twUrl);
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
    }

    @Override
    public final void initData() {
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(true);
        controller.enableSoftInputAdjust();
        controller.applyBarStyle();

        findViewById(ResourceIds.ViewIds.iv_back).setOnClickListener(new ClickDispatcher2(11, this));
        titleText = findViewById(ResourceIds.ViewIds.tv_title);
        webView = findViewById(ResourceIds.ViewIds.web_view);
    }
}
