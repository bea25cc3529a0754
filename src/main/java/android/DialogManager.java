/*
 * Collects system-bar styling choices for one window and then applies them in a single pass. The
 * setters only record colors and flags, and several also mark that a value was customized.
 * applyBarStyle reads those marks at call time to choose between a fullscreen path, a
 * custom-colors path and a default path, so the setters must run first and later changes need
 * another call. applyInsetsListener attaches an inset listener to the content view found at
 * construction. Many setters and both factories switch on a JniBridge result and do their work
 * only on 0.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DialogManager {
    public final Window window;
    public final Context context;
    public final ViewGroup contentView;
    /**
     * When true, the custom-colors and default paths of applyBarStyle also install the inset
     * listener. The fullscreen path never reads it.
     */
    public final boolean edgeToEdge;
    /**
     * Stays TRANSPARENT until resetStatusColor is called. applyBarStyle also passes it to
     * isLightColor when no explicit light-status choice was made.
     */
    public int statusBarColor = Color.TRANSPARENT;
    public int barColor = ConstEncrypt.a(-340031468, 1137207566);
    public boolean lightStatusBars = false;
    public boolean lightNavBars = false;
    public boolean showSystemBars = false;
    /**
     * Each of these four marks (statusColorSet, lightStatusOverride, barColorSet, navLightApplied)
     * means a caller chose the matching value. If any one is set, applyBarStyle takes the
     * custom-colors path.
     */
    public boolean statusColorSet = false;
    public boolean lightStatusOverride = false;
    public boolean barColorSet = false;
    /**
     * Besides choosing the path, navLightApplied also limits updateNavLightFlag to a single run.
     */
    public boolean navLightApplied = false;
    public boolean fullscreen = false;
    /**
     * Decides whether applyBarStyle sets softInputMode on the window. applyInsetsListener captures
     * its value when building the listener.
     */
    public boolean softInputAdjust = false;
    public final int softInputMode = ConstEncrypt.a(-799386899, -2027310107);

    public SearchItemListener callback;

    public static boolean isLightColor(int colorInt) {
        // calculateLuminance ranges from 0 for black to 1 for white. The color counts as light
        // only when its luminance exceeds the ConstEncrypt.d threshold.
        return ColorUtils.calculateLuminance(colorInt) > ConstEncrypt.d(8222453334836590718L, -5263240927948121756L);
    }

    public DialogManager(Context context, Window window, boolean edgeToEdge) {
        this.context = context;
        this.window = window;
        this.edgeToEdge = edgeToEdge;
        View decor = window.getDecorView();
        // The content view is looked up by id in the decor view only when the JniBridge.i result
        // passes. Otherwise contentView stays null, and the nav-view and inset-listener steps that
        // guard on it are skipped.
        ViewGroup cv = JniBridge.ji(JniBridge.i(decor, ViewGroup.class) ? 1 : 0, 698982470, -1218294561, -910684797) != 0
                ? (ViewGroup)((ViewGroup)decor).findViewById(ConstEncrypt.a(2073890195, 770501771)) : null;
        this.contentView = cv;
    }

    // The check result selects the handler; only 0 continues normally.
    public static DialogManager fromActivity(Activity activity) {
        switch (JniBridge.x(-1763536806)) {
            case 0:
                return new DialogManager(activity);
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return null;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return null;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return null;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return null;
        }
    }

    public static DialogManager fromFragment(BaseFragment fragment) {
        switch (JniBridge.x1(1225913951)) {
            case 0:
                break;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return null;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return null;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return null;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return null;
        }
        // FragmentActivity.getActivity is null for a detached fragment. In that case an error is
        // logged through ErrorLogger3 and null is returned, as it also is for any nonzero switch
        // result, so callers must handle null.
        FragmentActivity act = fragment.getActivity();
        if (JniBridge.jo(act, -890678789, -163465573, 1809516154) != null) {
            return new DialogManager(act);
        }
        else {
            ErrorLogger3.logError(StringEncrypt.r(new int[]{19320, 62140, 14625, 28264, 44954, 65442, 442, 18790, 33603,
                    58587, 8854, 26782, 56842, 40190, 20184, 4495, 56261, 37699, 5582, 53667, 39151, 20279, 3172, 55882},
                    1795176780));
            return null;
        }
    }

    public DialogManager(Activity activity) {
        // Windows of activities are always treated as edge-to-edge.
        this(activity, activity.getWindow(), true);
    }

    public final void setShowSystemBars(boolean show) {
        switch (JniBridge.x(765129183)) {
            case 0:
                this.showSystemBars = show;
                return;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return;
        }
    }

    public final void resetStatusColor() {
        // Unlike the other setters, this one has no JniBridge switch. Setting statusColorSet alone
        // moves applyBarStyle onto the custom path and paints the status bar transparent.
        this.statusBarColor = Color.TRANSPARENT;
        this.statusColorSet = true;
    }

    public final void setDarkBarColor() {
        switch (JniBridge.x(-303015215)) {
            case 0:
                // An opaque dark grey. barColorSet makes applyBarStyle use it for the navigation
                // bar.
                this.barColor = Color.parseColor("#FF2D2D2D");
                this.barColorSet = true;
                return;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return;
        }
    }

    public final void setBarColorRes(int colorResId) {
        switch (JniBridge.x1(1611756214)) {
            case 0:
                // ContextCompat.getColor resolves the id against the context's resources and
                // theme, and throws Resources.NotFoundException for an unknown id.
                this.barColor = ContextCompat.getColor(this.context, colorResId);
                this.barColorSet = true;
                return;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return;
        }
    }

    public final void setLightStatusBars(boolean light) {
        switch (JniBridge.x(-1184059725)) {
            case 0:
                this.lightStatusBars = light;
                // The override makes applyBarStyle use this value instead of deriving one from
                // statusBarColor.
                this.lightStatusOverride = true;
                return;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return;
        }
    }

    public final void updateNavLightFlag() {
        // Acts only after a bar color was set, and only once. A later color change keeps the first
        // computed lightNavBars because navLightApplied stays true.
        if (JniBridge.ji(1, 1908658263, 1523549116, 2088743665) != 0
                && JniBridge.ji(this.barColorSet ? 1 : 0, -1278166771, -215793715, 394291162) != 0
                && JniBridge.ji(this.navLightApplied ? 1 : 0, 1722435690, 339692529, 635888257) == 0) {
            this.lightNavBars = isLightColor(this.barColor);
            this.navLightApplied = true;
        }
    }

    public final void enableSoftInputAdjust() {
        switch (JniBridge.x1(1840197260)) {
            case 0:
                softInputAdjust = true;
                return;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return;
        }
    }

    public final void applyBarStyle() {
        Window win = this.window;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(win, win.getDecorView());
        int full = JniBridge.ji(this.fullscreen ? 1 : 0, -1059263563, 1127456125, -727935022);
        int mode = this.softInputMode;
        // Fullscreen takes priority over every color setting. The bars are hidden with
        // swipe-to-show behavior, and no color or appearance is applied.
        if (full != 0) {
            win.clearFlags(ConstEncrypt.a(-1958436902, -600344896));
            win.addFlags(ConstEncrypt.a(1826742813, 999425799));
            WindowCompat.setDecorFitsSystemWindows(win, false);
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
            // The soft-input mode and inset listener are applied only on request, after the bars
            // are hidden.
            if (JniBridge.ji(this.softInputAdjust ? 1 : 0, 427319051, 1190615688, 150791321) != 0) {
                win.setSoftInputMode(mode);
                applyInsetsListener();
            }
        }
        else {
            // Non-zero when any bar color or appearance was customized.
            int anyCustom = JniBridge.ji(JniBridge.ji(this.statusColorSet ? 1 : 0, -639121785, -61326506, 1925979339) == 0
                    && JniBridge.ji(this.lightStatusOverride ? 1 : 0, 90289877, -1960944423, -653522154) == 0
                    && JniBridge.ji(this.barColorSet ? 1 : 0, -1611608423, 419052917, -797371658) == 0
                    && JniBridge.ji(this.navLightApplied ? 1 : 0, -2055843343, 293119568, -1015212357) == 0 ? 0 : 1,
                    -429426586, -2023027473, 914331027);
            int flag = this.edgeToEdge ? 1 : 0;
            if (anyCustom != 0) {
                // Content is laid out behind the bars so the bar colors and the added nav view
                // show beneath it.
                WindowCompat.setDecorFitsSystemWindows(win, false);
                boolean isO = !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1217772513, 535190247), -849020361,
                        1293226971, -687732490);
                if (isO) {
                    // Any Throwable from the helper is ignored so the flag and color steps that
                    // follow still run.
                    try {
                        WindowManager.LayoutParams attrs = win.getAttributes();
                        LayoutParamsHelper.applyLayoutFlags(attrs);
                        win.setAttributes(attrs);
                    } catch (Throwable i) {}
                }
                win.clearFlags(ConstEncrypt.a(-1037702885, -1789522943));
                win.clearFlags(ConstEncrypt.a(-1957792974, -667053528));
                win.clearFlags(ConstEncrypt.a(1962749631, 730779557));
                win.addFlags(ConstEncrypt.a(582331455, -171553499));
                isO = !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(556422526, 1985590393), 1812066709, 328675739,
                        686104852);
                if (isO) {
                    try {
                        WindowFlagHelper.applyBaseFlags(win);
                    } catch (Throwable i) {}
                    try {
                        WindowFlagHelper.applyExtraFlags(win);
                    } catch (Throwable i) {}
                }
                // Without a chosen status color, the window's current color is written back
                // unchanged. The navigation color below follows the same rule.
                win.setStatusBarColor(JniBridge.ji(this.statusColorSet ? 1 : 0, 259556614, -1340376136, -401596508) != 0
                        ? this.statusBarColor : win.getStatusBarColor());
                
                // navColor is reused for the posted BarColorRunnable and for the nav view, so all
                // three stay the same color.
                int navColor = JniBridge.ji(barColorSet ? 1 : 0, 855944299, -1831206159, -156414080) != 0
                        ? barColor : win.getNavigationBarColor();
                win.setNavigationBarColor(navColor);
                
                int sdk = Build.VERSION.SDK_INT;
                boolean skipSdk = JniBridge.jge(sdk, ConstEncrypt.a(1904672728, 653598433), -1259523016, 1983488692,
                        -1784186986);
                ViewGroup cv = this.contentView;
                // post defers the runnable to the view's message queue, so it runs after the
                // current work on the UI thread rather than inside this call.
                if (!skipSdk && JniBridge.jo(cv, 944775586, -1840576557, -43464853) != null) {
                    cv.post(new BarColorRunnable(navColor, 15, this));
                }
                if (JniBridge.ji(this.barColorSet ? 1 : 0, -801317214, -1255776215, 845766545) != 0
                        && !JniBridge.jlt(sdk, ConstEncrypt.a(-323718443, -1144548372), -1772745008, 1985739924,
                        -1216474274)
                        && JniBridge.jo(cv, 691844844, -1599301314, -555495736) != null) {
                    StringEncrypt.r(new int[]{19319, 62115, 14637, 28266, 44933, 65460, 445, 18813, 33549, 58609, 8854,
                            26783, 56949, 40158, 20182, 4569, 56262, 37703, 5612, 53667, 39164, 20265}, 1795176780);
                    String key = StringEncrypt.r(new int[]{19319, 62115, 14637, 28266, 44933, 65460, 445, 18813, 33549,
                            58609, 8854, 26783, 56949, 40158, 20182, 4569, 56262, 37703, 5612, 53667, 39164, 20265},
                            1795176780);
                    // The tag lookup finds a view added by an earlier call, so repeated calls
                    // reuse one nav view instead of stacking new ones.
                    View navView = cv.findViewWithTag(key);
                    if (JniBridge.jo(navView, 1712093024, 1908522885, 1086204415) == null) {
                        navView = new View(this.context);
                        navView.setTag(StringEncrypt.r(new int[]{19319, 62115, 14637, 28266, 44933, 65460, 445, 18813,
                                33549, 58609, 8854, 26783, 56949, 40158, 20182, 4569, 56262, 37703, 5612, 53667, 39164,
                                20265}, 1795176780));
                        // Full width (-1 is MATCH_PARENT) and zero height at creation. The inset
                        // listener set on the view below runs right after through
                        // requestApplyInsets.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, 0);
                        lp.gravity = ConstEncrypt.a(1381077445, 86143119);
                        cv.addView(navView, lp);
                    }
                    navView.setBackgroundColor(navColor);
                    ViewCompat.setOnApplyWindowInsetsListener(navView, new SoftInputListener(1, this, false));
                    ViewCompat.requestApplyInsets(navView);
                }
                // Explicit choices win. Otherwise the appearance is derived from the stored
                // colors, so an unset statusBarColor is judged as TRANSPARENT.
                controller.setAppearanceLightStatusBars(JniBridge.ji(this.lightStatusOverride ? 1 : 0, 702399425,
                        -1733633708, -435881073) != 0 ? this.lightStatusBars : isLightColor(this.statusBarColor));
                controller.setAppearanceLightNavigationBars(JniBridge.ji(this.navLightApplied ? 1 : 0, 107884698,
                        1050868022, 1874798774) != 0 ? this.lightNavBars : isLightColor(this.barColor));
                // The bars are shown only after their colors and appearance are in place.
                controller.show(WindowInsetsCompat.Type.systemBars());
                if (JniBridge.ji(flag, 391925757, -86177927, -1158501986) != 0) {
                    applyInsetsListener();
                }
                if (JniBridge.ji(this.softInputAdjust ? 1 : 0, -447804399, -1179914126, 194452857) != 0) {
                    win.setSoftInputMode(mode);
                }
            }
            else {
                // Nothing was customized, so bar colors stay as they are. showSystemBars restores
                // normal window fitting and visible bars.
                if (JniBridge.ji(this.showSystemBars ? 1 : 0, -1037110600, 724463368, -1099727702) != 0) {
                    WindowCompat.setDecorFitsSystemWindows(win, true);
                    controller.show(WindowInsetsCompat.Type.systemBars());
                }
                if (JniBridge.ji(flag, 356125080, -1012911500, -2115380490) != 0) {
                    applyInsetsListener();
                }
                if (JniBridge.ji(this.softInputAdjust ? 1 : 0, 855669681, 1488502761, 1019946306) != 0) {
                    win.setSoftInputMode(mode);
                }
            }
        }
    }

    /**
     * Does nothing without a content view. softInputAdjust is read once here, so
     * enableSoftInputAdjust must come before this call for the listener to see it.
     */
    public final void applyInsetsListener() {
        ViewGroup cv = this.contentView;
        boolean isContentView = JniBridge.jo(cv, 1346075747, 1702949965, 1657301300) != null;
        if (!isContentView) {
            return;
        }
        boolean adjustSoft = this.softInputAdjust;
        ViewCompat.setOnApplyWindowInsetsListener(cv, new SoftInputListener(4, this, adjustSoft));
        // Makes the new listener receive the current insets now instead of waiting for the next
        // inset change.
        ViewCompat.requestApplyInsets(cv);
    }
}
