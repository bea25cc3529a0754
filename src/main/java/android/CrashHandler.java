/*
 * Installs itself as the process-wide default uncaught-exception handler and turns a crash into a
 * stored log record, a crash file, an optional network report and a launch of CrashActivity. init
 * must run first: it stores the application context, remembers the earlier default handler and
 * reloads older records from disk into the logs list. On a crash, uncaughtException calls
 * handleException, which gathers device, version and channel details and then calls addLog,
 * saveCrashFile, sendReport and startCrashActivity in that order. sendReport sets crashSent, which
 * startCrashActivity reads, so the report must be tried before the screen is launched.
 */
package android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.video.app.UrlCenter;
import com.video.app.crash.CrashActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 全局崩溃捕获：
 * 1) 记录崩溃页面、设备/应用版本、出错位置与异常堆栈信息
 * 2) 保存崩溃记录与崩溃文件，每条记录字段用 Tab 分隔：时间 渠道 应用版本 页面 异常信息
 * 3) 上报错误并启动崩溃展示页面
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * One shared handler, created on first access under synchronized lazy initialization through
     * InstanceFactory(1).
     */
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InstanceFactory(1));

    /**
     * The default handler that was in place before init replaced it; uncaughtException forwards
     * the crash to it on the branch that does not kill the process.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Tab-separated crash records, newest first: addLog inserts at index 0, loadPendingLogs
     * appends what it reads from disk, and flushLogs rewrites the whole file from this list.
     * Nothing in this class removes entries.
     */
    public final ArrayList logs = new ArrayList();

    /**
     * Page name written into every log record, crash screen text and report summary; it starts as
     * a constant string from StringEncrypt.r and is public, so other code can change it.
     */
    public String crashPage = StringEncrypt.r(new int[]{5217, 48478, 39232, 49432}, 822457623);

    /**
     * Application context stored by init; it is null until init runs, and the package, storage and
     * activity steps each branch on it before use.
     */
    public Context context;

    /**
     * Result of the latest report attempt: sendReport resets it to null and sets FALSE when the
     * endpoint is rejected or an exception occurs; on the sending path it stays null unless
     * ErrorReportTask, which receives this handler, changes it.
     */
    public Boolean crashSent = null;

    public final void init(Context context) {
        // Gate on the JniBridge.x result: only 0 lets init continue; 1, 2, 3 and any other value
        // call ThrowUtils.fail, FallbackHandler.onTamper, ThrowUtils.abort or
        // FallbackHandler2.onTamper and return without installing the handler.
        int callType = JniBridge.x(114837200);
        if (callType != 0) {
            if (callType != 1) {
                if (callType != 2) {
                    if (callType != 3) {
                        FallbackHandler2.onTamper();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.onTamper();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        StringEncrypt.r(new int[]{29480, 51924, 347, 22030, 38887, 51146, 14805}, 822457623);
        try {
            // Keeps the application context instead of the argument, so an Activity passed in is
            // not held for the life of the process.
            this.context = context.getApplicationContext();
            // The earlier default must be read before this handler replaces it; reading it
            // afterwards would return this handler and lose the chain.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);

            // Older records are loaded before any new crash is logged, so the first flushLogs,
            // which truncates and rewrites the file, keeps them.
            loadPendingLogs();

            // 注册 Activity 生命周期回调
            if (JniBridge.ji(JniBridge.i(context, Application.class) ? 1 : 0, 106912662, 684494802, 2044736862) != 0) {
                // Registration casts the original argument, not the stored application context, to
                // Application; a failure here is caught locally so the handler stays installed.
                try {
                    ((Application) context).registerActivityLifecycleCallbacks(
                            new ActivityLifecycleTracker(this));
                } catch (Exception ex) {
                    StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
                    StringEncrypt.r(new int[]{
                            29454, 51913, 327, 22037, 38896, 51090, 14803, 28930, 47985, 56495, 6897, 20716, 58938, 42135, 30379, 10676, 58262,
                            43893, 11694, 59868, 41112, 30530, 13331, 57903, 22745, 37882, 56333, 15721, 30961, 47086, 51165, 1504, 21063,
                            35726, 49796, 3219, 52822, 34990, 17994, 5456, 54695, 33581, 31697, 15809, 64957, 40512
                    }, 822457623);
                }
            }
        } catch (Exception ex) {
            // Any setup failure is swallowed so init never throws to its caller; the handler may
            // already be installed by then.
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14792, 28937, 47999, 56498, 6891, 20729, 58931, 42124, 30392, 10675, 58271,
                    43826, 11759, 59900, 41118, 30538, 13334, 57902, 22757, 37858, 56387, 15713, 30964, 47085, 51146
            }, 822457623);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        StringEncrypt.r(new int[]{29503, 51923, 327, 22047, 38883, 51158}, 822457623);
        // getClass is called only so that a null thread or throwable throws NullPointerException
        // here, before any handling starts.
        thread.getClass();
        StringEncrypt.r(new int[]{29486, 51907}, 822457623);
        throwable.getClass();
        // handleException returns true once the crash screen has been requested, and false for a
        // throwable that fails its first check or when even the fallback screen could not be
        // built.
        boolean handled = this.handleException(throwable);
        // The JniBridge.ji test built from handled chooses between forwarding to the earlier
        // handler and ending the process.
        if (JniBridge.ji(handled ? 1 : 0, -393245198, 1840658771, -766880325) == 0) {
            Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
            if (JniBridge.jo(defaultHandler, -316262527, 1577166919, -464224548) != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        } else {
            // The process is killed right after the crash screen was requested, so no more of the
            // crashed app runs; System.exit follows in case the kill returns, and the call after
            // it is not meant to be reached.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            ThrowUtils.unreachable(StringEncrypt.r(new int[]{29464, 51906, 326, 22030, 38887, 51167, 14735, 28930, 47982,
                    56495, 6902, 20664, 58925, 42112, 30390, 10671, 58243, 43835, 11690, 59867, 41164, 30533, 13322, 57908,
                    22720, 37862, 56385, 15721, 30945, 47012, 51096, 1524, 21078, 35716, 49796, 3219, 52822, 34980, 18015,
                    5404, 54716, 33582, 31683, 15746, 64933, 40518, 20721, 5663, 9448, 27289, 45856, 59977, 11667, 27666,
                    61233, 8346, 25930, 46324, 64155, 8380, 6732, 56447, 40796, 32603, 12686}, 822457623));
        }
    }

    /**
     * Records one crash and shows it; every step below runs on the crashing thread, including the
     * bounded wait inside sendReport.
     */
    public final boolean handleException(Throwable exception) {
        if (JniBridge.jo(exception, -1295284365, -1419671078, 1322905523) == null) {
            return false;
        }
        try {
            String deviceInfo = this.getDeviceInfo();
            String timestamp = new SimpleDateFormat(StringEncrypt.r(new int[]{
                    29490, 51906, 332, 22019, 38831, 51199, 14828, 29002, 47986, 56482, 6818, 20688, 58903, 42207, 30383, 10679, 58315,
                    43814, 11708
            }, 822457623), Locale.getDefault()).format(new Date());
            String channel = this.getChannel();
            String appVersion = this.getAppVersion();
            String errorInfo = describeThrowable(exception);

            timestamp.getClass();

            // The record is stored first so it survives when reporting or the screen launch fails;
            // sendReport must come before startCrashActivity because it sets crashSent.
            this.addLog(timestamp, channel, appVersion, this.crashPage, errorInfo);
            this.saveCrashFile(deviceInfo, exception);

            this.sendReport(deviceInfo, this.crashPage, exception);

            // buildReport makes the longer screen text with its own timestamp, taken a moment
            // after the one in the log record.
            String fullLog = buildReport(deviceInfo, this.crashPage, exception);
            this.startCrashActivity(fullLog, this.crashPage);
            return true;
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14806, 28943, 47999, 56490, 6887, 20664, 58935, 42116, 30380, 10686, 58269,
                    43836, 11681, 59864, 41164, 30542, 13341, 57893, 22728, 37875, 56409, 15724, 30967, 47078
            }, 822457623);
            // Fallback when any step above threw: a short text built only from Build fields, the
            // page and the throwable's toString, so the crash screen can still open.
            try {
                String simpleFallback = "设备: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " +
                        Build.VERSION.RELEASE;
                this.startCrashActivity(
                        "【崩溃页面】: " + this.crashPage + "\n\n【设备信息】:\n" + simpleFallback +
                                "\n\n【崩溃原因】:\n" + exception,
                        this.crashPage);
                return true;
            } catch (Exception ex2) {
                StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
                StringEncrypt.r(new int[]{
                        29453, 51930, 348, 22038, 38887, 51158, 14721, 28947, 47993, 56550, 6897, 20716, 58942, 42135, 30390, 10746, 58258,
                        43815, 11694, 59852, 41092, 30475, 13316, 57893, 22745, 37866, 56411, 15724, 30956, 47089
                }, 822457623);
                return false;
            }
        }
    }

    /**
     * Stores one crash as a tab-joined record and rewrites the log file; fields are joined as
     * given, so a tab or newline inside one would change how the line splits when read back.
     */
    public final void addLog(String time, String channel, String version, String page, String info) {
        // Same gate as in init, using JniBridge.x2: only 0 lets the record be stored.
        int callType2 = JniBridge.x2(1164600988);
        if (callType2 != 0) {
            if (callType2 != 1) {
                if (callType2 != 2) {
                    if (callType2 != 3) {
                        FallbackHandler2.onTamper();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.onTamper();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        String line = time + "\t" + channel + "\t" + version + "\t" + page + "\t" + info;
        // Index 0 keeps the newest record at the top of both the list and the file.
        this.logs.add(0, line);
        this.flushLogs();
    }

    /**
     * Rewrites the log file from the whole list on each call; FileWriter truncates the file first,
     * so a failure partway leaves only the records written so far.
     */
    public final void flushLogs() {
        try {
            File logDir = this.getLogDir();
            // Without a log directory nothing is written and the in-memory list is left as it is.
            if (JniBridge.jo(logDir, -2040206167, 228688642, -592015695) == null) {
                return;
            }

            // The file name must match the one loadPendingLogs reads, or records from earlier runs
            // would not be found.
            File file = new File(logDir, StringEncrypt.r(new int[]{
                    29480, 51913, 340, 22025, 38890, 51181, 14793, 28942, 47973, 56498, 6893, 20714, 58918, 42187, 30390, 10658, 58245
            }, 822457623));

            FileWriter fw = new FileWriter(file);
            try {
                Iterator iterator = this.logs.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -722424964, 685809462, -1419520688) != 0) {
                    Object item = iterator.next();
                    String line = (String) item;
                    // Each record ends with a newline, matching the line-by-line read in
                    // loadPendingLogs.
                    fw.write(line + "\n");
                }
            } catch (Throwable error) {
                // On a write failure, fw and the error go to AppUtils2.closeWithException and the
                // throwable is rethrown; the outer catch takes only Exception, so an Error still
                // propagates.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    AppUtils2.closeWithException(fw, error);
                    throw rethrown;
                }
            }
            // Close is reached only when every record was written without throwing.
            fw.close();
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14802, 28934, 47968, 56495, 6892, 20735, 59007, 42118, 30384, 10683, 58242,
                    43837, 11759, 59863, 41093, 30552, 13329, 57897, 22751, 37882
            }, 822457623);
        }
    }

    public final void loadPendingLogs() {
        try {
            File logDir = this.getLogDir();
            if (JniBridge.jo(logDir, 818390171, 201287456, 1816863393) != null) {
                File file = new File(logDir, StringEncrypt.r(new int[]{
                        29480, 51913, 340, 22025, 38890, 51181, 14793, 28942, 47973, 56498, 6893, 20714, 58918, 42187, 30390, 10658, 58245
                }, 822457623));
                // A missing file is the normal case on first run and leaves the list unchanged.
                if (JniBridge.ji(file.exists() ? 1 : 0, 1237502051, 1479557271, 1182886382) != 0) {
                    Iterable lines = ArrayLists.readLines(file);
                    Iterator iterator = lines.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1762246031, -101471460, 947259511) != 0) {
                        Object item = iterator.next();
                        String line = (String) item;
                        // Each line goes through a ClassMatcher.isBlank test before being kept;
                        // kept lines are appended, so file order, newest first, is preserved
                        // behind anything already in the list.
                        if (JniBridge.ji(JniBridge.ji(ClassMatcher.isBlank(line) ? 1 : 0, 72256610, -1026390745, -1846548385) == 0 ? 1 : 0, -245787816, 2102484857, -612684485) != 0) {
                            // Calling loadPendingLogs again would append the same records a second
                            // time, since nothing here checks for duplicates.
                            this.logs.add(line);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14797, 28936, 47991, 56482, 6891, 20726, 58936, 42181, 30369, 10664, 58256,
                    43814, 11687, 59807, 41092, 30530, 13334, 57906, 22722, 37873, 56404
            }, 822457623);
        }
    }

    public final void startCrashActivity(String log, String page) {
        try {
            // The intent targets CrashActivity through the stored context, which is null if init
            // never ran; the launch further down is skipped in that case.
            Intent intent = new Intent(this.context, CrashActivity.class);
            intent.putExtra(StringEncrypt.r(new int[]{
                    29486, 51913, 327, 22037, 38896, 51181, 14796, 28948, 47985
            }, 822457623), log);
            intent.putExtra(StringEncrypt.r(new int[]{29480, 51913, 340, 22025, 38890, 51181, 14801, 28934, 47985, 56483}, 822457623), page);

            // crashSent is copied to a local, so the value that passed the check is the one
            // unboxed below.
            Boolean sent = this.crashSent;
            if (JniBridge.jo(sent, 1140807581, -397532609, -54356808) != null) {
                boolean v = sent;
                intent.putExtra(StringEncrypt.r(new int[]{
                        29497, 51934, 325, 22037, 38896, 51142, 14846, 28948, 47971, 56485, 6881, 20733, 58924, 42134
                }, 822457623), v);
            }

            intent.addFlags(ConstEncrypt.a(1638066002, 651265608));
            // Launch errors fall into the catch below and are only swallowed; the caller still
            // treats the crash as handled.
            if (JniBridge.jo(this.context, -272088359, -915773323, 1909574582) != null) {
                this.context.startActivity(intent);
            }
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14802, 28947, 47991, 56500, 6902, 20721, 58929, 42114, 30434, 10681, 58243,
                    43828, 11708, 59863, 41164, 30538, 13318, 57906, 22724, 37877, 56388, 15729, 30945
            }, 822457623);
        }
    }

    public final void sendReport(String log, String crashPage, Throwable throwable) {
        // Reset first so a result left from an earlier crash is never passed to the crash screen.
        this.crashSent = null;
        try {
            String endpoint = UrlCenter.crashReportUrl;
            // The report is tried only when the endpoint passes a null test, a
            // ClassMatcher.isBlank test and a StringHelper.startsWith prefix test; otherwise
            // crashSent becomes FALSE.
            if (JniBridge.ji(JniBridge.jo(endpoint, -69523796, 334367561, -1085879041) != null && JniBridge.ji(ClassMatcher.isBlank(endpoint) ? 1 : 0, -384978081, 24052464, -1089384267) == 0 ? 0 : 1, -1466622671, -246722368, 246263019) == 0 && JniBridge.ji(StringHelper.startsWith(endpoint, StringEncrypt.r(new int[]{
                    29475, 51919, 321, 22026
            }, 822457623), false) ? 1 : 0, 270773061, 1049498281, 2044614902) != 0) {
                Context context = this.context;
                // Returning here leaves crashSent null, unlike the rejected-endpoint path, which
                // sets FALSE.
                if (JniBridge.jo(context, 1957440993, 1196804281, 1686766658) == null) {
                    return;
                }
                String deviceId = DeviceUtils.getDeviceId(context);
                String model = DeviceUtils.getDeviceModel(context);
                // Example: release 13 on SDK 33 gives Android 13 (API 33).
                String osVersion = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
                String channel = this.getChannel();
                // The short summary gets the page in brackets, so summary S and page P give S [P].
                String shortError = describeThrowable(throwable) + " [" + crashPage + "]";
                String fullLog = buildReport(log, crashPage, throwable);

                // ErrorReportTask gets both the raw device text and the fuller buildReport text,
                // plus this handler.
                Thread thread = new Thread((Runnable) (new ErrorReportTask(endpoint, deviceId, model, shortError, osVersion, channel, log, fullLog, this)));
                thread.start();
                // Thread.join with a millisecond bound from ConstEncrypt.b holds the crashing
                // thread for at most that time; a bound of 0 would wait until the task ends.
                thread.join(ConstEncrypt.b(-6607529525899899016L, 6864722897897209322L));
            } else {
                this.crashSent = Boolean.FALSE;
            }
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14792, 28937, 47926, 56500, 6887, 20712, 58928, 42135, 30390, 10649, 58243,
                    43828, 11708, 59863, 41144, 30532, 13366, 57891, 22751, 37877, 56392, 15735
            }, 822457623);
            // Any failure, including an InterruptedException from join, counts as not sent.
            this.crashSent = Boolean.FALSE;
        }
    }

    public final String getDeviceInfo() {
        // Builds labeled, newline-ended lines for model, OS, manufacturer, ABIs, app version,
        // channel and page; if a step throws, the lines appended so far are kept and the rest are
        // left out.
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("设备型号: " + Build.MODEL + "\n");
            sb.append("系统版本: Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n");
            sb.append("设备制造商: " + Build.MANUFACTURER + "\n");
            String[] cpuAbi = Build.SUPPORTED_ABIS;
            StringEncrypt.r(new int[]{29464, 51950, 357, 22058, 38861, 51168, 14837, 28962, 47954, 56473, 6851, 20698, 58902, 42166}, 822457623);
            cpuAbi.getClass();
            sb.append("CPU架构: " + ArrayJoiner.join(StringEncrypt.r(new int[]{29543, 51867}, 822457623), ConstEncrypt.a(1582057722, 155167198), cpuAbi) + "\n");
            Context context = this.context;
            PackageManager packageManager;
            if (JniBridge.jo(context, 131670392, -1136396667, -320260377) != null) {
                packageManager = context.getPackageManager();
            } else {
                packageManager = null;
            }
            PackageInfo pi;
            if (JniBridge.jo(packageManager, 6102574, -1207282920, -282809300) != null) {
                Context context2 = this.context;
                String pkgName;
                if (JniBridge.jo(context2, 1484829347, 2022898569, 2002888752) == null || JniBridge.jo(pkgName = context2.getPackageName(), -1657827778, 1407604368, -1715848780) == null) {
                    pkgName = StringEncrypt.r(new int[0], 822457623);
                }
                // getPackageInfo throws NameNotFoundException for an unknown package name, which
                // ends the text before the version, channel and page lines.
                pi = packageManager.getPackageInfo(pkgName, 0);
            } else {
                pi = null;
            }
            Integer versionCode;
            // Picks getLongVersionCode above the SDK threshold and the older versionCode field
            // otherwise; getLongVersionCode exists only from API 28, so this branch must only be
            // taken at that level or above.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1334657343, -419340345), 1981946112, -372997067, -929727441)) {
                if (JniBridge.jo(pi, -1681374514, -1235521752, 2061552892) != null) {
                    // The cast to int keeps the low 32 bits of the long code and drops any major
                    // version stored in the upper half.
                    versionCode = (int) pi.getLongVersionCode();
                } else {
                    versionCode = null;
                }
            } else if (JniBridge.jo(pi, 159229661, -311294108, -1283702621) != null) {
                versionCode = pi.versionCode;
            } else {
                versionCode = null;
            }
            // With no PackageInfo, string concatenation prints null for both parts, giving null
            // (null).
            sb.append("应用版本: " + ((JniBridge.jo(pi, -1251339829, -928054327, 716632856) != null) ? pi.versionName : null) + " (" + versionCode + ")\n");
            sb.append("应用渠道: " + this.getChannel() + "\n");
            // crashPage is read here and again by the callers of getDeviceInfo, so a change
            // between the two reads would show different pages.
            sb.append("崩溃页面: " + this.crashPage + "\n");
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14806, 28943, 47999, 56490, 6887, 20664, 58940, 42122, 30382, 10678, 58260,
                    43830, 11707, 59862, 41090, 30540, 13381, 57890, 22728, 37877, 56388, 15718, 30973, 47016, 51153, 1517, 21080, 35714
            }, 822457623);
        }
        String result = sb.toString();
        StringEncrypt.r(new int[]{
                29503, 51924, 358, 22030, 38896, 51163, 14799, 28928, 47934, 56552, 6828, 20662, 58998
        }, 822457623);
        return result;
    }

    /**
     * Returns name (code); unlike getDeviceInfo it substitutes constant strings for a missing
     * name, a missing code, a missing context and any exception.
     */
    public final String getAppVersion() {
        try {
            Context context = this.context;
            if (JniBridge.jo(context, -1540388183, -954785226, 877349253) != null) {
                PackageManager packageManager = context.getPackageManager();
                if (JniBridge.jo(packageManager, 1173325942, -1453323694, -1141087426) != null) {
                    String name;
                    Context context2 = this.context;
                    if (JniBridge.jo(context2, 987452836, 1782048531, 127882157) == null || JniBridge.jo(name = context2.getPackageName(), 1771981355, 461898504, 627419193) == null) {
                        name = StringEncrypt.r(new int[0], 822457623);
                    }
                    PackageInfo packageInfo = packageManager.getPackageInfo(name, 0);

                    String versionName;
                    if (JniBridge.jo(packageInfo, -681742289, 1067387068, -1078879863) == null || JniBridge.jo(versionName = packageInfo.versionName, 1995835728, 36144760, 597847602) == null) {
                        versionName = StringEncrypt.r(new int[]{5217, 48478}, 822457623);
                    }

                    // Same SDK rule as in getDeviceInfo: getLongVersionCode must only be called
                    // from API 28 on.
                    boolean legacySdk = JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-119817562, -1347920992), -1125638714, -468283640, 260928468);
                    Object code = null;
                    if (!legacySdk) {
                        if (JniBridge.jo(packageInfo, 62051781, 2106353759, 692935808) != null) {
                            // The int cast keeps the low 32 bits of the long version code.
                            code = (int) packageInfo.getLongVersionCode();
                        }
                    } else if (JniBridge.jo(packageInfo, -102334783, 511615431, -1326760420) != null) {
                        code = packageInfo.versionCode;
                    }

                    Object finalCode = JniBridge.jo(code, -578588053, -828802389, 1147791834) == null ? StringEncrypt.r(new int[]{29556}, 822457623) : code;
                    // Example: versionName 2.3.1 with code 231 gives 2.3.1 (231).
                    return versionName + " (" + String.valueOf(finalCode) + ")";
                }
            }
            return StringEncrypt.r(new int[]{5217, 48478}, 822457623);
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14790, 28930, 47970, 56498, 6891, 20726, 58936, 42181, 30371, 10666, 58241,
                    43893, 11705, 59866, 41118, 30552, 13324, 57897, 22723
            }, 822457623);
            return StringEncrypt.r(new int[]{5217, 48478}, 822457623);
        }
    }

    public final String getChannel() {
        // Gate on JniBridge.x as in init; every non-zero result returns null, which callers
        // concatenating the channel print as null.
        int callType3 = JniBridge.x(111467297);
        if (callType3 != 0) {
            if (callType3 != 1) {
                if (callType3 != 2) {
                    if (callType3 != 3) {
                        FallbackHandler2.onTamper();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.onTamper();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        try {
            Context context = this.context;
            // Reads one string from the application's metaData bundle and falls back to a constant
            // when no value is found or the lookup throws.
            PackageManager packageManager = JniBridge.jo(context, 1505541273, -1131577055, -1304240990) != null ? context.getPackageManager() : null;
            ApplicationInfo appInfo = null;
            if (JniBridge.jo(packageManager, -1376576616, -962692245, 1008632297) != null) {
                String pkgName;
                Context context2 = this.context;
                if (JniBridge.jo(context2, 1127918727, -750261524, -955340943) == null || JniBridge.jo(pkgName = context2.getPackageName(), -265944600, 224693998, -1439601124) == null) {
                    pkgName = StringEncrypt.r(new int[0], 822457623);
                }
                // ApplicationInfo.metaData is filled only when the request flags ask for
                // meta-data; without that the bundle is null and the fallback constant is
                // returned.
                appInfo = packageManager.getApplicationInfo(pkgName, ConstEncrypt.a(1532660851, 204041705));
            }

            String metaData = null;
            if (JniBridge.jo(appInfo, 1045106258, -374753237, -2137958557) != null) {
                BaseBundle meta = appInfo.metaData;
                if (JniBridge.jo(meta, 1057152849, -94562304, -1842600373) != null) {
                    // BaseBundle.getString returns null when the key is absent or holds a
                    // non-string value, which also leads to the fallback.
                    metaData = meta.getString(StringEncrypt.r(new int[]{
                            29470, 51958, 368, 22068, 38853, 51181, 14818, 28975, 47959, 56456, 6860, 20701, 58899
                    }, 822457623));
                }
            }

            return JniBridge.jo(metaData, -1049659618, 1693989946, -219895234) == null ? StringEncrypt.r(new int[]{5217, 48478, 28437, 50729}, 822457623) : metaData;
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14790, 28930, 47970, 56498, 6891, 20726, 58936, 42181, 30369, 10674, 58256,
                    43835, 11681, 59866, 41088, 30475, 13323, 57895, 22720, 37862
            }, 822457623);
            return StringEncrypt.r(new int[]{5217, 48478, 28437, 50729}, 822457623);
        }
    }

    public final void saveCrashFile(String log, Throwable throwable) {
        // Gate on JniBridge.x1: only 0 lets the crash file be written.
        int callType11 = JniBridge.x1(-1494516879);
        if (callType11 != 0) {
            if (callType11 != 1) {
                if (callType11 != 2) {
                    if (callType11 != 3) {
                        FallbackHandler2.onTamper();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.onTamper();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        try {
            // Writes one file per crash holding the device text, a separator string and the
            // printed stack trace; nothing in this class deletes these files.
            SimpleDateFormat sdf = new SimpleDateFormat(StringEncrypt.r(new int[]{
                    29490, 51906, 332, 22019, 38863, 51199, 14789, 28931, 47945, 56462, 6858, 20725, 58930, 42134, 30385
            }, 822457623), Locale.getDefault());
            String timestamp = sdf.format(new Date());
            // Two crashes whose timestamps format to the same text get the same name, and the
            // later FileWriter overwrites the earlier file.
            String fileName = "crash_" + timestamp + ".log";

            String path;
            Context context = this.context;
            if (JniBridge.jo(context, 1465717169, 1193653347, 1191920840) == null) {
                path = null;
            } else {
                // getExternalCacheDir returns null when shared storage is not available, and then
                // no file is written.
                File dir = context.getExternalCacheDir();
                path = JniBridge.jo(dir, 861545908, 1632203288, 90224310) == null ? null : dir.getAbsolutePath();
            }
            if (path == null) {
                return;
            }

            // The trailing slash lets path + fileName below land inside the crash folder.
            path = path + "/crash/";
            File logDir = new File(path);
            if (JniBridge.ji(logDir.exists() ? 1 : 0, 1494837021, -231066044, -61820861) == 0) {
                // The mkdirs result is not checked; if the folder still does not exist, the
                // FileWriter constructor throws and the catch absorbs it.
                logDir.mkdirs();
            }

            File file = new File(path + fileName);
            Writer fw = new FileWriter(file);
            try {
                fw.write(log);
                fw.write(StringEncrypt.r(new int[]{29505, 51889}, 822457623));

                // The PrintWriter wraps fw, so the stack trace follows the device text in the same
                // file.
                PrintWriter pw = new PrintWriter(fw);
                throwable.printStackTrace(pw);
                pw.flush();
                fw.flush();
                pw.close();
            } finally {
                // Closing fw again after pw.close has no further effect, and in the finally block
                // it also releases the file when writing threw.
                fw.close();
            }
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
            StringEncrypt.r(new int[]{
                    29454, 51913, 327, 22037, 38896, 51090, 14802, 28934, 47968, 56495, 6892, 20735, 59007, 42118, 30384, 10683, 58242,
                    43837, 11759, 59862, 41090, 30541, 13322, 57958, 22745, 37868, 56333, 15715, 30961, 47076, 51165
            }, 822457623);
        }
    }

    /**
     * Prefers the app-specific external files directory and falls back to internal storage;
     * returns null only without a context.
     */
    public final File getLogDir() {
        Context context = this.context;
        if (JniBridge.jo(context, 1857019796, 1009666606, 99775648) != null) {
            File externalDir = context.getExternalFilesDir(null);
            if (JniBridge.jo(externalDir, -1985168255, 339714254, -891224747) != null) {
                return externalDir;
            }
        }
        // Records written under one of the two directories are not read back from the other, so a
        // switch between runs starts from an empty list.
        Context context2 = this.context;
        if (JniBridge.jo(context2, 567158559, 1554430719, 706444538) != null) {
            return context2.getFilesDir();
        }
        return null;
    }

    // ---------- 辅助 ----------
    public static final String describeThrowable(Throwable th) {
        // Builds a one-line summary from the simple class name, the message after two character
        // replacements, ClassMatcher.trim and ClassMatcher.limitLength, and the top stack frame.
        String msg = th.getMessage();
        String loc = null;
        if (JniBridge.jo(msg, 530152443, -1650090411, -716241740) != null) {
            String replaced = StringHelper.replaceChar(msg, (char) ConstEncrypt.a(-1955082077, -603704912),
                    (char) ConstEncrypt.a(1247232558, 488940308));
            if (JniBridge.jo(replaced, -2136597817, -1488493728, 1888655549) != null) {
                String modified = replaced.replace((char) ConstEncrypt.a(-337525410, -1131273138),
                        (char) ConstEncrypt.a(1575807528, 178195218));
                modified.getClass();
                if (JniBridge.jo(modified, 514811041, -117857536, -1322965317) != null) {
                    String folded = ClassMatcher.trim(modified).toString();
                    if (JniBridge.jo(folded, -272163225, -76342303, 1137173660) != null) {
                        loc = ClassMatcher.limitLength(ConstEncrypt.a(-371090055, -1097696249), folded);
                        if (JniBridge.jo(loc, -1636825646, -437275741, 753686379) == null) {
                            loc = null;
                        }
                    }
                }
            }
        }
        if (loc == null) loc = StringEncrypt.r(new int[]{}, 822457623);

        // The class name gets ': ' and the cleaned message only when that message has characters
        // left, e.g. IllegalStateException: bad state.
        String cls = th.getClass().getSimpleName();
        String part;
        if (JniBridge.ji(loc.length() > 0 ? 1 : 0, -734331990, -701394075, 1433962965) != 0) {
            part = StringConcat.concat(cls, ": ", loc);
        } else {
            part = cls;
        }

        StackTraceElement[] stack = th.getStackTrace();
        StringEncrypt.r(new int[]{
                29484, 51934, 321, 22057, 38902, 51155, 14786, 28940, 47938, 56500, 6883, 20731, 58938, 42189, 30444, 10740, 58335, 43900
        }, 822457623);
        stack.getClass();
        // A throwable with an empty stack trace has no top frame.
        StackTraceElement st = (stack.length == 0) ? null : stack[0];

        // Without a frame, only the class and message part is returned, with the same final
        // replaceText step but no length cap.
        if (JniBridge.jo(st, -1909096292, 1766177972, -1341924046) == null) {
            part = StringHelper.replaceText(part, StringEncrypt.r(new int[]{29506}, 822457623), StringEncrypt.r(new int[]{29547}, 822457623));
            return part;
        }

        String fileLine;
        // A negative line number marks an unknown or native position, so only the file name is
        // kept, or a constant text when that is null too.
        if (st.getLineNumber() >= 0) {
            fileLine = st.getFileName() + ":" + st.getLineNumber();
        } else {
            String f = st.getFileName();
            fileLine = (JniBridge.jo(f, -1967691897, 566659507, -66973906) == null) ? StringEncrypt.r(new int[]{29556}, 822457623) : (String) f;
        }

        String location = st.getClassName() + "." + st.getMethodName() + "(" + fileLine + ")";
        String full = StringConcat.concat(part, " @ ", location);
        // ClassMatcher.limitLength caps the joined text, then the same replaceText step as on the
        // no-frame path runs over the whole result.
        String cleaned = ClassMatcher.limitLength(ConstEncrypt.a(-1779670280, -1029733682), full);
        cleaned = StringHelper.replaceText(cleaned, StringEncrypt.r(new int[]{29506}, 822457623), StringEncrypt.r(new int[]{29547}, 822457623));
        return cleaned;
    }

    /**
     * Builds the crash screen text in five labeled sections: time, page, summary from
     * describeThrowable, device text with pattern matches removed, and the full stack trace.
     * Returns null when the JniBridge.x gate fails, and that null then reaches sendReport and
     * startCrashActivity as the report text.
     */
    public static final String buildReport(String log, String page, Throwable th) {
        int callType22 = JniBridge.x(-103339541);
        if (callType22 != 0) {
            if (callType22 != 1) {
                if (callType22 != 2) {
                    if (callType22 != 3) {
                        FallbackHandler2.onTamper();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.onTamper();
                return null;
            }
            ThrowUtils.fail();
            return null;
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        th.printStackTrace(pw);

        // The pattern comes from StringEncrypt.r and is compiled on every call; every match in the
        // device text is replaced, not just the first.
        String regex = StringEncrypt.r(new int[]{11874, 42040, 39232, 49432, 38840, 51090, 14735, 29005, 47913, 56558, 6792, 20708, 59003, 42188}, 822457623);
        regex.getClass();
        Pattern p = Pattern.compile(regex);
        p.getClass();
        String replacement = StringEncrypt.r(new int[]{}, 822457623);
        replacement.getClass();
        String cleanedLog = p.matcher(log).replaceAll(replacement);
        cleanedLog.getClass();

        SimpleDateFormat sdf = new SimpleDateFormat(StringEncrypt.r(new int[]{29490, 51906, 332, 22019, 38831, 51199, 14828, 29002, 47986, 56482, 6818, 20688, 58903, 42207, 30383, 10679, 58315, 43814, 11708}, 822457623), Locale.getDefault());
        String timestamp = sdf.format(new Date());

        String throwableDesc = describeThrowable(th);

        // The timestamp uses the same format pattern as the log record in handleException, but is
        // taken again here.
        StringBuilder b = StringConcat.builderOf("【崩溃时间】: ", timestamp, "\n\n【崩溃页面】: ", page, "\n\n【出错位置】: ");
        StringBuilders.appendAll(b, throwableDesc, "\n\n【设备信息】:\n", cleanedLog, "\n\n【崩溃原因】:\n");
        // append(Object) adds sw.toString(), the printed stack trace including any causes.
        return b.append(sw).toString();
    }
}
