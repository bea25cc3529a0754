/*
 * Runs a scrolling text overlay on a View. Callers enqueue items; a Choreographer frame callback
 * advances a fixed-step clock and calls layoutItems, which assigns pending items to screen lines
 * and drops items whose time has run out. onDraw paints each visible item from a prerendered
 * bitmap or as text with an optional outline. Items are pooled: recycleItem clears an item into
 * recycledPool and obtainItem takes from that pool before allocating. The items list and the pool
 * are normally touched under listLock, and cache lookups use the separate lock. Setters write
 * config, and the scale and speed setters call relayout to recompute speeds around current
 * positions.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.Choreographer;
import android.view.View;

import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class DanmakuView extends View implements Choreographer.FrameCallback {

    // Timing
    public Choreographer choreographer;
    /**
     * Elapsed clock time banked across pauses; while running, getCurrentTime adds the time since
     * startTime on top of it.
     */
    public long accumulatedTime;
    /**
     * Uptime in ms when the clock was last started, set by enqueue, resume and reset before
     * running is set.
     */
    public long startTime;
    /**
     * Fixed-step simulation time handed to layoutItems; it only moves forward in whole steps
     * inside doFrame.
     */
    public double currentFrameTime;
    /**
     * Time onDraw positions items at: currentFrameTime plus the unconsumed accumulator, so motion
     * stays smooth between steps. refresh and relayout also use it when it is positive.
     */
    public double drawTime;
    /**
     * Result of computeCycleTime, volatile because relayout and the setters overwrite it from
     * outside the frame path before speeds are recomputed.
     */
    public volatile long cachedDuration;
    /**
     * True while the clock advances; enqueue and resume set it, advanceFrame and stopAnimation
     * clear it after banking elapsed time.
     */
    public boolean running;
    /**
     * Text height (descent minus ascent) from the last font-metrics read in measureItem; every
     * measured item gets this height, not one from its own size.
     */
    public float textHeight;
    /**
     * Keeps scheduleFrame from posting the callback twice; doFrame clears it first so the frame
     * can post the next one.
     */
    public boolean frameScheduled;
    /**
     * Clock time at the previous doFrame; resetTiming sets it to 0 so the next frame only primes
     * the clocks.
     */
    public double lastFrameTime;
    /**
     * Real time in ms that has not yet been consumed by fixed simulation steps.
     */
    public double accumulator;
    /**
     * Pool for PrerenderTask work; ensureExecutor replaces it when it is null or shut down, and
     * prerenderBitmap skips bitmaps when it is unusable.
     */
    public ExecutorService executor;
    /**
     * Gate read by enqueue, resume, onDraw, refresh, relayout and relayoutIfReady; none of them
     * act while it is false.
     */
    public boolean attached;
    /**
     * Clock time of the last purge of positionCache in layoutItems.
     */
    public long lastCleanupTime;
    /**
     * Set once in init from the display density; computeCycleTime multiplies the width-based
     * duration by it.
     */
    public float densityScale;
    /** When set, a pending item that should have started more than expireTime ms ago is dropped. */
    public boolean expireEnabled;
    /**
     * Age limit in ms compared with now minus an item's startTime when expireEnabled is set.
     */
    public long expireTime;
    /**
     * Held around bitmap-cache lookups and evictions in prerenderBitmap. Callers that already hold
     * listLock take it second, so keep that order to avoid deadlock.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * LruCache of rendered text bitmaps keyed by BitmapKey, sized by createBitmapCache.
     */
    public final BitmapCache bitmapCache = createBitmapCache();
    /**
     * Smoothed frame interval in ms; doFrame compares each new interval with a multiple of it to
     * spot stalls.
     */
    public double averageFrameTime;

    // Layout
    public final HashMap<Integer, ArrayList<DanmakuItem>> lineMap;
    /**
     * Per line, the farthest right edge recorded by a placement and the time it was recorded, so
     * busy lines can be judged without scanning every item.
     */
    public final HashMap<Integer, PositionRecord> positionCache;
    public final DanmakuConfig config;
    /**
     * Items waiting for placement; concurrent so enqueue can add while layoutItems drains it in
     * bounded batches.
     */
    public final ConcurrentLinkedQueue<DanmakuItem> pendingQueue;
    /**
     * Placed items, drawn every frame and compacted when they expire; guarded by listLock.
     */
    public final ArrayList<DanmakuItem> items;
    /**
     * Cleared items ready for reuse by obtainItem, capped in size by recycleItem.
     */
    public final ArrayDeque<DanmakuItem> recycledPool;
    /**
     * Guards items and recycledPool, and is held by refresh and relayout while they call
     * layoutLines and rebuildLanes.
     */
    public final ReentrantLock listLock;

    // Lanes
    public final HashMap<Integer, ArrayList<DanmakuItem>> laneMap;
    /**
     * Emptied lane lists kept for reuse, so rebuildLanes does not allocate a new list per line on
     * every call.
     */
    public final ArrayList<ArrayList<DanmakuItem>> freeLists;
    /**
     * Sorts a lane for rebuildLanes; its time field must be set to the layout time before each
     * sort.
     */
    public final ItemComparator comparator;

    // Paint
    public final Paint strokePaint;
    /**
     * Shared by measureItem and drawItem, both of which set the text size before use.
     */
    public final Paint textPaint;
    /**
     * Reused buffer filled by getFontMetrics to avoid allocating on every measure or draw.
     */
    public final Paint.FontMetrics fontMetrics;
    public final Paint bitmapPaint;
    /**
     * Largest text size seen by measureItem; font metrics and textHeight are re-read only when a
     * size passes the comparison with it.
     */
    public float maxTextSize;
    /**
     * When false, onDraw clears the canvas instead of painting items.
     */
    public boolean drawing;
    /**
     * Reused rectangle holding the canvas clip, which onDraw uses to skip items outside the
     * visible span.
     */
    public final Rect clipBounds;
    /**
     * Supplies speed jitter, line-rank jitter, vertical jitter and start delays in initItem and
     * layoutItems.
     */
    public final Random random;
    /**
     * Posted by onSizeChanged so the resize work runs later on the UI thread and not inside
     * layout.
     */
    public final Runnable sizeChangedTask;

    // Pool Suppliers
    public final ThreadLocal listPool;
    public final ThreadLocal keyPool;
    public final ThreadLocal itemPool;
    public final ThreadLocal entryPool;
    /**
     * Batch buffer for items placed in one layoutItems step, moved into items under listLock in a
     * single addAll.
     */
    public final ArrayList<DanmakuItem> newItems;

    /**
     * The constructors build the same state and differ only in the task type and the int given to
     * the thread-local suppliers. init() must run last because it reads resources and needs the
     * executor field.
     */
    public DanmakuView(Context c) {
        super(c);
        averageFrameTime = ConstEncrypt.decodeDouble(2507496276005945731L, -7352703722541502091L);
        lineMap = new HashMap<>(ConstEncrypt.decodeInt(1125760056, 342515042));
        positionCache = new HashMap<>(ConstEncrypt.decodeInt(-961186531, -1849256921));
        config = new DanmakuConfig();
        pendingQueue = new ConcurrentLinkedQueue<>();
        items = new ArrayList<>();
        recycledPool = new ArrayDeque<>();
        listLock = new ReentrantLock();
        laneMap = new HashMap<>(ConstEncrypt.decodeInt(814990017, 1742742523));
        freeLists = new ArrayList<>();
        comparator = new ItemComparator();
        strokePaint = PaintFactory.createOutlinePaint();
        textPaint = PaintFactory.createPaint();
        fontMetrics = new Paint.FontMetrics();
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        maxTextSize = ConstEncrypt.decodeFloat(162465379, -514005127);
        drawing = true;
        clipBounds = new Rect();
        random = new Random();
        // Casting this to PlayerDanmakuView means this constructor only works for instances of
        // that subclass; any other instance throws ClassCastException here.
        sizeChangedTask = new LayoutTask(13, (PlayerDanmakuView) this);
        listPool = new ListPoolLocal(new ValueFactory(4), 1);
        keyPool = new KeyPoolLocal(new ValueFactory(5), 1);
        itemPool = new ItemPoolLocal(new ValueFactory(6), 1);
        entryPool = new EntryPoolLocal(new ValueFactory(7), 1);
        newItems = new ArrayList<>();
        init();
    }

    public DanmakuView(Context c, AttributeSet a) {
        super(c, a);
        averageFrameTime = ConstEncrypt.decodeDouble(-1040211057964743024L, 5380101665160410726L);
        lineMap = new HashMap<>(ConstEncrypt.decodeInt(1247277728, 488903674));
        positionCache = new HashMap<>(ConstEncrypt.decodeInt(1241240211, 512242601));
        config = new DanmakuConfig();
        pendingQueue = new ConcurrentLinkedQueue<>();
        items = new ArrayList<>();
        recycledPool = new ArrayDeque<>();
        listLock = new ReentrantLock();
        laneMap = new HashMap<>(ConstEncrypt.decodeInt(475895969, 1261336987));
        freeLists = new ArrayList<>();
        comparator = new ItemComparator();
        strokePaint = PaintFactory.createOutlinePaint();
        textPaint = PaintFactory.createPaint();
        fontMetrics = new Paint.FontMetrics();
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        maxTextSize = ConstEncrypt.decodeFloat(414753849, -263502557);
        drawing = true;
        clipBounds = new Rect();
        random = new Random();
        sizeChangedTask = new SizeChangeTask(this, 2);
        listPool = new ListPoolLocal(new ValueFactory(4), 2);
        keyPool = new KeyPoolLocal(new ValueFactory(5), 2);
        itemPool = new ItemPoolLocal(new ValueFactory(6), 2);
        entryPool = new EntryPoolLocal(new ValueFactory(7), 2);
        newItems = new ArrayList<>();
        init();
    }

    public DanmakuView(Context c, AttributeSet a, int d) {
        super(c, a, d);
        averageFrameTime = ConstEncrypt.decodeDouble(403542509440243707L, -4710708316957890803L);
        lineMap = new HashMap<>(ConstEncrypt.decodeInt(-1429782888, -38477886));
        positionCache = new HashMap<>(ConstEncrypt.decodeInt(1132101863, 336159197));
        config = new DanmakuConfig();
        pendingQueue = new ConcurrentLinkedQueue<>();
        items = new ArrayList<>();
        recycledPool = new ArrayDeque<>();
        listLock = new ReentrantLock();
        laneMap = new HashMap<>(ConstEncrypt.decodeInt(590094805, 1952432367));
        freeLists = new ArrayList<>();
        comparator = new ItemComparator();
        strokePaint = PaintFactory.createOutlinePaint();
        textPaint = PaintFactory.createPaint();
        fontMetrics = new Paint.FontMetrics();
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        maxTextSize = ConstEncrypt.decodeFloat(-1123919823, 1441904939);
        drawing = true;
        clipBounds = new Rect();
        random = new Random();
        sizeChangedTask = new SizeChangeTask(this, 2);
        listPool = new ListPoolLocal(new ValueFactory(4), 0);
        keyPool = new KeyPoolLocal(new ValueFactory(5), 0);
        itemPool = new ItemPoolLocal(new ValueFactory(6), 0);
        entryPool = new EntryPoolLocal(new ValueFactory(7), 0);
        newItems = new ArrayList<>();
        init();
    }

    /**
     * True only when r is greater than l plus a fixed margin; callers pass two speeds and use it
     * to mean that the first item is clearly faster.
     */
    public static boolean isBeyondGap(float r, float l) {
        return r > ConstEncrypt.decodeFloat(557962537, 1242686265) + l;
    }

    /**
     * Relayouts with line repositioning, but only once the view has a positive width and height
     * and the attached check passes; otherwise it does nothing.
     */
    public static void relayoutIfReady(DanmakuView v) {
        int vw = v.getWidth(), vh = v.getHeight();
        if (vw <= 0 || vh <= 0 || JniBridge.ji(v.attached ? 1 : 0, 232677347, 296978162, 1260271627) == 0) return;
        v.relayout(true);
    }

    /**
     * Sizes the bitmap cache from the heap limit: maxMemory is divided by a constant, passed
     * through JniBridge.j, then clamped into [lower, upper]. If the budget is under lower, lower
     * is used; if it is over upper, upper is used. An inverted bound pair throws instead of
     * clamping.
     */
    public static BitmapCache createBitmapCache() {
        long budget = JniBridge.j((int) (Runtime.getRuntime().maxMemory()
                / ConstEncrypt.decodeLong(8048564604896561548L, -7729569903726318442L)), ConstEncrypt.decodeInt(469878523, 1265772521));
        int lower = ConstEncrypt.decodeInt(-2074767680, -752463910);
        int upper = ConstEncrypt.decodeInt(1098506479, 369779189);
        if (lower > upper) {
            throw new IllegalArgumentException(lower + " > " + upper);
        }
        int l = (int) Math.min(upper, Math.max(budget, lower));
        return new BitmapCache(l);
    }

    /**
     * Returns the time in ms an item is given to cross the view, which initItem and relayout
     * divide travel distance by to get speed. A cached value above the threshold is returned at
     * once; otherwise it is recomputed and stored.
     */
    public final long computeCycleTime() {
        // Integrity check: any non-zero state aborts the call.
        switch (JniBridge.x2(1884126053)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return 0L;
            case 2:
                IntegrityFallback.handle();
                return 0L;
            case 3:
                IntegrityResponse.abortTampered();
                return 0L;
            default:
                IntegrityFailure.raise();
                return 0L;
        }
        long cached = cachedDuration;
        if (cached > ConstEncrypt.decodeLong(-4870331829917541229L, 5143155839066930569L))
            return cached;
        int w = getWidth();
        long d;
        // With no width yet, a fixed base scaled by speedFactor is used, so the result does not
        // depend on density.
        if (w <= 0)
            d = (long) (ConstEncrypt.decodeFloat(-2066933097, -1764525171) * config.speedFactor);
        else {
            // The duration grows with view width and densityScale, is clamped into [lower, upper],
            // is scaled by speedFactor, and then has a floor so speeds cannot blow up.
            long cw = (long) (ConstEncrypt.decodeFloat(437381318, 135236060) * densityScale * w / ConstEncrypt.decodeFloat(643391058, 889208648));
            long lower = ConstEncrypt.decodeLong(-5848615999494208758L, 6187023677142904240L);
            long upper = ConstEncrypt.decodeLong(7234965754233252474L, -6958359426159630264L);
            if (lower > upper) {
                throw new IllegalArgumentException(lower + " > " + upper);
            }
            cw = Math.min(upper, Math.max(cw, lower));
            d = Math.max(ConstEncrypt.decodeLong(-4389279328478297139L, 4043975495629791958L), (long) (cw * config.speedFactor));
        }
        cachedDuration = d;
        return d;
    }

    public final void advanceFrame() {
        // Same guard as computeCycleTime. On a non-zero code nothing is rescheduled, so the frame
        // loop ends here until resume or enqueue restarts it.
        switch (JniBridge.x2(347554742)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        int h = 1;
        int empty;
        // Only the emptiness test runs under listLock, keeping the lock short; the result can be
        // stale by the time it is used.
        listLock.lock();
        try {
            empty = JniBridge.ji(items.isEmpty() ? 1 : 0, 854760518, 1246177687, 801526987);
        } finally {
            listLock.unlock();
        }
        if (empty != 0) h = 0;
        // With no placed items and an empty pending queue, elapsed time is banked and the clock
        // stops without posting another frame. The next enqueue or resume starts it again.
        if (JniBridge.ji(h, 2102802762, -1591568618, -1962455226) == 0
                && JniBridge.ji(pendingQueue.isEmpty() ? 1 : 0, 2008969108, 1075214271, 1625028913) != 0) {
            accumulatedTime = SystemClock.uptimeMillis() - startTime + accumulatedTime;
            running = false;
            return;
        }
        // Redraw only when items exist; with items gone but work still pending, the loop keeps
        // ticking without invalidating.
        if (JniBridge.ji(h, -117501173, -1302457898, 500360135) != 0) {
            invalidate();
        }
        scheduleFrame();
    }

    public final void stopAnimation() {
        if (JniBridge.ji(running ? 1 : 0, -2119148287, 1161849632, -1820076229) != 0) {
            // Banks the time since startTime before clearing running, so a later getCurrentTime or
            // resume continues from the same position.
            accumulatedTime = JniBridge.u(accumulatedTime, SystemClock.uptimeMillis() - startTime);
            running = false;
        }
        // Removing the callback and clearing the flag together lets a later scheduleFrame post
        // again.
        choreographer.removeFrameCallback(this);
        frameScheduled = false;
    }

    @Override
    public final void doFrame(long n) {
        // Cleared first so that advanceFrame at the end of this frame can post the next one.
        frameScheduled = false;
        if (JniBridge.ji(running ? 1 : 0, -862833052, 1295034087, -690916967) == 0) return;
        double t = getCurrentTime();
        double last = lastFrameTime;
        // A zero lastFrameTime (set by resetTiming) means this is the first frame after a restart.
        // The clocks are primed to t with no layout step, so a long pause does not count as one
        // huge interval.
        if (JniBridge.ji(last > 0.0 ? 1 : last == 0.0 ? 0 : -1, -313560219, -984226037, 2137617780) == 0) {
            lastFrameTime = t;
            currentFrameTime = t;
            drawTime = t;
            advanceFrame();
            return;
        }
        double dt = t - lastFrameTime;
        lastFrameTime = t;
        // A negative interval means the clock moved backwards; no steps run and lastFrameTime has
        // already been reset to t.
        if (dt < 0.0) {
            advanceFrame();
            return;
        }
        // A long stall advances a single step; otherwise fixed steps consume the accumulator.
        if (dt > ConstEncrypt.decodeDouble(3967287016114870063L, -864812655310260683L) * averageFrameTime) {
            currentFrameTime += ConstEncrypt.decodeDouble(3973071187763193179L, -8351161032089184851L);
            layoutItems(currentFrameTime);
            accumulator = 0;
        } else {
            // Example with step S: an interval of 2.5·S runs layoutItems twice and leaves 0.5·S in
            // the accumulator for the next frame.
            accumulator += dt;
            while (accumulator >= ConstEncrypt.decodeDouble(-1634402168443829164L, 5938268355525653666L)) {
                currentFrameTime += ConstEncrypt.decodeDouble(2203295696124984783L, -6509331232534917831L);
                layoutItems(currentFrameTime);
                accumulator -= ConstEncrypt.decodeDouble(6674996074505577598L, -1757598026781453176L);
            }
        }
        // Blends the new interval into the running average, so a single slow frame shifts the
        // stall threshold only a little.
        averageFrameTime = ConstEncrypt.decodeDouble(-6659578947137859817L, 7455266033258814782L) * averageFrameTime + ConstEncrypt.decodeDouble(-1913859185471097535L, 2430426453937006440L) * dt;
        drawTime = currentFrameTime + accumulator;
        advanceFrame();
    }

    /**
     * Queues an item for placement and starts the clock if it is idle. Items arriving while
     * detached, or null, are dropped without recycling.
     */
    public final void enqueue(DanmakuItem i) {
        if (JniBridge.jo(i, -2125713116, -1244300760, 1676323350) == null
                || JniBridge.ji(attached ? 1 : 0, 1349802231, 1315190661, 1231261288) == 0) return;
        pendingQueue.offer(i);
        // The item is already queued before this guard, so a non-zero code leaves it pending
        // without starting the clock.
        switch (JniBridge.x2(9010612)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        if (JniBridge.ji(attached ? 1 : 0, -1542078288, -909657815, 983668867) != 0
                && JniBridge.ji(running ? 1 : 0, 1443191362, -969853914, -951611522) == 0) {
            // Restarting from accumulatedTime keeps the simulated time continuous across idle
            // periods.
            startTime = SystemClock.uptimeMillis();
            resetTiming(accumulatedTime);
            running = true;
            scheduleFrame();
        }
    }

    /**
     * Fills width, height and the three spacing gaps once per item; measured stops repeat work
     * until setScaleTextSize clears it.
     */
    public final void measureItem(DanmakuItem i) {
        if (JniBridge.ji(i.measured ? 1 : 0, -1967362000, -546042013, 45850185) != 0) return;
        if (JniBridge.jo(i.text, 1232691998, 1551101983, 1115255323) == null) {
            i.text = StringEncrypt.decode(new int[0], 2110530549);
        }
        // Effective size is the item size times the global scale; a non-positive result is forced
        // to 1 so measureText and the metrics stay defined.
        float ts = i.textSize * config.textScale;
        if (ts <= 0.0f) ts = 1.0f;
        textPaint.setTextSize(ts);
        // Width includes the outline width so neighbouring items keep their gaps when the text is
        // stroked.
        float w = textPaint.measureText(i.text) + config.strokeWidth;
        i.width = w;
        // Font metrics are re-read whenever the text size changes.
        if (JniBridge.ji(ts > maxTextSize ? 1 : ts == maxTextSize ? 0 : -1, -1561943444, 1604039722, -1441859748) != 0) {
            textPaint.getFontMetrics(fontMetrics);
            maxTextSize = ts;
            textHeight = fontMetrics.descent - fontMetrics.ascent;
        }
        i.height = textHeight;
        // The three gaps are fixed fractions of the item's width, so wider text asks for more
        // room. layoutItems and rebuildLanes take the smaller of two items' gaps.
        i.fastGap = ConstEncrypt.decodeFloat(-748852876, -1164068003) * i.width;
        i.normalGap = ConstEncrypt.decodeFloat(1227097322, 597829503) * i.width;
        i.overtakeGap = ConstEncrypt.decodeFloat(-1896471920, -431635574) * i.width;
        i.measured = true;
    }

    /**
     * Picks the item's own outline color, falling back to the config color based on the check on
     * item.strokeColor. A zero color, which recycleItem sets, feeds that check.
     */
    public final int resolveStrokeColor(DanmakuItem i) {
        switch (JniBridge.x2(465365144)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return 0;
            case 2:
                IntegrityFallback.handle();
                return 0;
            case 3:
                IntegrityResponse.abortTampered();
                return 0;
            default:
                IntegrityFailure.raise();
                return 0;
        }
        if (JniBridge.ji(i.strokeColor, -38588468, 2124867712, -731503018) != 0) return i.strokeColor;
        return config.strokeColor;
    }

    /**
     * Sets an item's scroll speed for a view of width vw. A random speedScale in [base, base +
     * range) keeps items from moving in lockstep.
     */
    public final void initItem(int vw, DanmakuItem i) {
        switch (JniBridge.x2(1279742187)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        float base = ConstEncrypt.decodeFloat(-152806820, -1629022063);
        float r = random.nextFloat();
        i.speedScale = ConstEncrypt.decodeFloat(-1760488122, -40421677) * r + base;
        long d = Math.max(ConstEncrypt.decodeLong(-4867275128019738681L, 5150645668808359644L), computeCycleTime());
        // Speed is the distance to cross (view width plus item width) over the cycle time, times
        // speedScale, then rounded and divided by a constant. relayout repeats the same formula.
        i.speed = NumberUtils.roundScaled((vw + i.width) / d * i.speedScale, -950276563, -648271049) / ConstEncrypt.decodeFloat(-1703044151, -2072355117);
        // travelWidth keeps the width this speed was computed for, and relayout and rebuildLanes
        // use it as the starting x.
        i.travelWidth = vw;
    }

    /**
     * While running, the time since startTime is combined with the banked accumulatedTime; while
     * stopped, only the banked value is returned, so time freezes during pauses.
     */
    public long getCurrentTime() {
        int isRunning = JniBridge.ji(running ? 1 : 0, -1277975003, 22188308, -437070293);
        long elapsed = accumulatedTime;
        return isRunning != 0 ? JniBridge.v(SystemClock.uptimeMillis(), startTime) + elapsed : elapsed;
    }

    /**
     * Draws one item as text at x. Font metrics are re-read for this item's size, so the baseline
     * (y minus ascent) places the item's top at its y.
     */
    public final void drawItem(Canvas c, DanmakuItem i, float x) {
        switch (JniBridge.x1(-1902944088)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        final String t = i.text;
        if (JniBridge.jo(t, 1175642405, 1453084013, 1207782738) == null) return;
        float ts = i.textSize * config.textScale;
        textPaint.setTextSize(ts);
        textPaint.getFontMetrics(fontMetrics);
        float y = i.y - fontMetrics.ascent;
        // The outline pass is drawn first with FILL_AND_STROKE, so the plain fill drawn after it
        // sits on top.
        if (JniBridge.ji(config.strokeEnabled ? 1 : 0, 374118993, 2059134354, 998547161) != 0) {
            int sc = resolveStrokeColor(i);
            float sw = config.strokeWidth;
            Paint sp = strokePaint;
            sp.setTextSize(ts);
            sp.setColor(sc);
            sp.setStrokeWidth(sw);
            sp.setStyle(Paint.Style.FILL_AND_STROKE);
            c.drawText(t, x, y, sp);
        }
        textPaint.setColor(i.color);
        c.drawText(t, x, y, textPaint);
    }

    /**
     * Restarts the clock only when attached and not already running, rebasing startTime so paused
     * time is not counted.
     */
    public final void resume() {
        switch (JniBridge.x(-149582356)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        if (JniBridge.ji(attached ? 1 : 0, -381056890, 369622169, -1472359163) == 0
                || JniBridge.ji(running ? 1 : 0, -29882178, -791025315, 2039611641) != 0) return;
        startTime = SystemClock.uptimeMillis();
        resetTiming(accumulatedTime);
        running = true;
        scheduleFrame();
    }

    /**
     * Recycles every placed and pending item and clears the line and position maps. With
     * clearHistory it also rebases the clock to a constant start and resets timing. Items that are
     * mid-prerender are recycled too, but their generation changes.
     */
    public final void reset(boolean clearHistory) {
        ArrayList<DanmakuItem> snap = items;
        // The list reference is taken before the guard, but nothing is changed if the guard
        // returns early.
        switch (JniBridge.x1(1774948339)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        listLock.lock();
        try {
            Iterator<DanmakuItem> it = snap.iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, 1147414986, 1232298165, 1516546149) != 0) recycleItem(it.next());
            snap.clear();
        } finally {
            listLock.unlock();
        }
        DanmakuItem p;
        while (JniBridge.jo(p = pendingQueue.poll(), 981673123, 1453700597, 995455052) != null) recycleItem(p);
        lineMap.clear();
        positionCache.clear();
        if (JniBridge.ji(clearHistory ? 1 : 0, -1122618877, -1106456623, 1416174792) != 0) {
            accumulatedTime = ConstEncrypt.decodeLong(2918930293722254290L, -3203417926530831672L);
            startTime = SystemClock.uptimeMillis();
            resetTiming(0.0);
        }
        invalidate();
    }

    /**
     * Returns a cached bitmap that is still usable. An entry whose referenced bitmap is gone or
     * recycled is removed from the cache so later lookups miss cleanly. prerenderBitmap calls it
     * while holding lock.
     */
    public final Bitmap getCachedBitmap(BitmapKey k) {
        switch (JniBridge.x2(-1609092701)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return null;
            case 2:
                IntegrityFallback.handle();
                return null;
            case 3:
                IntegrityResponse.abortTampered();
                return null;
            default:
                IntegrityFailure.raise();
                return null;
        }
        LruCache cache = bitmapCache;
        CacheEntry e = (CacheEntry) cache.get(k);
        if (JniBridge.jo(e, 1213883162, 2028416361, 1741598569) == null) return null;
        Bitmap b = (Bitmap) e.bitmapRef.get();
        if (JniBridge.jo(b, -1864435712, 782431385, -384832125) != null
                && JniBridge.ji(b.isRecycled() ? 1 : 0, -423453119, 114462048, -1218186693) == 0) {
            return b;
        }
        cache.remove(k);
        return null;
    }

    /**
     * Returns a pooled item when one is available. Otherwise it allocates one with line -1 and
     * speedScale 1, the same values recycleItem resets to, so fresh and reused items start the
     * same.
     */
    public final DanmakuItem obtainItem() {
        DanmakuItem i;
        listLock.lock();
        try {
            i = recycledPool.pollFirst();
            if (JniBridge.jo(i, 295691355, 1582178363, 413279610) != null) return i;
        } finally {
            listLock.unlock();
        }
        i = new DanmakuItem();
        i.line = -1;
        i.speedScale = 1.0f;
        return i;
    }

    /**
     * Posts this as the next frame callback unless one is already posted.
     */
    public final void scheduleFrame() {
        if (JniBridge.ji(frameScheduled ? 1 : 0, -937272915, -1310754373, 781107468) == 0) {
            frameScheduled = true;
            choreographer.postFrameCallback(this);
        }
    }

    /**
     * Clears every field back to its initial state and returns the item to the pool.
     */
    public final void recycleItem(DanmakuItem i) {
        switch (JniBridge.x(-291823954)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        i.bitmap = null;
        // The generation bump makes the value captured by prerenderBitmap differ once the item is
        // reused.
        i.generation++;
        i.text = null;
        i.textSize = 0;
        i.color = 0;
        i.strokeColor = 0;
        i.startTime = 0.0;
        i.priority = 0;
        i.width = 0;
        i.height = 0;
        i.measured = false;
        i.fastGap = 0;
        i.normalGap = 0;
        i.overtakeGap = 0;
        i.y = 0;
        i.line = -1;
        i.speed = 0;
        i.speedScale = 1.0f;
        i.travelWidth = 0;
        i.bitmapPadding = 0;
        listLock.lock();
        try {
            // Under listLock so that obtainItem on another thread sees a consistent deque. When
            // the pool is at its cap the item is simply dropped.
            if (!JniBridge.jge(recycledPool.size(), ConstEncrypt.decodeInt(234008292, 1518423966), -287829244, -1808148045, 764554157))
                recycledPool.addLast(i);
        } finally {
            listLock.unlock();
        }
    }

    /**
     * Number of lines available for text of line height th in a view of height vh. The height
     * figure from vh and the paddings, plus one margin, is divided by th, scaled by
     * regionFraction, rounded, and kept at least 1. For example, a figure of 500 with th 50 gives
     * 10 lines; regionFraction 0.5 gives 5; a maxLines of 3 caps it at 3.
     */
    public final int computeMaxLines(float th, int vh) {
        if (th <= 0.0f) th = 1.0f;
        int u = Math.max(1, Math.round(Math.max(1, (int) ((Math.max(1, JniBridge.g(JniBridge.g(vh, config.topPadding), config.bottomPadding)) + config.danmakuMargin) / th)) * config.regionFraction));
        if (config.maxLines > 0) u = Math.min(config.maxLines, u);
        return u;
    }

    /**
     * Finds or builds a bitmap of the item's text. A cached bitmap of the exact size is attached
     * at once; otherwise a PrerenderTask is queued on the executor, and the item is drawn as text
     * until a bitmap is set.
     */
    public final void prerenderBitmap(DanmakuItem i) {
        switch (JniBridge.x2(-1018904258)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        int strokeOn = config.strokeEnabled ? 1 : 0;
        int strokePad;
        // The padding leaves room for the outline on every side, and the bitmap is later drawn
        // offset by it. The width is capped by a constant, and items past the cap stay text-only.
        if (JniBridge.ji(strokeOn, 810009211, -1960037336, -333965495) != 0) strokePad = (int) Math.ceil(config.strokeWidth) + 2;
        else strokePad = 2;
        int bW = JniBridge.h(strokePad, 2) + (int) Math.ceil(i.width);
        int bH = JniBridge.f((int) Math.ceil(i.height), JniBridge.h(strokePad, 2));
        if (bW <= 0 || bH <= 0
                || !JniBridge.jle(bW, ConstEncrypt.decodeInt(419313594, 1334691488), 2061628933, -1682170381, -1238496532))
            return;
        // The key covers text, colors, size and outline width, so a change to any of them misses
        // the cache.
        BitmapKey k = new BitmapKey(i.text, i.color, resolveStrokeColor(i), i.textSize, config.strokeWidth);
        boolean hit = false;
        lock.lock();
        try {
            Bitmap b = getCachedBitmap(k);
            if (JniBridge.jo(b, 534530099, -794706308, -1743906987) != null
                    && JniBridge.ji(b.isRecycled() ? 1 : 0, 454614475, -1572380190, -299082445) == 0) {
                // A cached bitmap whose size differs from the one just computed is evicted, not
                // reused, so a stale one cannot be drawn at the wrong size.
                if (!JniBridge.jeq(b.getWidth(), bW, -522660079, 744142435, -1678671768)
                        || !JniBridge.jeq(b.getHeight(), bH, -540013074, 1287334535, -1005009293)) {
                    bitmapCache.remove(k);
                } else {
                    i.bitmap = b;
                    i.bitmapPadding = strokePad;
                    hit = true;
                }
            }
        } finally {
            lock.unlock();
        }
        if (JniBridge.ji(hit ? 1 : 0, -1145593420, -1246968291, 1500022451) != 0) return;
        // Config values and the generation are captured now, so the task renders with the settings
        // at submission even if they change before it runs.
        final float ts = config.textScale;
        final int sc = resolveStrokeColor(i);
        final float sw = config.strokeWidth;
        final int generation = i.generation;
        ExecutorService pool = executor;
        if (JniBridge.jo(pool, -1632850247, -313224279, 613145610) == null
                || JniBridge.ji(pool.isShutdown() ? 1 : 0, -1684043770, 621201800, -370499436) != 0)
            return;
        try {
            pool.execute(new PrerenderTask(this, i, bW, bH, strokePad, strokeOn != 0, ts, sc, sw, generation));
        } catch (Exception e) {
            // The pool may reject work while shutting down; the item is drawn as text instead.
        }
    }

    /**
     * One fixed simulation step at time t. It places up to a batch of pending items onto lines,
     * adds them to items, then removes expired items. Line choice ranks free lines by height with
     * jitter; an item that fits nowhere is placed by priority on the line that frees earliest, or
     * recycled.
     */
    public final void layoutItems(double t) {
        long now = (long) t;
        final HashMap<Integer, ArrayList<DanmakuItem>> cache = lineMap;
        final ConcurrentLinkedQueue<DanmakuItem> pending = pendingQueue;
        final ReentrantLock lock = listLock;
        final DanmakuConfig cfg = config;
        ArrayList<DanmakuItem> fresh = newItems;
        switch (JniBridge.x(-1530115659)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        if (JniBridge.ji(pending.isEmpty() ? 1 : 0, 1687022160, -1121635472, -1898235846) == 0) {
            final int vw = getWidth(), vh = getHeight();
            if (vw > 0 && vh > 0) {
                fresh.clear();
                // The batch cap bounds the work per step; items left in the queue are handled on
                // later steps.
                for (int pi = 0; !JniBridge.jge(pi, ConstEncrypt.decodeInt(-1229198239, -506983049), 2016479406, 1385990829, 2111726361); pi++) {
                    DanmakuItem i = pending.poll();
                    if (JniBridge.jo(i, -804774185, 1972854841, -219373580) == null) break;
                    // Expired items are skipped without recycling, so they leave the queue for
                    // good.
                    if (expireEnabled && now - i.startTime > expireTime) continue;
                    measureItem(i);
                    initItem(vw, i);
                    float th = i.height + cfg.danmakuMargin;
                    if (th <= 0.0f) th = 1.0f;
                    // Lines are spaced by this item's height plus margin, so items of different
                    // heights get different line grids.
                    int max = computeMaxLines(th, vh);
                    float bestY = ConstEncrypt.decodeFloat(-361373373, 42336345);
                    float bestRank = ConstEncrypt.decodeFloat(-1109598422, 355417648);
                    int top = cfg.topPadding, bot = vh - cfg.bottomPadding;
                    for (int li = 0; !JniBridge.jge(li, max, -1247088545, -781865873, 868007210); li++) {
                        float ly = li * th + top;
                        // Lines whose bottom would pass bot are not considered, even when max
                        // allows more.
                        if (i.height + ly > bot) break;
                        switch (JniBridge.x2(1213202481)) {
                            case 0:
                                break;
                            case 1:
                                IntegrityResponse.reportTampering();
                                return;
                            case 2:
                                IntegrityFallback.handle();
                                return;
                            case 3:
                                IntegrityResponse.abortTampered();
                                return;
                            default:
                                IntegrityFailure.raise();
                                return;
                        }
                        boolean skip = false;
                        if (JniBridge.ji(cfg.preventOverlapping ? 1 : 0, 78262591, -1884150662, -596904865) != 0) {
                            // A recent record whose right edge the new item has already passed marks the line as free.
                            boolean clear = false;
                            PositionRecord rec = positionCache.get(li);
                            if (JniBridge.jo(rec, 1325224493, 1372830113, 1214057110) != null) {
                                // A record older than the limit no longer describes the line, so
                                // it is removed and the line is checked item by item.
                                if (now - rec.timestamp > ConstEncrypt.decodeLong(-4996944922224925166L, 4732855413046019948L))
                                    positionCache.remove(li);
                                else if (i.positionAt(now) > rec.rightEdge + i.overtakeGap)
                                    clear = true;
                            }
                            if (JniBridge.ji(clear ? 1 : 0, -545649913, -77939717, 1934840294) == 0) {
                                ArrayList<DanmakuItem> ln = cache.get(li);
                                if (JniBridge.jo(ln, 1126481966, 1742783464, 1941431004) != null
                                        && JniBridge.ji(ln.isEmpty() ? 1 : 0, 1216678348, -1852248412, -1905392014) == 0) {
                                    double d = now;
                                    float a = i.positionAt(d), s = i.speed;
                                    int sz = ln.size();
                                    for (int ci = 0; !JniBridge.jge(ci, sz, -1260902877, 1163912221, -1493949660); ci++) {
                                        DanmakuItem o = ln.get(ci);
                                        if (JniBridge.ji(o.isExpired(d) ? 1 : 0, -2126281656, -727667242, 43042948) != 0) continue;
                                        float oe = o.positionAt(d) + o.width, os = o.speed;
                                        int faster = isBeyondGap(s, os) ? 1 : 0;
                                        float dist = a - oe;
                                        float g = JniBridge.ji(faster, -2058270240, -2081619205, 1372563969) != 0
                                                ? Math.min(i.fastGap, o.fastGap) : Math.min(i.normalGap, o.normalGap);
                                        // Too close (dist under the gap) blocks the line.
                                        // Otherwise it is only blocked if the new item is clearly
                                        // faster and would close the gap before the other leaves.
                                        if (!(dist < g)) {
                                            if (JniBridge.ji(faster, 955158850, 1835873988, 49301148) == 0 || !(dist > 0.0f) || !(os > 0.0f))
                                                continue;
                                            float dv = s - os;
                                            // dist/dv is the time for the faster item to close the
                                            // gap; oe/os is the time for the other item's right
                                            // edge to reach x 0. Example: dist 100, dv 0.2 gives
                                            // 500 ms; oe 300, os 0.3 gives 1000 ms, so the line is
                                            // blocked.
                                            if (!(dv > ConstEncrypt.decodeFloat(-999768440, -1355249512)) || !(dist / dv < oe / os))
                                                continue;
                                        }
                                        skip = true;
                                        break;
                                    }
                                    if (!skip) {
                                        // The new item's right edge is recorded so later
                                        // placements this step can clear the line quickly through
                                        // the record.
                                        float re = i.positionAt(d) + i.width;
                                        PositionRecord r2 = positionCache.get(li);
                                        if (JniBridge.jo(r2, -1540264116, -573357233, 781307161) == null) {
                                            r2 = new PositionRecord();
                                            r2.rightEdge = re;
                                            r2.timestamp = now;
                                            positionCache.put(li, r2);
                                        } else {
                                            r2.rightEdge = Math.max(r2.rightEdge, re);
                                            r2.timestamp = now;
                                        }
                                    }
                                }
                            }
                        }
                        if (JniBridge.ji(skip ? 1 : 0, 440725490, -1734617465, -710092689) == 0) {
                            // Rank favours higher lines (smaller ly), adds random jitter within
                            // one line height, and gives a bonus scaled by vw to lines with no
                            // entry in lineMap, so empty lines win over busy ones.
                            float pj = random.nextFloat() * th;
                            float rk = ConstEncrypt.decodeFloat(-294593272, -2018504927) * pj + -ly;
                            if (JniBridge.ji(cache.containsKey(li) ? 1 : 0, -655626657, 1905459138, -32837497) == 0)
                                rk += ConstEncrypt.decodeFloat(-1859579256, -129799672) * vw;
                            if (rk > bestRank) {
                                bestRank = rk;
                                bestY = ly;
                            }
                        }
                    }
                    boolean placed = false;
                    if (bestY >= 0.0f) {
                        // The line index is recovered from the chosen y: with top 20, th 40 and
                        // bestY 100, (100 − 20) / 40 rounds to 2.
                        int ln = th > 0.0f ? Math.round((bestY - top) / th) : 0;
                        if (ln < 0) ln = 0;
                        // The vertical jitter is then clamped into [top, bot − height], so it can
                        // never push text past the paddings.
                        float dr = (random.nextFloat() - ConstEncrypt.decodeFloat(-1698851650, -221350492)) * cfg.danmakuMargin;
                        float fy = ConstEncrypt.decodeFloat(-1293303423, -627433317) * dr + bestY;
                        float bot2 = bot - i.height;
                        if (fy > bot2) fy = bot2;
                        if (fy < top) fy = top;
                        i.y = fy;
                        i.line = ln;
                        double start = i.startTime;
                        // A small random start delay staggers items that arrive in the same step.
                        i.startTime = start + (long) (ConstEncrypt.decodeFloat(-553137334, -874370480) * random.nextFloat());
                        addToLine(ln, i);
                        placed = true;
                    }
                    // No free line: wait on the line that clears first.
                    if (JniBridge.ji(placed ? 1 : 0, 208617499, 1285250281, 394788328) == 0 && i.priority > 0) {
                        // Speed is recomputed and the whole region searched again; only items with
                        // positive priority reach this fallback.
                        initItem(vw, i);
                        float packTh = i.height + cfg.danmakuMargin;
                        if (packTh <= 0.0f) packTh = 1.0f;
                        int max2 = computeMaxLines(packTh, vh);
                        long bestT = ConstEncrypt.decodeLong(-1982500004205257869L, 6956498731888706966L);
                        int top2 = cfg.topPadding, bot3 = vh - cfg.bottomPadding, bl = 0;
                        for (int lx = 0; !JniBridge.jge(lx, max2, -1923110052, -1065645729, 441959193); lx++) {
                            float ly = lx * packTh + top2;
                            if (ly + i.height > bot3) break;
                            ArrayList<DanmakuItem> ln = cache.get(lx);
                            long t2 = now;
                            if (JniBridge.jo(ln, 166308474, 625848312, 2077746328) != null
                                    && JniBridge.ji(ln.isEmpty() ? 1 : 0, 1708523710, -612101054, -383650330) == 0) {
                                float is = i.speed;
                                int iw = i.travelWidth, sz = ln.size();
                                for (int ci = 0; !JniBridge.jge(ci, sz, -894998263, 1700436132, -124907337); ci++) {
                                    DanmakuItem o = ln.get(ci);
                                    if (JniBridge.ji(o.isExpired(now) ? 1 : 0, 1265747955, 1474379539, 1273174522) != 0) continue;
                                    float os = o.speed;
                                    if (os <= 0.0f) continue;
                                    int dif = isBeyondGap(is, os) ? 1 : 0;
                                    float mg2;
                                    if (JniBridge.ji(dif, 1314190094, -768902400, -888379116) != 0)
                                        mg2 = Math.min(i.fastGap, o.fastGap);
                                    else
                                        mg2 = Math.min(i.normalGap, o.normalGap);
                                    // Earliest start on this line: after each live item has moved
                                    // its own width plus the gap. Example: startTime 1000, width
                                    // 200, gap 40, speed 0.4 gives 1000 + 240 / 0.4 = 1600.
                                    t2 = Math.max(t2, (long) Math.ceil(o.startTime + (o.width + mg2) / o.speed));
                                    if (JniBridge.ji(dif, -1757664582, 964027488, -113627200) != 0 && is > 0.0f) {
                                        float os2 = o.speed;
                                        // When the new item is faster it must also not catch the
                                        // item before that one leaves. With iw 1000, speeds 0.4
                                        // and 0.5, width 200 and gap 40, chase is 0.2·1000 + 240 =
                                        // 440, giving 1000 + 440 / 0.4 = 2100.
                                        float chase = (1.0f - os2 / is) * iw + o.width + mg2;
                                        t2 = Math.max(t2, (long) Math.ceil(o.startTime + chase / os2));
                                    }
                                }
                            }
                            if (t2 < bestT) {
                                bestT = t2;
                                bl = lx;
                            }
                        }
                        i.y = bl * packTh + top2;
                        i.line = bl;
                        // The line with the smallest wait wins, and startTime is pushed to it only
                        // if that time is in the future.
                        if (bestT > now)
                            i.startTime = bestT;
                        addToLine(bl, i);
                        placed = true;
                    }
                    if (JniBridge.ji(placed ? 1 : 0, 1372802654, 200156780, 223250728) != 0) {
                        // Prerendering starts at placement so the bitmap can be ready before the
                        // item scrolls into view.
                        if (JniBridge.ji(cfg.cacheEnabled ? 1 : 0, 1993363916, 803660546, 239424468) != 0) prerenderBitmap(i);
                        fresh.add(i);
                    } else
                        recycleItem(i);
                }
                if (JniBridge.ji(fresh.isEmpty() ? 1 : 0, 1396334654, -1259544505, -1331338909) == 0) {
                    // The whole batch is added in one locked call so onDraw never sees a
                    // half-added batch.
                    lock.lock();
                    try {
                        items.addAll(fresh);
                    } finally {
                        lock.unlock();
                    }
                }
            }
        }
        listLock.lock();
        try {
            // Iterating from the end means the item swapped into slot i has already been checked.
            // Example: with five items and slot 1 expired, slot 4 moves into 1 and the last slot
            // is removed.
            for (int i = JniBridge.g(items.size(), 1); i >= 0; i--) {
                DanmakuItem it = items.get(i);
                if (JniBridge.ji(it.isExpired(now) ? 1 : 0, 1246447226, 632981274, 948052090) != 0) {
                    int ln = it.line;
                    if (ln >= 0) {
                        ArrayList<DanmakuItem> sl = lineMap.get(ln);
                        if (JniBridge.jo(sl, -1488472, -1573016355, 178717807) != null) {
                            sl.remove(it);
                            // Empty line entries are removed so a line with no entry counts as
                            // free in the ranking.
                            if (JniBridge.ji(sl.isEmpty() ? 1 : 0, 52331413, -2017090283, -743913574) != 0) lineMap.remove(ln);
                        }
                    }
                    it.bitmap = null;
                    recycleItem(it);
                    // Swap-remove: move the last item into the freed slot.
                    int last = JniBridge.g(items.size(), 1);
                    if (!JniBridge.jge(i, last, 1771668832, 2112174403, 1125080377)) items.set(i, items.get(last));
                    items.remove(last);
                }
            }
        } finally {
            listLock.unlock();
        }
        // Old position records are purged on a fixed interval, not every step, to keep the
        // per-step cost low.
        if (now - lastCleanupTime > ConstEncrypt.decodeLong(413399541796620765L, -93023854038144861L)) {
            lastCleanupTime = now;
            positionCache.entrySet().removeIf(new ExpireFilter(now));
        }
    }

    @Override
    public final void onDraw(Canvas c) {
        if (JniBridge.ji(attached ? 1 : 0, -777816397, -1774654490, 283671631) == 0) return;
        if (JniBridge.ji(drawing ? 1 : 0, 451831091, 1211068258, 95611723) == 0) {
            c.drawColor(0, PorterDuff.Mode.CLEAR);
            return;
        }
        double t = drawTime;
        c.getClipBounds(clipBounds);
        int l = clipBounds.left, r = clipBounds.right;
        // Held for the whole pass so layoutItems cannot compact the list while it is being
        // iterated.
        listLock.lock();
        try {
            for (int i = 0, sz = items.size(); !JniBridge.jge(i, sz, 1584399623, -736541835, -585455768); ++i) {
                DanmakuItem it = items.get(i);
                float x = it.positionAt(t);
                if (x + it.width < l || x > r)
                    continue;
                Bitmap b = it.bitmap;
                if (JniBridge.jo(b, 1954808459, -775770585, -231387722) != null
                        && JniBridge.ji(b.isRecycled() ? 1 : 0, 1862266380, 768260987, 340178029) == 0) {
                    try {
                        float px = x - it.bitmapPadding, py = it.y - it.bitmapPadding;
                        c.drawBitmap(b, px, py, bitmapPaint);
                    } catch (RuntimeException e) {
                        it.bitmap = null;
                        drawItem(c, it, x);
                    }
                } else {
                    // A recycled bitmap is dropped from the item so later frames go straight to
                    // text.
                    if (JniBridge.jo(b, 1532659653, 86901076, 151480203) != null) it.bitmap = null;
                    drawItem(c, it, x);
                }
            }
        } finally {
            listLock.unlock();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        if (w > 0 && h > 0) {
            Runnable a = sizeChangedTask;
            removeCallbacks(a);
            post(a);
        }
    }

    /**
     * Regroups items by line at time n and, within each line sorted by the comparator, moves back
     * any item that would overlap or catch the one ahead. The caller must hold listLock, since
     * items is iterated directly.
     */
    public final void rebuildLanes(double n) {
        switch (JniBridge.x(1880334459)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        HashMap<Integer, ArrayList<DanmakuItem>> cache = laneMap;
        Iterator<ArrayList<DanmakuItem>> old = cache.values().iterator();
        while (JniBridge.ji(old.hasNext() ? 1 : 0, -1449366276, 908985526, -926840496) != 0) {
            ArrayList<DanmakuItem> l = old.next();
            l.clear();
            freeLists.add(l);
        }
        cache.clear();
        Iterator<DanmakuItem> all = items.iterator();
        while (JniBridge.ji(all.hasNext() ? 1 : 0, 1826300644, -1698060513, -1587452703) != 0) {
            DanmakuItem i = all.next();
            int ln = i.line;
            if (ln < 0) continue;
            ArrayList<DanmakuItem> l = cache.get(ln);
            if (JniBridge.jo(l, 1035655677, 416530587, 1914370172) == null) {
                // A non-zero guard code here leaves laneMap only partly rebuilt until the next
                // call.
                switch (JniBridge.x(870230121)) {
                    case 0:
                        break;
                    case 1:
                        IntegrityResponse.reportTampering();
                        return;
                    case 2:
                        IntegrityFallback.handle();
                        return;
                    case 3:
                        IntegrityResponse.abortTampered();
                        return;
                    default:
                        IntegrityFailure.raise();
                        return;
                }
                int s = freeLists.size();
                if (JniBridge.ji(s, -253742317, -357350852, 1293979701) == 0) l = new ArrayList<>(ConstEncrypt.decodeInt(-848685952, -1709574766));
                else l = freeLists.remove(s - 1);
                cache.put(i.line, l);
            }
            l.add(i);
        }
        ItemComparator cmp = comparator;
        cmp.time = n;
        Iterator<ArrayList<DanmakuItem>> lanes = cache.values().iterator();
        while (JniBridge.ji(lanes.hasNext() ? 1 : 0, -893362645, -59604566, 1640054427) != 0) {
            ArrayList<DanmakuItem> l = lanes.next();
            if (!JniBridge.jgt(l.size(), 1, 620818, 1722159309, 836536517)) continue;
            l.sort(cmp);
            // Push back each item that would overlap or catch up with the one ahead of it.
            for (int k = 1; !JniBridge.jge(k, l.size(), 237712831, 231077324, 1419583849); k++) {
                DanmakuItem p = l.get(k - 1);
                DanmakuItem q = l.get(k);
                float pe = p.positionAt(n) + p.width;
                float gap = JniBridge.ji(isBeyondGap(q.speed, p.speed) ? 1 : 0, 1606529338, 1933204684, 2072513772) != 0
                        ? Math.min(p.fastGap, q.fastGap) : Math.min(p.normalGap, q.normalGap);
                // q must sit at least the gap past p's right edge. If q is clearly faster it must
                // also start at least as far as it travels while p's right edge reaches x 0, which
                // is q.speed·pe/p.speed.
                float minX = gap + pe;
                if (JniBridge.ji(isBeyondGap(q.speed, p.speed) ? 1 : 0, 1963530601, 526655906, 1025432017) != 0 && p.speed > 0.0f) {
                    float chase = q.speed * pe / p.speed;
                    if (chase > minX) minX = chase;
                }
                // The start time puts q at exactly minX at time n, by the same relation relayout
                // uses. Example: travelWidth 1000, minX 600, speed 0.5 and n 5000 give 5000 − 400
                // / 0.5 = 4200.
                if (q.positionAt(n) < minX && q.speed > 0.0f)
                    q.startTime = (long) (n - (q.travelWidth - minX) / q.speed);
            }
        }
    }

    /**
     * Appends to the line's list, creating it on first use through ListFactory.
     */
    public final void addToLine(int ln, DanmakuItem i) {
        ((ArrayList) ((HashMap) lineMap).computeIfAbsent(ln, new ListFactory(3))).add(i);
    }

    /**
     * Zeroing lastFrameTime makes the next doFrame prime the clocks at time n, not step through
     * the gap.
     */
    public final void resetTiming(double n) {
        lastFrameTime = 0;
        currentFrameTime = n;
        drawTime = n;
        accumulator = 0;
        averageFrameTime = ConstEncrypt.decodeDouble(-2648601914093312918L, 6919744473891591324L);
    }

    /**
     * Fits placed items back inside the line grid after a height or margin change. The first
     * item's height sets the line height for all items. Each line is clamped to the max-based
     * bound and to the lowest line that still fits above bot. Then lineMap is rebuilt and
     * positionCache cleared, since recorded edges no longer match.
     */
    public final void layoutLines(int vh) {
        final ArrayList<DanmakuItem> snap = items;
        final int sz = snap.size();
        if (JniBridge.ji(sz, -1190679981, 1537986526, -1243642729) == 0) return;
        final DanmakuConfig cfg = config;
        float th = cfg.danmakuMargin;
        Iterator<DanmakuItem> first = snap.iterator();
        if (JniBridge.ji(first.hasNext() ? 1 : 0, -619025979, 1047201714, -1308455059) != 0) {
            th = first.next().height + cfg.danmakuMargin;
        }
        if (th <= 0.0f) th = 1.0f;
        int max = computeMaxLines(th, vh);
        int top = cfg.topPadding, bot = JniBridge.g(vh, cfg.bottomPadding);
        for (int i = 0; !JniBridge.jge(i, sz, 554369510, 38025388, 1950144592); i++) {
            DanmakuItem it = snap.get(i);
            if (it.line < 0) continue;
            // ln is the last line index whose top leaves room for the item above bot; for bot 500,
            // top 20, height 40 and th 50 it is floor(440 / 50) = 8.
            int ln = th > 0.0f ? (int) Math.floor((bot - it.height - top) / th) : 0;
            if (ln < 0) ln = 0;
            long last = JniBridge.g(max, 1);
            int line = it.line;
            if (line < 0) {
                ErrorReporter.fail(NumberUtils.describe(line, "0 > "));
                return;
            }
            it.line = Math.min((int) Math.min(line, Math.max(last, 0L)), ln);
            it.y = it.line * th + top;
        }
        lineMap.clear();
        positionCache.clear();
        for (int i = 0; !JniBridge.jge(i, sz, 279820241, 1835096882, 717164025); i++) {
            DanmakuItem it = snap.get(i);
            if (it.line < 0) continue;
            addToLine(it.line, it);
        }
    }

    /**
     * Choreographer.getInstance returns the choreographer for the calling thread's Looper, so the
     * view must be built on a Looper thread, normally the UI thread.
     */
    public final void init() {
        choreographer = Choreographer.getInstance();
        densityScale = 1.0f / Math.max(getResources().getDisplayMetrics().density - ConstEncrypt.decodeFloat(-982677844, -1391985108), ConstEncrypt.decodeFloat(304161565, 2023624394));
        setLayerType(LAYER_TYPE_NONE, null);
        // Needed so that the View framework calls onDraw for this view.
        setWillNotDraw(false);
        ensureExecutor();
    }

    /**
     * Detaches bitmaps and bumps generations on placed and pending items, then empties the list,
     * the queue and the pool. Unlike reset, it takes no lock and returns nothing to the pool.
     */
    public final void clearItems() {
        Iterator<DanmakuItem> all = items.iterator();
        while (JniBridge.ji(all.hasNext() ? 1 : 0, -313135103, -1914530622, 935626201) != 0) {
            DanmakuItem i = all.next();
            i.bitmap = null;
            i.generation = JniBridge.f(i.generation, 1);
        }
        items.clear();
        DanmakuItem i;
        while (JniBridge.jo(i = pendingQueue.poll(), -1595040504, 28718052, -165130250) != null) {
            i.bitmap = null;
            i.generation++;
        }
        recycledPool.clear();
    }

    /**
     * Changing the margin changes line spacing, so refresh re-fits placed items at once.
     */
    public void setDanmakuMargin(int m) {
        config.danmakuMargin = m;
        refresh();
    }

    @Override
    public void setDrawingCacheEnabled(boolean e) {
        config.cacheEnabled = e;
    }

    public void setMaxLines(int m) {
        switch (JniBridge.x(21586314)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        // Affects only later placements; placed items keep their lines until a relayout or
        // refresh.
        config.maxLines = m;
    }

    public void setPreventOverlapping(boolean b) {
        switch (JniBridge.x2(-1642223474)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        // Used by layoutItems on later placements and by refresh and relayout when they rebuild
        // lanes.
        config.preventOverlapping = b;
    }

    /**
     * Clamps the fraction into [min, 1.0] and re-fits placed items to the new region. A min above
     * 1.0 throws instead of clamping.
     */
    public void setRegionFraction(float f) {
        float min = ConstEncrypt.decodeFloat(1042124810, 1431152154);
        if (Float.isNaN(min)) {
            ErrorReporter.fail("min is NaN");
            return;
        }
        if (Float.isNaN(1.0F)) {
            ErrorReporter.fail("max is NaN");
            return;
        }
        if (Float.compare(min, 1.0F) > 0) {
            throw new IllegalArgumentException(min + " > 1.0");
        }
        f = Math.min(1.0f, Math.max(f, min));
        config.regionFraction = f;
        refresh();
    }

    public void setScaleTextSize(float s) {
        switch (JniBridge.x1(-1911874606)) {
            case 0:
                break;
            case 1:
                IntegrityResponse.reportTampering();
                return;
            case 2:
                IntegrityFallback.handle();
                return;
            case 3:
                IntegrityResponse.abortTampered();
                return;
            default:
                IntegrityFailure.raise();
                return;
        }
        // The new scale is applied to every placed item: measurements are cleared and redone,
        // lines re-fitted and speeds recomputed, then bitmaps requested again. Old bitmaps are
        // dropped first because their size no longer matches.
        config.textScale = Math.max(ConstEncrypt.decodeFloat(-152610627, -1648922963), s);
        cachedDuration = ConstEncrypt.decodeLong(5827528489889936362L, -6064455663832509712L);
        listLock.lock();
        try {
            if (JniBridge.ji(items.isEmpty() ? 1 : 0, -82019183, -853424140, 1632524927) == 0) {
                for (int i = 0, sz = items.size(); !JniBridge.jge(i, sz, 891128175, 1798411655, 157285874); ++i) {
                    DanmakuItem it = items.get(i);
                    it.measured = false;
                    it.bitmap = null;
                    measureItem(it);
                }
                int vh = getHeight();
                if (vh > 0) layoutLines(vh);
            }
        } finally {
            listLock.unlock();
        }
        // Called after listLock is released; relayout takes it again on its own.
        relayout(false);
        if (JniBridge.ji(config.cacheEnabled ? 1 : 0, -1757035651, -634944370, 437364457) != 0) {
            listLock.lock();
            try {
                // prerenderBitmap takes lock inside this listLock section, following the same lock
                // order as elsewhere.
                for (int i = 0, sz = items.size(); !JniBridge.jge(i, sz, 519972518, -1487290704, -288065268); ++i) prerenderBitmap(items.get(i));
            } finally {
                listLock.unlock();
            }
        }
        invalidate();
    }

    public void setScrollSpeedFactor(float f) {
        // The factor is floored so the cycle time cannot become zero or negative. Clearing the
        // cached duration and relayouting applies the new speed to items already on screen.
        config.speedFactor = Math.max(f, ConstEncrypt.decodeFloat(-1367487297, -986842449));
        cachedDuration = ConstEncrypt.decodeLong(3702403853332645726L, -4005767917586225596L);
        relayout(false);
    }

    public void setStrokeWidth(float s) {
        // Used by new measurements and draws; placed items keep their measured widths until
        // something re-measures them.
        config.strokeWidth = s;
    }

    public void setTextStrokeColor(int c) {
        config.strokeColor = c;
    }

    public void setTextStrokeEnabled(boolean b) {
        config.strokeEnabled = b;
    }

    /**
     * Re-fits placed items to the current lines and, with overlap prevention on, respaces them
     * along each line at the current draw time.
     */
    public final void refresh() {
        int vh = getHeight();
        if (vh <= 0 || JniBridge.ji(attached ? 1 : 0, -131411385, -642244118, 1994461879) == 0) return;
        double now = drawTime > 0.0 ? drawTime : getCurrentTime();
        listLock.lock();
        try {
            if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1518457128, -238834652, 63857638) != 0) return;
            layoutLines(vh);
            if (JniBridge.ji(config.preventOverlapping ? 1 : 0, -909889090, 136195269, -1767244703) != 0)
                rebuildLanes(now);
        } finally {
            listLock.unlock();
        }
        invalidate();
    }

    public final void ensureExecutor() {
        if (JniBridge.jo(executor, 1099083415, -924994080, -567477651) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, 626388681, -1983906613, -73796840) == 0) return;
        // Two worker threads build bitmaps, so rendering stays off the UI thread.
        executor = Executors.newFixedThreadPool(2, new ThreadFactoryImpl(new AtomicInteger(1), 3));
    }

    /**
     * Recomputes every placed item's speed for the current width and cycle time while keeping its
     * on-screen x. When reposition is set it also re-fits lines, and with overlap prevention on it
     * respaces lanes.
     */
    public final void relayout(boolean reposition) {
        final int vw = getWidth(), vh = getHeight();
        if (vw <= 0 || JniBridge.ji(attached ? 1 : 0, 271446081, -1043513448, -2037174589) == 0) return;
        cachedDuration = ConstEncrypt.decodeLong(1578325965768217592L, -1229934701333957918L);
        double now = drawTime > 0.0 ? drawTime : getCurrentTime();
        listLock.lock();
        try {
            if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1891800912, -1767485980, 1323877454) != 0) return;
            long d = Math.max(ConstEncrypt.decodeLong(5414105556476167507L, -5752231777418025912L), computeCycleTime());
            final int sz = items.size();
            for (int i = 0; !JniBridge.jge(i, sz, -1792908676, 708263712, -395920314); i++) {
                DanmakuItem it = items.get(i);
                float x = it.positionAt(now);
                it.travelWidth = vw;
                float w = vw;
                float spd = (it.width + w) / d * it.speedScale;
                spd = Math.round(ConstEncrypt.decodeFloat(-950276563, -648271049) * spd) / ConstEncrypt.decodeFloat(-1703044151, -2072355117);
                it.speed = spd;
                // Keep the current on-screen position under the new speed.
                if (spd > 0.0f)
                    it.startTime = now - (w - x) / spd;
            }
            if (JniBridge.ji(reposition ? 1 : 0, -36757119, 991149141, -1850770226) != 0 && vh > 0)
                layoutLines(vh);
            if (JniBridge.ji(config.preventOverlapping ? 1 : 0, 285775894, 984667419, 2093722647) != 0)
                rebuildLanes(now);
        } finally {
            listLock.unlock();
        }
        invalidate();
    }

}
