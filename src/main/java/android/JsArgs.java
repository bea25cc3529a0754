/*
 * Builds QuickJS contexts, runs scripts in them and turns their string results into app objects.
 * createContext makes a context under bytecodeLock, installs native-backed globals, stores request
 * data as JSON-string globals, runs a shared base script (cached bytecode first, source as
 * fallback) and then evaluates the caller's script. runScript wraps one call: it builds the
 * context, lets evaluateWithTimeout start a named function and poll for its result, and queues the
 * context for release in a finally block. The public helpers fill a PendingCall, call runScript
 * and parse Sentinel.value. State is static: the cached base script and bytecode, an LRU of ad
 * rules, and a lazily made Handler and two executors, each created with double-checked locking on
 * JsArgs.class.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsArgs {
    /**
     * Within this class it serializes only the payload's params map in createContext.
     */
    public static final JsonParser jsonConverter = new JsonParser();
    /**
     * Guards only QuickJSContext.create, in createContext and getCompiledBytecode; the evaluation
     * and compilation that follow run outside it.
     */
    public static final Object bytecodeLock = new Object();
    /**
     * Volatile so the lock-free fast path in loadScriptSource sees a fully published value; it is
     * written only under JsArgs.class.
     */
    public static volatile String cachedScript;
    /**
     * Stays null until a compile succeeds, so a failed compile is tried again on the next
     * getCompiledBytecode call.
     */
    public static volatile byte[] cachedBytecode;
    /**
     * Made on first use by runOnMainThread, bound to the main looper.
     */
    public static volatile Handler mainHandler;
    /**
     * A single-thread executor, so queued context releases run one at a time, in order, off the
     * caller's thread.
     */
    public static volatile ExecutorService scriptExecutor;
    public static volatile ThreadPoolExecutor backgroundPool;
    /**
     * Keyed by the full script text; getCachedRule adds an entry only when the parsed config
     * reports an id, and the capacity comes from a ConstEncrypt call.
     */
    public static final LruCache<String, AdConfig> patternCache = new LruCache<>(ConstEncrypt.a(1730379958, 810574316));

    /**
     * Returns a ready context with the caller's script evaluated last, so that script can use
     * every global set before it. It returns null without creating anything when the check is
     * nonzero. After creation, any failure releases the context and rethrows as a
     * RuntimeException.
     */
    public static QuickJSContext createContext(Context context, String jsScript, PendingCall payload, WrappedKey bridge) {
        // native integrity check
        int check = JniBridge.x(-1508964121);
        HttpClientConfig fallbackClient = null;
        // Nonzero results branch as follows: 1 calls onCheckFailed, 2 calls CheckHandler, 3 calls
        // onCheckRejected and any other value calls CheckFallback. Each branch returns null, so
        // callers must expect null.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return null;
                    }
                    ThrowUtils.onCheckRejected();
                    return null;
                }
                CheckHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        final QuickJSContext jsContext;
        // Only creation is serialized; this context is used on the current thread afterwards.
        synchronized (bytecodeLock) {
            jsContext = QuickJSContext.create();
        }
        try {
            // The init script and bootstrap script run before any Java handler is registered, so
            // they cannot call those handlers.
            AppInfo.runInitScript(jsContext);
            AppInfo.evaluateScript(jsContext, AdSdkBridge.bootstrapScript());
            // Two gates on bridge and bridge.wrapped pick registerHandlers, which passes the
            // listener, or repairHandlers, which does not. Both set the same three global names,
            // so scripts see one interface either way.
            if (JniBridge.jo(bridge, 1006571772, -731759387, -1192309501) != null
                    && JniBridge.jo(bridge.wrapped, -1872821746, -489285847, 637203517) != null) {
                // A third gate picks the client argument: a new AppInfo client or the local
                // fallbackClient.
                registerHandlers(jsContext, JniBridge.jo(null, 796454816, -266766617, -2012055459) == null
                        ? AppInfo.newClient() : fallbackClient, bridge.wrapped);
            } else {
                repairHandlers(jsContext);
            }
            // Polyfills come after the handlers and before the callback object, following the
            // order of registration here.
            JsArgs.loadPolyfills(jsContext, context);
            // Either path sets the same global name with the same four keys; the stub path backs
            // each key with CryptoJsFunction mode 6 instead of a listener dispatcher.
            if (JniBridge.jo(bridge, -1324547251, -1491765083, 1097571058) != null
                    && JniBridge.jo(bridge.wrapped, 354414392, -857587855, -1903283885) != null) {
                registerCallbacks(jsContext, bridge.wrapped);
            } else {
                registerStubs(jsContext);
            }
            // The params map is serialized only when its gate passes and the map is non-empty;
            // otherwise a fixed fallback string is stored instead.
            Map fields = (Map) payload.params;
            String fieldsJson = JniBridge.jo(fields, -506016565, -469669824, 1386497425) != null
                    && JniBridge.ji(fields.isEmpty() ? 1 : 0, 1105090213, -900155484, -587923429) == 0
                    ? jsonConverter.toJson(fields) : StringEncrypt.r(new int[]{6653, 40971}, 1679591119);
            // Stored as a string, not a JS object, so scripts must parse it themselves.
            jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27530, 15554, 64803, 44314,
                    21288, 7119, 53693, 46698, 28730, 14905, 36070, 52832, 7274, 17270, 35160, 49661, 18288, 33537},
                    1679591119), fieldsJson);
            JsArgs.injectConfig(jsContext, payload);
            // Precompiled bytecode is preferred. If executing it throws, the base source is
            // evaluated instead, and only when it is non-empty.
            byte[] preCompiledBytes = JsArgs.getCompiledBytecode(context);
            if (JniBridge.jo(preCompiledBytes, -1025205953, 1350250867, -974370474) != null) {
                try {
                    jsContext.execute(preCompiledBytes);
                } catch (Throwable logException) {
                    StringEncrypt.r(new int[]{6644, 40963, 27540, 15570, 64784, 44301, 21273, 7108, 53679, 46690, 28706,
                            14896, 36028, 52802, 7292, 17207, 53867, 17178, 16131, 57621, 17005, 17623, 54157, 30599,
                            25790, 26958, 58576, 14680, 27220, 56703, 44373}, 1679591119);
                    logException.getMessage();
                    DebugLog.log();
                    final String fallbackScript = JsArgs.loadScriptSource(context);
                    // An empty source is skipped here without error, so the caller's script then
                    // runs without the base script.
                    if (JniBridge.ji(fallbackScript.isEmpty() ? 1 : 0, 2130742395, 1773436536, 1103565593) == 0) {
                        jsContext.evaluate(fallbackScript);
                    }
                }
            } else {
                final String fallbackScript = JsArgs.loadScriptSource(context);
                // With no bytecode and an empty source, the context cannot be built and a
                // RuntimeException is thrown, which is caught below.
                if (JniBridge.ji(fallbackScript.isEmpty() ? 1 : 0, -981730596, -370762148, 2079229338) != 0) {
                    throw new RuntimeException(StringEncrypt.r(new int[]{6644, 40963, 27540, 15570, 64784, 44301,
                            21273, 7108, 53679, 46690, 28706, 14896, 36028, 52802, 7292, 17207, 60950, 37688, 51327},
                            1679591119));
                }
                jsContext.evaluate(fallbackScript);
            }
            // The caller's script runs last.
            jsContext.evaluate(jsScript);
            return jsContext;
        } catch (final Throwable buildError) {
            // Queues the half-built context for release before rethrowing, so a failed build does
            // not keep it alive.
            JsArgs.releaseContext(jsContext);
            // A RuntimeException passes through unchanged; any other Throwable is wrapped, keeping
            // its message and cause.
            throw JniBridge.ji(JniBridge.i(buildError, RuntimeException.class) ? 1 : 0, 1384458329, -1359046609,
                    -1425518228) != 0 ? (RuntimeException) buildError
                    : new RuntimeException(buildError.getMessage(), buildError);
        }
    }

    /**
     * Installs four globals, each a CryptoJsFunction with its own mode number from 2 to 5. Both
     * handler registration paths call it first.
     */
    public static void registerLogFunctions(QuickJSContext jsContext) {
        // native integrity check
        int check = JniBridge.x2(-1418301737);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return;
                    }
                    ThrowUtils.onCheckRejected();
                    return;
                }
                CheckHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        // Each global name is a fixed string; the mode number passed to CryptoJsFunction picks its
        // behaviour.
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27528, 15493, 64890, 44361, 21299,
                7117, 53694, 46693, 28714, 14887, 36083, 52828, 7274}, 1679591119), new CryptoJsFunction(2));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27528, 15493, 64890, 44361, 21299,
                7129, 53683, 46698, 28733, 14896, 36086}, 1679591119), new CryptoJsFunction(3));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27547, 15574, 64812, 44311, 21257,
                7157, 53692, 46702, 28731}, 1679591119), new CryptoJsFunction(4));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27547, 15574, 64812, 44311, 21257,
                7157, 53672, 46702, 28731}, 1679591119), new CryptoJsFunction(5));
    }

    /**
     * Merges the payload into one JSON object and stores its text as a single global. Keys from
     * request.toJson() are copied first, so the url, id and items keys written later replace any
     * copies with the same names.
     */
    public static void injectConfig(QuickJSContext jsContext, PendingCall payload) {
        final ReportParams params = (ReportParams) payload.request;
        try {
            final JSONObject configObj = new JSONObject();
            // A cast fails if items is not a List. That ClassCastException is caught below and
            // leads to the fallback value.
            final List configs = (List) payload.items;
            final int postId = payload.id;
            final String sig = payload.url;
            if (JniBridge.jo(params, 107904455, 2050275785, 724116756) != null) {
                final JSONObject map = new JSONObject(params.toJson());
                final Iterator<String> keys = map.keys();
                while (JniBridge.ji(keys.hasNext() ? 1 : 0, 1956494242, -506309254, -1036251198) != 0) {
                    final String key = keys.next();
                    configObj.put(key, map.opt(key));
                }
            }
            if (JniBridge.jo(sig, -648962047, 933310953, -1182568206) != null) {
                configObj.put(StringEncrypt.r(new int[]{6646, 40983, 27530, 15556, 64810, 44301, 21282, 7115, 53686,
                        46702}, 1679591119), sig);
            }
            // A negative id means no id. For example, -1 is left out, while 0 is written.
            if (postId >= 0) {
                configObj.put(StringEncrypt.r(new int[]{6624, 40991, 27540, 15555, 64810, 44301, 21285, 7108, 53695,
                        46702, 28727}, 1679591119), postId);
            }
            if (JniBridge.jo(configs, -1550176093, 119454908, -201888507) != null) {
                final JSONArray arr = new JSONArray();
                final Iterator values = configs.iterator();
                while (JniBridge.ji(values.hasNext() ? 1 : 0, -1694618645, -1429458822, 1732377227) != 0) {
                    // Any element that is not a String throws ClassCastException, and the catch
                    // below then replaces the whole config with the fallback.
                    String val = (String) values.next();
                    // Elements failing the gate are stored as a fixed string, so the array keeps
                    // one entry per item and indexes still match.
                    if (JniBridge.jo(val, -219952019, 7930487, -1511444736) == null) {
                        val = StringEncrypt.r(new int[0], 1679591119);
                    }
                    arr.put(val);
                }
                configObj.put(StringEncrypt.r(new int[]{6634, 40991, 27542, 15570, 64828}, 1679591119), arr);
            }
            jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27547, 15555, 64823, 44320,
                    21253, 7108, 53675, 46718, 28731}, 1679591119), configObj.toString());
        } catch (final Exception ignored) {
            // Sets the same global in the failure case, so scripts find the name set whichever
            // path runs.
            jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27547, 15555, 64823, 44320,
                    21253, 7108, 53675, 46718, 28731}, 1679591119), StringEncrypt.r(new int[]{6653, 40971}, 1679591119));
        }
    }

    /**
     * Posts the task to the main thread and returns at once; the task runs later on the main
     * looper, not before this call returns.
     */
    public static void runOnMainThread(final Runnable taskBlock) {
        // native integrity check
        int check = JniBridge.x2(1055588338);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return;
                    }
                    ThrowUtils.onCheckRejected();
                    return;
                }
                CheckHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        // Double-checked creation, with the field volatile, so only one Handler is ever assigned
        // even when threads race.
        if (JniBridge.jo(mainHandler, -719173379, 896881542, -1222313375) == null) {
            synchronized (JsArgs.class) {
                if (JniBridge.jo(mainHandler, 1184279185, -682266778, -961534739) == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(taskBlock);
    }

    /** * 注册回调函数到QuickJS上下文 */
    public static void registerCallbacks(QuickJSContext jsContext, DownloadDialogListener bridge) {
        // Four dispatchers share one listener and differ only by the index, 0 to 3, that each is
        // given.
        final JSObject callbacks = jsContext.createNewJSObject();
        callbacks.setProperty(StringEncrypt.r(new int[]{6634, 40985, 27551}, 1679591119),
                new JsCallbackDispatcher(bridge, 0));
        callbacks.setProperty(StringEncrypt.r(new int[]{6639, 40984, 27550, 15576}, 1679591119),
                new JsCallbackDispatcher(bridge, 1));
        callbacks.setProperty(StringEncrypt.r(new int[]{6641, 40983, 27530, 15577}, 1679591119),
                new JsCallbackDispatcher(bridge, 2));
        callbacks.setProperty(StringEncrypt.r(new int[]{6627, 40964, 27530, 15576, 64829}, 1679591119),
                new JsCallbackDispatcher(bridge, 3));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6629, 40985, 27542, 15556, 64800, 44307, 21257},
                1679591119), callbacks);
        // The local handle is released once the object is attached to the global object;
        // registerStubs follows the same pattern.
        callbacks.release();
    }

    /**
     * Returns the signed string, or null when the script or url is empty, when the result is empty
     * or when anything throws.
     */
    public static String signUrl(Context context, String jsScript, String url, String channelId, String installSource,
            String version) {
        if (JniBridge.ji(TextUtils.isEmpty(jsScript) ? 1 : 0, 2101462667, 303610406, 942316983) == 0
                && JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1785185966, -312621570, -800464310) == 0) {
            try {
                final ReportParams meta = ReportParams.create();
                // native integrity check
                int check = JniBridge.x2(-1992825151);
                // These throws land in the catch below, so a failed check makes signUrl return
                // null rather than propagate.
                if (check != 0) {
                    if (check == 1) {
                        throw new RuntimeException();
                    }
                    if (check == 2) {
                        throw new Error();
                    }
                    if (check != 3) {
                        throw new UnsupportedOperationException();
                    }
                    throw new IllegalStateException();
                }
                meta.channelId = channelId;
                // The install source is stored in the region field, and the version is passed as
                // the SDK name.
                meta.region = installSource;
                meta.setSdkName(version);
                // Copies of the params and of the payload are passed on, so the script run gets
                // its own objects rather than the ones built here.
                final ReportParams params = meta.copy();
                final String functionName = StringEncrypt.r(new int[]{6646, 40983, 27530, 15556, 64810, 44301, 21308,
                        7110, 53690, 46706, 28698, 14887, 36094}, 1679591119);
                final PendingCall payload = PendingCall.newInstance();
                payload.request = params;
                payload.url = url;
                final Sentinel result = JsArgs.runScript(context, jsScript, functionName, payload.copy(), null);
                final String signed = result.value;
                if (JniBridge.ji(TextUtils.isEmpty(signed) ? 1 : 0, 2112175394, -1288097740, -1716524020) == 0) {
                    return signed;
                }
            } catch (final Throwable e) {
            }
        }
        return null;
    }

    /**
     * Returns a cached AdConfig for a script when one exists. Otherwise it runs the script's rule
     * function and caches the result only if it has an id. Empty scripts and failures return a
     * default AdConfig that is not cached, so the next call with the same script runs again.
     */
    public static AdConfig getCachedRule(Context context, String script) {
        // native integrity check
        int check = JniBridge.x2(98046935);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return null;
                    }
                    ThrowUtils.onCheckRejected();
                    return null;
                }
                CheckHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        if (JniBridge.ji(TextUtils.isEmpty(script) ? 1 : 0, -1218520832, 1186834976, -1500474822) != 0) {
            final AdConfigBuilder builder = new AdConfigBuilder();
            return new AdConfig(builder);
        }
        // The lookup compares the full script text, so two scripts differing in one character get
        // separate entries.
        final AdConfig cached = JsArgs.patternCache.get(script);
        if (JniBridge.jo(cached, 884916488, -1562114451, -1054267777) != null) {
            return cached;
        }
        // Uses the application context so the run does not hold on to an Activity.
        final Context appCtx = context.getApplicationContext();
        try {
            final PendingCall payload = PendingCall.newInstance();
            final Sentinel result = JsArgs.runScript(appCtx, script,
                    StringEncrypt.r(new int[]{6635, 40979, 27532, 15574}, 1679591119), payload.copy(), null);
            final AdConfig config = AdConfig.parse(result.value);
            // A config without an id is returned but not stored, so it is computed again on every
            // call.
            if (JniBridge.ji(config.hasId() ? 1 : 0, 111081729, 314529810, 1129463817) != 0) {
                JsArgs.patternCache.put(script, config);
            }
            return config;
        } catch (final Throwable t) {
            final AdConfigBuilder builder = new AdConfigBuilder();
            return new AdConfig(builder);
        }
    }

    /**
     * Queues release on scriptExecutor instead of releasing at once, and does nothing for null.
     * The caller must not use the context after this call, even though the release happens later.
     */
    public static void releaseContext(QuickJSContext jsContext) {
        if (JniBridge.jo(jsContext, 1122274406, 1374629294, 1148731602) == null) {
            return;
        }
        if (JniBridge.jo(scriptExecutor, -1573591382, 1534101967, -1372090753) == null) {
            synchronized (JsArgs.class) {
                if (JniBridge.jo(scriptExecutor, 791465468, -1845169083, -363079517) == null) {
                    // The executor's thread factory is given 7, while runInBackground's pool uses
                    // 8.
                    scriptExecutor = Executors.newSingleThreadExecutor(new ThreadFactoryImpl(new AtomicInteger(1), 7));
                }
            }
        }
        scriptExecutor.execute(new UiTaskRunner(12, jsContext));
    }

    /**
     * Reads the base script asset once and keeps it in cachedScript. The first check needs no
     * lock; the second, under JsArgs.class, stops two threads from both reading the asset.
     */
    public static String loadScriptSource(Context context) {
        final String script = cachedScript;
        if (JniBridge.jo(script, -2028031790, -1693528185, 1264819791) != null) {
            return script;
        }
        String loaded;
        synchronized (JsArgs.class) {
            loaded = cachedScript;
            if (JniBridge.jo(loaded, -990141104, -1677163048, 260096402) == null) {
                // The asset result is cached as it is, so an empty result is also cached, and
                // callers check for emptiness themselves.
                loaded = ErrorLogger.readAsset(context, StringEncrypt.r(new int[]{6644, 40963, 27540, 15570, 64784, 44301,
                        21273, 7108, 53679, 46690, 28706, 14896, 36028, 52802, 7292}, 1679591119));
                cachedScript = loaded;
            }
        }
        return loaded;
    }

    /**
     * Compiles the base script once and caches the bytecode. It returns null when the source is
     * empty or compilation fails; a failure leaves the cache null, so every later call compiles
     * again.
     */
    public static byte[] getCompiledBytecode(Context context) {
        final byte[] bytecode = cachedBytecode;
        if (JniBridge.jo(bytecode, -1143251062, 1856555788, -2113899108) != null) {
            return bytecode;
        }
        final String source = JsArgs.loadScriptSource(context);
        if (JniBridge.ji(source.isEmpty() ? 1 : 0, 356828672, 998127770, 2034835328) != 0) {
            return null;
        }
        byte[] compiled;
        // The locks are taken in the order JsArgs.class then bytecodeLock, and no shown code takes
        // them the other way round.
        synchronized (JsArgs.class) {
            if (JniBridge.jo(cachedBytecode, -897967052, -1763077612, 199257914) == null) {
                final QuickJSContext tempContext;
                synchronized (bytecodeLock) {
                    tempContext = QuickJSContext.create();
                }
                try {
                    JsArgs.cachedBytecode = tempContext.compile(source);
                } catch (Throwable inlineException) {
                    StringEncrypt.r(new int[]{6644, 40963, 27540, 15570, 64784, 44301, 21273, 7108, 53679, 46690, 28706,
                            14896, 36028, 52802, 7292, 17207, 53867, 17178, 16131, 64612, 16880, 17623, 54157, 34993,
                            12864}, 1679591119);
                    inlineException.getMessage();
                    DebugLog.log();
                } finally {
                    // The temporary context is queued for release whether compilation succeeds or
                    // not; the bytecode is kept and no longer needs it.
                    JsArgs.releaseContext(tempContext);
                }
            }
            compiled = cachedBytecode;
        }
        return compiled;
    }

    /**
     * Registers the same global names as registerHandlers but without a listener: mode 1 instead
     * of 0 for the first function, and JsFunctionBridge instances sharing one new client.
     */
    public static void repairHandlers(QuickJSContext jsContext) {
        JsArgs.registerLogFunctions(jsContext);
        final HttpClientConfig downloader = AppInfo.newClient();
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27542, 15570, 64827, 44320, 21253,
                7108, 53677, 46698, 28707, 14908, 36086, 52809, 7291, 17266, 35198, 49633, 18241, 33555, 51778, 7566,
                24269, 35010, 12804}, 1679591119), new CryptoJsFunction(1));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27542, 15570, 64827, 44320, 21278,
                7119, 53674, 46718, 28714, 14886, 36070}, 1679591119), new JsFunctionBridge(0, downloader));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27542, 15570, 64827, 44320, 21278,
                7119, 53672, 46692, 28707, 14883, 36087}, 1679591119), new JsFunctionBridge(1, downloader));
    }

    /**
     * Returns the element's toString() when the array, the index against the array length and the
     * element all pass their gates. Otherwise it returns a fixed string, or null when the check
     * fails.
     */
    public static String getArgString(final int index, final Object[] protocolArgs) {
        // native integrity check
        int check = JniBridge.x(-914946291);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return null;
                    }
                    ThrowUtils.onCheckRejected();
                    return null;
                }
                CheckHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        if (JniBridge.jo(protocolArgs, -1995942081, -1642448416, 1080135621) != null
                && !JniBridge.jge(index, protocolArgs.length, 1333523349, 930609823, 796911632)
                && JniBridge.jo(protocolArgs[index], 679386080, -545946729, -1602684563) != null) {
            return protocolArgs[index].toString();
        }
        return StringEncrypt.r(new int[0], 1679591119);
    }

    /**
     * Starts the named function by evaluating an expression that embeds the name as a quoted
     * literal. It then polls a second expression until it returns JSON or the deadline passes. It
     * throws if that JSON carries a non-null error entry, returns the value entry, or returns null
     * on bad JSON or on timeout.
     */
    public static String evaluateWithTimeout(QuickJSContext jsContext, String jsScript) {
        final StringBuilder wrappedScript = new StringBuilder().append(StringEncrypt.r(new int[]{6617, 41001, 27537,
                15577, 64825, 44304, 21255, 7119, 53640, 46719, 28718, 14887, 36070, 52736}, 1679591119));
        String quotedScript;
        if (JniBridge.jo(jsScript, 1711253125, 630465427, 387474444) == null) {
            quotedScript = StringEncrypt.r(new int[]{6561, 41041}, 1679591119);
        } else {
            // The name is escaped with the same first two replacements as in quoteJs, in the same
            // order, and then wrapped in the same delimiters.
            final StringBuilder escaped = new StringBuilder().append(StringEncrypt.r(new int[]{6561}, 1679591119))
                    .append(jsScript.replace(StringEncrypt.r(new int[]{6618}, 1679591119),
                            StringEncrypt.r(new int[]{6618, 41002}, 1679591119))
                            .replace(StringEncrypt.r(new int[]{6561}, 1679591119),
                                    StringEncrypt.r(new int[]{6618, 41041}, 1679591119)));
            quotedScript = EncryptedAppender.appendAndBuild(new int[]{6561}, 1679591119, escaped);
        }
        jsContext.evaluate(wrappedScript.append(quotedScript).append(StringEncrypt.r(new int[]{6575}, 1679591119))
                .toString());
        final long startTime = System.currentTimeMillis();
        // The deadline is the start time in milliseconds plus a span from a ConstEncrypt call.
        final long deadline = ConstEncrypt.b(8598188043790641423L, -8332831917618176811L) + startTime;
        // polls the script's result until it is set or the time is up
        while (System.currentTimeMillis() < deadline) {
            final String checkScript = StringEncrypt.r(new int[]{6617, 41001, 27537, 15577, 64825, 44304, 21255, 7119,
                    53643, 46692, 28707, 14905, 36056, 52827, 7264, 17273, 35092, 49585}, 1679591119);
            // When evaluate returns null, String.valueOf gives the four-character text "null".
            // That is not empty, so it reaches the JSON parse and fails there.
            final String raw = String.valueOf(jsContext.evaluate(checkScript));
            // An empty result means not ready yet, so the loop evaluates the check again at once.
            if (JniBridge.ji(raw.isEmpty() ? 1 : 0, 1670416614, 1560704563, 1776623567) != 0) continue;
            try {
                final JSONObject resultObj = new JSONObject(raw);
                // Only an error key that is present and not JSON null counts as a failure, so an
                // error value of null falls through and the value is returned.
                if (JniBridge.ji(resultObj.has(StringEncrypt.r(new int[]{6627, 40964, 27530, 15576, 64829}, 1679591119))
                        ? 1 : 0, -1421189458, -1103822298, 1108131218) != 0
                        && JniBridge.ji(resultObj.isNull(StringEncrypt.r(new int[]{6627, 40964, 27530, 15576, 64829},
                        1679591119)) ? 1 : 0, -1561110598, -1812892503, 1718731273) == 0) {
                    throw new RuntimeException(resultObj.optString(StringEncrypt.r(new int[]{6627, 40964, 27530, 15576,
                            64829}, 1679591119), StringEncrypt.r(new int[]{6604, 40997, 27608, 15582, 64801, 44297, 21251,
                            7105, 53694, 46635, 28714, 14887, 36064, 52807, 7293}, 1679591119)));
                }
                return resultObj.optString(StringEncrypt.r(new int[]{6636, 40965, 27543, 15577}, 1679591119),
                        StringEncrypt.r(new int[0], 1679591119));
            } catch (final JSONException e) {
                // Malformed JSON does not keep polling; the raw text is logged and null is
                // returned at once.
                ThrowUtils.logException(EncryptedAppender.appendWithValue(new int[]{6604, 40997, 27608, 15582, 64801,
                        44297, 21251, 7105, 53694, 46635, 28735, 14906, 36094, 52804, 7221, 17207}, 1679591119,
                        new StringBuilder(), raw), e);
                return null;
            }
        }
        // Reached only after the deadline passes without a parseable result; the name is logged
        // and null returned.
        ThrowUtils.logError(EncryptedAppender.appendWithValue(new int[]{6604, 40997, 27608, 15582, 64801, 44297, 21251,
                7105, 53694, 46635, 28731, 14908, 36095, 52813, 7264, 17250, 35144, 49570, 18210}, 1679591119,
                new StringBuilder(), jsScript));
        return null;
    }

    /**
     * Trims before parsing, so " 42 " gives 42. Null or empty input gets one ConstEncrypt default;
     * text that does not parse, such as "4x" or "  ", gets another.
     */
    public static int parseIntOrDefault(String text) {
        if (JniBridge.jo(text, 1430286458, 1231620300, 1264228780) != null
                && JniBridge.ji(text.isEmpty() ? 1 : 0, 866059524, -1383175170, -916287520) == 0) {
            try {
                return Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                return ConstEncrypt.a(-395403835, -1088594993);
            }
        }
        return ConstEncrypt.a(1447060016, 20161594);
    }

    /**
     * Works like parseIntOrDefault but for long. For example, "  7 " gives 7, and "" takes the
     * first default branch.
     */
    public static long parseLongOrDefault(String text) {
        if (JniBridge.jo(text, -1016579017, -2041811796, 307736961) != null
                && JniBridge.ji(text.isEmpty() ? 1 : 0, -1184359830, 20486873, -282893911) == 0) {
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                return ConstEncrypt.b(4859792684661411200L, -5154299062857831270L);
            }
        }
        return ConstEncrypt.b(-2694355886989759768L, 2419148119704718322L);
    }

    /**
     * Runs one function of a script in a new context and returns its result string wrapped in a
     * Sentinel. Null arguments fail requireNonNull, an empty script is logged and returns null,
     * and any other failure is rethrown as a RuntimeException. The context is queued for release
     * in every case.
     */
    public static Sentinel runScript(Context context, String jsCode, String functionName, PendingCall payload,
            WrappedKey callbacks) {
        // native integrity check
        int check = JniBridge.x(-526706869);
        QuickJSContext jsContext = null;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return null;
                    }
                    ThrowUtils.onCheckRejected();
                    return null;
                }
                CheckHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        Objects.requireNonNull(context, StringEncrypt.r(new int[]{6629, 40985, 27542, 15555, 64810, 44295, 21272},
                1679591119));
        Objects.requireNonNull(jsCode, StringEncrypt.r(new int[]{6636, 40965, 27579, 15576, 64811, 44314}, 1679591119));
        Objects.requireNonNull(functionName, StringEncrypt.r(new int[]{6631, 40981, 27532, 15582, 64800, 44305},
                1679591119));
        StringEncrypt.r(new int[]{6639, 40984, 27534, 15576, 64812, 44318, 21272, 7107, 53684, 46693}, 1679591119);
        if (JniBridge.ji(TextUtils.isEmpty(jsCode) ? 1 : 0, 1264246842, 56229890, 527630626) != 0) {
            ThrowUtils.logError(StringEncrypt.r(new int[]{36930, 62063, 9499, 17590, 45941, 55045}, 1679591119));
            return null;
        }
        // The application context is passed on, so no Activity reference goes into the context.
        final Context appCtx = context.getApplicationContext();
        final Sentinel result;
        try {
            jsContext = JsArgs.createContext(appCtx, jsCode, payload, callbacks);
            result = new Sentinel(JsArgs.evaluateWithTimeout(jsContext, functionName), 2);
        } catch (Throwable t) {
            // Keeps the message when there is one, and otherwise uses toString() so the exception
            // type is not lost.
            final String msg = JniBridge.jo(t.getMessage(), 637678317, 1317496869, 1073134546) != null
                    ? t.getMessage() : t.toString();
            throw new RuntimeException(msg, t);
        } finally {
            // releaseContext does nothing for null, so this is safe to reach even when
            // createContext threw before returning.
            JsArgs.releaseContext(jsContext);
        }
        return result;
    }

    /**
     * Wraps a value in delimiters after four replacements applied in a fixed order; null gives a
     * fixed literal instead. loadPolyfills uses it to splice device strings into script text.
     */
    public static String quoteJs(String val) {
        if (JniBridge.jo(val, -1089305040, -1279237308, 1537279086) == null) {
            return StringEncrypt.r(new int[]{6561, 41041}, 1679591119);
        }
        final StringBuilder quoted = new StringBuilder().append(StringEncrypt.r(new int[]{6561}, 1679591119))
                .append(val.replace(StringEncrypt.r(new int[]{6618}, 1679591119),
                        StringEncrypt.r(new int[]{6618, 41002}, 1679591119))
                        .replace(StringEncrypt.r(new int[]{6561}, 1679591119),
                                StringEncrypt.r(new int[]{6618, 41041}, 1679591119))
                        .replace(StringEncrypt.r(new int[]{6540}, 1679591119),
                                StringEncrypt.r(new int[]{6618, 40984}, 1679591119))
                        .replace(StringEncrypt.r(new int[]{6539}, 1679591119),
                                StringEncrypt.r(new int[]{6618, 40964}, 1679591119)));
        return EncryptedAppender.appendAndBuild(new int[]{6561}, 1679591119, quoted);
    }

    public static void loadPolyfills(QuickJSContext jsContext, Context appContext) {
        // native integrity check
        int check = JniBridge.x2(143340960);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return;
                    }
                    ThrowUtils.onCheckRejected();
                    return;
                }
                CheckHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        // The user agent and the phone name are each spliced between the same fixed prefix and
        // suffix pattern and evaluated as separate statements.
        final String userAgent = AppInfo.getUserAgent(appContext);
        jsContext.evaluate(StringEncrypt.r(new int[]{6640, 40983, 27530, 15511, 64808, 44314, 21272, 7150, 53694, 46717,
                28710, 14902, 36087, 52861, 7246, 17207, 35073, 49592, 18276, 33543, 51791, 7557, 24284, 35042, 12815,
                63776, 46792, 22497, 4725, 56638, 44373, 28476, 14486, 57684, 43088, 26185, 42197, 57888}, 1679591119)
                + quoteJs(userAgent) + StringEncrypt.r(new int[]{6589, 41046, 27525, 15500}, 1679591119));

        final String phoneName = CollectionUtils.getPhoneName(appContext);
        jsContext.evaluate(StringEncrypt.r(new int[]{6640, 40983, 27530, 15511, 64808, 44314, 21272, 7150, 53694, 46717,
                28710, 14902, 36087, 52833, 7275, 17207, 35073, 49592, 18276, 33543, 51791, 7557, 24284, 35042, 12815,
                63776, 46792, 22497, 4725, 56638, 44373, 28476, 14486, 57684, 43088, 26185, 42197, 57888}, 1679591119)
                + quoteJs(phoneName) + StringEncrypt.r(new int[]{6589, 41046, 27525, 15500}, 1679591119));
    }

    /**
     * Calls registerLogFunctions, then binds the listener and client into one CryptoJsFunction
     * (mode 0) and two JsCallbackBridge globals, indexes 0 and 1, under the same names
     * repairHandlers uses.
     */
    public static void registerHandlers(QuickJSContext jsContext, HttpClientConfig apiClient,
            DownloadDialogListener bridge) {
        JsArgs.registerLogFunctions(jsContext);
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27542, 15570, 64827, 44320, 21253,
                7108, 53677, 46698, 28707, 14908, 36086, 52809, 7291, 17266, 35198, 49633, 18241, 33555, 51778, 7566,
                24269, 35010, 12804}, 1679591119), new CryptoJsFunction(0));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27542, 15570, 64827, 44320, 21278,
                7119, 53674, 46718, 28714, 14886, 36070}, 1679591119), new JsCallbackBridge(0, bridge, apiClient));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6617, 41001, 27542, 15570, 64827, 44320, 21278,
                7119, 53672, 46692, 28707, 14883, 36087}, 1679591119), new JsCallbackBridge(1, bridge, apiClient));
    }

    /**
     * Returns the parsed item list, or Collections.emptyList() for empty code or any failure; that
     * list is immutable, so callers must not add to it.
     */
    public static List evaluateArray(Context context, String jsCode) {
        if (JniBridge.ji(TextUtils.isEmpty(jsCode) ? 1 : 0, 2077259064, -1985512176, -1526404814) != 0) {
            return Collections.emptyList();
        }
        try {
            final String functionName = StringEncrypt.r(new int[]{6634, 40991, 27534, 15570, 64771, 44310, 21279, 7134},
                    1679591119);
            final PendingCall payload = PendingCall.newInstance();
            // Only this helper and signUrl attach request metadata; evaluateToList sends an empty
            // payload.
            payload.request = ReportParams.create().copy();
            final Sentinel result = JsArgs.runScript(context, jsCode, functionName, payload.copy(), null);
            return ResponseParser.parseItems(result.value);
        } catch (Throwable t) {
            StringEncrypt.r(new int[]{6612, 40963, 27540, 15570, 64797, 44298, 21250, 7134, 53682, 46694, 28714, 14965,
                    36094, 52801, 7289, 17266, 35184, 49649, 18289, 33542, 51739, 7622}, 1679591119);
            t.getMessage();
            DebugLog.log();
            return Collections.emptyList();
        }
    }

    /**
     * Like evaluateArray but with a different function name, no request metadata and ItemGroup
     * parsing; failures return an empty list without logging.
     */
    public static List evaluateToList(Context context, String jsCode) {
        if (JniBridge.ji(TextUtils.isEmpty(jsCode) ? 1 : 0, 1181273653, 1763677619, 2013575836) != 0) {
            return Collections.emptyList();
        }
        try {
            final String functionName = StringEncrypt.r(new int[]{6635, 41029, 27533, 15503, 64777, 44310, 21248, 7134,
                    53694, 46713, 28732}, 1679591119);
            final PendingCall payload = PendingCall.newInstance();
            final Sentinel result = JsArgs.runScript(context, jsCode, functionName, payload.copy(), null);
            return ItemGroup.parseGroups(result.value);
        } catch (Throwable t) {
            return Collections.emptyList();
        }
    }

    /**
     * Needs non-empty code, a non-negative index and non-empty items. It returns one Boolean per
     * element of the script's JSON array; an element that is neither a boolean nor "true"/"false"
     * text becomes false. For example, [true,"true",1] gives [true,true,false].
     */
    public static List evaluateBooleans(int index, Context context, String jsCode, List items) {
        if (JniBridge.ji(TextUtils.isEmpty(jsCode) ? 1 : 0, 567323128, -1377405005, -616218799) == 0 && index >= 0
                && JniBridge.ji(items.isEmpty() ? 1 : 0, -128107258, 611085903, -1958563245) == 0) {
            try {
                final String functionName = StringEncrypt.r(new int[]{6635, 41029, 27533, 15503, 64777, 44310, 21248,
                        7134, 53694, 46713}, 1679591119);
                final PendingCall payload = PendingCall.newInstance();
                // The index travels as payload.id, so injectConfig adds it to the config because
                // it is not negative.
                payload.id = index;
                // native integrity check
                int check = JniBridge.x1(1562127329);
                // These throws are caught below and turned into an empty list.
                if (check != 0) {
                    if (check == 1) {
                        throw new RuntimeException();
                    }
                    if (check == 2) {
                        throw new Error();
                    }
                    if (check != 3) {
                        throw new UnsupportedOperationException();
                    }
                    throw new IllegalStateException();
                }
                payload.items = items;
                final Sentinel result = JsArgs.runScript(context, jsCode, functionName, payload.copy(), null);
                final String json = result.value;
                if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -188107713, -1932159957, 795853070) != 0) {
                    return Collections.emptyList();
                }
                final JSONArray arr = new JSONArray(json);
                final ArrayList<Boolean> values = new ArrayList<>(arr.length());
                for (int i = 0; !JniBridge.jge(i, arr.length(), 1029923576, -290997439, -2068367197); i++) {
                    values.add(Boolean.valueOf(arr.optBoolean(i, false)));
                }
                return values;
            } catch (Throwable t) {
                return Collections.emptyList();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Runs the script with appName in the request and parses the result as a DeviceIdInfo. Empty
     * inputs and failures give a DeviceIdInfo built from two fixed strings rather than null; only
     * a nonzero check returns null.
     */
    public static DeviceIdInfo evaluateScript(Context context, String jsCode, String appName) {
        // native integrity check
        int check = JniBridge.x1(789046096);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return null;
                    }
                    ThrowUtils.onCheckRejected();
                    return null;
                }
                CheckHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        if (JniBridge.ji(TextUtils.isEmpty(jsCode) ? 1 : 0, -1069539599, 390513917, -2139800810) == 0
                && JniBridge.ji(TextUtils.isEmpty(appName) ? 1 : 0, -355554402, -657199119, 1701750133) == 0) {
            try {
                final String functionName = StringEncrypt.r(new int[]{6626, 40979, 27532, 15574, 64806, 44307, 21310,
                        7119, 53674, 46718, 28714, 14886, 36070}, 1679591119);
                final PendingCall payload = PendingCall.newInstance();
                final ReportParams meta = ReportParams.create();
                meta.appName = appName;
                payload.request = meta.copy();
                // Params are set to null on purpose, so createContext stores its fallback params
                // string.
                payload.params = null;
                final Sentinel result = JsArgs.runScript(context, jsCode, functionName, payload.copy(), null);
                return DeviceIdInfo.fromJson(result.value);
            } catch (Throwable t) {
                return new DeviceIdInfo(StringEncrypt.r(new int[0], 1679591119),
                        StringEncrypt.r(new int[]{6593, 41011, 27564}, 1679591119));
            }
        }
        return new DeviceIdInfo(StringEncrypt.r(new int[0], 1679591119),
                StringEncrypt.r(new int[]{6593, 41011, 27564}, 1679591119));
    }

    /**
     * Joins the string forms of the elements with a one-character separator from ConstEncrypt,
     * replacing elements that fail the gate with a fixed word. Three elements a, b, c give a,
     * separator, b, separator, c: one separator fewer than elements.
     */
    public static String joinArgs(Object[] args) {
        Object checked = JniBridge.jo(args, -468668114, -386512604, 1536497936);
        int i = 0;
        if (checked != null && JniBridge.ji(args.length, 1818456034, -986031730, -30746762) != 0) {
            StringBuilder joined = new StringBuilder();
            for (; !JniBridge.jge(i, args.length, -454101726, 1302701203, -29839189); i++) {
                // The separator is added before every element except the first, so there is none
                // at the end.
                if (i > 0) {
                    joined.append((char) ConstEncrypt.a(72316396, 1396479190));
                }
                Object arg = args[i];
                joined.append(JniBridge.jo(arg, 2130585813, -818909181, -423773748) == null
                        ? StringEncrypt.r(new int[]{6632, 40963, 27540, 15579}, 1679591119) : arg.toString());
            }
            return joined.toString();
        }
        return StringEncrypt.r(new int[0], 1679591119);
    }

    /**
     * Installs the same global object name and four keys as registerCallbacks, but each key is a
     * CryptoJsFunction in mode 6, so scripts can call them when no listener is available.
     */
    public static void registerStubs(QuickJSContext jsContext) {
        // native integrity check
        int check = JniBridge.x2(-2119810860);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return;
                    }
                    ThrowUtils.onCheckRejected();
                    return;
                }
                CheckHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        final JSObject stubs = jsContext.createNewJSObject();
        stubs.setProperty(StringEncrypt.r(new int[]{6634, 40985, 27551}, 1679591119), new CryptoJsFunction(6));
        stubs.setProperty(StringEncrypt.r(new int[]{6639, 40984, 27550, 15576}, 1679591119), new CryptoJsFunction(6));
        stubs.setProperty(StringEncrypt.r(new int[]{6641, 40983, 27530, 15577}, 1679591119), new CryptoJsFunction(6));
        stubs.setProperty(StringEncrypt.r(new int[]{6627, 40964, 27530, 15576, 64829}, 1679591119),
                new CryptoJsFunction(6));
        jsContext.getGlobalObject().setProperty(StringEncrypt.r(new int[]{6629, 40985, 27542, 15556, 64800, 44307, 21257},
                1679591119), stubs);
        stubs.release();
    }

    /**
     * Runs the task on a shared pool created on first use.
     */
    public static void runInBackground(Runnable task) {
        // native integrity check
        int check = JniBridge.x2(-1574553854);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handle();
                        return;
                    }
                    ThrowUtils.onCheckRejected();
                    return;
                }
                CheckHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        if (JniBridge.jo(backgroundPool, 2049249590, -1697558826, -1215840518) == null) {
            synchronized (JsArgs.class) {
                if (JniBridge.jo(backgroundPool, 1070170629, 268194170, 1732653669) == null) {
                    // Core size 0 with a SynchronousQueue means nothing is queued. Each task goes
                    // to an idle thread or a new one up to the maximum, and idle threads end after
                    // the keep-alive in seconds.
                    backgroundPool = new ThreadPoolExecutor(0, ConstEncrypt.a(1362458694, 105290108),
                            ConstEncrypt.b(6960822744574504508L, -7237006859916194009L), TimeUnit.SECONDS,
                            new SynchronousQueue(), new ThreadFactoryImpl(new AtomicInteger(1), 8));
                }
            }
        }
        // With the default abort policy, execute throws RejectedExecutionException when every
        // thread up to the maximum is busy.
        backgroundPool.execute(task);
    }
}
