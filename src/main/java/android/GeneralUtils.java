/*
 * Gathers static helpers used across the app: clamping and parsing of numbers, turning collections
 * into arrays, filtered and combined set views, closing resources, resolving theme colors,
 * sampling a bitmap's average color, showing a one-time prompt and routing ad adapter loading.
 * Several UI helpers first ask JniBridge for a check result and do their work only when it is 0;
 * every other result goes to a failure handler and the method returns early, with 0 or null where
 * a value is due. State shared between calls lives in the static fields: cachedValue is filled
 * lazily under a class lock, and launched records that the prompt dialog was shown. The abstract
 * methods leave subclasses to supply primitive operations on HandleHolder, WaitNode and
 * ListenerNode objects.
 */
package android;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;
import androidx.sqlite.SQLiteStatement;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;
import com.video.main.view.AnimatedBottomBar;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public abstract class GeneralUtils {
    /**
     * Volatile so the double-checked locking in getCachedValue publishes the value to other
     * threads; null and "" both count as not yet loaded, because TextUtils.isEmpty treats them
     * alike.
     */
    public static volatile String cachedValue = null;
    /**
     * Shared zero-length result that toObjectArray returns for empty collections instead of
     * allocating a new array each time.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final LockOwner NO_OWNER = new LockOwner("NO_OWNER", 4);
    public static final LockOwner ALREADY_LOCKED_BY_OWNER = new LockOwner("ALREADY_LOCKED_BY_OWNER", 4);
    public static volatile boolean ready = false;
    /**
     * Set by showPromptDialog just before the dialog is built, so later calls skip it; it is read
     * and written without a lock.
     */
    public static boolean launched = false;

    /**
     * The boolean primitives below each take an expected and an update value and report by their
     * result whether the change was made; the others attach, move or read nodes, all supplied by a
     * subclass.
     */
    public abstract void attachThread(WaitNode node, Thread thread);

    public abstract boolean compareHandles(HandleHolder holder, Object expected, Object update);

    public abstract ListenerNode createState(HandleHolder holder);

    public abstract boolean swapHandles(HandleHolder holder, WaitNode expected, WaitNode update);

    public abstract void transfer(WaitNode node, WaitNode next);

    public abstract boolean updateState(HandleHolder holder, ListenerNode expected, ListenerNode update);

    public abstract WaitNode lookupHandle(HandleHolder holder);

    /**
     * Returns the nearest bound when value lies outside [minimum, maximum], e.g. (5, 0, 3) gives 3
     * and (-1, 0, 3) gives 0; equal bounds are allowed, and a NaN value fails both comparisons and
     * comes back unchanged.
     */
    public static float clampFloat(float value, float minimum, float maximum) {
        if (minimum <= maximum) {
            if (value < minimum) {
                return minimum;
            }
            return value > maximum ? maximum : value;
        }
        // Only reached when minimum > maximum, since no value can lie in such a range.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                + " is less than minimum " + minimum + ".");
    }

    public static boolean objectsEqual(Object a, Object b) {
        // The reference test covers two nulls and identical objects; a null a with a non-null b is
        // false without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Sums element hash codes with int wrap-around and counts a null element as 0, matching the
     * Set.hashCode contract; e.g. a set of Integers 1 and 2 gives 3.
     */
    public static int setHashCode(Set<?> set) {
        Iterator<?> it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // The double complement is an identity, so this step just adds the element's hash to
            // the total.
            i = ~(~(i + (next != null ? next.hashCode() : 0)));
        }
        return i;
    }

    /**
     * Wraps set in a view filtered by predicate; if set is already such a view, its backing set is
     * reused and the old and new predicates are joined in an AllOfPredicate, so repeated filtering
     * adds no extra layer of views.
     */
    public static PredicateSet filteredSet(Set set, ElementPredicate predicate) {
        AllOfPredicate combined;
        // Sorted inputs get a PredicateSortedSet so the result keeps sorted-set behaviour.
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof PredicateSet) {
                PredicateSet predicateSet = (PredicateSet) sortedSet;
                ElementPredicate existing = predicateSet.predicate;
                // Throws NullPointerException if the existing view has no predicate, before the
                // combined predicate is built.
                existing.getClass();
                combined = new AllOfPredicate(Arrays.asList(existing, predicate));
                return new PredicateSortedSet((SortedSet) predicateSet.backing, combined);
            }
            return new PredicateSortedSet(sortedSet, predicate);
        }
        if (set instanceof PredicateSet) {
            PredicateSet predicateSet = (PredicateSet) set;
            ElementPredicate existing = predicateSet.predicate;
            existing.getClass();
            combined = new AllOfPredicate(Arrays.asList(existing, predicate));
            return new PredicateSet(predicateSet.backing, combined);
        }
        // A null set fails here with NullPointerException rather than later inside the view.
        return new PredicateSet(Objects.requireNonNull(set), predicate);
    }

    public static final void updateBottomBar(final FrameLayout frameLayout, final AnimatedBottomBar animatedBottomBar, final MainActivity mainActivity, final Integer num) {
        // 0 is the normal path; any other result of the native check goes to a failure handler
        switch (JniBridge.x2(283806724)) {
            case 0:
                // The results of these calls are not kept; the method goes on to tint the views
                // whether or not they produce anything.
                StringEncrypt.r(new int[]{16092, 34595, 19642, 7120, 55823, 35385, 29745, 15598}, -1119460508);
                StringEncrypt.r(new int[]{16080, 34605, 19640, 7159, 55828, 35366, 29718, 15615, 63129}, -1119460508);
                StringEncrypt.r(new int[]{16083, 34593, 19640, 7146, 55821, 35362, 29740, 15591}, -1119460508);
                // Throws NullPointerException on a null activity before any view is changed.
                mainActivity.getClass();
                // The frame is tinted first; the bar then gets two values derived from the same
                // num, one of them also depending on the activity's theme.
                BottomBarTint.apply(frameLayout, num);
                animatedBottomBar.applyColors(ThemeColors.darkScore(num), ThemeColors.isDarkOnTheme(mainActivity, num));
                return;
            case 1:
                FailureHandler.onCheckFailed();
                return;
            case 2:
                IntegrityCheck.onMismatch();
                return;
            case 3:
                FailureHandler.onCheckAborted();
                return;
            default:
                IntegrityFallback.handle();
                return;
        }
    }

    /**
     * With ignoreCase, compares the upper-case forms, then the lower-case forms of those, which
     * also matches characters whose upper-case mappings differ while their lower-case ones agree;
     * e.g. ('a', 'A', true) is true at the first test.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Clamps into ±(2^62 − 1), e.g. Long.MAX_VALUE becomes 4611686018427387903 and 7 stays 7.
     */
    public static long clampToSafeLong(long value) {
        return value < -4611686018427387903L ? -4611686018427387903L
                : value > 4611686018427387903L ? 4611686018427387903L : value;
    }

    /**
     * No arguments gives the shared empty list; otherwise the array itself is passed to
     * IntArrayView with bounds 0 and length, so the list spans every given value.
     */
    public static List intListOf(int... values) {
        int length = values.length;
        return length == 0 ? Collections.EMPTY_LIST : new IntArrayView(0, length, values);
    }

    /**
     * Closes statement, and if it fails the error is handled according to whether an earlier cause
     * is given; a null statement does nothing.
     */
    public static final void closeQuietly(SQLiteStatement statement, Throwable cause) {
        try {
            if (statement != null) {
                // With a pending cause, any error from closing is attached to it as suppressed, so
                // the caller's original exception stays primary and nothing new is thrown.
                if (cause != null) {
                    try {
                        ToastHelper2.closeResource(statement);
                        return;
                    } catch (Throwable closeError) {
                        CollectionUtils.addSuppressed(cause, closeError);
                        return;
                    }
                }
                if (statement instanceof AutoCloseable) {
                    statement.close();
                } else if (statement instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) statement;
                    // The common ForkJoinPool is never shut down, since it is shared by the whole
                    // process.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day slices until termination; the first interrupt
                            // escalates to shutdownNow, and later ones keep waiting.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                // Restores the interrupt flag swallowed by the loop, so callers
                                // still see the interruption.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (statement instanceof TypedArray) {
                    ((TypedArray) statement).recycle();
                } else if (statement instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) statement).release();
                } else if ((Object) statement instanceof MediaDrm) {
                    ((MediaDrm) (Object) statement).release();
                } else {
                    // Reached for types that none of the branches above know how to release.
                    ErrorCallback.onUnsupported();
                }
            }
        } catch (Throwable e) {
            // Any failure, checked or not, escapes as-is without being wrapped.
            throw GeneralUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Parses an optional leading '-' followed by decimal digits and returns the value only if it
     * fits in an int; empty text, a lone "-", any non-digit character or overflow gives null, and
     * null text throws at text.getClass().
     */
    public static Integer parseIntOrNull(String text) {
        text.getClass();
        Long parsed = null;
        parse:
        {
            if (text.isEmpty()) {
                break parse;
            }
            int start = text.charAt(0) == '-' ? 1 : 0;
            if (start == text.length()) {
                break parse;
            }
            int index = start + 1;
            char firstChar = text.charAt(start);
            // Characters from U+0080 upward get -1 and so are rejected; ASCII characters are
            // looked up in the CharDigits table, and only entries 0–9 count as digits.
            byte digit = firstChar < '\u0080' ? CharDigits.digitValues[firstChar] : -1;
            if (digit < 0 || digit >= 10) {
                break parse;
            }
            // accumulated as a negative number so that Long.MIN_VALUE fits
            long accumulator = -digit;
            while (index < text.length()) {
                char c = text.charAt(index);
                index++;
                byte next = c < '\u0080' ? CharDigits.digitValues[c] : -1;
                // Stops before multiplying once the total is already below Long.MIN_VALUE / 10,
                // since accumulator * 10 would overflow.
                if (next < 0 || next >= 10 || accumulator < -922337203685477580L) {
                    break parse;
                }
                long shifted = accumulator * 10L;
                // Rejects the digit when subtracting it would pass Long.MIN_VALUE; e.g. "-12" goes
                // -1, then -10 - 2 = -12.
                if (shifted < Long.MIN_VALUE + next) {
                    break parse;
                }
                accumulator = shifted - next;
            }
            if (start != 0) {
                parsed = accumulator;
            } else if (accumulator != Long.MIN_VALUE) {
                parsed = -accumulator;
            }
        }
        // Narrowing check: "2147483648" parses as a long but its intValue differs, so the result
        // is null.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * Returns the stored value, filling the cache under the class lock on first use; it never
     * returns null.
     */
    public static String getCachedValue(Context context) {
        if (TextUtils.isEmpty(cachedValue)) {
            synchronized (GeneralUtils.class) {
                if (TextUtils.isEmpty(cachedValue)) {
                    String stored = FrameUtils.shared.storedValue;
                    // A missing stored value becomes "", so the next call sees an empty cache and
                    // tries again.
                    cachedValue = stored == null ? "" : stored;
                    if (cachedValue == null || cachedValue.length() == 0) {
                        // Nothing stored yet, so LockOwner.load is started with an
                        // ErrorCodeHandler; this call still returns "".
                        LockOwner.load(context, new ErrorCodeHandler(15));
                    }
                }
            }
        }
        if (cachedValue == null) {
            cachedValue = "";
        }
        return cachedValue;
    }

    /**
     * Equal when obj is the same object, or a Set of equal size that set fully contains; any
     * non-Set gives false.
     */
    public static boolean setsEqual(Set<?> set, Object obj) {
        if (set != obj) {
            if (obj instanceof Set) {
                Set other = (Set) obj;
                try {
                    if (set.size() != other.size() || !set.containsAll(other)) {
                        return false;
                    }
                } catch (NullPointerException e) {
                    return false;
                } catch (ClassCastException e) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * An executor that already holds a dispatcher returns that one, so wrapping is not repeated;
     * any other executor gets a new ExecutorDispatcher on each call.
     */
    public static final ExecutorDispatcher asCoroutineDispatcher(Executor executor) {
        DispatcherHolder holder;
        if (executor instanceof DispatcherHolder) {
            holder = (DispatcherHolder) executor;
        } else {
            holder = null;
        }
        return holder != null ? holder.dispatcher : new ExecutorDispatcher(executor);
    }

    /**
     * Big-endian assembly: (0x01, 0x02, 0x03, 0x04) gives 0x01020304; the lower three bytes are
     * masked with 255 so sign extension cannot overwrite the higher bytes, while b0's extended
     * bits are shifted out.
     */
    public static int bytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return (b0 << 24) | ((b1 & 255) << 16) | ((b2 & 255) << 8) | (b3 & 255);
    }

    /**
     * Keeps the range's bounds and direction but replaces its step size; e.g. a range with step -1
     * and step 2 gives step -2. Step 0 or below throws, and a null range throws at
     * range.getClass().
     */
    public static StepRange withStep(IntBounds range, int step) {
        range.getClass();
        boolean positive = false;
        if (step > 0) {
            positive = true;
        }
        if (positive) {
            return new StepRange(range.first, range.last, range.step > 0 ? step : -step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        // An IntArrayView copies only its own slice [start, end) of the backing array.
        if (collection instanceof IntArrayView) {
            IntArrayView intRangeList = (IntArrayView) collection;
            return Arrays.copyOfRange(intRangeList.values, intRangeList.start, intRangeList.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = array[i];
            // Null elements throw NullPointerException here; non-Number elements fail at the cast.
            element.getClass();
            result[i] = ((Number) element).intValue();
        }
        return result;
    }

    /**
     * Each bridge call is given one of the null or emptiness tests on str and
     * AppConfig2.expectedValue; a null result from jo or a nonzero result from ji returns false
     * before the final equals.
     */
    public static boolean matchesAppValue(String str) {
        if (JniBridge.jo(AppConfig2.expectedValue, -1365235971, -602106363, 634343906) == null) {
            return false;
        }
        if (JniBridge.jo(str, -308684913, -1905707483, 881000624) == null) {
            return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 462017857, 730335394, 1735539961) != 0) {
            return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.expectedValue) ? 1 : 0, -1346466967, 814003970, -934683279) != 0) {
            return false;
        }
        return str.equals(AppConfig2.expectedValue);
    }

    /**
     * Searches the half-open range [from, to) and returns the first index holding target, or -1;
     * e.g. {4, 7, 7} with target 7 over 0..3 gives 1, and from >= to gives -1 at once.
     */
    public static int indexOfInRange(int[] values, int target, int from, int to) {
        while (from < to) {
            if (values[from] == target) {
                return from;
            }
            from++;
        }
        return -1;
    }

    /**
     * Resolves attr against the context's theme with references followed, returning defaultColor
     * when the theme is missing, the attribute does not resolve, no resource id is available or
     * the resource is not found.
     */
    public static int resolveColorAttr(Context context, int attr, int defaultColor) {
        switch (JniBridge.x2(-229805533)) {
            case 0:
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                if (JniBridge.jo(theme, -85282001, 655400983, -1970671070) == null || JniBridge.ji(theme.resolveAttribute(attr, typedValue, true) ? 1 : 0, 1815211496, -1307125448, -1990928950) == 0) {
                    return defaultColor;
                }
                // When neither bridge comparison holds for the resolved type, the attribute's data
                // is returned as the color directly; otherwise the resource id is used.
                if (!JniBridge.jlt(typedValue.type, ConstEncrypt.a(-569974408, -1988820866), -973429476, 120932350, -1782840328)
                        && !JniBridge.jgt(typedValue.type, ConstEncrypt.a(-1751004522, -1059968109), -1078164821, 714922036, -1034699899)) {
                    return typedValue.data;
                }
                if (JniBridge.ji(typedValue.resourceId, -1984480322, -1072202681, 517187299) == 0) {
                    return defaultColor;
                }
                try {
                    // Loads the color through the theme, so theme-dependent color resources
                    // resolve for this context.
                    return context.getResources().getColor(typedValue.resourceId, theme);
                } catch (Resources.NotFoundException e) {
                    return defaultColor;
                }
            case 1:
                FailureHandler.onCheckFailed();
                return 0;
            case 2:
                IntegrityCheck.onMismatch();
                return 0;
            case 3:
                FailureHandler.onCheckAborted();
                return 0;
            default:
                IntegrityFallback.handle();
                return 0;
        }
    }

    public static CombinedSet combineSets(Set set, SetWrapper setWrapper) {
        // Both arguments are checked before building the view; the names set1 and set2 appear in
        // any failure message.
        ArgChecks.checkNotNull(set, "set1");
        ArgChecks.checkNotNull(setWrapper, "set2");
        return new CombinedSet(set, setWrapper);
    }

    /**
     * Shows the prompt dialog at most once per process, and only for a live activity: a null,
     * finishing or destroyed activity, or launched already true, skips everything.
     */
    public static void showPromptDialog(final MainActivity mainActivity) {
        if (JniBridge.jo(mainActivity, 1012747815, -1220197599, -596906980) != null && JniBridge.ji(mainActivity.isFinishing() ? 1 : 0, 190298687, -1396235989, -253527538) == 0 && JniBridge.ji(mainActivity.isDestroyed() ? 1 : 0, 1926344701, -864636079, -371917386) == 0 && JniBridge.ji(launched ? 1 : 0, 992604328, 1523979073, 915145459) == 0) {
            switch (JniBridge.x1(-362681677)) {
                case 0:
                    // If UrlCenter.promptEnabled is false, launched stays false, so a later call
                    // can still show the dialog.
                    if (JniBridge.ji(UrlCenter.promptEnabled ? 1 : 0, 33874136, -671325189, -2104794567) != 0) {
                        // Set before building the dialog, so a second call made while this one is
                        // still running is also skipped.
                        launched = true;
                        mainActivity.hideFragment();
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle(StringEncrypt.r(new int[]{31637, 63433, 2148, 23647, 46684, 64398, 9050}, -1108499276));
                        dialogBuilder.message = StringEncrypt.r(new int[]{36309, 55814, 2539, 27400, 44601, 52963, 13188, 31572, 47120, 15563, 5876, 49223, 51073, 37959, 19932, 9889, 59201, 39614, 52190, 61799, 65341, 29595, 3230, 53672, 26773, 39986, 60147, 44506, 17572, 41558, 64613, 15325, 46648, 54332}, -1108499276);
                        dialogBuilder.confirmText = StringEncrypt.r(new int[]{32393, 53901, 65205, 30511}, -1108499276);
                        dialogBuilder.cancelText = StringEncrypt.r(new int[0], -1108499276);
                        // The confirm action is ActivityAction(mainActivity, 0); the dialog is
                        // then attached through the activity's support fragment manager.
                        dialogBuilder.onConfirm = new ActivityAction(mainActivity, 0);
                        dialogBuilder.show(mainActivity.getSupportFragmentManager());
                    }
                    return;
                case 1:
                    FailureHandler.onCheckFailed();
                    return;
                case 2:
                    IntegrityCheck.onMismatch();
                    return;
                case 3:
                    FailureHandler.onCheckAborted();
                    return;
                default:
                    IntegrityFallback.handle();
                    return;
            }
        }
    }

    public static int resolveColor(Context context, int attr) {
        switch (JniBridge.x(247184608)) {
            case 0:
                // An attribute that cannot be resolved yields 0.
                return resolveColorAttr(context, attr, 0);
            case 1:
                FailureHandler.onCheckFailed();
                return 0;
            case 2:
                IntegrityCheck.onMismatch();
                return 0;
            case 3:
                FailureHandler.onCheckAborted();
                return 0;
            default:
                IntegrityFallback.handle();
                return 0;
        }
    }

    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            // Any level below 1 is reported through ErrorLogger3.fail, with the value included in
            // the message.
            ErrorLogger3.fail(MessageBuilder.concat(parallelism, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Chooses between the plugin loader and the origin loader from the slot's extra map; the
     * plugin path also needs function to be non-null.
     */
    public static void loadGdtAdapter(Context context, MediationAdSlotValueSet mediationAdSlotValueSet, Function function, AdnAdapterBaseFunction adnAdapterBaseFunction, LoaderHook adLoaderCallback) {
        boolean isPluginLoad;
        boolean canLog;
        if (mediationAdSlotValueSet != null && mediationAdSlotValueSet.getExtraObject() != null) {
            String loadType = (String) mediationAdSlotValueSet.getExtraObject().get("load_type");
            // Only the exact load_type string selects the plugin path; a missing or different
            // value falls back.
            isPluginLoad = TextUtils.equals(loadType, "load_plugin_gdt_adapter_v2");
        } else {
            isPluginLoad = false;
        }
        boolean usePlugin = function != null && isPluginLoad;
        boolean handled = false;
        if (mediationAdSlotValueSet != null && mediationAdSlotValueSet.getExtraObject() != null) {
            Object canLogValue = mediationAdSlotValueSet.getExtraObject().get("load_can_log");
            if (canLogValue instanceof Boolean) {
                canLog = ((Boolean) canLogValue).booleanValue();
            } else {
                canLog = false;
            }
            // FrameUtils.debugEnabled is rewritten on every call; it is false unless load_can_log
            // holds a Boolean true.
            FrameUtils.debugEnabled = canLog;
        } else {
            FrameUtils.debugEnabled = false;
        }
        if (usePlugin) {
            if (function != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 20000);
                sparseArray.put(-99999985, null);
                // A bridge wrapper is unwrapped so the plugin receives the bridge itself; any
                // other adapter is passed as given.
                sparseArray.put(10010, adnAdapterBaseFunction instanceof AdnAdapterBridgeWrapper
                        ? ((AdnAdapterBridgeWrapper) adnAdapterBaseFunction).getBridge()
                        : (Object) adnAdapterBaseFunction);
                sparseArray.put(10011, "gdt");
                sparseArray.put(10000, context);
                // The array also carries the adapter name and the context; once function has been
                // applied, the origin loader is not called.
                function.apply(sparseArray);
                handled = true;
            }
            if (handled) {
                return;
            }
        }
        // Reached when the plugin path is not chosen.
        adLoaderCallback.useOriginLoader();
    }

    /**
     * Orders null before every non-null value; the same reference, including two nulls, gives 0;
     * e.g. (null, "a") gives -1.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static IntBounds rangeUntil(int start, int endExclusive) {
        // Turns the exclusive end into an inclusive last, e.g. (0, 5) gives 0..4 step 1; an end of
        // Integer.MIN_VALUE would underflow on - 1, so the empty range is returned instead.
        return endExclusive <= Integer.MIN_VALUE ? IntBounds.EMPTY : new IntBounds(start, endExclusive - 1, 1);
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; any other radix is reported with the bounds 2..36.
        if (2 <= radix && radix < 37) {
            return;
        }
        StringBuilder message = ErrorLogger2.buildMessage(radix, "radix ", " was not in valid range ");
        FailureHandler.failOutOfRange(new IntBounds(2, 36, 1), message);
    }

    /**
     * Copies the collection into a new Object[], using size() only as a first guess, so a
     * collection that yields more or fewer elements than it reported is still copied exactly.
     */
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        if (size == 0) {
            return EMPTY_OBJECTS;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return EMPTY_OBJECTS;
        }
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int count = i + 1;
            result[i] = it.next();
            if (count >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // Grows by about half: a count of 4 gives (13 >>> 1) = 6; the unsigned shift keeps
                // a moderately overflowed product positive.
                int newSize = count * 3 + 1 >>> 1;
                // When growth no longer increases the size, it is capped just below
                // Integer.MAX_VALUE, and OutOfMemoryError is thrown if that cap is already
                // reached.
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!it.hasNext()) {
                // Fewer elements than expected: the copy is trimmed to the count actually read.
                return Arrays.copyOf(result, count);
            }
            i = count;
        }
    }

    public static final boolean isSpace(char c) {
        // Also counts Unicode space characters that isWhitespace rejects, such as the no-break
        // space U+00A0.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The narrowing cast loses the high bits, so equality with the original shows whether value
     * fit; e.g. 2^31 casts to Integer.MIN_VALUE and fails the check.
     */
    public static int toIntExact(long value) {
        int i = (int) value;
        DeviceUtils.checkRange(value, "Out of range: %s", i == value);
        return i;
    }

    /**
     * Works like toObjectArray but fills target when it is large enough, otherwise a new array of
     * target's component type, following the contract of Collection.toArray(T[]).
     */
    public static final Object[] toTypedArray(Collection collection, Object[] target) {
        Object[] result;
        collection.getClass();
        int size = collection.size();
        if (size == 0) {
            // An empty collection marks the end by setting target[0] to null and returns target
            // itself.
            if (target.length > 0) {
                target[0] = null;
            }
            return target;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            if (target.length > 0) {
                target[0] = null;
            }
            return target;
        }
        if (size <= target.length) {
            result = target;
        } else {
            Object newInstance = Array.newInstance(target.getClass().getComponentType(), size);
            newInstance.getClass();
            result = (Object[]) newInstance;
        }
        int i = 0;
        while (true) {
            int count = i + 1;
            result[i] = it.next();
            if (count >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                int newSize = count * 3 + 1 >>> 1;
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
                i = count;
            } else if (it.hasNext()) {
                i = count;
            } else if (result == target) {
                // When target was large enough and elements remain unused, a null is written right
                // after the last element, as the toArray contract requires.
                target[count] = null;
                return target;
            } else {
                return Arrays.copyOf(result, count);
            }
        }
    }

    /**
     * Same rule as clampFloat, e.g. (-2, 0, 10) gives 0 and (12, 0, 10) gives 10; minimum >
     * maximum throws.
     */
    public static int clampInt(int value, int minimum, int maximum) {
        if (minimum <= maximum) {
            return value < minimum ? minimum : value > maximum ? maximum : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                + " is less than minimum " + minimum + ".");
    }

    /**
     * Averages a grid of pixel samples from a bitmap and returns a color derived from that
     * average, with fixed fallbacks for a null, recycled or zero-sized bitmap.
     */
    public static DominantColor computeDominantColor(Bitmap bitmap) {
        switch (JniBridge.x2(-68680671)) {
            case 0:
                if (JniBridge.jo(bitmap, -1087115705, 285835804, -112620223) == null || JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 2080864245, 675892242, 54385405) != 0) {
                    return new DominantColor(ConstEncrypt.a(-144512398, 1597710658), ConstEncrypt.a(1304493107, -1454578986), 1);
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width <= 0 || height <= 0) {
                    return new DominantColor(ConstEncrypt.a(26891253, -1446799163), ConstEncrypt.a(1304493107, -1454578986), 1);
                }
                // The first sampled row is a fraction of the height; Math.max keeps it from going
                // below row 0.
                int y = Math.max(0, (int) (ConstEncrypt.c(809717526, 1480352449) * height));
                long redSum = ConstEncrypt.b(1567019795107014577L, -1245773273738246485L);
                long greenSum = ConstEncrypt.b(-8239736877289621637L, 8552231281805809249L);
                long blueSum = ConstEncrypt.b(-1460104554094347645L, 1204037085224590233L);
                // Both steps are at least 1, so the loops always advance even for bitmaps narrower
                // or shorter than the sample grid.
                int xStep = Math.max(1, width / ConstEncrypt.a(-1679895515, -861063921));
                int yStep = Math.max(1, JniBridge.j(height - y, ConstEncrypt.a(-1696437219, -846099169)));
                int sampleCount = 0;
                for (; !JniBridge.jge(y, height, 197044849, 304379927, 1323905916); y += yStep) {
                    for (int x = 0; !JniBridge.jge(x, width, -958738398, -1021382043, 1387774813); x += xStep) {
                        int pixel = bitmap.getPixel(x, y);
                        int shifted = pixel >> ConstEncrypt.a(984269042, 1842946552);
                        // Channel totals are kept as longs so that summing many pixels cannot
                        // overflow an int.
                        redSum += (long) (ConstEncrypt.a(-271341559, -1197454868) & shifted);
                        greenSum = JniBridge.u(greenSum,
                                JniBridge.q(pixel, ConstEncrypt.a(1181092147, 286648353))
                                        & ConstEncrypt.a(1402671741, 82375576));
                        blueSum = JniBridge.u(blueSum, JniBridge.l(pixel, ConstEncrypt.a(1084830144, 400216101)));
                        sampleCount++;
                    }
                }
                int color;
                // No samples taken, for example when the first row is already past the bottom,
                // gives a fixed color instead of dividing by zero.
                if (JniBridge.ji(sampleCount, -840913064, 1334244142, -719995540) == 0) {
                    color = ConstEncrypt.a(586471528, -1968368808);
                } else {
                    float[] hsl = new float[3];
                    long count = sampleCount;
                    // Each channel's mean is converted to HSL so that saturation and lightness can
                    // be adjusted separately from hue.
                    ColorUtils.RGBToHSL((int) (redSum / count), (int) (greenSum / count), (int) (blueSum / count), hsl);
                    // Saturation is capped, and lightness is scaled, offset and then clamped
                    // between two bounds before the color is rebuilt.
                    hsl[1] = Math.min(hsl[1], ConstEncrypt.c(-54095596, -1790922111));
                    hsl[2] = hsl[2] * ConstEncrypt.c(-1102798027, -678128347) + ConstEncrypt.c(1561300096, 875602263);
                    hsl[2] = Math.max(ConstEncrypt.c(-1858071714, -70897461), Math.min(ConstEncrypt.c(722933687, 1123905335), hsl[2]));
                    color = ColorUtils.HSLToColor(hsl);
                }
                return new DominantColor(color, ConstEncrypt.a(1304493107, -1454578986), 1);
            case 1:
                FailureHandler.onCheckFailed();
                return null;
            case 2:
                IntegrityCheck.onMismatch();
                return null;
            case 3:
                FailureHandler.onCheckAborted();
                return null;
            default:
                IntegrityFallback.handle();
                return null;
        }
    }

    /**
     * Saturates at the int limits instead of wrapping, e.g. 3_000_000_000L gives
     * Integer.MAX_VALUE.
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // unchanged; the declared RuntimeException return lets callers write throw, so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }

    /** True when a rule source's uid is the signed-in user's (both empty: a source made here while signed out). */
    public static boolean isValid(String uid) {
        // Empty strings are mapped to null on both sides, so null and "" count the same, and
        // TextUtils.equals treats two nulls as equal; e.g. uid "" with AppConfig2.uid null gives
        // true.
        return TextUtils.equals(TextUtils.isEmpty(uid) ? null : uid, TextUtils.isEmpty(AppConfig2.uid) ? null : AppConfig2.uid);
    }
}
