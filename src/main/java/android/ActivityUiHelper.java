/*
 * Static helpers that prepare a ComponentActivity's screen: registering a back callback, hiding
 * the system bars behind swipe-to-reveal, and filling the header's title, logo and top layout.
 * setupBackHandler and bindHeaderViews first branch on a JniBridge result. Only 0 lets them go on;
 * 1, 2, 3 and any other value each hand off to a separate handler and return early. The methods
 * share no state and read everything from the activity passed in. bindHeaderViews relies on
 * findViewById, so the content view must already be set for its lookups to find anything.
 */
package android;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class ActivityUiHelper {

    /**
     * Passing the activity as LifecycleOwner ties the BackCallback(true, 1) to its lifecycle, so
     * the dispatcher drops the callback when the activity is destroyed.
     */
    public static void setupBackHandler(ComponentActivity activity) {
        // 本地校验结果为 0 时才继续
        switch (JniBridge.x(-131144388)) {
            case 0:
                // 注册返回键回调
                activity.getOnBackPressedDispatcher().addCallback(activity, new BackCallback(true, 1));
                break;
            // Any nonzero result returns without registering, leaving back presses to whatever
            // else the dispatcher has.
            case 1:
                ThrowUtils.onCheckFailed();
                return;
            case 2:
                CheckHandler.onCheckRejected();
                return;
            case 3:
                ThrowUtils.onCheckAborted();
                return;
            default:
                StateGuard.onUnknownState();
                return;
        }
    }

    public static void setupFullscreen(ComponentActivity activity) {
        // 设置沉浸式全屏
        Window window = activity.getWindow();
        // Passing false lets content lay out behind the system bars instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // 隐藏状态栏和导航栏，保持全屏
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // Hidden bars come back briefly on an edge swipe and hide again by themselves, rather than
        // staying shown.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // 根据暗黑模式调整状态栏/导航栏图标颜色
        boolean isNightOn = ThemeManager.isNightModeOn(activity);
        // The night flag goes to JniBridge.ji as 1 or 0, and a zero result selects light bar
        // appearance (dark icons) for both status and navigation bars.
        boolean lightBars = JniBridge.ji(isNightOn ? 1 : 0, 1411298683, 639737824, 625789825) == 0;
        controller.setAppearanceLightStatusBars(lightBars);
        controller.setAppearanceLightNavigationBars(lightBars);

        // 按系统版本强制边到边显示
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1798401629, 1010995035), 2147468422, -1836805026,
                -1173835326)) {
            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            LayoutParamsHelper.applyEdgeToEdge(layoutParams);
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Each header view is looked up on its own and touched only when JniBridge.jo of it is
     * non-null, so a layout without one of them skips just that part.
     */
    public static void bindHeaderViews(ComponentActivity activity) {
        switch (JniBridge.x2(42223637)) {
            case 0:
                break;
            case 1:
                ThrowUtils.onCheckFailed();
                return;
            case 2:
                CheckHandler.onCheckRejected();
                return;
            case 3:
                ThrowUtils.onCheckAborted();
                return;
            default:
                StateGuard.onUnknownState();
                return;
        }
        TextView tvPlayerVideoName = activity.findViewById(Res.ViewIds.tv_player_video_name);
        if (JniBridge.jo(tvPlayerVideoName, 883017697, -1389817632, -822397413) != null) {
            switch (JniBridge.x1(1550327292)) {
                case 0:
                    break;
                case 1:
                    ThrowUtils.onCheckFailed();
                    return;
                case 2:
                    CheckHandler.onCheckRejected();
                    return;
                case 3:
                    ThrowUtils.onCheckAborted();
                    return;
                default:
                    StateGuard.onUnknownState();
                    return;
            }
            // If the JniBridge.ji check on the empty flag is nonzero, the title becomes a
            // StringEncrypt value. Otherwise it is stripped and spaced out below.
            String displayTitle = AppResources.getDefaultTitle(activity);
            if (JniBridge.ji(TextUtils.isEmpty(displayTitle) ? 1 : 0, 93302039, 786347462, 2082666955) != 0) {
                displayTitle = StringEncrypt.r(new int[]{}, 1563827911);
            } else {
                // Every occurrence of one StringEncrypt string is replaced by another before the
                // separator pass, and the pass is skipped when the result is empty.
                String stripped = displayTitle.replace(StringEncrypt.r(new int[]{48872}, 1563827911),
                        StringEncrypt.r(new int[]{}, 1563827911));
                if (JniBridge.ji(stripped.isEmpty() ? 1 : 0, -318057858, 19570131, -1152143689) == 0) {
                    // 在每两个字符之间插入分隔符
                    StringBuilder builder = new StringBuilder(JniBridge.h(stripped.length(), 2) - 1);
                    // The loop runs until JniBridge.jge of i and the stripped length turns true.
                    for (int i = 0; !JniBridge.jge(i, stripped.length(), -1116825936, -1617408749, 1971665593); i++) {
                        if (i > 0) {
                            builder.append((char) ConstEncrypt.a(-1133115276, -351934130));
                        }
                        builder.append(stripped.charAt(i));
                    }
                    displayTitle = builder.toString();
                }
            }
            tvPlayerVideoName.setText(displayTitle);
        }

        ImageView ivLogo = activity.findViewById(Res.ViewIds.iv_logo);
        View topLayout = activity.findViewById(Res.ViewIds.top_layout);
        // The drawable is resolved by name within the app's own package. getIdentifier gives 0
        // when no such resource exists, and that value is then screened by the JniBridge.ji check.
        int drawableId = activity.getResources().getIdentifier(StringEncrypt.r(new int[]{52606, 29837, 48927, 59485, 10679, 31132, 34744, 53058, 1343, 25334, 42145, 61100}, 1769896441), StringEncrypt.r(new int[]{52585, 29839, 48914, 59467, 10661, 31126, 34699, 53060}, 1769896441), activity.getPackageName());
        if (JniBridge.jo(ivLogo, -349849094, -194079630, 1211681938) != null
                && JniBridge.ji(drawableId, -8014232, 142827276, -1602942850) != 0) {
            ivLogo.setImageResource(drawableId);
            // The logo is made visible only after an image is set, so a failed lookup leaves it as
            // the layout defines.
            ivLogo.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(topLayout, -1782213819, -2146925975, 1119809590) != null) {
            topLayout.setVisibility(ConstEncrypt.a(-1199056936, -269207862));
        }
    }

}
