/*
 * Abstract activity base that wraps the base context through ThemeManager, applies the theme
 * before super.onCreate, sets up the system bars through SystemBarsController, then inflates the
 * subclass layout and runs initData before initViews. Most entry points first call a JniBridge
 * routine, and a nonzero result sends control to a failure handler and returns, skipping the rest
 * of the method, including its super call. updateStatusBarAppearance, fed from
 * ThemeManager.isSystemDark in both onCreate and onResume, keeps the last requested mode in
 * lastAppliedState to decide whether to restyle the bars. The inset helpers attach window-insets
 * listeners that pad views, and the state save and restore paths log exceptions instead of
 * throwing them.
 */
package com.video.base;

import android.FallbackHandler;
import android.FallbackHandler2;
import android.InsetsListener;
import android.InsetsPaddingListener;
import android.DensityHelper;
import android.ErrorLogger2;
import android.ResourceIds;
import android.SystemBarsController;
import android.ThemeManager;
import android.ThrowUtils;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int INITIAL_STATE;

    /**
     * Starts at -1, which is neither 0 nor 1, the only values updateStatusBarAppearance stores, so
     * the first request always differs from it.
     */
    public int lastAppliedState = -1;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Passed to setContentView in onCreate, after the system bars are configured.
     */
    public abstract int getLayoutResId();

    /**
     * Called last in onCreate, after initData, so it can use whatever initData prepared.
     */
    public abstract void initViews();

    public abstract void initData();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Final, so every resource and theme lookup in subclasses goes through the context
        // ThemeManager returns.
        super.attachBaseContext(ThemeManager.wrapContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 完整性校验：非 0 时交给对应的失败处理
        int check = JniBridge.x2(-1585669702);
        // Nonzero results pick a handler: 1, 2, 3, or any other value, each followed by an early
        // return.
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        // The theme must be in place before super.onCreate builds the window, or the decor keeps
        // the manifest theme.
        ThemeManager.applyThemeToActivity(this);
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(ConstEncrypt.a(-1902687803, -639325969));
        // Two ways to set up the bars: this branch resets the status color and applies the style,
        // and the other branch derives an explicit status color and icon mode.
        if (JniBridge.ji(JniBridge.ji(0, -1454935627, -211606643, 223851298) == 0 ? 1 : 0, -72534412, 1759986409,
                -1002859129) != 0) {
            SystemBarsController controller = SystemBarsController.fromActivity(this);
            controller.resetStatusColor();
            controller.applyBarStyle();
        } else {
            check = JniBridge.x2(1530783918);
            if (check != 0) {
                if (check == 1) {
                    FallbackHandler.raiseRuntimeFailure();
                } else if (check == 2) {
                    FallbackHandler2.raiseError();
                } else if (check == 3) {
                    FallbackHandler.raiseIllegalState();
                } else {
                    ThrowUtils.raiseUnsupported();
                }
                return;
            }
            SystemBarsController controller = SystemBarsController.fromActivity(this);
            // The color is resolved against the controller's context and flagged as set, so
            // applyBarStyle uses it instead of a default.
            controller.statusColor = ContextCompat.getColor(controller.context, ResourceIds.color.statusBarColor);
            controller.statusColorSet = true;
            check = JniBridge.x(-747296847);
            if (check != 0) {
                if (check == 1) {
                    FallbackHandler.raiseRuntimeFailure();
                } else if (check == 2) {
                    FallbackHandler2.raiseError();
                } else if (check == 3) {
                    FallbackHandler.raiseIllegalState();
                } else {
                    ThrowUtils.raiseUnsupported();
                }
                return;
            }
            // Icon darkness follows the status color: a light color gives dark icons, and the
            // choice is marked as automatic.
            if (JniBridge.ji(1, 1302720014, 168365859, 283050039) != 0
                    && JniBridge.ji(controller.statusColor, 1296033052, 1017250823, 653131777) != 0) {
                controller.darkStatusIcons = SystemBarsController.isLightColor(controller.statusColor);
                controller.statusIconsAuto = true;
            }
            // applyBarStyle comes last so it commits the color, icon and visibility fields set
            // above.
            controller.showSystemBars(true);
            controller.applyBarStyle();
        }
        // The layout is inflated only after the bars are styled, and the appearance update then
        // runs against the inflated window.
        setContentView(getLayoutResId());
        updateStatusBarAppearance(
                JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0, -2022213371, 976707286, -365705527) == 0);
        initData();
        initViews();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            // A failed restore is logged and swallowed, so the activity goes on with whatever
            // state was restored before the failure.
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            ErrorLogger2.log(new int[]{22219, 61208, 9348, 29661, 45569, 57875, 7191, 21708, 40610, 63853, 16180, 29987,
                    50109, 33096, 21358, 3146, 50774, 36580, 2169, 52242, 34140, 21132, 4590, 51178, 32028, 46645, 63886,
                    6313, 23865, 37423, 57897, 8245, 30621, 44635, 59215, 10516, 60369, 44413, 25499, 12433, 61563, 42679,
                    24146}, -1256484175, e);
        }
    }

    @Override
    public void onResume() {
        int check = JniBridge.x1(467642446);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        super.onResume();
        // Runs again on every resume, so a system dark-mode change made while paused is picked up;
        // an unchanged mode returns early inside updateStatusBarAppearance.
        updateStatusBarAppearance(
                JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0, 156077331, 1406887966, 233112599) == 0);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // If saving throws, the bundle is cleared and saved once more, and a second failure is
            // ignored, which can leave outState empty.
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            ErrorLogger2.log(new int[]{22219, 61208, 9348, 29661, 45569, 57875, 7191, 21708, 40610, 63853, 16180, 29987,
                    50109, 33096, 21358, 3147, 50770, 36577, 2152, 52276, 34112, 21146, 4563, 51173, 32001, 46626, 63882,
                    6292, 23854, 37419, 57870, 8228, 30684, 44618, 59224, 10566, 60379, 44413, 25555, 12510}, -1256484175,
                    e);
            try {
                outState.clear();
                super.onSaveInstanceState(outState);
            } catch (Exception ignored) {
            }
        }
    }

    public final void updateStatusBarAppearance(boolean lightStatus) {
        int requestedState;
        // Reduces the flag to 1 or 0 so it can be compared with lastAppliedState.
        if (JniBridge.ji(lightStatus ? 1 : 0, 1534301139, -1516851934, -1449730069) != 0) {
            requestedState = 1;
        } else {
            requestedState = 0;
        }
        if (JniBridge.jeq(requestedState, lastAppliedState, -794656095, -337940285, 1812599672)) {
            return;
        }
        // Recorded before styling, so repeated calls with the same mode do no further bar work.
        lastAppliedState = requestedState;

        // The order matters: the status color is reset, then the light flags, bar color,
        // navigation flag and soft-input handling are set, and applyBarStyle applies them together
        // at the end.
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.lightStatusBars(lightStatus);
        controller.barColorRes(ResourceIds.color.systemBarColor);
        controller.updateNavLightFlag();
        controller.enableSoftInputAdjust();
        controller.applyBarStyle();
    }

    public final void applyTopInsetPadding(View topButton) {
        int check = JniBridge.x1(1606804132);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        // The view is left untouched unless JniBridge.jo yields a non-null result for it.
        if (JniBridge.jo(topButton, -1237796300, 212334731, -303258715) == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The current bar inset is converted to pixels and applied at once, so the bottom padding
        // is right before the first insets pass reaches the listener.
        int bottomPadding = DensityHelper.insetToPx(this, DensityHelper.getSystemBarInset(this), density);
        topButton.setPadding(topButton.getPaddingLeft(), topButton.getPaddingTop(), topButton.getPaddingRight(),
                bottomPadding);
        // The listener keeps the padding updated on later inset changes, and requestApplyInsets
        // forces an immediate dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(topButton, new InsetsListener(this, density, 2));
        ViewCompat.requestApplyInsets(topButton);
    }

    public final void applyInsetPadding(int extraSpace, View view) {
        int check = JniBridge.x2(1811214077);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        if (JniBridge.jo(view, -260924616, 1009286930, -1691810512) != null) {
            // extraSpace is in dp; for example, 16 at density 2.75 gives Math.round(44.0) = 44 px
            // added by the listener.
            int extraHeight = Math.round(extraSpace * getResources().getDisplayMetrics().density);
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener(extraHeight, 0));
            ViewCompat.requestApplyInsets(view);
        }
    }

    public final void applyInsetPaddingToAll(View... views) {
        int check = JniBridge.x2(1719650992);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        int length = views.length;
        // Each view gets the same extra space, and each call to applyInsetPadding repeats its own
        // entry check.
        for (int i = 0; !JniBridge.jge(i, length, -1929787051, 1642027418, -1168805419); i++) {
            applyInsetPadding(ConstEncrypt.a(1643027987, 916291331), views[i]);
        }
    }
}
