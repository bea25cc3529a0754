/*
 * Hands the file at apkPath to another app through an intent. installApk checks that the path is
 * set and exists, then wraps the file in a FileProvider content Uri with a read grant. The intent
 * starts from the activity when one is given, else from the application context. If no activity
 * resolves the intent, or starting it throws ActivityNotFoundException or SecurityException,
 * installApk calls openInstallPermissionSettings and then showPermissionHint. String and numeric
 * constants come from StringEncrypt and ConstEncrypt calls.
 */
package android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class UpdateInstaller {
    public static volatile UpdateInstaller instance;
    /**
     * Application context, so the installer holds no reference to the Activity given to the
     * constructor. It serves PackageManager and FileProvider calls and is the fallback launch
     * context.
     */
    public final Context appContext;
    public final Handler mainHandler;
    public HttpCall permissionHelper;
    public MultiTypeHandler dialogTask;
    public WeakReference activityRef;
    public final HttpClientConfig httpClient;
    /**
     * Must name an existing file before installApk builds anything; an empty or missing path ends
     * the method without launching.
     */
    public String apkPath;
    public boolean installing = false;
    public boolean pending = false;

    /**
     * Builds httpClient with connect, read and write timeouts in seconds. Only the connect timeout
     * goes through builder.timeout; the other two are converted with ImmutableLists.toDuration and
     * assigned to the builder fields.
     */
    public UpdateInstaller(Activity activity) {
        this.appContext = activity.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        HttpClientConfig.Builder builder = new HttpClientConfig.Builder();
        long connectTimeout = ConstEncrypt.b(-7463030628742951155L, 7162076710083063325L);
        TimeUnit seconds = TimeUnit.SECONDS;
        builder.timeout(connectTimeout, seconds);
        builder.readTimeout = ImmutableLists.toDuration(ConstEncrypt.b(-2443542270567777665L, 2675130194554264431L), seconds);
        builder.writeTimeout = ImmutableLists.toDuration(ConstEncrypt.b(4378596597552340334L, -4050190077653631874L), seconds);
        this.httpClient = new HttpClientConfig(builder);
    }

    /**
     * Returns early when the JniBridge.jlt test of SDK_INT against a ConstEncrypt.a bound is true.
     * It also returns early when the canRequestPackageInstalls test through JniBridge.ji is
     * non-zero.
     */
    public final void openInstallPermissionSettings(Activity activity) {
        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1271312348, -481644252), -941773721, -960569414, 1443926727)) {
            return;
        }
        final Context context = this.appContext;
        if (JniBridge.ji(context.getPackageManager().canRequestPackageInstalls() ? 1 : 0, 1467290252, 620962839, 621139841) != 0) {
            return;
        }
        try {
            // The data Uri is a StringEncrypt prefix followed by this app's package name, so the
            // intent targets this package.
            final Intent intent = new Intent(StringEncrypt.r(new int[]{11210, 37429, 22961, 3816, 53005, 40763, 24869,
                    10665, 58245, 33859, 16918, 2060, 48854, 64619, 11845, 29001, 47935, 62456, 30062, 45329, 63565,
                    12172, 27840, 47865, 24, 52013, 33926, 26027, 8247, 61247, 40726, 23868, 2719, 54109, 39512, 21577,
                    38597, 53346, 7838, 19854, 36200, 56298, 8963}, 352221725),
                    Uri.parse(StringEncrypt.r(new int[]{11227, 37434, 22966, 3825, 52995, 40757, 24868, 10685},
                    352221725) + context.getPackageName()));
            intent.addFlags(ConstEncrypt.a(140712418, 1326512376));

            // When the jo test on activity gives null, or its isFinishing test is non-zero, the
            // application context starts the intent instead.
            if (JniBridge.jo(activity, -721977072, 1750606314, -337886752) == null || JniBridge.ji(activity.isFinishing() ? 1 : 0, 468782718, 1037331933, 1901494969) != 0) {
                context.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        } catch (final Exception e) {
            StringEncrypt.r(new int[]{11236, 37424, 22941, 3822, 53014, 40738, 24837, 10728, 58241, 33864, 16910,
                    2071, 48862, 64609, 11847, 29000}, 352221725);
            StringEncrypt.r(new int[]{18936, 52571, 604, 34399, 43041, 2306, 60159, 22249, 47815, 2307}, 352221725);
        }
    }

    /**
     * Shows one of two toasts. The first, followed by a return, appears when the SDK_INT guard
     * does not trip and the canRequestPackageInstalls test gives 0; the second appears in every
     * other case.
     */
    public final void showPermissionHint(Context context) {
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-575597832, -1966935048), -1590427642, 1806530569, -1645569771)) {
            if (JniBridge.ji(this.appContext.getPackageManager().canRequestPackageInstalls() ? 1 : 0, -841347181, -2061607926, 532132483) == 0) {
                ToastHelper2.showToast(new int[]{41052, 49259, 53867, 29172, 36962, 52093, 20813, 30918, 26702, 57263,
                        51879, 28498, 51546, 41617, 23306, 16695, 17437, 31841, 9201, 58705, 43393, 24434, 23689, 49261,
                        21310, 37098, 3080, 21992}, 352221725, context, 1);
                return;
            }
        }

        ToastHelper2.showToast(new int[]{19753, 63405, 15413, 25167, 39494, 4645, 15048, 41282, 38586, 4932, 48494,
                33679, 50354, 43019, 32687, 387, 35613, 35198, 9820, 60118, 28873, 8134, 3731, 62937, 30053, 42540,
                3333, 13197, 28275, 24597}, 352221725, context, 1);
    }

    /**
     * Builds and starts the intent only after both apkPath checks pass and only on branch 0 of
     * JniBridge.x1; no installer field is written anywhere in the method.
     */
    public final void installApk(Activity activity) {
        // If either apkPath check fails, control skips to the end of the method and no intent is
        // built.
        if (JniBridge.ji(TextUtils.isEmpty(this.apkPath) ? 1 : 0, -1870893887, -534456771, 657152998) == 0) {
            if (JniBridge.ji(new File(this.apkPath).exists() ? 1 : 0, -1948372095, 1006565708, -413979689) != 0) {
                final boolean hasActivity = JniBridge.jo(activity, -1805812925, -572796353, 519391334) != null;
                Context launchContext = this.appContext;
                // Toasts use the activity when one is passed, while launchContext stays the
                // application context for the FileProvider and PackageManager calls.
                final Context context = hasActivity ? activity : launchContext;

                switch (JniBridge.x1(1688243503)) {
                    case 0: {
                        Intent intent;
                        try {
                            File apkFile = new File(this.apkPath);
                            // The authority is the package name plus a StringEncrypt suffix.
                            // getUriForFile throws IllegalArgumentException for a file outside the
                            // provider's configured paths, and the catch below turns that into a
                            // null intent.
                            final Uri uriForFile = FileProvider.getUriForFile(launchContext,
                                    launchContext.getPackageName() + StringEncrypt.r(new int[]{11141, 37419, 22951,
                                    3829, 53012, 40763, 24869, 10722, 58244}, 352221725), apkFile);

                            intent = new Intent(StringEncrypt.r(new int[]{11210, 37429, 22961, 3816, 53005, 40763,
                                    24869, 10665, 58271, 33864, 16918, 2077, 48849, 64625, 11788, 29019, 47986, 62401,
                                    30022, 45360, 63586, 12261, 27859, 47855, 8, 52020}, 352221725));
                            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the
                            // receiving app read the content Uri.
                            intent.addFlags(1);
                            intent.setDataAndType(uriForFile, StringEncrypt.r(new int[]{11210, 37419, 22949, 3830,
                                    53003, 40753, 24864, 10739, 58271, 33865, 16908, 2135, 48841, 64619, 11846, 28948,
                                    47984, 62427, 30027, 45357, 63587, 12194, 27873, 47752, 61, 51970, 33966, 25998,
                                    8217, 61199, 40765, 23886, 2751, 54143, 39531, 21630, 38655, 53339, 7854},
                                    352221725));
                            // Also sets the Uri as ClipData, so the read grant covers it through
                            // the clip as well as through the data field.
                            intent.setClipData(ClipData.newRawUri(StringEncrypt.r(new int[0], 352221725), uriForFile));
                        } catch (final Exception e) {
                            StringEncrypt.r(new int[]{11236, 37424, 22941, 3822, 53014, 40738, 24837, 10728, 58241,
                                    33864, 16910, 2071, 48862, 64609, 11847, 29000}, 352221725);
                            StringEncrypt.r(new int[]{11209, 37422, 22972, 3830, 52998, 40731, 24879, 10740, 58242,
                                    33863, 16910, 2068, 48886, 64619, 11862, 29023, 47999, 62401}, 352221725);
                            intent = null;
                        }

                        // A null intent means building it failed above, so a toast is shown and
                        // nothing is launched.
                        if (JniBridge.jo(intent, -1625245024, -96034316, 840301134) == null) {
                            ToastHelper2.showToast(new int[]{20043, 65166, 2067, 22429, 38123, 6039, 1222, 26481},
                                    352221725, context, 0);
                            return;
                        }

                        // When resolveActivity finds no handler, the permission fallbacks run
                        // instead of a launch.
                        if (JniBridge.jo(intent.resolveActivity(launchContext.getPackageManager()), -1448150126, 1480703712, -1499683736) == null) {
                            this.openInstallPermissionSettings(activity);
                            this.showPermissionHint(context);
                            return;
                        }

                        // From here launchContext is the activity when one is given; with no
                        // activity it stays the application context.
                        if (JniBridge.jo(activity, 248684557, 1051687296, 1728985239) != null) {
                            launchContext = activity;
                        }

                        try {
                            // The extra ConstEncrypt.a flag is added only on the
                            // application-context path.
                            if (JniBridge.jo(activity, -920302465, -2126131999, 521363844) == null) {
                                intent.addFlags(ConstEncrypt.a(1706729670, 583614940));
                            }

                            launchContext.startActivity(intent);
                        } catch (final ActivityNotFoundException | SecurityException e) {
                            StringEncrypt.r(new int[]{11236, 37424, 22941, 3822, 53014, 40738, 24837, 10728, 58241,
                                    33864, 16910, 2071, 48862, 64609, 11847, 29000}, 352221725);
                            StringEncrypt.r(new int[]{18786, 7980, 604, 34399, 47662, 2096, 14448, 42146}, 352221725);
                            this.openInstallPermissionSettings(activity);
                            this.showPermissionHint(context);
                        } catch (final Exception e) {
                            StringEncrypt.r(new int[]{11236, 37424, 22941, 3822, 53014, 40738, 24837, 10728, 58241,
                                    33864, 16910, 2071, 48862, 64609, 11847, 29000}, 352221725);
                            StringEncrypt.r(new int[]{28706, 6814, 228, 33727}, 352221725);
                            String message = JniBridge.ji(TextUtils.isEmpty(e.getMessage()) ? 1 : 0, 1774450488, 1638545567, 1595551421) != 0
                                    ? StringEncrypt.r(new int[]{28706, 6814, 228, 33727}, 352221725)
                                    : StringEncrypt.r(new int[]{28706, 6814, 228, 33727, 53080, 40818}, 352221725) + e.getMessage();

                            Toast.makeText(context, message, 0).show();
                        }
                    }
                    break;
                    // The non-zero branches of the switch never build an intent.
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                    }
                    break;
                    case 2: {
                        FallbackHandler.dispatch();
                    }
                    break;
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                    }
                    break;
                    default: {
                        FallbackHandler2.handle();
                    }
                    break;
                }
                return;
            }
        }

        // Reached when either apkPath check fails.
        StringEncrypt.r(new int[]{11236, 37424, 22941, 3822, 53014, 40738, 24837, 10728, 58241, 33864, 16910, 2071,
                48862, 64609, 11847, 29000}, 352221725);
        StringEncrypt.r(new int[]{11202, 37429, 22950, 3822, 52995, 40766, 24877, 10694, 58246, 33869, 16984, 2136,
                48894, 64597, 11881, 28954, 62748, 41050, 7, 45439, 63612, 12202, 27889, 47822, 112}, 352221725);
    }
}
