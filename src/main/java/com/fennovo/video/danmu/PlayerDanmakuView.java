/*
 * Shows scrolling comments over a video on top of DanmakuView. addDanmaku turns a PlaylistEntry
 * into a pooled DanmakuItem with text, size, color and a jittered start time, then enqueues it.
 * The setters map color mode, region type and speed onto the base view's settings. Each
 * constructor calls initialize, which sets the text size from screen density, the speed, region 2,
 * overlap prevention, margin, bottom padding, stroke and expiry, then branches on a native result
 * code. addDanmaku reads baseTextSize and colorMode for each item, so changing them affects only
 * items added afterwards.
 */
package com.fennovo.video.danmu;

import android.DanmakuConfig;
import android.DanmakuItem;
import android.DanmakuView;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.PlaylistEntry;
import android.ThrowUtils;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 播放器弹幕视图
 * 支持颜色模式、区域设置和速度调整
 * 用于在视频播放器上显示滚动弹幕
 */
public class PlayerDanmakuView extends DanmakuView {

    /** 默认文字颜色（白色） */
    public int defaultColor = 0xFFFFFFFF;

    /** 基础文字大小（像素） */
    public float baseTextSize;

    /** 颜色模式：1=固定白色，其他=使用弹幕自带颜色 */
    public int colorMode = 0;

    /**
     * initialize reads this.config and getContext(), so every constructor calls it only after
     * super has set up the base view.
     */
    public PlayerDanmakuView(Context context) {
        super(context);
        initialize();
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /** 添加弹幕 */
    public final void addDanmaku(long timeMs, PlaylistEntry entry) {
        // Nothing is added when JniBridge.jo returns null for the entry, or next when the text is
        // empty; both exits come before obtainItem, so no item is taken for them.
        if (JniBridge.jo(entry, 16892169, -1587402099, -149943650) == null) return;
        String text = entry.getText();
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -1356978719, 545067391, -669985404) != 0) return;
        DanmakuItem drawer = obtainItem();
        drawer.text = text;
        drawer.textSize = baseTextSize;
        // -1 is 0xFFFFFFFF, opaque white. It stays when the color branch is skipped, when the
        // entry's color is empty, or when Color.parseColor throws, for example on "#12345" or an
        // unknown name.
        int color = -1;
        if (!JniBridge.jeq(colorMode, 1, 1865867815, 550736682, 412520471)) {
            String c = entry.getColor();
            if (JniBridge.ji(TextUtils.isEmpty(c) ? 1 : 0, 2084826264, -1151676071, -1872044837) == 0) {
                try {
                    color = Color.parseColor(c);
                } catch (Exception e) {
                    // 颜色格式无效时保持白色
                }
            }
        }
        drawer.color = color;
        // The start moves later by a random offset in [0, bound) from nextInt with a decoded
        // bound, which spreads out items that share a time; for example 1000 plus a draw of 250
        // gives 1250. nextInt throws if the bound is not positive.
        drawer.startTime = timeMs + ThreadLocalRandom.current().nextInt(ConstEncrypt.decodeInt(-836389035, -1722395189));
        enqueue(drawer);
    }


    /** Whether the lines move; PlayerState sets it beside resumeScroll and pauseScroll. */
    public boolean scrolling;

    /**
     * resumeScroll and pauseScroll do the same as setTicking(true) and setTicking(false); none of
     * the three changes the scrolling field.
     */
    public void resumeScroll() {
        resume();
    }

    public void pauseScroll() {
        stopAnimation();
    }

    /** Frame ticking: off stops the frame callbacks and freezes the clock, on starts them again. */
    public void setTicking(boolean ticking) {
        if (ticking) resume(); else stopAnimation();
    }

    /**
     * Only items added after this call see the new mode, since addDanmaku reads colorMode as each
     * item is built.
     */
    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    /** 设置弹幕显示区域 */
    public void setDanmakuRegion(int regionType) {
        // Types 0 and 1 cap the view at one or two lines over the full height. Types 2 to 4 pass 0
        // to setMaxLines, as the full-screen default does, with a decoded height fraction. Any
        // other value, such as -1 or 5, gets the full-screen setting.
        switch (regionType) {
            case 0: // 单行
                setMaxLines(1);
                setRegionFraction(1.0f);
                break;
            case 1: // 双行
                setMaxLines(2);
                setRegionFraction(1.0f);
                break;
            case 2:
                setMaxLines(0);
                setRegionFraction(ConstEncrypt.decodeFloat(1766676382, 12498564));
                break;
            case 3:
                setMaxLines(0);
                setRegionFraction(ConstEncrypt.decodeFloat(2080422690, 343104056));
                break;
            case 4:
                setMaxLines(0);
                setRegionFraction(ConstEncrypt.decodeFloat(-454691884, -1932127538));
                break;
            default: // 全屏
                setMaxLines(0);
                setRegionFraction(1.0f);
                break;
        }
    }

    /** 设置弹幕滚动速度 */
    public void setDanmakuSpeed(float speed) {
        // Speeds below a decoded floor are raised to it. A NaN speed still passes through, because
        // Math.max returns NaN.
        setScrollSpeedFactor(Math.max(speed, ConstEncrypt.decodeFloat(-1911616619, -446743163)));
    }

    /** 初始化弹幕视图配置 */
    public final void initialize() {
        // The size is given in dp and turned into pixels for the current density; 16 dp, for
        // example, would become 32 px at density 2.0.
        baseTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.decodeFloat(1773125996, 2135171190),
                getContext().getResources().getDisplayMetrics());
        setScrollSpeedFactor(ConstEncrypt.decodeFloat(2023602332, 268976096));
        setScaleTextSize(1.0f);
        setDanmakuRegion(2);
        setPreventOverlapping(true);
        setDanmakuMargin(5);
        // Bottom padding is converted from dp and rounded to whole pixels, while top padding is 0;
        // Math.max keeps both at 0 or above.
        int vertPadPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ConstEncrypt.decodeFloat(1768333654, 2134196300), getContext().getResources().getDisplayMetrics()));
        DanmakuConfig config = this.config;
        config.topPadding = Math.max(0, 0);
        config.bottomPadding = Math.max(0, vertPadPx);
        refresh();
        setDrawingCacheEnabled(true);
        setStrokeWidth(ConstEncrypt.decodeFloat(1099918662, 1455197276));
        setTextStrokeEnabled(true);
        setTextStrokeColor(ConstEncrypt.decodeInt(-1388472970, 89027692));
        expireEnabled = true;
        expireTime = ConstEncrypt.decodeLong(6292697299926572959L, -6026637464836424059L);
        relayout(true);
        // 按本地校验结果分支处理
        int check = JniBridge.x1(629723088);
        // Code 0 falls through and ends the method. Codes 1, 2 and 3 each call a different
        // fallback handler, and any other code calls ThrowUtils.fail. Every setting above is
        // already applied before this point in all cases.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ThrowUtils.fail();
                        return;
                    }
                    FallbackHandler.handleSecondary();
                    return;
                }
                FallbackHandler2.handle();
                return;
            }
            FallbackHandler.handlePrimary();
        }
    }
}
