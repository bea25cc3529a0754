/*
 * Static helpers for a video app's config download, file storage, image handling and ad display,
 * plus Kotlin runtime support routines, all held in one abstract class. Downloaded config bytes
 * flow through decodeContent, which hands text to parseConfig (itself using decryptString and
 * resolveRelativePath per entry) and then to rewriteSourceUrls. saveConfig stores config text
 * encrypted and, under a lock on SessionManager2.class that getSharedList also takes, replaces the
 * cached parsed config. Many methods first ask JniBridge.x, x1 or x2 for a status code and hand
 * any non-zero code to a handler before doing their work, and many conditions pass their boolean,
 * int or reference through JniBridge.ji, jo or a comparison helper and branch on what comes back.
 * Log text comes from StringEncrypt.r and reaches AppUtils2.logIfDebug, and file and parse
 * failures are mostly logged and swallowed rather than thrown.
 */
package android;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.TimeoutKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AppUtils {
    public static Method cachedMethod;
    public static final Sentinel closedState = new Sentinel("CLOSED", 4);
    public static final Sentinel nullState = new Sentinel("NULL", 4);

    public static final Object runSuspendBlock(Object completion, Object receiver, Function2 block) {
        // library-internal case
        throw new UnsupportedOperationException();
    }

    /**
     * Returns either a rewritten copy of the downloaded bytes or the input array itself, never
     * null. Work happens only when JniBridge.ji returns non-zero for the array length; otherwise
     * the bytes come back unchanged. Text that does not start with a StringEncrypt.r prefix is
     * only passed through rewriteSourceUrls, while text that does start with it goes through
     * parseConfig first.
     */
    public static byte[] decodeContent(String sourceUrl, byte[] bytes) {
        Throwable error;
        parse: {
            if (JniBridge.ji(bytes.length, -749409381, -1127056754, 955609103) != 0) {
                Charset charset;
                // The same UTF-8 charset decodes here and encodes every rewritten result, so the
                // output is encoded the way the input was read.
                String text = new String(bytes, charset = StandardCharsets.UTF_8).trim();
                if (JniBridge.ji(text.isEmpty() ? 1 : 0, 458093282, 1236197175, 93375695) == 0
                        && JniBridge.jeq(text.charAt(0), ConstEncrypt.a(-70613610, -1397122445), 1866491281, -501482104,
                        -634881789)) {
                    // Only one leading character is removed, and only when JniBridge.jeq matches
                    // it against the ConstEncrypt.a value; the second trim keeps whitespace after
                    // that character from hiding the prefix test below.
                    text = text.substring(1).trim();
                }
                if (JniBridge.ji(text.startsWith(StringEncrypt.r(new int[]{29793, 52705, 1652, 20802}, 1458237629)) ? 1
                        : 0, -60445639, -878678422, 1622549321) == 0) {
                    // This branch rewrites a fresh, untrimmed decode of the bytes, so leading
                    // whitespace and the leading character are kept in the output; only the prefix
                    // decision used the trimmed copy.
                    String rewritten = rewriteSourceUrls(new String(bytes, charset), sourceUrl);
                    // rewriteSourceUrls gives null when its JniBridge.x2 status is non-zero, and
                    // the input bytes are then returned as they were.
                    return rewritten != null ? rewritten.getBytes(charset) : bytes;
                }
                try {
                    // parseConfig gets the trimmed text and returns null when no key/value entry
                    // survived, which falls through to returning the original bytes. Any Throwable
                    // from parsing or rewriting breaks out of the block with the error kept for
                    // logging.
                    String config = parseConfig(text, sourceUrl);
                    if (JniBridge.jo(config, 1173056940, 976181371, 683136205) != null) {
                        return rewriteSourceUrls(config, sourceUrl).getBytes(charset);
                    }
                } catch (Throwable e) {
                    error = e;
                    break parse;
                }
            }
            // Reached when the length test fails or parseConfig produced nothing; the input array
            // is handed back untouched.
            try {
                return bytes;
            } catch (Throwable e) {
                error = e;
            }
        }
        // Failure path: the message pieces are built and AppUtils2.logIfDebug is called, and the
        // caller still gets the original bytes, so a bad config never replaces the download with
        // nothing.
        StringEncrypt.r(new int[]{3459, 43707, 29819, 550, 6504, 39805, 26521, 64331, 48165, 56303}, 1458237629);
        if (JniBridge.jo(error.getMessage(), 473591861, 1014315854, 2000464481) != null) {
            error.getMessage();
        }
        AppUtils2.logIfDebug();
        return bytes;
    }

    /**
     * Maps a Java or primitive class name to its Kotlin qualified name, and some android.* names
     * to kotlin.FunctionN, returning null for anything else. The switch picks a case by
     * String.hashCode and equals then confirms the name, because distinct strings can share a
     * hash; a confirmed mismatch returns null at once, as no other case has that hash. Example:
     * "java.lang.Integer" and "int" both give "kotlin.Int", and "java.util.Map$Entry" gives
     * "kotlin.collections.Map.Entry". The table must stay in step with simpleKotlinName.
     */
    public static String mapJavaToKotlinName(String name) {
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!name.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!name.equals("java.lang.Integer")) {
                    return null;
                }
                return "kotlin.Int";
            case -2034166429:
                if (!name.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!name.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!name.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!name.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!name.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!name.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!name.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!name.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!name.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!name.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!name.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!name.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!name.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!name.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!name.equals("int")) {
                    return null;
                }
                return "kotlin.Int";
            case 3039496:
                if (!name.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!name.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (!name.equals("long")) {
                    return null;
                }
                return "kotlin.Long";
            case 64711720:
                if (!name.equals("boolean")) {
                    return null;
                }
                // "boolean" and "java.lang.Boolean" break out of the switch instead of returning,
                // and share the final return of "kotlin.Boolean".
                break;
            case 65821278:
                if (!name.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!name.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!name.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!name.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!name.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!name.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (!name.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!name.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!name.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!name.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!name.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!name.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!name.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!name.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!name.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!name.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!name.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!name.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!name.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!name.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!name.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!name.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            // Hashes absent from the first table fall into nested switches holding the android.*
            // names for kotlin.Function0 to kotlin.Function22; each level's default passes the
            // hash on to the next, and the innermost default returns null.
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!name.equals("android.tf0")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!name.equals("android.vf0")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!name.equals("android.wf0")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!name.equals("android.xf0")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!name.equals("android.yf0")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!name.equals("android.zf0")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!name.equals("android.ag0")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!name.equals("android.bg0")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!name.equals("android.cg0")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!name.equals("android.dg0")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!name.equals("android.fg0")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!name.equals("android.gg0")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!name.equals("android.hg0")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!name.equals("android.sf0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!name.equals("android.uf0")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!name.equals("android.ig0")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!name.equals("android.jg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!name.equals("android.kg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!name.equals("android.lg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!name.equals("android.mg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!name.equals("android.ng0")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!name.equals("android.og0")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!name.equals("android.pg0")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        // Only the two Boolean cases reach this line.
        return "kotlin.Boolean";
    }

    /**
     * Copies source to target byte for byte after a JniBridge.x1 status check. Nothing is copied
     * when either file is null, the source is missing or not a regular file, or the target's
     * parent folder is missing and cannot be made. Exceptions during the copy are logged and
     * swallowed; other Throwables are rethrown after both streams are closed.
     */
    public static void copyFile(File source, File target) {
        try {
            // Native integrity check; any non-zero result aborts the copy.
            int check = JniBridge.x1(612653000);
            if (check != 0) {
                // Dispatch of a non-zero status: 1 goes to ThrowUtils.onCheckFailed, 2 to
                // CheckFailureHandler.handle, 3 to ThrowUtils.onCheckViolated and any other value
                // to DefaultCheckHandler.handle, and each returns without copying. The same
                // dispatch recurs in many methods below.
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            DefaultCheckHandler.handle();
                            return;
                        }
                        ThrowUtils.onCheckViolated();
                        return;
                    }
                    CheckFailureHandler.handle();
                    return;
                }
                ThrowUtils.onCheckFailed();
                return;
            }
            // All four conditions must pass through JniBridge as shown; if any fails the method
            // returns without touching the target.
            if (JniBridge.jo(source, 144678477, -1973926360, -709609089) != null
                    && JniBridge.jo(target, 1733670978, 1986038990, 1179047318) != null
                    && JniBridge.ji(source.exists() ? 1 : 0, -821130512, -1719012308, 32808902) != 0
                    && JniBridge.ji(source.isFile() ? 1 : 0, -528204257, 1707361579, -768370130) != 0) {
                FileInputStream input = null;
                // Labelled blocks route each outcome to its own cleanup: leaving skipped means the
                // parent folder could not be made, copyFailed means an Exception was caught, and
                // failed means some other Throwable that is rethrown once the streams are closed.
                skipped: {
                    Throwable failure;
                    FileOutputStream output;
                    failed: {
                        Exception copyError;
                        copyFailed: {
                            try {
                                File parentFile = target.getParentFile();
                                // A target with no parent skips folder creation; a missing parent
                                // is created with mkdirs, and a false result there logs the path
                                // and stops before any stream is opened.
                                if (JniBridge.jo(parentFile, 1603250946, -1086438360, -1212019152) != null
                                        && (JniBridge.ji(parentFile.exists() ? 1 : 0, -1291975353, 1322165669,
                                        -1421655560) == 0 && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, -1530809962,
                                        136826376, -74080636) == 0)) {
                                    StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                            1884439885);
                                    StringEncrypt.r(new int[]{61404, 22027, 40333, 51911, 2870, 23303, 42320, 60866,
                                            10152, 16439, 34352, 52283, 31467, 14421, 60007, 46446, 32512, 14304, 45435,
                                            29981, 15433, 60307, 43226, 32502, 50184, 3899, 16531, 41402, 58473, 11049,
                                            23304, 39200, 52874, 5970, 24141, 36871, 21187, 5237, 55944, 35208, 18809,
                                            8170, 59150, 41217, 24958, 728, 52336}, 1884439885);
                                    parentFile.getAbsolutePath();
                                    break skipped;
                                }
                                input = new FileInputStream(source);
                                // output is set to null before the output stream is opened, so the
                                // cleanup code can test it when opening the target itself fails.
                                output = null;
                            } catch (Exception e) {
                                copyError = e;
                                output = null;
                                break copyFailed;
                            } catch (Throwable e) {
                                failure = e;
                                output = null;
                                break failed;
                            }
                            try {
                                output = new FileOutputStream(target);
                                // The buffer size comes from ConstEncrypt.a. The loop stops when
                                // read returns -1 and writes only count bytes each pass, so the
                                // last short chunk is not padded with stale buffer contents.
                                byte[] buffer = new byte[ConstEncrypt.a(393988641, 1074281275)];
                                while (true) {
                                    int count = input.read(buffer);
                                    if (JniBridge.jeq(count, -1, -688479359, -278709662, 1860598009)) {
                                        break;
                                    }
                                    output.write(buffer, 0, count);
                                }
                                output.flush();
                            } catch (Exception e) {
                                copyError = e;
                                break copyFailed;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Success path: input is closed before output, and a failed close is
                            // logged rather than thrown because the data was already flushed.
                            if (JniBridge.jo(input, -1675136580, 353574675, -565735499) != null) {
                                try {
                                    input.close();
                                } catch (IOException e) {
                                    StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                            1884439885);
                                    StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42259, 60890,
                                            10152, 16484, 34362, 52263, 31465, 14356, 60026, 46437, 32592, 14321, 45418,
                                            30030, 15438, 60302, 43206, 32498, 50205, 3903, 16582, 41460}, 1884439885);
                                    e.getMessage();
                                }
                            }
                            if (JniBridge.jo(output, -216754595, 1879060186, -731424355) != null) {
                                try {
                                    output.close();
                                    return;
                                } catch (IOException e) {
                                    StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                            1884439885);
                                    StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42259, 60890,
                                            10152, 16484, 34362, 52263, 31465, 14356, 60028, 46462, 32596, 14324, 45419,
                                            29978, 15389, 60297, 43200, 32485, 50201, 3891, 16529, 41454, 58473},
                                            1884439885);
                                    e.getMessage();
                                    return;
                                }
                            }
                            return;
                        }
                        // Exception path: the copy error is logged, both streams are closed, and
                        // the method returns normally, so the caller sees no failure.
                        try {
                            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                    1884439885);
                            StringEncrypt.r(new int[]{46743, 1116, 63587, 33885, 21090, 54854, 42314, 60822},
                                    1884439885);
                            copyError.getMessage();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        if (JniBridge.jo(input, 162799425, -1417068249, -179388548) != null) {
                            try {
                                input.close();
                            } catch (IOException e) {
                                StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                        1884439885);
                                StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42259, 60890, 10152,
                                        16484, 34362, 52263, 31465, 14356, 60026, 46437, 32592, 14321, 45418, 30030,
                                        15438, 60302, 43206, 32498, 50205, 3903, 16582, 41460}, 1884439885);
                                e.getMessage();
                            }
                        }
                        if (JniBridge.jo(output, -1435845238, -1559421609, 1578385863) != null) {
                            try {
                                output.close();
                                return;
                            } catch (IOException e) {
                                StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                        1884439885);
                                StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42259, 60890, 10152,
                                        16484, 34362, 52263, 31465, 14356, 60028, 46462, 32596, 14324, 45419, 29978,
                                        15389, 60297, 43200, 32485, 50201, 3891, 16529, 41454, 58473}, 1884439885);
                                e.getMessage();
                                return;
                            }
                        }
                        return;
                    }
                    // Throwable path: both streams are closed with close errors only logged, then
                    // the original Throwable is rethrown.
                    if (JniBridge.jo(input, 1736369003, 2009989549, 1203962844) != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                    1884439885);
                            StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42259, 60890, 10152,
                                    16484, 34362, 52263, 31465, 14356, 60026, 46437, 32592, 14321, 45418, 30030, 15438,
                                    60302, 43206, 32498, 50205, 3903, 16582, 41460}, 1884439885);
                            e.getMessage();
                        }
                    }
                    if (JniBridge.jo(output, 1066626058, 1960505358, 473595166) != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890},
                                    1884439885);
                            StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42259, 60890, 10152,
                                    16484, 34362, 52263, 31465, 14356, 60028, 46462, 32596, 14324, 45419, 29978, 15389,
                                    60297, 43200, 32485, 50201, 3891, 16529, 41454, 58473}, 1884439885);
                            e.getMessage();
                        }
                    }
                    throw failure;
                }
                if (JniBridge.jo(null, -1540025059, 2126856288, -1920748441) != null) {
                    throw null;
                }
                if (JniBridge.jo(null, 253351059, -1266506673, -320302650) != null) {
                    throw null;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked Throwable leave a method that declares no throws clause;
            // the outer try routes every Throwable through it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the significand of a finite double as a whole number, such that value = sign ×
     * result × 2^(getExponent − 52). For normal values the implicit leading bit 2^52 is added; for
     * zero and subnormals, where Math.getExponent reports -1023, the stored bits are shifted left
     * once instead, which gives the same formula. Example: 1.0 has stored bits 0 and gives
     * 0x10000000000000 (2^52); 0.0 gives 0.
     */
    public static long toRawMantissa(double value) {
        // NaN and infinities fail here, since Math.getExponent returns 1024 for them and
        // isFiniteDouble accepts only up to 1023; zero and subnormals pass.
        DeviceUtils.checkArgument(isFiniteDouble(value), "not a normal value");
        int exponent = Math.getExponent(value);
        // The mask keeps the 52 stored fraction bits and drops sign and exponent, so -1.0 and 1.0
        // give the same result.
        long mantissa = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
        if (exponent == -1023) {
            return mantissa << 1;
        }
        return mantissa | 0x10000000000000L;
    }

    /**
     * Writes content to a new file in the getExternalDirPath folder, named from two
     * StringEncrypt.r pieces around System.currentTimeMillis, so calls in different milliseconds
     * get different files. When JniBridge.ji returns 0 for mode the content goes through
     * AesNative.encrypt first; otherwise it is written as given. Bytes use the platform default
     * charset, and an IOException is only logged.
     */
    public static void writeTempFile(int mode, String content) {
        if (JniBridge.ji(mode, -1637827974, 1646396728, -1422827944) == 0) {
            content = AesNative.encrypt(content);
        }
        String dirPath = getExternalDirPath();
        StringBuilder builder = new StringBuilder()
                .append(StringEncrypt.r(new int[]{61433, 22021, 40330, 51917, 2874, 23300, 42287}, 1884439885))
                .append(System.currentTimeMillis());
        String fileName = MessageBuilder.appendAndBuild(new int[]{61364, 22016, 40343, 51908, 2877}, 1884439885, builder);
        File file = new File(dirPath, fileName);
        // try-with-resources closes the stream even when write or flush throws.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(content.getBytes());
            stream.flush();
        } catch (IOException e) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{48643, 1807, 50389, 18318, 2921, 23363}, 1884439885);
            e.getMessage();
        }
    }

    /**
     * With CollectionUtils.debugEnabled off no formatting work is done at all.
     */
    public static void logDebug(String format, Object... args) {
        if (CollectionUtils.debugEnabled) {
            logFormatted(format, args);
        }
    }

    /**
     * Throws on every call; reaching it means a function with a reified type parameter was invoked
     * without being inlined.
     */
    public static void throwReifiedStub() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Returns the trimmed AesNative.decrypt result for value, or null when decryption throws,
     * returns null or returns an empty string. Blank input instead gives the StringEncrypt.r
     * constant built from an empty array, so callers can tell blank input from a failed decrypt. A
     * null value throws NullPointerException from trim.
     */
    public static String decryptString(String value) {
        String trimmed = value.trim();
        if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, 330889733, -781389211, -1784157830) != 0) {
            return StringEncrypt.r(new int[0], 1458237629);
        }
        try {
            // replaceAll reads its first argument as a regular expression, and every match is
            // replaced with the StringEncrypt.r constant built from an empty array before
            // decryption.
            String decrypted = AesNative.decrypt(trimmed.replaceAll(StringEncrypt.r(new int[]{29726, 52673, 1559}, 1458237629),
                    StringEncrypt.r(new int[0], 1458237629)));
            if (JniBridge.jo(decrypted, 1702540851, -392424788, -627751547) != null
                    && JniBridge.ji(decrypted.isEmpty() ? 1 : 0, -1960626499, -613788963, 121275770) == 0) {
                return decrypted.trim();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Decodes an image file at reduced size, rotates it by an angle chosen from its EXIF
     * orientation tag and saves it as JPEG in the app's external cache folder, returning the new
     * path. A name with neither accepted ending loses the text after its last dot (unless that dot
     * is the first character) and gets the first ending appended. When the folder cannot be made,
     * an older output cannot be deleted or writing fails, the original path is returned.
     */
    public static String rotateAndCompressImage(String path) {
        String name = new File(path).getName();
        int suffixFound = JniBridge.ji(name.toLowerCase()
                .endsWith(StringEncrypt.r(new int[]{61364, 22016, 40340, 51916}, 1884439885)) ? 1 : 0, -1271032438,
                823537519, -765961217);
        int degrees = 0;
        if (suffixFound == 0 && JniBridge.ji(name.toLowerCase()
                .endsWith(StringEncrypt.r(new int[]{61364, 22016, 40340, 51918, 2868}, 1884439885)) ? 1 : 0,
                -1806046500, -1537283190, 1735712844) == 0) {
            // lastIndexOf looks for a ConstEncrypt.a character; a result of 0 or -1 keeps the
            // whole name before the ending is added.
            int lastDot = name.lastIndexOf(ConstEncrypt.a(459252503, 1277968931));
            StringBuilder builder = new StringBuilder();
            if (lastDot > 0) {
                name = name.substring(0, lastDot);
            }
            StringBuilder baseName = builder.append(name);
            name = MessageBuilder.appendAndBuild(new int[]{61364, 22016, 40340, 51916}, 1884439885, baseName);
        }
        // The return value is unused; the platform creates the app's external pictures folder as a
        // side effect of this call.
        YcApp.getCurrentContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The output path is the cache folder's string form joined directly to the name.
        String outputPath = YcApp.getCurrentContext().getExternalCacheDir() + name;
        int quality = ConstEncrypt.a(-1292108718, -444064468);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxWidth = ConstEncrypt.a(2039674518, 786503276);
        int maxHeight = ConstEncrypt.a(1842249052, 985505638);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // Size 1 keeps full resolution when JniBridge.jgt on the heights is false and
        // JniBridge.jle on the widths is true. Otherwise the smaller of the two rounded ratios is
        // used: an image twice the height limit and three times the width limit gets min(2, 3) =
        // 2. A ratio that rounds to 0 gives 0, which BitmapFactory treats as 1.
        options.inSampleSize = !JniBridge.jgt(outHeight, maxHeight, 1193405389, -161832489, -435639552)
                && JniBridge.jle(outWidth, maxWidth, 448563401, -235724406, -1136900007) ? 1
                : Math.min(Math.round((float) outHeight / maxHeight), Math.round((float) outWidth / maxWidth));
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        try {
            // The tag name comes from StringEncrypt.r, and 1 is the default when the tag is
            // absent. EXIF orientations 3, 6 and 8 each take their own ConstEncrypt.a angle; every
            // other value leaves degrees at 0.
            int orientation = new ExifInterface(path)
                    .getAttributeInt(StringEncrypt.r(new int[]{61397, 22040, 40333, 51918, 2877, 23319, 42257, 60866,
                    10158, 16504, 34365}, 1884439885), 1);
            if (orientation != 3) {
                if (orientation != 6) {
                    if (orientation == 8) {
                        degrees = ConstEncrypt.a(-462922533, -1290027825);
                    }
                } else {
                    degrees = ConstEncrypt.a(-346224645, -1137776965);
                }
            } else {
                degrees = ConstEncrypt.a(2069333097, 740582855);
            }
        } catch (IOException e) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42263, 60883, 10163, 16483, 34362, 52263,
                    31465, 14356, 60026, 46438, 32577, 14307, 45435, 30030, 15439, 60309, 43200, 32502, 50184, 3899,
                    16531, 41402, 58473, 11064, 23303, 39221, 52867, 5977, 24067, 36871}, 1884439885);
            StringEncrypt.r(new int[]{61366, 22090}, 1884439885);
            e.getMessage();
        }
        rotate: {
            // When decoding failed the bitmap is null, the width probe throws, and rotation is
            // skipped by leaving the block.
            if (JniBridge.ji(degrees, 264370981, -1370110989, -152577588) != 0) {
                try {
                    bitmap.getWidth();
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
                    StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42263, 60883, 10163, 16483,
                            34362, 52263, 31465, 14356, 60017, 46434, 32596, 14313, 45439, 29982, 15389, 60301, 43229,
                            32499, 50184, 3898, 16582, 41460}, 1884439885);
                    e.getMessage();
                    break rotate;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // The matrix rotation produces a new bitmap with filtering on, and the variable
                // now points at it.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        File file = new File(outputPath);
        try {
            // An existing output file is deleted first; if that delete fails, or a missing parent
            // cannot be created, the path that was passed in is returned.
            if (JniBridge.ji(file.exists() ? 1 : 0, -213914284, -2116446126, 630559772) == 0) {
                File parentFile = file.getParentFile();
                if (JniBridge.jo(parentFile, 374407928, 1113124133, 58330823) != null
                        && JniBridge.ji(parentFile.exists() ? 1 : 0, -98294917, 1983834174, -613864865) == 0
                        && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, -792500841, -606787823, 1550164892) == 0) {
                    StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
                    StringEncrypt.r(new int[]{61404, 22027, 40333, 51911, 2870, 23303, 42320, 60866, 10152, 16439,
                            34352, 52283, 31467, 14421, 60007, 46446, 32512, 14324, 45439, 29980, 15448, 60308, 43200,
                            32439, 50200, 3899, 16526, 41393, 58410, 11053, 23302, 39200, 52886, 5894, 24089},
                            1884439885);
                    parentFile.getAbsolutePath();
                    return path;
                }
            } else if (JniBridge.ji(file.delete() ? 1 : 0, -335616163, -1127400499, 4210058) == 0) {
                StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
                StringEncrypt.r(new int[]{61404, 22027, 40333, 51911, 2870, 23303, 42320, 60866, 10152, 16439, 34359,
                        52268, 31458, 14417, 60007, 46446, 32512, 14305, 45414, 29959, 15438, 60302, 43229, 32505,
                        50203, 3954, 16531, 41377, 58429, 11049, 23324, 39206, 52943, 5978, 24144, 36939, 21186, 5158,
                        56026}, 1884439885);
                file.getAbsolutePath();
                return path;
            }
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // JPEG quality comes from ConstEncrypt.a; any exception here, including one from a
                // null bitmap, is logged and the input path is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42259, 60889, 10154, 16487, 34337, 52268,
                    31485, 14407, 60026, 46437, 32583, 14244, 45431, 29955, 15452, 60317, 43217, 32429, 50268},
                    1884439885);
            StringEncrypt.r(new int[]{61366, 22090}, 1884439885);
            e.getMessage();
            return path;
        }
        // Success returns the written file's path rather than the input path.
        return file.getPath();
    }

    /**
     * Formats only when there are arguments, with Locale.ENGLISH so digits and decimal marks do
     * not change with the device locale; with no arguments the format string is never parsed, so a
     * literal percent sign in it cannot throw.
     */
    public static void logFormatted(String format, Object... args) {
        if (args.length > 0) {
            String.format(Locale.ENGLISH, format, args);
            Thread.currentThread().getId();
            return;
        }
        Thread.currentThread().getId();
    }

    /**
     * Passes silently when condition is true and throws ArithmeticException otherwise.
     */
    public static void requireExact(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Drops every frame up to and including the last one whose class is className, so the trace
     * starts at the frame after it. Example: frames [A, X, X, B] with className X give lastIndex
     * 2, then 3, leaving [B]. When no frame matches, lastIndex goes from -1 to 0 and the trace is
     * kept whole.
     */
    public static void trimStackTrace(String className, RuntimeException e) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        lastIndex++;
        e.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Writes text to file after a JniBridge.x1 status check, creating the parent folder when
     * missing. A null file or text, or a parent that cannot be created, is logged and nothing is
     * written. Exceptions while opening or writing are logged and swallowed; other Throwables are
     * rethrown after the stream is closed.
     */
    public static void writeTextToFile(File file, String text) {
        try {
            int check = JniBridge.x1(-1620764963);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            DefaultCheckHandler.handle();
                            return;
                        }
                        ThrowUtils.onCheckViolated();
                        return;
                    }
                    CheckFailureHandler.handle();
                    return;
                }
                ThrowUtils.onCheckFailed();
                return;
            }
            if (JniBridge.jo(file, -1819988439, -2040370635, 1117037830) == null) {
                StringEncrypt.r(new int[]{48643, 1807, 63587, 33885, 21090, 54854, 42314, 60822, 16960, 3809, 56746,
                        16424, 13492, 14426, 60006, 46439, 32588}, 1884439885);
                AppUtils2.logIfDebug();
                return;
            }
            if (JniBridge.jo(text, 176386163, 1848292174, 869933607) == null) {
                StringEncrypt.r(new int[]{48643, 1807, 63587, 33885, 21090, 54854, 42314, 60822, 30274, 7086, 51305,
                        52263, 31483, 14424, 60031}, 1884439885);
                AppUtils2.logIfDebug();
                return;
            }
            StringEncrypt.r(new int[]{45210, 4001, 52349, 39886, 28372, 5525, 42314, 60822}, 1884439885);
            file.getAbsolutePath();
            StringEncrypt.r(new int[]{61366, 22090, 52321, 37138, 40492, 1477, 42314, 60822}, 1884439885);
            text.length();
            AppUtils2.logIfDebug();
            FileOutputStream stream = null;
            // Labels route the outcomes: noDirectory when mkdirs fails, written on success,
            // writeErrored and errored for non-Exception Throwables that are rethrown, and failed
            // for a logged Exception; each lands at the close logic that fits how far the stream
            // got.
            failed: {
                noDirectory: {
                    FileOutputStream output;
                    written: {
                        Throwable writeError;
                        errored: {
                            writeErrored: {
                                try {
                                    Exception openError;
                                    openFailed: {
                                        try {
                                            File parentFile = file.getParentFile();
                                            // A parent that exists is left alone and a missing one
                                            // is created; a null parent means the path has no
                                            // folder part, and the file is opened directly.
                                            if (JniBridge.jo(parentFile, -1719978794, -1171692098, 1948364914) != null
                                                    && JniBridge.ji(parentFile.exists() ? 1 : 0, 1282989700, 1627974447,
                                                    2047071409) == 0) {
                                                StringEncrypt.r(new int[]{48513, 2192, 61394, 48197, 21510, 23385,
                                                        42320}, 1884439885);
                                                parentFile.getAbsolutePath();
                                                AppUtils2.logIfDebug();
                                                if (JniBridge.ji(parentFile.mkdirs() ? 1 : 0, -107991876, 1007895140,
                                                        -1829728318) == 0) {
                                                    StringEncrypt.r(new int[]{48513, 2192, 61394, 48197, 21510, 594,
                                                            10325, 60812, 10215}, 1884439885);
                                                    parentFile.getAbsolutePath();
                                                    AppUtils2.logIfDebug();
                                                    break noDirectory;
                                                }
                                            }
                                            // FileOutputStream truncates any existing file, so the
                                            // text replaces earlier content rather than extending
                                            // it.
                                            output = new FileOutputStream(file);
                                        } catch (Exception e) {
                                            openError = e;
                                            break openFailed;
                                        }
                                        try {
                                            // getBytes uses the platform default charset, and the
                                            // byte count, not the character count, goes into the
                                            // success log.
                                            byte[] bytes = text.getBytes();
                                            output.write(bytes);
                                            output.flush();
                                            StringEncrypt.r(new int[]{36234, 1269, 52349, 39886, 28372, 5525, 42314,
                                                    60822}, 1884439885);
                                            file.getAbsolutePath();
                                            StringEncrypt.r(new int[]{61366, 22090, 50371, 38564, 2921, 23363},
                                                    1884439885);
                                            int length = bytes.length;
                                            StringEncrypt.r(new int[]{61370, 3389, 8038}, 1884439885);
                                            AppUtils2.logIfDebug();
                                            break written;
                                        } catch (Exception e) {
                                            openError = e;
                                            // Keeping the opened stream here lets the failed block
                                            // close it; when opening itself failed, stream stays
                                            // null and nothing is closed.
                                            stream = output;
                                        } catch (Throwable e) {
                                            writeError = e;
                                            break writeErrored;
                                        }
                                    }
                                    StringEncrypt.r(new int[]{48643, 1807, 63587, 33885, 21585, 1371, 42314, 60822},
                                            1884439885);
                                    file.getAbsolutePath();
                                    StringEncrypt.r(new int[]{61366, 22090, 2301, 16708, 2921, 23363}, 1884439885);
                                    openError.getMessage();
                                    AppUtils2.logIfDebug();
                                    break failed;
                                } catch (Throwable e) {
                                    writeError = e;
                                    break errored;
                                }
                            }
                            // Reached only from writeErrored, so the stream closed next is the one
                            // that was open when the Throwable arose.
                            stream = output;
                        }
                        if (JniBridge.jo(stream, 73267816, 739169148, 2132854798) != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                StringEncrypt.r(new int[]{48873, 50055, 63587, 33885, 26130, 1121, 64328, 60812, 10215},
                                        1884439885);
                                e.getMessage();
                                AppUtils2.logIfDebug();
                            }
                        }
                        // Non-Exception Throwables are not swallowed; they go on to sneakyThrow at
                        // the end.
                        throw writeError;
                    }
                    if (JniBridge.jo(output, 1016497610, -1073520999, -1410975159) != null) {
                        try {
                            output.close();
                            return;
                        } catch (IOException e) {
                            StringEncrypt.r(new int[]{48873, 50055, 63587, 33885, 26130, 1121, 64328, 60812, 10215},
                                    1884439885);
                            e.getMessage();
                            AppUtils2.logIfDebug();
                            return;
                        }
                    }
                    return;
                }
                if (JniBridge.jo(null, 1767837005, 1847127989, 1345586146) != null) {
                    throw null;
                }
                return;
            }
            // Failed path: a stream that was opened is closed, with a close failure only logged.
            if (JniBridge.jo(stream, 975079012, -2074557096, -382361050) == null) {
                return;
            }
            try {
                stream.close();
            } catch (IOException e) {
                StringEncrypt.r(new int[]{48873, 50055, 63587, 33885, 26130, 1121, 64328, 60812, 10215}, 1884439885);
                e.getMessage();
                AppUtils2.logIfDebug();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Joins the UrlCenter config file name onto the folder chosen by getFilesDirPath for the
     * current app context. When getFilesDirPath returns null after a failed status check, File
     * treats the null parent as absent and the result is the name resolved against the working
     * folder.
     */
    public static String getCacheFilePath() {
        String dirPath = getFilesDirPath(YcApp.getCurrentContext());
        return new File(dirPath, UrlCenter.getConfigFileName()).getAbsolutePath();
    }

    /**
     * Returns the last element: a List goes through ErrorLogger2.elementFromEnd with 1, and an
     * empty List reaches ThrowUtils.throwNoSuchElement. Any other Iterable is walked to the end,
     * and an empty one throws NoSuchElementException from the first next call.
     */
    public static Object lastOf(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return ErrorLogger2.elementFromEnd(1, list);
            }
            ThrowUtils.throwNoSuchElement();
            return null;
        }
        Iterator iterator = iterable.iterator();
        Object last;
        do {
            last = iterator.next();
        } while (iterator.hasNext());
        return last;
    }

    /**
     * Sets siteConfig's method from a field of object, read trimmed and lower-cased with the
     * default locale. An empty value leaves the method unchanged, each of two StringEncrypt.r
     * values is replaced by its own StringEncrypt.r form, and anything else is stored as read.
     */
    public static void applyTypeFromJson(SiteConfig siteConfig, JSONObject object) {
        String value = object.optString(StringEncrypt.r(new int[]{36001, 13660, 65243, 43393}, 759080548),
                StringEncrypt.r(new int[0], 759080548)).trim().toLowerCase();
        if (JniBridge.ji(value.isEmpty() ? 1 : 0, -1277872064, 1264500271, -1342675083) != 0) {
            return;
        }
        if (JniBridge.ji(StringEncrypt.r(new int[]{36006, 13643, 65218, 43394, 26746}, 759080548).equals(value) ? 1 : 0,
                -2078652707, -1786847369, 1175943344) != 0) {
            siteConfig.setMethod(StringEncrypt.r(new int[]{36006, 13643, 65218, 43394, 26746, 14409, 50765}, 759080548));
            return;
        }
        if (JniBridge.ji(StringEncrypt.r(new int[]{36031, 13654, 65220, 43402}, 759080548).equals(value) ? 1 : 0,
                -1386168465, -240022966, 195220543) != 0) {
            siteConfig.setMethod(StringEncrypt.r(new int[]{36031, 13654, 65220, 43402}, 759080548));
            return;
        }
        siteConfig.setMethod(value);
    }

    /**
     * A null loader is ignored; otherwise the loader is marked finished and, when it holds a
     * splash ad, its four SDK listeners are detached so later callbacks no longer reach it.
     */
    public static void clearSplashListeners(SplashHost loader) {
        if (JniBridge.ji(1, 1338783388, 226913918, 356104696) != 0
                && JniBridge.jo(loader, -586244964, -2002908230, 48461372) != null) {
            loader.finished = true;
            if (JniBridge.jo(loader.splashAd, 1567006716, -1951688475, -2118195709) != null) {
                loader.splashAd.setAdListener(null);
                loader.splashAd.setAdDownloadListener(null);
                loader.splashAd.setAdSourceStatusListener(null);
                loader.splashAd.setAdMultipleLoadedListener(null);
            }
        }
    }

    public static final Object forEachSuspend(Object segment, long id, Function2 createNext) {
        // library-internal case
        throw new UnsupportedOperationException();
    }

    /**
     * Rewrites source references in content, or returns null when JniBridge.x2 reports a non-zero
     * status. Content without the StringEncrypt.r marker is returned unchanged. Otherwise lines
     * that start with one prefix or contain the marker have the value after a second marker
     * resolved by resolveRelativePath against baseUrl, and every line, changed or not, is rejoined
     * with a ConstEncrypt.a character appended, including after the last line.
     */
    public static String rewriteSourceUrls(String content, String baseUrl) {
        int check = JniBridge.x2(-171857645);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        DefaultCheckHandler.handle();
                        return null;
                    }
                    ThrowUtils.onCheckViolated();
                    return null;
                }
                CheckFailureHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        if (JniBridge.jo(content, -971579996, -1032428967, 1393778407) != null
                && JniBridge.ji(content.contains(StringEncrypt.r(new int[]{29703, 52714, 1640, 20830, 37075, 49302, 16099,
                30251, 48198}, 1458237629)) ? 1 : 0, 377573860, 187330053, 1255726843) != 0) {
            StringBuilder builder = new StringBuilder();
            // split takes a regular expression and drops trailing empty strings, so blank lines at
            // the very end of content do not come back.
            String[] lines = content.split(StringEncrypt.r(new int[]{29726, 52672, 1539, 20783, 37093}, 1458237629));
            int length = lines.length;
            for (int i = 0; !JniBridge.jge(i, length, -471727581, 285305615, -1517254602); i++) {
                String line = lines[i];
                String trimmed = line.trim();
                if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29793, 52727, 1636, 20775, 37030, 49379,
                        16005, 30245, 48218, 56214}, 1458237629)) ? 1 : 0, -217622363, -1609415140, 73858979) != 0
                        || JniBridge.ji(trimmed.contains(StringEncrypt.r(new int[]{29703, 52714, 1640, 20830, 37075,
                        49302, 16099, 30251, 48198}, 1458237629)) ? 1 : 0, -337056181, 1258206359, -161104954) != 0) {
                    // A line can pass the first test yet lack this second marker; indexOf then
                    // returns -1 and the line is kept as is.
                    int markerIndex = line.indexOf(StringEncrypt.r(new int[]{29719, 52704, 1653, 20814}, 1458237629));
                    if (!JniBridge.jeq(markerIndex, -1, 818812880, -366015579, -1919746705)) {
                        // The opening character is searched from the marker position onwards, so
                        // it may lie anywhere later in the line; when found, the value ends at the
                        // following closing character.
                        int openIndex = line.indexOf(ConstEncrypt.a(2109258260, 717970220), markerIndex);
                        if (!JniBridge.jeq(openIndex, -1, -2021637959, -1418056975, 2072611666)) {
                            int closeIndex = line.indexOf(ConstEncrypt.a(-1864648745, -945269009),
                                    JniBridge.f(openIndex, 1));
                            if (!JniBridge.jeq(closeIndex, -1, 1955052007, 1617531698, 1134414799)) {
                                String value = line.substring(JniBridge.f(openIndex, 1), closeIndex);
                                String resolved = resolveRelativePath(StringEncrypt.r(new int[0], 1458237629), value,
                                        baseUrl);
                                // Advancing openIndex keeps the opening character in the head and
                                // the tail starts at closeIndex, so both delimiters survive and
                                // only the text between them is replaced. With no closing
                                // character the line is left unchanged.
                                openIndex++;
                                line = line.substring(0, openIndex) + resolved + line.substring(closeIndex);
                            }
                        } else {
                            // Without an opening character the value starts at
                            // JniBridge.f(markerIndex, 4) and runs to the next end character, or
                            // to the end of the line when there is none, and is trimmed before
                            // resolving.
                            int endIndex = line.indexOf(ConstEncrypt.a(-461285325, -1275938555), markerIndex);
                            if (JniBridge.jeq(endIndex, -1, 1323234158, 304878659, 193005111)) {
                                endIndex = line.length();
                            }
                            String value = line.substring(JniBridge.f(markerIndex, 4), endIndex).trim();
                            String resolved = resolveRelativePath(StringEncrypt.r(new int[0], 1458237629), value,
                                    baseUrl);
                            // The head keeps the marker start plus four characters; whitespace
                            // trimmed from the value is not put back, so a spaced value comes back
                            // without its spaces.
                            markerIndex += 4;
                            line = line.substring(0, markerIndex) + resolved + line.substring(endIndex);
                        }
                    }
                }
                builder.append(line);
                builder.append((char) ConstEncrypt.a(416378937, 1336054057));
            }
            content = builder.toString();
        }
        return content;
    }

    /**
     * Reads the file at path line by line and returns AesNative.decrypt of the joined text, after
     * the status dispatch that returns null on a non-zero JniBridge.x2 code. Each line, the last
     * included, is followed by a StringEncrypt.r separator, so all original line endings become
     * that one form. An IOException is logged and gives the StringEncrypt.r constant built from an
     * empty array.
     */
    public static String readEncryptedFile(String path) {
        int check = JniBridge.x2(-640319031);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        DefaultCheckHandler.handle();
                        return null;
                    }
                    ThrowUtils.onCheckViolated();
                    return null;
                }
                CheckFailureHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            while (true) {
                String line = reader.readLine();
                if (JniBridge.jo(line, -1509877955, 1127954384, -1303789065) == null) {
                    return AesNative.decrypt(builder.toString());
                }
                builder.append(line);
                builder.append(StringEncrypt.r(new int[]{61328}, 1884439885));
            }
        } catch (IOException e) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42242, 60883, 10150, 16499, 34362, 52263,
                    31465, 14356, 60016, 46436, 32590, 14306, 45431, 29961, 15389, 60316, 43229, 32507, 50201, 3944,
                    16604}, 1884439885);
            StringEncrypt.r(new int[]{61366, 22090}, 1884439885);
            e.getMessage();
            return StringEncrypt.r(new int[0], 1884439885);
        }
    }

    /**
     * Two nulls are equal, a null and a non-null are not, and otherwise first's equals decides, so
     * an asymmetric equals can answer differently with the arguments swapped.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Runs block under a time limit. The timeout argument is read as an encoded duration: its
     * lowest bit selects the unit (1 milliseconds, 0 nanoseconds, rounded up to whole
     * milliseconds) and the remaining bits hold the value. A non-positive limit times out at once.
     */
    public static final Object runWithTimeout(long timeout, Function2 block, Continuation continuation) {
        // Example: timeout 2001 is odd, so it means 2001 >> 1 = 1000 ms; timeout 3,000,000 is
        // even, so it means 1,500,000 ns, and (1,500,000 + 999,999) / 1,000,000 = 2 ms after
        // rounding up.
        long delayMillis = ((int) timeout & 1) == 1 ? timeout >> 1 : ((timeout >> 1) + 999999L) / 1000000L;
        return TimeoutKt.withTimeout(delayMillis, block, continuation);
    }

    /**
     * Reads the whole file as text in the default charset. A null file, a missing file or a path
     * that is not a regular file is logged and gives the StringEncrypt.r constant from an empty
     * array, as does an empty file or any exception while reading.
     */
    public static String readFileText(File file) {
        if (JniBridge.jo(file, -1703709554, 1790128501, -1481399071) == null) {
            StringEncrypt.r(new int[]{25697, 1468, 63587, 33885, 21090, 54854, 42314, 60822, 16960, 3809, 56746, 16424,
                    13492, 14426, 60006, 46439, 32588}, 1884439885);
            AppUtils2.logIfDebug();
            return StringEncrypt.r(new int[0], 1884439885);
        }
        if (JniBridge.ji(file.exists() ? 1 : 0, 728260619, -930700694, -1264770181) == 0) {
            ToastHelper2.logFileMessage(new int[]{25697, 1468, 63587, 33885, 21090, 54854, 42314, 60822, 16960, 3809,
                    51294, 38673, 11686, 14356}, 1884439885, file);
            return StringEncrypt.r(new int[0], 1884439885);
        }
        if (JniBridge.ji(file.isFile() ? 1 : 0, 1635084172, 1740327984, 1371392678) == 0) {
            ToastHelper2.logFileMessage(new int[]{25697, 1468, 63587, 33885, 21090, 54854, 42314, 60822, 27082, 9784,
                    58324, 33471, 31406}, 1884439885, file);
            return StringEncrypt.r(new int[0], 1884439885);
        }
        StringEncrypt.r(new int[]{45210, 4001, 5663, 39293, 28372, 5525, 42314, 60822}, 1884439885);
        file.getAbsolutePath();
        StringEncrypt.r(new int[]{61366, 22090, 50371, 38564, 2921, 23363}, 1884439885);
        file.length();
        StringEncrypt.r(new int[]{61370, 3389, 8038}, 1884439885);
        AppUtils2.logIfDebug();
        try (FileInputStream stream = new FileInputStream(file)) {
            // The buffer is sized from file.length and filled by one read call; only the count
            // that call returns is decoded, and nothing is read after it. An empty file gives a
            // zero-length buffer, read returns 0, and the no-content branch below runs.
            byte[] buffer = new byte[(int) file.length()];
            int read = stream.read(buffer);
            if (read > 0) {
                String text = new String(buffer, 0, read);
                StringEncrypt.r(new int[]{36234, 1269, 5663, 39293, 28372, 5525, 42314, 60822}, 1884439885);
                file.getAbsolutePath();
                StringEncrypt.r(new int[]{61366, 22090, 52321, 37138, 40492, 1477, 42314, 60822}, 1884439885);
                AppUtils2.logIfDebug();
                return text;
            }
            StringEncrypt.r(new int[]{35357, 6300, 52321, 37138, 17769, 8473, 42314, 60822}, 1884439885);
            file.getAbsolutePath();
            AppUtils2.logIfDebug();
            return StringEncrypt.r(new int[0], 1884439885);
        } catch (Exception e) {
            StringEncrypt.r(new int[]{25697, 1468, 63587, 33885, 21585, 1371, 42314, 60822}, 1884439885);
            file.getAbsolutePath();
            ErrorLogger2.logException(new int[]{61366, 22090, 2301, 16708, 2921, 23363}, 1884439885, e);
            return StringEncrypt.r(new int[0], 1884439885);
        }
    }

    /**
     * Builds "[e1, e2, ...]" from length elements starting at offset. An element that is the
     * collection itself prints as "(this Collection)", so a collection holding itself does not
     * recurse in toString. Example: ["a", collection] gives "[a, (this Collection)]"; the capacity
     * of three characters per element plus two only presizes the builder.
     */
    public static final String arrayToString(Object[] array, int offset, int length, java.util.Collection collection) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Tells listener the ad closed and then reports a false result, in that order, after the
     * JniBridge.x2 status dispatch; a null listener is ignored. showRewardVideo calls it when no
     * ad is to be shown.
     */
    public static void releaseAd(AdListener listener) {
        int check = JniBridge.x2(1540802442);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        DefaultCheckHandler.handle();
                        return;
                    }
                    ThrowUtils.onCheckViolated();
                    return;
                }
                CheckFailureHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        if (JniBridge.jo(listener, 443339092, -1809667076, -650273870) == null) {
            return;
        }
        listener.onAdClosed();
        listener.onResult(false);
    }

    /**
     * Passes context to AdInitializer.initialize once the JniBridge.x status is 0 and the context
     * is non-null.
     */
    public static void initAdSdk(Context context) {
        int check = JniBridge.x(535724464);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        DefaultCheckHandler.handle();
                        return;
                    }
                    ThrowUtils.onCheckViolated();
                    return;
                }
                CheckFailureHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        if (JniBridge.ji(1, 561237059, 804136901, 1508772508) != 0
                && JniBridge.jo(context, -801573611, 651267947, -1583703196) != null) {
            AdInitializer.initialize(context);
        }
    }

    /**
     * Builds a folder path under the external storage root from a separator and two
     * StringEncrypt.r pieces, creating it when missing. The path is returned even when mkdirs
     * fails, which is only logged, so callers writing into it must handle their own IOException.
     */
    public static String getExternalDirPath() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        StringBuilder builder = new StringBuilder().append(externalStorageDirectory.getPath())
                .append(StringEncrypt.r(new int[]{61365}, 1884439885))
                .append(StringEncrypt.r(new int[]{61396, 22021, 40407, 51965, 2874, 23303, 42261, 60889}, 1884439885));
        String path = MessageBuilder.appendAndBuild(new int[]{61365, 22025, 40331, 51909, 2869, 23306, 42263}, 1884439885,
                builder);
        File file = new File(path);
        if (JniBridge.ji(file.exists() ? 1 : 0, -78437766, -733216719, 2020393809) == 0
                && JniBridge.ji(file.mkdirs() ? 1 : 0, 1422963363, 1834461189, 1861548988) == 0) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{61404, 22027, 40333, 51911, 2870, 23303, 42320, 60866, 10152, 16439, 34352, 52283,
                    31467, 14421, 60007, 46446, 32512, 14304, 45431, 29980, 15448, 60313, 43200, 32504, 50190, 3883,
                    16604, 41405, 58407, 11129, 23354, 39190, 52943, 5983, 24152, 36949, 21187, 5158, 56026},
                    1884439885);
        }
        return path;
    }

    /**
     * Loads SessionManager2's entries and returns the list from SessionManager2.copyRecords, all
     * under the lock on SessionManager2.class that saveConfig also takes, so a config replacement
     * cannot run between the load and the copy. A non-zero JniBridge.x status throws instead: 1 a
     * RuntimeException, 2 an Error, 3 an IllegalStateException, anything else an
     * UnsupportedOperationException.
     */
    public static ArrayList getSharedList() {
        JsonParser codec = SessionManager2.jsonCodec;
        ArrayList list;
        synchronized (SessionManager2.class) {
            int check = JniBridge.x(1179044230);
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
            SessionManager2.loadEntries();
            list = SessionManager2.copyRecords(SessionManager2.entries);
        }
        return list;
    }

    /**
     * Writes text to file in the default charset, replacing any content, after creating a missing
     * parent folder; a parent that cannot be made stops the write with a log entry, and an
     * IOException is only logged.
     */
    public static void saveTextToFile(File file, String text) {
        File parentFile = file.getParentFile();
        if (JniBridge.jo(parentFile, -1543599606, 1987344020, -2097603196) != null
                && JniBridge.ji(parentFile.exists() ? 1 : 0, 961572798, -346978273, -2056124741) == 0
                && JniBridge.ji(parentFile.mkdirs() ? 1 : 0, 951811970, 698753521, 1181663081) == 0) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{48513, 2192, 60170, 38398, 21090, 54854, 42314, 60822}, 1884439885);
            parentFile.getAbsolutePath();
            return;
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(text.getBytes());
            stream.flush();
        } catch (IOException e) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{48643, 1807, 50389, 18318, 2921, 23363}, 1884439885);
            e.getMessage();
        }
    }

    /**
     * Same name table and hash lookup as mapJavaToKotlinName, but returns only the last segment of
     * the Kotlin name, so every companion object maps to "Companion" and "java.util.Map$Entry" to
     * "Entry". Both tables must change together to keep the two results consistent.
     */
    public static String simpleKotlinName(String name) {
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (!name.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!name.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!name.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!name.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!name.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!name.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!name.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!name.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!name.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!name.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!name.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!name.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!name.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!name.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!name.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!name.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            case 104431:
                if (!name.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!name.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!name.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!name.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (!name.equals("boolean")) {
                    return null;
                }
                break;
            case 65821278:
                if (!name.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!name.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!name.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!name.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!name.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!name.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (!name.equals("java.lang.Boolean")) {
                    return null;
                }
                break;
            case 398507100:
                if (!name.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!name.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!name.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!name.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!name.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!name.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!name.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!name.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!name.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!name.equals("java.lang.Object")) {
                    return null;
                }
                return "Any";
            case 1195259493:
                if (!name.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!name.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!name.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!name.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!name.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (!name.equals("android.tf0")) {
                            return null;
                        }
                        return "Function10";
                    case -1811142715:
                        if (!name.equals("android.vf0")) {
                            return null;
                        }
                        return "Function11";
                    case -1811142714:
                        if (!name.equals("android.wf0")) {
                            return null;
                        }
                        return "Function12";
                    case -1811142713:
                        if (!name.equals("android.xf0")) {
                            return null;
                        }
                        return "Function13";
                    case -1811142712:
                        if (!name.equals("android.yf0")) {
                            return null;
                        }
                        return "Function14";
                    case -1811142711:
                        if (!name.equals("android.zf0")) {
                            return null;
                        }
                        return "Function15";
                    case -1811142710:
                        if (!name.equals("android.ag0")) {
                            return null;
                        }
                        return "Function16";
                    case -1811142709:
                        if (!name.equals("android.bg0")) {
                            return null;
                        }
                        return "Function17";
                    case -1811142708:
                        if (!name.equals("android.cg0")) {
                            return null;
                        }
                        return "Function18";
                    case -1811142707:
                        if (!name.equals("android.dg0")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (!name.equals("android.fg0")) {
                                    return null;
                                }
                                return "Function20";
                            case -1811142684:
                                if (!name.equals("android.gg0")) {
                                    return null;
                                }
                                return "Function21";
                            case -1811142683:
                                if (!name.equals("android.hg0")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (!name.equals("android.sf0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 80123372:
                                        if (!name.equals("android.uf0")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 80123373:
                                        if (!name.equals("android.ig0")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 80123374:
                                        if (!name.equals("android.jg0")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 80123375:
                                        if (!name.equals("android.kg0")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 80123376:
                                        if (!name.equals("android.lg0")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 80123377:
                                        if (!name.equals("android.mg0")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 80123378:
                                        if (!name.equals("android.ng0")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 80123379:
                                        if (!name.equals("android.og0")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 80123380:
                                        if (!name.equals("android.pg0")) {
                                            return null;
                                        }
                                        return "Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        // Reached only for "boolean" and "java.lang.Boolean".
        return "Boolean";
    }

    /**
     * Math.getExponent returns 1024 only for NaN and infinities and at most 1023 for every other
     * double, zero and subnormals included, which report -1023.
     */
    public static boolean isFiniteDouble(double value) {
        return Math.getExponent(value) <= 1023;
    }

    /**
     * Returns a new insertion-ordered set holding set's elements followed by those of other not
     * already present, sized from the combined count through CollectionUtils.capacityFor. Example:
     * {a, b} and {b, c} give [a, b, c], with b at its first position.
     */
    public static LinkedHashSet unionSets(Set set, Set other) {
        int otherSize = other.size();
        int capacity = CollectionUtils.capacityFor(set.size() + otherSize);
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll(set);
        result.addAll(other);
        return result;
    }

    /**
     * Returns the app's config folder after the JniBridge.x1 status dispatch, which returns null
     * on a non-zero code. When ListLauncher.isPermitted allows it the getExternalDirPath folder is
     * used; otherwise the internal files folder gets the same StringEncrypt.r suffix that
     * getExternalDirPath ends with. The folder is created when missing, and the path is returned
     * even if mkdirs fails.
     */
    public static String getFilesDirPath(Context context) {
        int check = JniBridge.x1(784794513);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        DefaultCheckHandler.handle();
                        return null;
                    }
                    ThrowUtils.onCheckViolated();
                    return null;
                }
                CheckFailureHandler.handle();
                return null;
            }
            ThrowUtils.onCheckFailed();
            return null;
        }
        String path;
        if (JniBridge.ji(ListLauncher.isPermitted(context) ? 1 : 0, -506945571, -1592277189, 397195772) != 0) {
            path = getExternalDirPath();
        } else {
            File filesDir = context.getFilesDir();
            StringBuilder builder = new StringBuilder().append(filesDir.getPath());
            path = MessageBuilder.appendAndBuild(new int[]{61365, 22025, 40331, 51909, 2869, 23306, 42263}, 1884439885,
                    builder);
        }
        File file = new File(path);
        if (JniBridge.ji(file.exists() ? 1 : 0, 1231174335, 1615163131, 2119480670) == 0
                && JniBridge.ji(file.mkdirs() ? 1 : 0, -973146826, -883841410, 1507635794) == 0) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{61404, 22027, 40333, 51911, 2870, 23303, 42320, 60866, 10152, 16439, 34352, 52283,
                    31467, 14421, 60007, 46446, 32512, 14304, 45431, 29980, 15448, 60313, 43200, 32504, 50190, 3883,
                    16582, 41460}, 1884439885);
        }
        return path;
    }

    /**
     * Same debug-flag gate as logDebug and logInfo.
     */
    public static void logVerbose(String format, Object... args) {
        if (CollectionUtils.debugEnabled) {
            logFormatted(format, args);
        }
    }

    public static void logInfo(String format, Object... args) {
        if (CollectionUtils.debugEnabled) {
            logFormatted(format, args);
        }
    }

    /**
     * When ListLauncher.isPermitted allows it, reads the UrlCenter config file from a folder in
     * the activity's external cache with readEncryptedFile and writes it, encrypted again, under
     * the same name into the getExternalDirPath folder. A missing source file is first created
     * empty, and a false createNewFile stops the method. Any Exception, including
     * NullPointerException when the external cache folder is unavailable, is logged and swallowed.
     */
    public static void persistUserId(FragmentActivity activity) {
        try {
            if (JniBridge.ji(ListLauncher.isPermitted(activity) ? 1 : 0, 380864266, -1779666016, -735308368) != 0) {
                String fileName = UrlCenter.getConfigFileName();
                File externalCacheDir = activity.getExternalCacheDir();
                Objects.requireNonNull(externalCacheDir);
                // The suffix is the same StringEncrypt.r piece that ends the paths from
                // getExternalDirPath and getFilesDirPath.
                String cacheDirPath = externalCacheDir.getPath()
                        + StringEncrypt.r(new int[]{61365, 22025, 40331, 51909, 2869, 23306, 42263}, 1884439885);
                File file = new File(cacheDirPath, fileName);
                if (JniBridge.ji(file.exists() ? 1 : 0, -1961439657, -1474880300, 1953641369) == 0
                        && JniBridge.ji(file.createNewFile() ? 1 : 0, 2143650208, 261273596, 656725830) == 0) {
                    StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
                    StringEncrypt.r(new int[]{61404, 22027, 40333, 51911, 2870, 23303, 42320, 60866, 10152, 16439,
                            34352, 52283, 31467, 14421, 60007, 46446, 32512, 14311, 45425, 29952, 15451, 60307, 43219,
                            32439, 50202, 3899, 16528, 41393, 58483, 11129}, 1884439885);
                    file.getAbsolutePath();
                    return;
                }
                String content = readEncryptedFile(file.getAbsolutePath());
                StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
                StringEncrypt.r(new int[]{61436, 22019, 40328, 51918, 2854, 23319, 42265, 60890, 10215, 16500, 34364,
                        52263, 31482, 14417, 60029, 46463, 32541}, 1884439885);
                File target = new File(getExternalDirPath(), fileName);
                String encrypted = AesNative.encrypt(content);
                // The target is opened fresh, so an existing file there is replaced; a write
                // failure is logged only.
                try (FileOutputStream stream = new FileOutputStream(target)) {
                    stream.write(encrypted.getBytes());
                    stream.flush();
                } catch (IOException e) {
                    StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
                    StringEncrypt.r(new int[]{48643, 1807, 50389, 18318, 2921, 23363}, 1884439885);
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
            StringEncrypt.r(new int[]{61407, 22040, 40342, 51908, 2849, 23363, 42265, 60888, 10215, 16480, 34337, 52256,
                    31482, 14417, 59984, 46442, 32579, 14316, 45435, 30010, 15442, 60329, 43216, 32429, 50268},
                    1884439885);
            e.getMessage();
        }
    }

    /**
     * Turns line-based config text into the output format, or returns null when no key/value entry
     * survives. Lines are walked in order, so a prefix line affects only the entries after it,
     * while the two number lines may sit anywhere because the header using them is built after the
     * loop. Empty lines and two StringEncrypt.r marker lines are skipped; four three-character
     * prefixes set firstNumber, set secondNumber, set the path prefix, or copy the rest of the
     * line straight into the output.
     */
    public static String parseConfig(String text, String baseUrl) {
        String[] lines = text.split(StringEncrypt.r(new int[]{29726, 52672, 1539, 20783, 37093}, 1458237629));
        int secondNumber = ConstEncrypt.a(-1581454510, -154203570);
        String prefix = StringEncrypt.r(new int[0], 1458237629);
        StringBuilder builder = new StringBuilder(text.length());
        builder.append(StringEncrypt.r(new int[]{29793, 52727, 1636, 20775, 37062, 49288, 16125, 30308}, 1458237629));
        int length = lines.length;
        int entryCount = 0;
        // firstNumber starts at 3 and secondNumber at a ConstEncrypt.a value; a number line that
        // does not parse as an int leaves the earlier value in place.
        int firstNumber = 3;
        for (int i = 0; !JniBridge.jge(i, length, 894396607, 997744510, 1497683675); i++) {
            String line = lines[i].trim();
            if (JniBridge.ji(line.isEmpty() ? 1 : 0, 1466691005, 1239604458, 1241174093) == 0
                    && JniBridge.ji(line.equals(StringEncrypt.r(new int[]{29793, 52705, 1652, 20802}, 1458237629)) ? 1 : 0,
                    939574039, -2140522739, -283568896) == 0 && JniBridge.ji(line.equals(StringEncrypt.r(new int[]{29793,
                    52727, 1650, 20791}, 1458237629)) ? 1 : 0, -1910530267, 522655576, -968136345) == 0) {
                if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29793, 52708, 1542}, 1458237629)) ? 1 : 0,
                        -750684280, -768893997, 1444482369) != 0) {
                    try {
                        firstNumber = Integer.parseInt(line.substring(3));
                    } catch (NumberFormatException ignored) {
                    }
                } else if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29793, 52726, 1542}, 1458237629)) ? 1
                        : 0, -223149770, -193585319, 1370947445) != 0) {
                    try {
                        secondNumber = Integer.parseInt(line.substring(3));
                    } catch (NumberFormatException ignored) {
                    }
                } else if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29793, 52721, 1542}, 1458237629)) ? 1
                        : 0, 795526173, 414254989, 1621631626) != 0) {
                    // An empty value resets the prefix, and a value that decryptString cannot
                    // decode also falls back to the StringEncrypt.r constant from an empty array,
                    // so one bad prefix line does not carry a null into later entries.
                    String value = line.substring(3).trim();
                    if (JniBridge.ji(value.isEmpty() ? 1 : 0, -254180374, -564416705, 2045889999) != 0) {
                        prefix = StringEncrypt.r(new int[0], 1458237629);
                    } else {
                        prefix = decryptString(value);
                        if (JniBridge.jo(prefix, -403143449, 1706111441, -717597652) == null) {
                            prefix = StringEncrypt.r(new int[0], 1458237629);
                        }
                    }
                } else if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{29793, 52714, 1542}, 1458237629)) ? 1
                        : 0, 381956, 73147020, 1395267474) != 0) {
                    builder.append(line.substring(3));
                    builder.append((char) ConstEncrypt.a(-123546051, -1345243347));
                } else {
                    // Any other line is split at its first ConstEncrypt.a character into key and
                    // value. A separator at index 0 or none at all skips the line, as does a value
                    // that decrypts to null or empty or resolves to empty; only written entries
                    // raise entryCount.
                    int separator = line.indexOf(ConstEncrypt.a(343573503, 1124688537));
                    if (separator > 0) {
                        String key = line.substring(0, separator);
                        separator++;
                        String decrypted = decryptString(line.substring(separator).trim());
                        if (JniBridge.jo(decrypted, -368311727, 993188275, -2041758984) != null
                                && JniBridge.ji(decrypted.isEmpty() ? 1 : 0, -48785223, -1077279154, 363757549) == 0) {
                            String resolved = resolveRelativePath(prefix, decrypted, baseUrl);
                            if (JniBridge.ji(resolved.isEmpty() ? 1 : 0, 13424003, 662910021, 1882980572) == 0) {
                                MessageBuilder.appendDecryptedValue(new int[]{29793, 52727, 1636, 20775, 37058, 49397,
                                        16110, 30292}, 1458237629, builder, key);
                                MessageBuilder.appendDecryptedValue(new int[]{29806, 52664}, 1458237629, builder,
                                        resolved);
                                builder.append((char) ConstEncrypt.a(-483364113, -1270639617));
                                entryCount++;
                            }
                        }
                    }
                }
            }
        }
        // With nothing written no header is built, and decodeContent then keeps its original
        // bytes.
        if (JniBridge.ji(entryCount, -323669852, 1740016551, -596616679) == 0) {
            return null;
        }
        // The header with both numbers and a closing StringEncrypt.r piece is inserted at a fixed
        // ConstEncrypt.a offset into the builder, which already begins with the piece appended
        // before the loop; the final piece closes the text.
        int insertAt = ConstEncrypt.a(967002833, 1859169219);
        StringBuilder header = new StringBuilder();
        ToastHelper2.appendDecryptedInt(new int[]{29793, 52727, 1636, 20775, 37030, 49379, 16005, 30264, 48218, 56221,
                7640, 22488, 57625, 41890, 29169}, 1458237629, header, firstNumber);
        ToastHelper2.appendDecryptedInt(new int[]{29768, 52625, 1657, 20779, 37087, 49302, 16112, 30275, 48203, 56206,
                7641, 22486, 57619, 41912, 29071, 11910, 58538, 44061, 10898, 61183, 42922, 28780, 13142}, 1458237629,
                header, secondNumber);
        builder.insert(insertAt,
                header.append(StringEncrypt.r(new int[]{29768, 52625, 1657, 20779, 37087, 49302, 16112, 30275, 48210,
                56202, 7631, 22488, 57623, 41921, 29080, 11926, 58537, 44041, 10883, 61176, 42918, 28775, 13142, 58751,
                24494}, 1458237629)).toString());
        return MessageBuilder.appendAndBuild(new int[]{29793, 52727, 1636, 20775, 37030, 49379, 16005, 30251, 48209, 56203,
                7623, 22488, 57605, 41912, 29121}, 1458237629, builder);
    }

    /**
     * Shows a splash ad in container or runs action right away. When either JniBridge.ji test on 1
     * returns 0, the action runs if present and null is returned. Otherwise a SplashHost is built
     * for DanmakuConfig2.openScreenId and, after the JniBridge.x2 status dispatch, either an
     * ATSplashAd sized to the screen is loaded (flag on) or the action runs once through the
     * host's started flag (flag off). A returned loader can later be handed to
     * clearSplashListeners.
     */
    public static SplashHost loadSplashAd(Activity activity, FrameLayout container, Runnable action,
                                              DeferredUiTask task) {
        if (JniBridge.ji(1, 882271150, 786051940, 1296019920) == 0) {
            if (JniBridge.jo(action, -2066904678, -745637292, 3150548) != null) {
                action.run();
                return null;
            }
        } else {
            if (JniBridge.ji(1, -335495523, 2046911283, -1049477964) != 0) {
                // A null action gives a null RefreshCallback.
                RefreshCallback callback = JniBridge.jo(action, -905722144, -1650790150, 15390464) == null ? null
                        : new RefreshCallback(action);
                String unitId = DanmakuConfig2.openScreenId;
                SplashHost loader = new SplashHost(activity, unitId, callback);
                int check = JniBridge.x2(-988231716);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                DefaultCheckHandler.handle();
                                return null;
                            }
                            ThrowUtils.onCheckViolated();
                            return null;
                        }
                        CheckFailureHandler.handle();
                        return null;
                    }
                    ThrowUtils.onCheckFailed();
                    return null;
                }
                // The host is created before the status check, and a non-zero status returns null
                // with the host discarded.
                loader.container = container;
                if (JniBridge.jo(task, -1367019790, -1891304307, 1991504741) != null) {
                    loader.task = task;
                }
                if (JniBridge.ji(FlagRegistry.isEnabled(StringEncrypt.r(new int[]{60370, 21053, 39334, 52962,
                        3879, 24359, 41253, 59892, 9093, 17502}, -1036395626)) ? 1 : 0, -2037744861, -1285048771,
                        1654533124) != 0) {
                    Context context = loader.context;
                    Configuration configuration = context.getResources().getConfiguration();
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int width;
                    int height;
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE: in landscape the width
                    // is scaled by a ConstEncrypt.d factor and the full height kept, while in
                    // portrait the full width is kept and the height scaled by another factor.
                    if (JniBridge.jeq(configuration.orientation, 2, -805879096, 213072301, -1808295297)) {
                        double widthPixels = displayMetrics.widthPixels;
                        width = (int) (ConstEncrypt.d(1721328918642455269L, -3242201102467555124L) * widthPixels);
                        height = displayMetrics.heightPixels;
                    } else {
                        width = displayMetrics.widthPixels;
                        double heightPixels = displayMetrics.heightPixels;
                        height = (int) (ConstEncrypt.d(-2005305893821159481L, 2362621945910539758L) * heightPixels);
                    }
                    SplashAdListener listener = new SplashAdListener(loader);
                    int timeout = ConstEncrypt.a(-725194617, -2085250539);
                    String adUnitId = loader.unitId;
                    // The SDK ad gets a ConstEncrypt.a timeout and a SplashAdListener tied back to
                    // the loader; width and height reach it as local extras under two
                    // StringEncrypt.r keys before loading.
                    loader.splashAd = new ATSplashAd(context, adUnitId, listener, timeout);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(StringEncrypt.r(new int[]{60374, 21032, 39354, 52947, 3843, 24365, 41267, 59877, 9096},
                            -1036395626), width);
                    map.put(StringEncrypt.r(new int[]{60374, 21032, 39354, 52947, 3868, 24353, 41278, 59894, 9096,
                            17476}, -1036395626), height);
                    loader.splashAd.setLocalExtra(map);
                    loader.splashAd.setAdSourceStatusListener(new AdSourceStatusHandler());
                    loader.splashAd.setAdMultipleLoadedListener(new IdentifierStore(8));
                    loader.splashAd.setAdRevenueListener(new IdentifierStore(9));
                    loader.splashAd.setNativeAdCustomRender(new ProviderClient(context, 8));
                    // AdInitializer.initialize runs with the application context before loadAd, so
                    // setup precedes the request.
                    AdInitializer.initialize(context.getApplicationContext());
                    loader.splashAd.loadAd();
                    return loader;
                }
                // compareAndSet from false lets only the first caller through; the action then
                // runs only when a callback exists and the loader reports it is not loaded.
                if (JniBridge.ji(loader.started.compareAndSet(false, true) ? 1 : 0, 1621722096, -1554585395,
                        -1802728921) != 0) {
                    RefreshCallback pending = loader.callback;
                    if (JniBridge.jo(pending, -1469753118, 1524422862, -1513463498) != null
                            && JniBridge.ji(loader.isLoaded() ? 1 : 0, -1857763769, -1314190757, 2006723846) == 0) {
                        pending.action.run();
                    }
                }
                return loader;
            }
            if (JniBridge.jo(action, 2036820604, -2026066665, -1456986511) != null) {
                action.run();
            }
        }
        return null;
    }

    /**
     * The backing map is refreshed before keyCount is read, so the test sees current data; an
     * empty set is replaced by the shared MapBackedSet.EMPTY, otherwise set itself is returned.
     */
    public static MapBackedSet resolveOrEmpty(MapBackedSet set) {
        IndexedHashMap backing = set.backing;
        backing.refresh();
        if (backing.keyCount > 0) {
            return set;
        }
        return MapBackedSet.EMPTY;
    }

    /**
     * Converts a CompletedExceptionally into a Result.Failure holding the same cause. Any other value passes through
     * unchanged.
     */
    public static final Object toResultFailure(Object result) {
        if (result instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) result).cause;
            return new Result.Failure(cause);
        }
        return result;
    }

    /**
     * Turns a config path into a full location. A trimmed path starting with either of two
     * StringEncrypt.r prefixes is returned as it is. Otherwise a non-empty prefix is joined to it
     * with exactly one separator character; without a prefix the path is appended to the leading
     * part of baseUrl cut at JniBridge.f of its last ConstEncrypt.a character; when neither
     * applies the trimmed path is returned.
     */
    public static String resolveRelativePath(String prefix, String path, String baseUrl) {
        String trimmed = path.trim();
        if (JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29738, 52678, 1608, 20739, 37041, 49300, 16007},
                1458237629)) ? 1 : 0, 1090609904, -1744009284, -1904343978) == 0
                && JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29738, 52678, 1608, 20739, 37112, 49281,
                16007, 30273}, 1458237629)) ? 1 : 0, 1244025002, -178179932, -399212268) == 0) {
            if (JniBridge.jo(prefix, -648668049, 1219630601, -963122308) != null
                    && JniBridge.ji(prefix.isEmpty() ? 1 : 0, -2018523820, 1495756424, -1980020026) == 0) {
                // The prefix is trimmed only after the emptiness test, so a whitespace-only prefix
                // still counts and is joined in its trimmed form.
                String trimmedPrefix = prefix.trim();
                if (JniBridge.ji(trimmedPrefix.endsWith(StringEncrypt.r(new int[]{29805}, 1458237629)) ? 1 : 0,
                        -893124084, -1938747706, 298249680) != 0
                        && JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29805}, 1458237629)) ? 1 : 0,
                        -341048901, -663813676, 1689313653) != 0) {
                    // Examples with separator s: prefix "Ps" and path "sx" give "Psx" by dropping
                    // one copy; "P" and "x" give "Psx" through appendAndBuildWith; "Ps" and "x",
                    // or "P" and "sx", are simply concatenated.
                    return trimmedPrefix.concat(trimmed.substring(1));
                }
                if (JniBridge.ji(trimmedPrefix.endsWith(StringEncrypt.r(new int[]{29805}, 1458237629)) ? 1 : 0,
                        -1191392093, -447802529, 180371174) == 0
                        && JniBridge.ji(trimmed.startsWith(StringEncrypt.r(new int[]{29805}, 1458237629)) ? 1 : 0,
                        1996509320, -1692669879, -1150789157) == 0) {
                    StringBuilder builder = ToastHelper2.builderOf(trimmedPrefix);
                    return MessageBuilder.appendAndBuildWith(new int[]{29805}, 1458237629, builder, trimmed);
                }
                return trimmedPrefix.concat(trimmed);
            }
            if (JniBridge.jo(baseUrl, 1590968055, 996035667, 855217086) != null
                    && JniBridge.ji(baseUrl.isEmpty() ? 1 : 0, 267688526, -164218520, -1364114884) == 0) {
                // A baseUrl without that character falls through, and the path is returned
                // unresolved.
                int lastIndex = baseUrl.lastIndexOf(ConstEncrypt.a(692645144, 2117798957));
                if (lastIndex >= 0) {
                    return baseUrl.substring(0, JniBridge.f(lastIndex, 1)).concat(trimmed);
                }
            }
        }
        return trimmed;
    }

    /**
     * Zero passes; only negative values throw, with the name and value in the message.
     */
    public static void requireNonNegative(long value, String name) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Clears the half-open range [fromIndex, toIndex); an empty or reversed range does nothing,
     * and indices outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static final void fillWithNull(Object[] array, int fromIndex, int toIndex) {
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Removes every element above index to that the predicate accepts, then removes the range
     * [from, to) outright; the element at index to is never removed. Both loops walk downwards, so
     * a removal never shifts an index still to be visited. Example: [0,1,2,3,4,5], from 1, to 3,
     * predicate true only for 5 gives [0,3,4]: the first loop drops 5, the second drops 2 then 1.
     */
    public static void removeRange(List list, ElementPredicate predicate, int from, int to) {
        for (int i = list.size() - 1; i > to; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = to - 1; i >= from; i--) {
            list.remove(i);
        }
    }

    /**
     * An empty list gives null instead of throwing as lastOf does; otherwise the element comes
     * from ErrorLogger2.elementFromEnd with 1.
     */
    public static Object lastOrNullOf(List list) {
        if (list instanceof Collection) {
            if (((Collection) list).isEmpty()) {
                return null;
            }
            if (list instanceof List) {
                return ErrorLogger2.elementFromEnd(1, (List) list);
            }
        }
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            Object last;
            do {
                last = iterator.next();
            } while (iterator.hasNext());
            return last;
        }
        return null;
    }

    /**
     * Loads a reward video for unitId and reports through listener. When the first JniBridge.ji
     * test on 1 returns 0, releaseAd reports a closed, unsuccessful ad at once. After two status
     * dispatches the session is filled in; with the FlagRegistry flag on an ATRewardVideoAd is
     * built with its listeners and loaded, while with the flag off the dispatcher runs its pending
     * work and setEnabledFlag(false, 0.0) is called.
     */
    public static void showRewardVideo(Activity activity, String unitId, AdListener listener) {
        if (JniBridge.ji(1, 878376212, -1067665544, -1552571530) == 0) {
            releaseAd(listener);
            return;
        }
        RewardSession session = new RewardSession();
        session.cancelled = false;
        // From here on the listener is reached through an ActionDispatcher built with 10, and this
        // wrapper is what the session and the flag-off path use.
        ActionDispatcher dispatcher = new ActionDispatcher(10, listener);
        int check = JniBridge.x(-1004225904);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        DefaultCheckHandler.handle();
                        return;
                    }
                    ThrowUtils.onCheckViolated();
                    return;
                }
                CheckFailureHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        int secondCheck = JniBridge.x2(-931254965);
        if (secondCheck != 0) {
            if (secondCheck != 1) {
                if (secondCheck != 2) {
                    if (secondCheck != 3) {
                        DefaultCheckHandler.handle();
                        return;
                    }
                    ThrowUtils.onCheckViolated();
                    return;
                }
                CheckFailureHandler.handle();
                return;
            }
            ThrowUtils.onCheckFailed();
            return;
        }
        session.activity = activity;
        session.listener = dispatcher;
        session.unitId = unitId;
        if (JniBridge.ji(1, -1006290181, -65617220, 1868568925) != 0
                && JniBridge.ji(FlagRegistry.isEnabled(StringEncrypt.r(new int[]{23382, 58017, 10546, 32382, 49055,
                61364, 4540, 22887}, -1747586142)) ? 1 : 0, -1839989462, 558402678, -462909370) != 0) {
            // RewardSession.shown is static, so while it is set any further call, from any
            // activity, only logs and shows a short toast; this call sets it and posts
            // SwitchTask(3) to the main looper after a ConstEncrypt.b delay.
            if (JniBridge.ji(RewardSession.shown.booleanValue() ? 1 : 0, -1776013853, 2110771602, -1130881685) != 0) {
                StringEncrypt.r(new int[]{13567, 45182, 41095, 59039, 16620, 61428, 4518, 22835, 49895, 25983, 27643,
                        61706, 40442, 53603, 331, 29899, 13453, 58674, 36307, 45691, 50850, 12262, 21143, 42643, 8980,
                        58723, 2896}, -1747586142);
                AppUtils2.logIfDebug();
                ToastHelper.showShort(activity,
                        StringEncrypt.r(new int[]{1344, 46725, 16930, 10534, 60758, 24763, 61145, 53988, 59759, 42155},
                        -1747586142));
                return;
            }
            RewardSession.shown = Boolean.TRUE;
            new Handler(Looper.getMainLooper())
                    .postDelayed(new SwitchTask(3), ConstEncrypt.b(5486920877288166849L, -5247741903547632885L));
            // AppConfig2.enabled is set and a LoadingDialog2 shown before the ad object is
            // created; if the ad turns out null the session is closed right after logging.
            AppConfig2.enabled = true;
            (session.dialog = new LoadingDialog2(activity)).show();
            (session.rewardAd = new ATRewardVideoAd(session.activity, session.unitId))
                    .setAdRevenueListener(new IdentifierStore(9));
            session.rewardAd.setAdListener(new RewardVideoListener(session));
            session.rewardAd.setAdSourceStatusListener(new AdSourceStatusHandler());
            session.rewardAd.setAdMultipleLoadedListener(new IdentifierStore(8));
            AdInitializer.initialize(session.activity.getApplicationContext());
            if (JniBridge.jo(session.rewardAd, 359130285, 7385468, 1113896139) == null) {
                StringEncrypt.r(new int[]{23422, 58011, 10515, 32363, 49025, 61351, 4519, 22903, 37684, 62683, 12946,
                        30857, 52804, 36048, 24274, 398, 52204, 33618, 1435, 49573, 35063, 24363, 7217, 51803, 28855,
                        48030, 62509, 5471}, -1747586142);
                AppUtils2.logIfDebug();
                session.close();
                return;
            }
            // Two StringEncrypt.r values go into the ad's local extras under two StringEncrypt.r
            // keys before load starts.
            String firstExtra = StringEncrypt.r(new int[]{23371, 58026, 10546, 32378, 49065, 61363, 4518, 22902, 37648,
                    62683, 12946, 30899, 52763, 36001, 24199}, -1747586142);
            String secondExtra = StringEncrypt.r(new int[]{23371, 58026, 10546, 32378, 49065, 61363, 4518, 22902, 37648,
                    62678, 12951, 30872, 52810, 36046, 24198, 414, 52148}, -1747586142);
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringEncrypt.r(new int[]{23370, 58044, 10532, 32380, 49065, 61359, 4529}, -1747586142), firstExtra);
            map.put(StringEncrypt.r(new int[]{23370, 58044, 10532, 32380, 49065, 61349, 4512, 22880, 37654, 62685,
                    12955, 30899, 52815, 36080, 24258, 463}, -1747586142), secondExtra);
            session.rewardAd.setLocalExtra(map);
            session.rewardAd.load();
            return;
        }
        // Flag-off path: the dispatcher runs what it holds and its enabled flag is set false with
        // 0.0.
        if (JniBridge.jo(dispatcher, 945046848, -1477451243, -926398897) != null) {
            dispatcher.runPending();
            dispatcher.setEnabledFlag(false, 0.0);
        }
    }

    /**
     * Same ordering as Integer.compare, returning -1, 0 or 1.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Stores config JSON text. When the cache path is still current the text is parsed into a
     * RuleSourceResponse under the SessionManager2.class lock; a non-null result becomes the
     * cached config and SessionManager2.reset runs, while a parse failure is only logged. The text
     * is then encrypted and written to the cache path whether or not it parsed, and when the app
     * is permitted a second copy goes to a folder under the internal files folder unless that is
     * the same file.
     */
    public static void saveConfig(String json) {
        String cachePath = getCacheFilePath();
        // getCacheFilePath is read twice because its folder depends on ListLauncher.isPermitted at
        // each call; the cache is replaced only when both reads agree. An empty json leaves the
        // cached config as it is.
        if (JniBridge.ji(cachePath.equals(getCacheFilePath()) ? 1 : 0, 934740479, 429163565, 2035311816) != 0) {
            JsonParser codec = SessionManager2.jsonCodec;
            synchronized (SessionManager2.class) {
                if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 478747345, -1111086181, -163786672) == 0) {
                    try {
                        JsonParser parser = SessionManager2.jsonCodec;
                        RuleSourceResponse response = parser.parse(json,
                                new TypeToken<>(RuleSourceResponse.class));
                        // Only a non-null parse result replaces the cached config and clears what
                        // was derived from the old one.
                        if (JniBridge.jo(response, -320709166, 1340706370, -193449334) != null) {
                            SessionManager2.cachedConfig = response;
                            SessionManager2.cachedConfigPath = getCacheFilePath();
                            SessionManager2.reset();
                        }
                    } catch (Exception e) {
                        StringEncrypt.r(new int[]{32096, 50359, 3872, 22630, 39352, 51620, 14262, 32632, 46342, 53976,
                                5289, 24196, 59463, 43768, 30942, 10193, 60838, 42335, 9171, 59314, 44758, 31027, 14975,
                                60503, 22193, 40350, 53766, 13065, 30349, 47508, 51591, 2952, 23592, 34297, 52443, 764,
                                49248, 34522, 18536, 7013}, -104353224);
                        if (JniBridge.jo(e.getMessage(), 764249150, -1637093001, -459959213) != null) {
                            e.getMessage();
                        } else {
                            StringEncrypt.r(new int[0], -104353224);
                        }
                        AppUtils2.logIfDebug();
                    }
                }
            }
        }
        String encrypted = AesNative.encrypt(json);
        saveTextToFile(new File(cachePath), encrypted);
        // The backup is skipped when the path changed between calls or no current context exists;
        // any Exception here is logged and the main write above stays in place.
        if (JniBridge.ji(cachePath.equals(getCacheFilePath()) ? 1 : 0, -584730747, 1518684694, -791470967) != 0) {
            try {
                Context context = YcApp.getCurrentContext();
                if (JniBridge.jo(context, 2051266064, 1098368857, 1816653907) != null
                        && JniBridge.ji(ListLauncher.isPermitted(context) ? 1 : 0, -1918076065, -1393932916,
                        1983242185) != 0) {
                    File dir = new File(context.getFilesDir(),
                            StringEncrypt.r(new int[]{61433, 22021, 40330, 51917, 2874, 23300}, 1884439885));
                    File backupFile = new File(dir, UrlCenter.getConfigFileName());
                    if (JniBridge.ji(new File(getCacheFilePath()).getAbsolutePath()
                            .equals(backupFile.getAbsolutePath()) ? 1 : 0, -711790519, 747107267, -1368989040) == 0) {
                        saveTextToFile(backupFile, encrypted);
                    }
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{61404, 22019, 40328, 51918, 2822, 23319, 42265, 60890}, 1884439885);
                StringEncrypt.r(new int[]{48022, 15631, 58405, 44450, 33431, 2426, 55907, 46830, 32502, 52530, 34409,
                        52329}, 1884439885);
                e.getMessage();
            }
        }
    }

    /**
     * Returns the collection's first element in iteration order, or defaultValue when it is empty.
     */
    public static Object firstOrDefault(AbstractCollection collection, String defaultValue) {
        Iterator iterator = collection.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    /**
     * Rethrows the throwable held in a Result.Failure. Any other value returns normally.
     */
    public static final void throwOnFailure(Object result) {
        // The outer try lets the cause, which may be a checked exception, be thrown through
        // sneakyThrow.
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property; trimStackTrace removes this
     * class's frames first, so the top frame is the caller.
     */
    public static void throwUninitialized(String propertyName) {
        String message = ToastHelper2.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException ex = new UninitializedPropertyAccessException(message);
        trimStackTrace(AppUtils.class.getName(), ex);
        throw ex;
    }

    /**
     * Builds an unmodifiable map from group name to list of SiteConfig out of a nested object read
     * under a StringEncrypt.r key, keeping names in the order names() gives. Blank names, configs
     * that fail to parse or lack a name, and groups left with no configs are dropped; each kept
     * config gets its method from applyTypeFromJson and selected set true. A null object, a
     * missing or empty group object, or an all-dropped result gives Collections.EMPTY_MAP.
     */
    public static Map parseJsonMap(JSONObject object) {
        if (JniBridge.jo(object, -1200158698, 1719536550, -1988435286) == null) {
            return Collections.EMPTY_MAP;
        }
        JSONObject groups = object.optJSONObject(StringEncrypt.r(new int[]{36017, 13660, 65221, 43397, 26737, 14405,
                50780, 36521, 17641, 9002, 58735, 44899, 6579, 23304, 35102, 54845, 7229, 21668, 53796, 5717, 24343},
                759080548));
        if (JniBridge.jo(groups, -93670482, 1826853600, -1040531372) != null
                && JniBridge.ji(groups.length(), 899916386, 578868699, 1079023267) != 0) {
            JSONArray names = groups.names();
            if (JniBridge.jo(names, -373901024, -325896476, 1381396190) != null
                    && JniBridge.ji(names.length(), 765716795, -829281333, -1270733846) != 0) {
                Map map = new LinkedHashMap<>();
                for (int i = 0; !JniBridge.jge(i, names.length(), 1856821794, 72820139, 1032330899); i++) {
                    String name = names.optString(i, StringEncrypt.r(new int[0], 759080548)).trim();
                    if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, 230231645, -635677917, -2133410716) == 0) {
                        JSONArray items = groups.optJSONArray(name);
                        List list;
                        if (JniBridge.jo(items, 418451688, -1724833004, -692858138) != null
                                && JniBridge.ji(items.length(), 1187900809, 1417821935, 1161572988) != 0) {
                            // A JsonParser is made per group, and a failure on one item is
                            // swallowed so the rest of the group still loads.
                            JsonParser codec = new JsonParser();
                            ArrayList configs = new ArrayList<>();
                            list = configs;
                            for (int j = 0; !JniBridge.jge(j, items.length(), 1336760020, -1597547628, -1206260646); j++) {
                                JSONObject item = items.optJSONObject(j);
                                if (JniBridge.jo(item, -1131586974, -686935978, 1022397230) != null) {
                                    try {
                                        SiteConfig config = codec.parse(item.toString(),
                                                new TypeToken<>(SiteConfig.class));
                                        if (JniBridge.jo(config, 425035599, -444947869, -1419983818) != null
                                                && JniBridge.ji(TextUtils.isEmpty(config.getName()) ? 1 : 0, 1340562779,
                                                1153428742, 1546342727) == 0) {
                                            applyTypeFromJson(config, item);
                                            config.selected = true;
                                            configs.add(config);
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        } else {
                            list = Collections.EMPTY_LIST;
                        }
                        if (JniBridge.ji(list.isEmpty() ? 1 : 0, -107052677, 1432981385, -75173912) == 0) {
                            map.put(name, list);
                        }
                    }
                }
                // unmodifiableMap wraps the LinkedHashMap, so callers see its order but cannot
                // change it.
                return JniBridge.ji(map.isEmpty() ? 1 : 0, -1515761238, 1208005728, -1160510256) != 0
                        ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
            }
            return Collections.EMPTY_MAP;
        }
        return Collections.EMPTY_MAP;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown unchanged; the declared
        // RuntimeException return lets callers write throw sneakyThrow(e), though the method never
        // returns.
        throw (T) thrown;
    }
}
