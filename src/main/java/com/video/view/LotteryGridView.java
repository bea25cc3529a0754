/*
 * Builds a three-by-three prize board on a GridLayout. init inflates a prize cell for each grid
 * index except 4, which gets a go button, and files each cell's frame, title and subtitle under
 * the slot number taken from slotIndices. setPrizes fills those slots from LotteryState entries,
 * and updateTextColors recolors titles from the theme. spin highlights a slot, gives haptic ticks
 * and posts a SpinStepTask for the next step; on its last step it settles the target cell and
 * hands any pendingResult to the LotteryActivity. onMeasure sets cellSize, which onLayout then
 * reads to size text and place children, so measuring must come first.
 */
package com.video.view;

import android.FallbackHandler;
import android.content.Context;
import android.content.res.Configuration;
import android.ErrorLogger3;
import android.ListenerAdapter;
import android.LotteryRevealTask;
import android.Utils;
import android.ResourceIds;
import android.ViewTask;
import android.os.Build;
import android.os.Vibrator;
import android.AppConfig2;
import android.ClickDispatcher5;
import android.ProgressCallback;
import android.VibratePatterns;
import android.MessageBuilder;
import android.SpinStepTask;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.GoClickListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.LotteryState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.GridLayout;
import android.widget.TextView;
import android.LotteryResult;
import android.ServiceCompat;

import androidx.core.content.ContextCompat;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Cells are addressed two ways: cells is indexed by grid position for measuring and layout, while
 * cellFrames, prizeTitles and prizeSubtitles are indexed by slot so that spin and setPrizes can
 * work in spin order.
 */
public class LotteryGridView extends GridLayout {
    // Grid position of each prize slot, in spin order.
    public static final int[] slotIndices;
    /**
     * Cell spacing in pixels, set once in init through dpToPx; onMeasure adds gap * 2 to the
     * height and onLayout uses it in each cell's offset.
     */
    public int gap;
    /**
     * Result waiting for the spin to land. The last step of spin takes it, clears the field, and
     * reads its target as a ProgressCallback and its payload as a LotteryResult.
     */
    public ListenerAdapter pendingResult;
    /**
     * The last step of spin sets this false. refreshCellStates uses it to choose between
     * activeIndex and targetIndex, and updateGoButton disables the button while it is true.
     */
    public boolean playing;
    /**
     * Can be null, because ContextCompat.getSystemService may find no service, so each use checks
     * it first.
     */
    public Vibrator vibrator;
    /**
     * The most recently posted spin step, kept so cancelAnimations can remove it from the message
     * queue.
     */
    public SpinStepTask pendingStep;
    public GoClickListener goClickListener;
    /**
     * Title color resolved from the theme by updateTextColors and reused by setPrizes for titles
     * whose grade passes the comparison with 3.
     */
    public int textColor;
    public BoldTextView goButton;
    /**
     * Set in onMeasure and read by onLayout; while it is still zero, onLayout skips resizing text.
     */
    public int cellSize;
    /**
     * Holds the prize entries copied in setPrizes; index i matches slot i in the arrays below.
     */
    public final ArrayList<LotteryState> prizes = new ArrayList<>();
    public final Random random = new Random();
    public final View[] cells;
    public final View[] cellFrames;
    public final TextView[] prizeTitles;
    public final TextView[] prizeSubtitles;
    public boolean goClickable;
    /**
     * Slot highlighted during a spin; -1 matches no slot, because refreshCellStates compares it
     * with indexes that start at 0.
     */
    public int activeIndex;
    /**
     * Slot that stays highlighted after a spin ends; spin sets it to the landing path, and -1
     * again means none.
     */
    public int targetIndex;

    static {
        // Slot s lives at grid index indices[s]. Index 4 is left out of the literal entries here
        // because that grid position holds the go button.
        int[] indices = new int[ConstEncrypt.a(-122474676, -1346318754)];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 5;
        indices[4] = ConstEncrypt.a(1642749737, 916045371);
        indices[5] = ConstEncrypt.a(670790959, 1887999026);
        indices[ConstEncrypt.a(289205482, 1179586038)] = ConstEncrypt.a(-1415038542, -52701010);
        indices[ConstEncrypt.a(1247611659, 489613846)] = 3;
        slotIndices = indices;
    }

    /**
     * Each constructor sizes the four arrays and sets the -1 markers before calling init, since
     * init writes into the arrays as it builds the children.
     */
    public LotteryGridView(Context context) {
        super(context);
        cells = new View[ConstEncrypt.a(-1905483913, -652247452)];
        cellFrames = new View[ConstEncrypt.a(1448051781, 20735319)];
        prizeTitles = new TextView[ConstEncrypt.a(1736983913, 821798011)];
        prizeSubtitles = new TextView[ConstEncrypt.a(232445474, 1521039152)];
        goClickable = true;
        activeIndex = -1;
        targetIndex = -1;
        init();
    }

    public LotteryGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cells = new View[ConstEncrypt.a(1555851410, 198150529)];
        cellFrames = new View[ConstEncrypt.a(-1036158120, -1790010806)];
        prizeTitles = new TextView[ConstEncrypt.a(-1874399084, -952823418)];
        prizeSubtitles = new TextView[ConstEncrypt.a(1966565839, 574916829)];
        goClickable = true;
        activeIndex = -1;
        targetIndex = -1;
        init();
    }

    public LotteryGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cells = new View[ConstEncrypt.a(1464464065, 3806162)];
        cellFrames = new View[ConstEncrypt.a(822637020, 1719374030)];
        prizeTitles = new TextView[ConstEncrypt.a(-1029771007, -1779625965)];
        prizeSubtitles = new TextView[ConstEncrypt.a(-1217145223, -536856725)];
        goClickable = true;
        activeIndex = -1;
        targetIndex = -1;
        init();
    }

    /**
     * Builds the children once per construction. A non-zero check inside the loop returns midway,
     * so the cells after that point are never created or added.
     */
    public final void init() {
        // A non-zero result from the native check hands off to a failure handler.
        int check = JniBridge.x(6182651);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.halt();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // The grid is 3 by 3 with no default margins, because onLayout positions every child
        // itself from cellSize and gap.
        setColumnCount(3);
        setRowCount(3);
        setUseDefaultMargins(false);
        // Children may draw past their bounds, so frames that refreshCellStates or spin scale up
        // and raise with translationZ are not cut off at the cell or grid edge.
        setClipChildren(false);
        setClipToPadding(false);
        vibrator = ContextCompat.getSystemService(getContext(), Vibrator.class);
        gap = dpToPx(ConstEncrypt.a(-360191455, -1108079811));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // i is a grid index; the cell built on each pass is stored in cells[i] and added in the
        // same order.
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(871080042, 1687699833), -1890722421, 1963413777, -1388745344); i++) {
            View cell;
            // Index 4 is the middle of the 3x3 grid and gets the go button; every other index
            // inflates a prize cell.
            if (!JniBridge.jeq(i, 4, -1371004071, -332099152, 353326067)) {
                int cellCheck = JniBridge.x1(712946512);
                if (cellCheck != 0) {
                    if (cellCheck != 1) {
                        if (cellCheck != 2) {
                            if (cellCheck != 3) {
                                FallbackHandler2.handle();
                                return;
                            }
                            ThrowUtils.abort();
                            return;
                        }
                        FallbackHandler.halt();
                        return;
                    }
                    ThrowUtils.fail();
                    return;
                }
                // Inverts slotIndices to find the slot whose grid position is i, leaving slot at
                // -1 if none matches. For example, grid index 5 yields slot 3 because indices[3]
                // is 5.
                int slot = 0;
                while (true) {
                    int[] slotIndices = LotteryGridView.slotIndices;
                    if (JniBridge.jge(slot, slotIndices.length, 1673828503, -225061698, -970805965)) {
                        slot = -1;
                        break;
                    }
                    if (JniBridge.jeq(slotIndices[slot], i, -20611387, 1779744672, -1012785025)) {
                        break;
                    }
                    slot++;
                }
                // Inflating against this parent gives the cell layout params. attachToRoot is
                // false because addView below attaches it.
                cell = inflater.inflate(ResourceIds.LayoutIds.lotteryCell, this, false);
                View frame = cell.findViewById(ResourceIds.ViewIds.cellFrame);
                // The frame, title and subtitle are stored by slot rather than by grid index, so
                // later code can address them in spin order.
                cellFrames[slot] = frame;
                TextView title = cell.findViewById(ResourceIds.ViewIds.prizeTitle);
                prizeTitles[slot] = title;
                TextView subtitle = cell.findViewById(ResourceIds.ViewIds.prizeSubtitle);
                prizeSubtitles[slot] = subtitle;
            } else {
                // The go button is built in code rather than inflated, and its clicks are routed
                // through ClickDispatcher5, which is given this view.
                goButton = new BoldTextView(getContext());
                goButton.setGravity(ConstEncrypt.a(2016354326, 794607901));
                goButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(841317094, 620141564));
                goButton.setBoldStrokeWidth(ConstEncrypt.c(-1111762275, -716900534));
                goButton.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.goButtonText));
                goButton.setBackgroundResource(ResourceIds.Drawable2.goButtonBackground);
                goButton.setText(StringEncrypt.r(new int[]{53991, 27423}, 467455430));
                goButton.setOnClickListener(new ClickDispatcher5(23, this));
                cell = goButton;
            }
            // cells keeps grid order for both cell kinds, which onMeasure and onLayout rely on.
            cells[i] = cell;
            addView(cell);
        }
    }

    /**
     * Resolves the title color from a theme attribute, falling back to a fixed color resource. It
     * then applies that color to every title whose slot has a prize that passes the grade
     * comparison with 3.
     */
    public final void updateTextColors() {
        Context context = getContext();
        int target = ResourceIds.DimenIds.prizeTextColor;
        int fallback = ResourceIds.ColorIds.prizeTextDefault;
        int color;

        TypedValue value = new TypedValue();
        // resolveAttribute is called with resolveRefs true. A non-zero resourceId therefore means
        // the attribute points at a color resource, which is loaded through ContextCompat.
        if (JniBridge.ji(context.getTheme().resolveAttribute(target, value, true) ? 1 : 0, 1577806859, -1561480204, -1416282395) != 0) {
            if (JniBridge.ji(value.resourceId, 457362027, 2088272536, 810133993) != 0) {
                color = ContextCompat.getColor(context, value.resourceId);
            } else if (!JniBridge.jlt(value.type, ConstEncrypt.a(1595782664, 141448974), -339446690, -472863906, 1600601626) && !JniBridge.jgt(value.type, ConstEncrypt.a(-1944552612, -613705127), -450282009, -1260027211, 113204808)) {
                color = value.data;
            } else {
                color = ContextCompat.getColor(context, fallback);
            }
        } else {
            color = ContextCompat.getColor(context, fallback);
        }

        // Stored before the loop so setPrizes can reuse the same color later without resolving the
        // theme again.
        textColor = color;

        for (int i = 0; !JniBridge.jge(i, prizeTitles.length, 978853992, -1252433465, -663576395); i++) {
            // A title changes only if its view exists, a prize exists for its slot, and that prize
            // passes the grade check. Empty slots keep the placeholder color set in setPrizes.
            if (JniBridge.jo(prizeTitles[i], 483621331, -2141710877, -872903382) != null && !JniBridge.jge(i, prizes.size(), -1124032875, 2035302989, -1826406974) && !JniBridge.jlt(prizes.get(i).grade, 3, 504640793, -137642611, -1095997042)) {
                prizeTitles[i].setTextColor(textColor);
            }
        }
    }

    /**
     * Runs one step of a spin from start toward tail. It highlights the slot derived from start
     * and step, may vibrate, and then either posts the next step or finishes the spin and delivers
     * the pending result.
     */
    public final void spin(int step, int start, int tail) {
        int path = JniBridge.k(JniBridge.f(start, step), ConstEncrypt.a(-1551458853, -185238327));

        // setActivePath also calls refreshCellStates, so the highlight moves at the same moment
        // activeIndex changes.
        setActivePath(path);

        // beats is the count of steps still to go. The tick vibrates only when beats falls between
        // 1 and an upper bound, and the 3-beat split chooses which constant pair gives the
        // amplitude.
        int beats = tail - step;
        if (!JniBridge.jlt(beats, 1, 870384884, -1654865681, -103930623) && !JniBridge.jgt(beats, ConstEncrypt.a(1457368832, 28200467), -1780354628, -1632688937, 1547514993)) {
            int timings;
            int amplitudes;
            if (!JniBridge.jgt(beats, 3, -176408555, -1560609451, 16065626)) {
                timings = -1041474342;
                amplitudes = -1767916072;
            } else {
                timings = -1279675227;
                amplitudes = -456501839;
            }

            int amplitude = ConstEncrypt.a(timings, amplitudes);

            if (JniBridge.jo(vibrator, 1868356537, -275396019, -675614482) != null && JniBridge.ji(vibrator.hasVibrator() ? 1 : 0, 1954624947, -672414383, -199683592) != 0) {
                // Newer platforms receive a one-shot effect built from amplitude; older ones use
                // the plain vibrate call.
                boolean isNew = !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(47789121, 1437259073), -1809224027, -987219887, 108181486);

                if (isNew) {
                    long value = JniBridge.h(amplitude, ConstEncrypt.a(379247322, 1105804232));
                    int requested = ConstEncrypt.a(-440998300, -1295710335);
                    if (1 > requested) {
                        ErrorLogger3.fail(MessageBuilder.build(requested, "1 > "));
                        return;
                    }
                    // Clamps value into the range 1 to requested, so a value of 0 becomes 1 and a
                    // value above requested becomes requested. The check just above stops first if
                    // requested is below 1 and the range would be empty.
                    int clamped = (int) Math.min(requested, Math.max(value, 1L));
                    vibrator.vibrate(ServiceCompat.createOneShot(clamped, amplitude));
                } else {
                    vibrator.vibrate(amplitude);
                }
            }
        }
        if (JniBridge.jlt(step, tail, -503094569, 1409642822, -512363893)) {
            long delay;
            // The delay before the next step is picked in tiers by remaining, checked in order
            // against 1, 3 and two more bounds.
            int remaining = JniBridge.g(tail, step);
            if (!JniBridge.jgt(remaining, 1, 1428946999, 2071478341, 2032640360)) {
                delay = ConstEncrypt.b(-927013334783435354L, 588746376353758608L);
            } else if (!JniBridge.jgt(remaining, 3, 1692695450, -1362129228, -1655172044)) {
                long base = ConstEncrypt.b(4347042425639021497L, -4081668703237191139L);
                // In this tier, a remaining value of 3 makes the product zero and the delay equals
                // base. A remaining value of 2 adds one multiple, so steps slow down as the end
                // nears.
                delay = ConstEncrypt.b(8880754525701537551L, -9207621751585759710L) * (3 - remaining) + base;
            } else if (!JniBridge.jgt(remaining, ConstEncrypt.a(-2113951024, -695448628), 120505780, 1514844948, 169318330)) {
                delay = JniBridge.u(ConstEncrypt.b(-3006977492418701083L, 3264021332177336721L), JniBridge.w(ConstEncrypt.a(1169304061, 314689761) - remaining, ConstEncrypt.b(-5032172587617972425L, 4693615354912534027L)));
            } else if (!JniBridge.jgt(remaining, ConstEncrypt.a(532867646, 1219562280), 461797641, 1421448238, 407637053)) {
                delay = ConstEncrypt.b(287881626738800970L, -506671256870627306L);
            } else {
                delay = ConstEncrypt.b(6626235041443452353L, -6846546391372106511L);
            }
            // The task is kept in pendingStep so that cancelAnimations, and so detaching, can
            // remove it before it runs.
            pendingStep = new SpinStepTask(this, step, start, tail);
            postDelayed(pendingStep, delay);
        } else {
            // playing must be false before refreshCellStates runs, so the landing slot is
            // highlighted through targetIndex and not through activeIndex.
            playing = false;
            targetIndex = path;
            refreshCellStates();

            // The bounds check keeps a path outside the slot range from indexing cellFrames.
            if (path >= 0 && JniBridge.jlt(path, ConstEncrypt.a(967284634, 1859417736), 1066517476, 1650235116, 180270098)) {
                View frame = cellFrames[path];
                if (JniBridge.jo(frame, -2074930483, -1360396397, 2110327876) != null) {
                    // Runs after refreshCellStates, which cancels frame animations and resets
                    // scale. If this came first, the reset would undo it. The frame starts from a
                    // set scale and lift, then animates to its final scale with an overshoot, and
                    // a ViewTask runs when it ends.
                    frame.animate().cancel();
                    frame.setScaleX(ConstEncrypt.c(-2130216615, -369936809));
                    frame.setScaleY(ConstEncrypt.c(-185104335, -1677473985));
                    frame.setTranslationZ(dpToPx(ConstEncrypt.a(1080574323, 387686511)));
                    ViewPropertyAnimator animator = frame.animate().scaleX(ConstEncrypt.c(-1107348925, -719595164)).scaleY(ConstEncrypt.c(-162151531, -1632556878)).setDuration(ConstEncrypt.b(3649752156982339532L, -3913709703307852190L));
                    float pop = ConstEncrypt.c(-163447680, -512615014);
                    animator.setInterpolator(new OvershootInterpolator(pop)).withEndAction(new ViewTask(frame, 9)).start();
                }
            }

            // With playing now false, the button gets its idle text and is enabled again if
            // goClickable allows it.
            updateGoButton();
            if (JniBridge.jo(pendingResult, -172099373, 553315663, -2110458746) != null) {
                // The field is cleared before the result is used, so a later spin ending does not
                // deliver the same result twice.
                ListenerAdapter result = pendingResult;
                pendingResult = null;
                ProgressCallback callback = (ProgressCallback) result.target;
                LotteryResult info = (LotteryResult) result.payload;
                int resultCheck = JniBridge.x2(-1052312843);
                if (resultCheck != 0) {
                    if (resultCheck != 1) {
                        if (resultCheck != 2) {
                            if (resultCheck != 3) {
                                FallbackHandler2.handle();
                                return;
                            }
                            ThrowUtils.abort();
                            return;
                        }
                        FallbackHandler.halt();
                        return;
                    }
                    ThrowUtils.fail();
                    return;
                }
                // Returns the activity to its idle state: the draw flag is cleared, both counters
                // are refreshed from the model, and the tip, go button and list are updated.
                LotteryActivity activity = callback.activity;
                activity.drawing = false;
                LotteryActivity.setNumber(activity.remainingText, activity.model.goCount);
                LotteryActivity.setNumber(activity.chancesText, activity.model.drawChances);
                activity.updateTip();
                if (JniBridge.jo(activity.drawButton, -1211938800, 2115671944, -1633010046) != null) {
                    int hasDraws;
                    // The draw button is at full opacity and enabled only while the model has draw
                    // chances left; otherwise it is dimmed and disabled.
                    if (activity.model.drawChances > 0) {
                        hasDraws = 1;
                    } else {
                        hasDraws = 0;
                    }
                    activity.drawButton.setAlpha(JniBridge.ji(hasDraws, 1914611426, 1874434810, 1255464194) != 0 ? 1.0F : ConstEncrypt.c(1413077835, 1034705975));
                    activity.drawButton.setEnabled(hasDraws != 0);
                }
                activity.updateGoButton();
                activity.updateList();
                // A negative balance in the result is replaced by the stored balance plus the
                // reward. For example, a stored 100 with a reward of 20 gives 120. A balance that
                // is still negative, because there is no store, is not saved anywhere.
                if (info.rewardAmount > 0) {
                    int balance = info.balance;
                    if (balance < 0 && JniBridge.jo(AppConfig2.balanceStore, -794799052, -386487488, 1864703598) != null) {
                        balance = AppConfig2.balanceStore.getBalance() + info.rewardAmount;
                    }
                    if (balance >= 0) {
                        if (JniBridge.jo(AppConfig2.balanceStore, 370776727, -874109221, -1970512554) != null) {
                            AppConfig2.balanceStore.setBalance(balance);
                        }
                        // The new balance is written both to the in-memory store and to
                        // preferences, and balanceDirty records that it changed.
                        Utils.editPrefs(activity.getApplicationContext(), AppConfig2.prefsName)
                                .putInt(StringEncrypt.r(new int[]{3114, 46556, 32324, 10524, 59593, 47311, 18139, 3591,
                                50279, 41909, 26084, 12269, 39207}, -1308759801), balance).apply();
                        AppConfig2.balanceDirty = true;
                    }
                }
                ArrayList prizeList = activity.model.items;
                int prizeCheck = JniBridge.x2(-1984861178);
                if (prizeCheck != 0) {
                    if (prizeCheck != 1) {
                        if (prizeCheck != 2) {
                            if (prizeCheck != 3) {
                                FallbackHandler2.handle();
                                return;
                            }
                            ThrowUtils.abort();
                            return;
                        }
                        FallbackHandler.halt();
                        return;
                    }
                    ThrowUtils.fail();
                    return;
                }
                // A prizeIndex inside the activity's list reuses that entry's id and lines with
                // the name, detail and level from the result. Any other index builds an entry
                // whose id is the index as text, so -1 becomes "-1", and whose only line is
                // info.name.
                int prizeIndex = info.prizeIndex;
                LotteryState prize;
                if (prizeIndex >= 0 && !JniBridge.jge(prizeIndex, prizeList.size(), -554287259, 1499478857, -790239946)) {
                    LotteryState source = (LotteryState) prizeList.get(info.prizeIndex);
                    prize = new LotteryState(source.id, info.name, info.detail, info.level, source.lines);
                } else {
                    String id = String.valueOf(info.prizeIndex);
                    String[] lines = new String[1];
                    String name = lines[0] = info.name;
                    prize = new LotteryState(id, name, info.detail, info.level, lines);
                }
                int grade = prize.grade;
                // Only prizes with grade above 0 vibrate. The grade comparison with 3 chooses
                // between a longer pattern and a single pulse, and the SDK check chooses between
                // effect objects and raw patterns.
                if (grade > 0) {
                    Vibrator activityVibrator = activity.getVibrator();
                    if (JniBridge.jo(activityVibrator, -930454444, -1523670324, 987178882) != null) {
                        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1408010766, -77556494), 926021766, 545089160, 1077903124)) {
                            if (!JniBridge.jlt(grade, 3, -696042480, 1185801261, -950191833)) {
                                long[] waveTimings = new long[ConstEncrypt.a(268468803, 1198744415)];
                                waveTimings[0] = ConstEncrypt.b(2396359691368989448L, -2717738155222572526L);
                                waveTimings[1] = ConstEncrypt.b(2676982634870797487L, -2436519447655148045L);
                                waveTimings[2] = ConstEncrypt.b(1237596905214235428L, -1574606026637233662L);
                                waveTimings[3] = ConstEncrypt.b(-7252739834296188095L, 6940087095524368925L);
                                waveTimings[4] = ConstEncrypt.b(-3870229057337603257L, 3549712611690719841L);
                                waveTimings[5] = ConstEncrypt.b(-2462493645486094911L, 2799625910852445273L);
                                int[] waveAmplitudes = new int[ConstEncrypt.a(-1137020890, -347500230)];
                                waveAmplitudes[0] = 0;
                                waveAmplitudes[1] = ConstEncrypt.a(871386267, 1686351177);
                                waveAmplitudes[2] = 0;
                                waveAmplitudes[3] = ConstEncrypt.a(2037364267, 773609453);
                                waveAmplitudes[4] = 0;
                                waveAmplitudes[5] = ConstEncrypt.a(-333745016, -1150773907);
                                activityVibrator.vibrate(ServiceCompat.createWaveform(waveTimings, waveAmplitudes));
                            } else {
                                activityVibrator.vibrate(VibratePatterns.createOneShot(ConstEncrypt.b(4554770180997832356L, -4306293753022693404L)));
                            }
                        } else {
                            long[] pattern;
                            if (!JniBridge.jlt(grade, 3, -2009758913, -319682864, 867460341)) {
                                pattern = new long[ConstEncrypt.a(440675313, 1295502061)];
                                pattern[0] = ConstEncrypt.b(305277126240058357L, -56932640734520593L);
                                pattern[1] = ConstEncrypt.b(-4109938042452083460L, 4467468427152629152L);
                                pattern[2] = ConstEncrypt.b(3637296131289859361L, -3930667816707120121L);
                                pattern[3] = ConstEncrypt.b(-6642569265244806846L, 6402405146249396254L);
                                pattern[4] = ConstEncrypt.b(-2014143407869014261L, 2235299170899865133L);
                                pattern[5] = ConstEncrypt.b(-8378305869186386883L, 8120962985098270117L);
                            } else {
                                pattern = new long[]{ConstEncrypt.b(-6261767447533371899L, 5913376203231256351L),
                                        ConstEncrypt.b(512615090665545885L, -282566478913601059L)};
                            }
                            // A repeat index of -1 plays the pattern once without looping.
                            activityVibrator.vibrate(pattern, -1);
                        }
                    }
                }
                // The reveal is posted on this view after a delay, so it follows the
                // landing animation.
                postDelayed(new LotteryRevealTask(activity, prize, 0), ConstEncrypt.b(3492402230800854581L, -3783390176066580949L));
            }
        }
    }

    /**
     * Checks goButton first, since init can return before creating it. While playing, the button
     * shows its busy text, size and dim level; otherwise its opacity depends on goClickable, and
     * it is enabled only when it is both idle and clickable.
     */
    public final void updateGoButton() {
        if (JniBridge.jo(goButton, -1478891735, -2036063821, 1980639104) == null) {
            return;
        }

        goButton.setText(JniBridge.ji(playing ? 1 : 0, -515961523, -998920854, 1916354877) != 0 ? StringEncrypt.r(new int[]{53993, 27422, 41113}, 467455430) : StringEncrypt.r(new int[]{53991, 27423}, 467455430));
        goButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, JniBridge.ji(playing ? 1 : 0, 430339975, -907259343, -2026257236) != 0 ? ConstEncrypt.c(1650638863, 1955668245) : ConstEncrypt.c(-9761823, -373757189));
        goButton.setAlpha(JniBridge.ji(playing ? 1 : 0, 68391680, 1845185143, 1050359917) != 0 ? ConstEncrypt.c(-1823203470, -75601934) : (JniBridge.ji(goClickable ? 1 : 0, 1148151524, 1127212557, 1345544691) != 0 ? 1.0f : ConstEncrypt.c(1172274184, 746297135)));
        goButton.setEnabled(JniBridge.ji(playing ? 1 : 0, 1391472164, -1823334329, -1764626567) == 0 && JniBridge.ji(goClickable ? 1 : 0, 1300316898, -361809943, -258108399) != 0);
    }

    /**
     * Restyles each slot frame. While playing, the highlighted slot is activeIndex; once idle, it
     * is targetIndex. The highlighted frame gets the active background, a scale and a 4 dp lift,
     * while every other frame is reset to scale 1 and no lift.
     */
    public final void refreshCellStates() {
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(2067956871, 741434773), 1519808020, 1801417592, 1723530358); i++) {
            View frame = cellFrames[i];
            if (JniBridge.jo(frame, 747873280, -1201028900, -1014397498) != null) {
                boolean active = JniBridge.ji(playing ? 1 : 0, 1388415013, 992841565, 1050666594) != 0
                        && JniBridge.jeq(i, activeIndex, 1507772297, 262523281, 17362690)
                        || JniBridge.ji(playing ? 1 : 0, 1236281720, 1556054590, 1115441756) == 0
                        && JniBridge.jeq(i, targetIndex, -1309444568, 245898598, -399996332);
                int check = JniBridge.x(-1652031457);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.handle();
                                return;
                            }
                            ThrowUtils.abort();
                            return;
                        }
                        FallbackHandler.halt();
                        return;
                    }
                    ThrowUtils.fail();
                    return;
                }
                int background;
                if (JniBridge.ji(active ? 1 : 0, -2127559865, -1713561864, 1335819429) != 0) {
                    background = ResourceIds.Drawable2.cellActive;
                } else {
                    background = ResourceIds.Drawable2.cellIdle;
                }

                frame.setBackgroundResource(background);
                // Cancelling first stops a running landing animation from overwriting the scale
                // set here.
                frame.animate().cancel();

                float scaleX;
                if (JniBridge.ji(active ? 1 : 0, -808133512, 2002384560, -268514350) != 0) {
                    scaleX = ConstEncrypt.c(1912719866, 452298484);
                } else {
                    scaleX = 1.0f;
                }

                frame.setScaleX(scaleX);
                frame.setScaleY(scaleX);
                float z;
                if (JniBridge.ji(active ? 1 : 0, 852146409, 1133764368, 640321251) != 0) {
                    z = dpToPx(4);
                } else {
                    z = 0.0f;
                }

                frame.setTranslationZ(z);
            }
        }
    }

    /**
     * Private path that spin uses to move the highlight: it updates activeIndex and restyles the
     * frames in the same call.
     */
    private void setActivePath(int activeIndex) {
        this.activeIndex = activeIndex;
        refreshCellStates();
    }

    /**
     * Removes the posted spin step so no step runs after this call, then stops every frame
     * animation.
     */
    public final void cancelAnimations() {
        if (JniBridge.jo(pendingStep, -1050975631, 1760618295, -19372964) != null) {
            removeCallbacks(pendingStep);
            pendingStep = null;
        }

        View[] frames = cellFrames;
        for (int i = 0; !JniBridge.jge(i, frames.length, -1000297562, -1239472156, 621571416); i++) {
            View frame = frames[i];
            if (JniBridge.jo(frame, 616569801, -1856080635, -487747626) != null) {
                frame.animate().cancel();
            }
        }
    }

    /**
     * Rounds rather than truncates; at a density of 2.75, 4 dp becomes 11 pixels.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onAttachedToWindow() {
        // The theme is read here because setPrizes resolves colors only once the view is attached.
        super.onAttachedToWindow();
        updateTextColors();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        int check = JniBridge.x1(1554904637);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.halt();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        super.onConfigurationChanged(newConfig);
        updateTextColors();
        refreshCellStates();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Pending steps and animations are stopped first, so none of them runs against a detached
        // view.
        cancelAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int check = JniBridge.x2(2056758950);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.halt();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        int size = this.cellSize;
        if (size > 0) {
            // Converts the cell size back to dp, so 330 pixels at a density of 3 gives 110. That
            // value is then scaled and clamped to a text size.
            float px = size / getResources().getDisplayMetrics().density;
            float scaledText = ConstEncrypt.c(594741317, 1243500813) * px;
            float minText = ConstEncrypt.c(-1655079994, -1958044964);
            float maxText = ConstEncrypt.c(1298974453, 1536632815);
            // The NaN checks and the min-greater-than-max check stop the method before a range is
            // used that cannot clamp.
            if (Float.isNaN(minText)) {
                ErrorLogger3.fail("min is NaN");
                return;
            }
            if (Float.isNaN(maxText)) {
                ErrorLogger3.fail("max is NaN");
                return;
            }
            if (Float.compare(minText, maxText) > 0) {
                FallbackHandler.coerceError(minText, maxText);
                return;
            }
            // Keeps the scaled size within minText and maxText, so a very small or very large cell
            // cannot push the text beyond either bound.
            float textSize = Math.min(maxText, Math.max(scaledText, minText));
            float scaledSubText = ConstEncrypt.c(-631518938, -1327633741) * px;
            float minSubText = ConstEncrypt.c(3416742, 376947644);
            float maxSubText = ConstEncrypt.c(1401642557, 1167638311);
            if (Float.isNaN(minSubText)) {
                ErrorLogger3.fail("min is NaN");
                return;
            }
            if (Float.isNaN(maxSubText)) {
                ErrorLogger3.fail("max is NaN");
                return;
            }
            if (Float.compare(minSubText, maxSubText) > 0) {
                FallbackHandler.coerceError(minSubText, maxSubText);
                return;
            }
            float subTextSize = Math.min(maxSubText, Math.max(scaledSubText, minSubText));

            TextView[] titles = prizeTitles;
            int titleCount = titles.length;
            for (int i = 0; !JniBridge.jge(i, titleCount, -1324017179, 808527033, -698885050); i++) {
                TextView title = titles[i];
                if (JniBridge.jo(title, -1689438603, -341066512, 664103839) != null) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
            }

            TextView[] subtitles = prizeSubtitles;
            int subtitleCount = subtitles.length;
            for (int i = 0; !JniBridge.jge(i, subtitleCount, -552153233, 1078718012, -936460215); i++) {
                TextView subtitle = subtitles[i];
                if (JniBridge.jo(subtitle, -1541419863, 326626293, -535050682) != null) {
                    subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTextSize);
                }
            }
        }

        // row is i / 3, and i % 3 gives the column, so index 4 lands in row 1, column 1. Both
        // offsets step by a stride built from cellSize and gap.
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(2129814103, 696353604), 1127194685, 304126217, 108845102); i++) {
            int row = i / 3;
            int col = JniBridge.h(i % 3, JniBridge.f(cellSize, gap));
            int y = JniBridge.f(cellSize, gap) * row;
            View cell = cells[i];
            if (JniBridge.jo(cell, 1217662965, -185464021, -350886460) != null) {
                cell.layout(col, y, JniBridge.f(col, cellSize), JniBridge.f(y, cellSize));
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int check = JniBridge.x2(-1474951271);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.halt();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width mode of zero is MeasureSpec.UNSPECIFIED, which carries no usable size, so a
        // fixed dp width is used instead.
        if (JniBridge.ji(MeasureSpec.getMode(widthMeasureSpec), -677399309, -1359893943, 773717920) == 0) {
            width = dpToPx(ConstEncrypt.a(-931601541, -1626668211));
        }

        // cellSize is derived from width, twice the gap and the column count of 3. The height adds
        // gap * 2 to cellsHeight, so the view's height follows its width.
        cellSize = JniBridge.j(JniBridge.g(width, gap * 2), 3);
        int cellsHeight = JniBridge.h(cellSize, 3);
        int height = gap * 2 + cellsHeight;
        // The same spec is used for both dimensions, so every cell, including the go button, is
        // measured square.
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, ConstEncrypt.a(-1449435291, -1092043137));

        View[] views = cells;
        int count = views.length;
        for (int i = 0; !JniBridge.jge(i, count, 475157461, -53763912, -1209396617); i++) {
            View cell = views[i];
            if (JniBridge.jo(cell, 1109508556, 507632810, 185859196) != null) {
                cell.measure(cellSpec, cellSpec);
            }
        }

        setMeasuredDimension(width, height);
    }

    public void setGoClickListener(GoClickListener listener) {
        goClickListener = listener;
    }

    /**
     * Refreshes the button at once, so a change takes effect even with no spin running.
     */
    public void setGoClickable(boolean clickable) {
        goClickable = clickable;
        updateGoButton();
    }

    /**
     * Copies at most a fixed number of entries, then fills each slot. Slots with no prize show
     * placeholder text in a dimmed empty color and a hidden subtitle.
     */
    public void setPrizes(List<LotteryState> list) {
        prizes.clear();
        int count = Math.min(ConstEncrypt.a(1534202282, 201453752), list.size());
        for (int i = 0; !JniBridge.jge(i, count, 1292564989, -1829677299, -2004332566); i++) {
            prizes.add(list.get(i));
        }
        // Colors are resolved only once the view is attached; before that, onAttachedToWindow does
        // it.
        if (JniBridge.ji(isAttachedToWindow() ? 1 : 0, 1708611089, 473819302, 781803437) != 0) {
            updateTextColors();
        }
        int check = JniBridge.x(930719825);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.halt();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(132401559, 1352116357), -1718337174, 1963061027, -1142534317); i++) {
            TextView title = prizeTitles[i];
            TextView subtitle = prizeSubtitles[i];
            if (JniBridge.jo(title, 1760599218, -1247262321, -1976880089) != null) {
                if (!JniBridge.jge(i, prizes.size(), 1292805918, -1748679819, -1917319823)) {
                    LotteryState state = prizes.get(i);
                    String[] lines = state.lines;
                    // The first line becomes the title and a second line, if there is one, becomes
                    // the subtitle. For example, lines {"A", "B"} show "A" over "B", while an
                    // empty lines array falls back to state.title with no subtitle.
                    String mainText = lines.length > 0 ? lines[0] : state.title;
                    String detailText;
                    if (!JniBridge.jle(lines.length, 1, 831152320, -414977942, -2118487632)) {
                        detailText = state.lines[1];
                    } else {
                        detailText = null;
                    }

                    title.setText(mainText);
                    title.setTextColor(!JniBridge.jlt(state.grade, 3, -697462120, 768630370, -1395773984) ? textColor : ContextCompat.getColor(getContext(), ResourceIds.ColorIds.prizeHighlight));

                    // The subtitle is shown only for a non-null, non-empty detail; otherwise it is
                    // given the visibility value from the constant below.
                    if (JniBridge.jo(detailText, 1678881111, -523073563, -743385176) != null && JniBridge.ji(detailText.isEmpty() ? 1 : 0, 176281600, 145302147, 1432034201) == 0) {
                        subtitle.setVisibility(View.VISIBLE);
                        subtitle.setText(detailText);
                    } else {
                        int visibility = ConstEncrypt.a(-695249322, -2114144444);
                        subtitle.setVisibility(visibility);
                    }

                    // Opacity is restored to 1 here, because a slot that was empty earlier was
                    // dimmed.
                    title.setAlpha(1.0f);
                    subtitle.setAlpha(1.0f);
                } else {
                    title.setText(StringEncrypt.r(new int[]{62132}, 467455430));
                    title.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.emptyPrizeText));
                    int visibility = ConstEncrypt.a(-1742158240, -816109710);
                    subtitle.setVisibility(visibility);
                    title.setAlpha(ConstEncrypt.c(-567173335, -1208922880));
                }
            }
        }

        // Runs last so the current highlight is drawn again over the refilled cells.
        refreshCellStates();
    }
}
