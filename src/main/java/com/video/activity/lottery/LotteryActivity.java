/*
 * Runs a lottery screen. initData creates the MediaPlaylist model, binds every view and installs
 * the listeners. initViews checks AccountState.token and, if it passes, shows the loading overlay
 * and queues a MessageTask whose TaskRunner reports through a ProgressCallback. refreshViews
 * copies counts, prizes, tip and history from the model into the views and recomputes the go and
 * draw buttons from the shared flags loading and drawing. startDraw sets drawing, vibrates if a
 * vibrator exists and queues an ErrorTask with a seed token, while the animation helpers hand
 * their follow-up work to LotteryStepTask instances with different codes.
 */
package com.video.activity.lottery;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import com.video.app.R;
import android.ThemeManager;
import android.ToastHelper;
import android.MessageTask;
import android.ErrorTask;
import android.TaskExecutor;
import android.LotteryClickListener;
import android.os.Build;
import android.os.Vibrator;
import android.LotteryStepTask;
import android.AccountState;
import android.LotteryGoListener;
import android.SystemBarsController;
import android.ProgressCallback;
import android.VibratePatterns;
import android.ConfigRepository;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.LotteryHistoryEntry;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.ScrollChangeListener;
import android.TaskRunner;
import android.MediaPlaylist;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.LotteryGridView;
import com.video.view.LotterySparkView;

import java.util.ArrayList;

public class LotteryActivity extends BaseActivity {

    /**
     * Always 0. Besides being passed as a callback and step code, it serves as the x index into
     * location arrays, the start index for addRows and the lower bound drawChances must exceed.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public LotteryGridView gridView;

    public TextView remainingText;

    public TextView chancesText;

    public TextView drawButton;

    public TextView hintText;

    public ScrollView scrollView;

    public LinearLayout listLayout;

    public TextView emptyText;

    public TextView statusText;

    public View resultPanel;

    public View bottomPanel;

    public TextView bonusText;

    public TextView scoreText;

    public TextView countdownText;

    public ImageView pointerView;

    public View loadingOverlay;

    public ProgressBar progressBar;

    public LotterySparkView sparkView;

    /**
     * Created in initData and read without null checks by updateGoButton, updateStatus,
     * updateList, addRows, updateTip and refreshViews, so none of these may run before initData.
     */
    public MediaPlaylist model;

    /**
     * Set true in initViews before the request is queued, and it disables both the go and the draw
     * buttons while true; nothing in this class sets it back to false.
     */
    public boolean loading;

    /**
     * Set by startDraw before its request starts; while true it keeps the go and draw buttons
     * disabled, and this class never clears it.
     */
    public boolean drawing;

    /**
     * Read only in updateStatus, where it selects the same status text as model.loading.
     */
    public boolean ended;

    @Override
    public final int getLayoutResId() {
        return R.layout.hk;
    }

    @Override
    public final void initViews() {
        // This check on AccountState.token runs before any loading state is set. Taking it only shows a message
        // and closes the screen, so the overlay never appears.
        if (JniBridge.ji(TextUtils.isEmpty(AccountState.token) ? 1 : 0,569611892,-818359831,-1179081081) != 0) {
            ToastHelper.show(this, StringEncrypt.r(new int[] { 34728, 58599, 2138, 30267 },-1308759801));
            finish();
            return;
        }
        // loading is set before setLoading and updateGoButton, so the go button is already
        // disabled when the overlay appears.
        loading = true;
        setLoading(true);
        // updateGoButton dereferences model and gridView, so initData must have run before this
        // method.
        updateGoButton();
        MediaPlaylist model = this.model;
        // The callback gets code DEFAULT_STATE (0) here; startDraw builds its callback with code 2
        // for the draw request.
        ProgressCallback callback = new ProgressCallback(this, DEFAULT_STATE);
        // This repeats the token check from the top, but failure is routed to callback.onError
        // instead of closing the screen, and no task is queued.
        if (JniBridge.ji(TextUtils.isEmpty(AccountState.token) ? 1 : 0,-29384351,-1624782037,913017680) != 0) {
            if (JniBridge.jo(callback, 693922739,-979811017,-1145647202) != null) {
                callback.onError(StringEncrypt.r(new int[] { 7153, 30910, 37891, 60002 },-434438303));
            }
            return;
        }
        ConfigRepository holder = new ConfigRepository();
        TaskRunner listener = new TaskRunner(model, callback);
        // The request runs through TaskExecutor, so results arrive through the TaskRunner listener
        // and the callback rather than to this method; loading stays true here.
        TaskExecutor.execute(new MessageTask(23, holder, listener));
    }

    /**
     * Returns the pointer centre in container coordinates as {x, y}. For example, a pointer at
     * window x 300 with width 80 inside a container at window x 20 gives x = 300 - 20 + 40 = 320.
     * Without a pointer it falls back to half the container width and the container height divided
     * by a constant.
     */
    public final float[] getCenterPoint(View container) {
        if (JniBridge.jo(pointerView, 1077355380,-1227168123,-1583471381) == null) {
            return new float[] { container.getWidth() / 2f, container.getHeight() / ConstEncrypt.c(-1999444428,-1612642514) };
        }
        int[] pointerLocation = new int[2];
        int[] containerLocation = new int[2];
        // Both views must be laid out for these window positions and sizes to be meaningful;
        // before layout the widths and heights are 0.
        pointerView.getLocationInWindow(pointerLocation);
        container.getLocationInWindow(containerLocation);
        float x = pointerLocation[DEFAULT_STATE] - containerLocation[DEFAULT_STATE] + pointerView.getWidth() / 2f;
        // y combines the two vertical window positions through JniBridge.g and then adds half the
        // pointer height.
        float y = JniBridge.g(pointerLocation[1], containerLocation[1]) + pointerView.getHeight() / 2f;
        return new float[] { x, y };
    }

    public final void updateGoButton() {
        // Only selector case 0 pushes clickability to the grid. Cases 1 and 3 throw through
        // ThrowUtils, and the other values go to a fallback handler.
        switch (JniBridge.x(798640892)) {
            case 0:
                // Go's clickability is derived only from model.goCount, drawing, loading and
                // gridView.playing. It is recomputed on each call, not stored.
                boolean clickable = JniBridge.ji(model.goCount > 0 ? 1 : 0,-557035977,-1978913882,62096523) == 0
                        || JniBridge.ji(drawing ? 1 : 0,1678049714,1810641341,1486541077) != 0
                        || JniBridge.ji(loading ? 1 : 0,-1711466481,-139650518,958653247) != 0
                        || JniBridge.ji(gridView.playing ? 1 : 0,2046122217,520868201,831350938) != 0 ? false : true;
                gridView.setGoClickable(clickable);
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    /**
     * Does nothing without statusText. An empty history hides it; otherwise it is made visible and
     * one of the texts below is chosen.
     */
    public final void updateStatus() {
        if (JniBridge.jo(statusText, -1336564816,888623218,-741272872) == null) {
            return;
        }
        ArrayList<LotteryHistoryEntry> history = model.history;
        if (JniBridge.ji(history.isEmpty() ? 1 : 0,-448799799,-1960647616,963567251) != 0) {
            statusText.setVisibility(ConstEncrypt.a(-34616137,-1432605275));
        } else {
            statusText.setVisibility(View.VISIBLE);
            // Text priority: model.loading or ended first, then model.isFinished(), then the model.position position.
            // The position text appears only above the threshold.
            if (JniBridge.ji(model.loading ? 1 : 0,-1916397729,1387639527,-2013248350) != 0 || JniBridge.ji(ended ? 1 : 0,-948073876,1631998359,-246924575) != 0) {
                statusText.setText(StringEncrypt.r(new int[] { 26428, 57991, 11393, 42515 },-1308759801));
            } else if (JniBridge.ji(model.isFinished() ? 1 : 0,1016023754,444650321,1903982721) != 0) {
                statusText.setText(StringEncrypt.r(new int[] { 16981, 55142, 11393, 42515, 36450, 57788 },-1308759801));
            } else {
                switch (JniBridge.x(-746718148)) {
                    case 0:
                        long position = model.position;
                        if (position > ConstEncrypt.b(-5294549680936536609L,5588062105169122501L)) {
                            // Above the threshold, the prefix plus the position number is passed
                            // with statusText to ToastHelper.appendTextAndShow instead of being
                            // set directly.
                            ToastHelper.appendTextAndShow(new int[] { 3199, 53966, 33069, 17871, 36767, 56914, 8111, 16629 },-1308759801,
                                new StringBuilder().append(StringEncrypt.r(new int[] { 23854, 46479 },-1308759801)).append(position), statusText);
                        } else {
                            statusText.setText(StringEncrypt.r(new int[] { 24830, 53926, 6357, 28788, 42512 },-1308759801));
                        }
                        break;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    default:
                        FallbackHandler2.handle();
                        break;
                }
            }
        }
    }

    /**
     * Shows or hides the overlay and the progress bar together. The bar is touched only when the
     * overlay exists, and each show posts LotteryStepTask code 1 so it runs on the main thread
     * after the current pass.
     */
    public final void setLoading(boolean loading) {
        if (JniBridge.jo(loadingOverlay, 1309123387,22980478,405464415) != null) {
            loadingOverlay.setVisibility(JniBridge.ji(loading ? 1 : 0,1732535278,-1047802496,-239317132) != 0 ? View.VISIBLE : ConstEncrypt.a(-1758770520,-1067930694));
            if (JniBridge.jo(progressBar, 2133891135,1522735123,1921016118) != null) {
                progressBar.setVisibility(JniBridge.ji(loading ? 1 : 0,-2103160569,-1715107334,1276262887) != 0 ? View.VISIBLE : ConstEncrypt.a(1002898581,1823794567));
                if (JniBridge.ji(loading ? 1 : 0,-191061183,942367617,-1681645094) != 0) {
                    progressBar.post(new LotteryStepTask(this, 1));
                }
            }
        }
    }

    public final void updateTip() {
        if (JniBridge.jo(hintText, -757968791,380829587,-1827451168) == null) {
            return;
        }
        // A null model.summary falls back to a string, and an empty result hides the hint instead of
        // showing a blank line.
        String summary = JniBridge.jo(model.summary, -699445067,-1149232850,985442433) != null ? model.summary : StringEncrypt.r(new int[0],-434438303);
        if (JniBridge.ji(TextUtils.isEmpty(summary) ? 1 : 0,380611678,734130492,1780333688) != 0) {
            hintText.setVisibility(ConstEncrypt.a(69896284,1398368590));
        } else {
            hintText.setText(summary);
            hintText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the history list from scratch. All rows are removed first, so repeated calls never
     * duplicate entries, and only selector case 0 does the work.
     */
    public final void updateList() {
        switch (JniBridge.x(446322348)) {
            case 0:
                if (JniBridge.jo(listLayout, -1019906996,-2023089725,321686677) == null || JniBridge.jo(emptyText, -1450848365,-211777292,227976829) == null) {
                    return;
                }
                listLayout.removeAllViews();
                ArrayList<LotteryHistoryEntry> history = model.history;
                // With no history, the empty text is shown and statusText is hidden here directly,
                // because updateStatus is called only in the other branch.
                if (JniBridge.ji(history.isEmpty() ? 1 : 0,-1110792369,1677440591,-1992101862) != 0) {
                    emptyText.setVisibility(View.VISIBLE);
                    if (JniBridge.jo(statusText, -1102183092,1065871302,-692452464) != null) {
                        statusText.setVisibility(ConstEncrypt.a(1365446307,101773233));
                    }
                } else {
                    emptyText.setVisibility(ConstEncrypt.a(-842334126,-1699159744));
                    // Starting at index 0 appends every history entry, and updateStatus then picks
                    // the status text for the same history.
                    addRows(DEFAULT_STATE);
                    updateStatus();
                }
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    /**
     * Appends rows for history entries from startIndex to the end. A start below 0 or not below
     * the size adds nothing, so passing the current size is a no-op. Each row shows entry.du and
     * entry.qx, with an empty qx replaced by a fixed string.
     */
    public final void addRows(int startIndex) {
        if (JniBridge.jo(listLayout, -1446842685,222362995,-202247510) == null) {
            return;
        }
        ArrayList<LotteryHistoryEntry> history = model.history;
        if (startIndex >= DEFAULT_STATE && JniBridge.jlt(startIndex, history.size(),446059369,1253293479,123080660)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // The divider colour is resolved once, before the loop, rather than for each row.
            int lineColor = ContextCompat.getColor(this, R.color.jl);
            for (int index = startIndex; !JniBridge.jge(index, history.size(),-17907241,-921447641,1619981290); index++) {
                // rows after the first are separated by a 1dp divider
                if (index > 0 || listLayout.getChildCount() > 0) {
                    View divider = new View(this);
                    divider.setBackgroundColor(lineColor);
                    listLayout.addView(divider, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(1)));
                }
                LotteryHistoryEntry entry = (LotteryHistoryEntry) history.get(index);
                // The row is inflated with attachToRoot false, so it gets layout params from
                // listLayout but is added explicitly after its texts are set.
                View row = inflater.inflate(R.layout.er, listLayout, false);
                TextView nameText = row.findViewById(R.id.VB);
                TextView stateText = row.findViewById(R.id.WB);
                String name = entry.du;
                String state = entry.qx;
                nameText.setText(name);
                stateText.setText(JniBridge.ji(TextUtils.isEmpty(state) ? 1 : 0,-644542739,987194155,-1271821092) != 0 ? StringEncrypt.r(new int[0],-1308759801) : state);
                listLayout.addView(row);
            }
        }
    }

    /**
     * Skipped when there is no pointer or when the check on resultPanel's visibility passes;
     * resultPanel itself is not null-checked. The pointer scales to constant factors over a
     * constant duration, and LotteryStepTask code 2 runs when it ends.
     */
    public final void animatePointer() {
        if (JniBridge.jo(pointerView, -103828760,-478091512,1295824122) == null || JniBridge.ji(resultPanel.getVisibility(),-656407276,2060896230,-180018200) != 0) {
            return;
        }
        pointerView.animate()
                .scaleX(ConstEncrypt.c(417363213,1880934462))
                .scaleY(ConstEncrypt.c(-1045442531,-1454150354))
                .setDuration(ConstEncrypt.b(3513162587318749089L,-3762632972732177349L)).setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new LotteryStepTask(this, 2)).start();
    }

    /**
     * Cancels any running animation first, so the reset to alpha 0 and a dp offset is not
     * overwritten by an earlier one. It then animates to alpha 1 and translation 0 after
     * startDelay milliseconds. A null target is ignored.
     */
    public final void fadeInView(View target, long startDelay) {
        if (JniBridge.jo(target, 1955316553,659850139,78422472) == null) {
            return;
        }
        target.animate().cancel();
        target.setAlpha(0f);
        target.setTranslationY(dpToPx(ConstEncrypt.a(-1687906687,-870877301)));
        target.animate().alpha(1f).translationY(0f).setStartDelay(startDelay)
                .setDuration(ConstEncrypt.b(-201564608402040814L,448906353261688868L)).setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Returns null both when the service is unavailable and when the device reports no vibrator,
     * so callers need only a null check. Only selector case 0 can return a vibrator.
     */
    public final Vibrator getVibrator() {
        switch (JniBridge.x2(1196688616)) {
            case 0:
                Vibrator vibrator = ContextCompat.getSystemService(this, Vibrator.class);
                return JniBridge.jo(vibrator, 1247958792,-1324504968,-1407443350) != null && JniBridge.ji(vibrator.hasVibrator() ? 1 : 0,1244146778,-1788070518,-2009597750) != 0 ? vibrator : null;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
    }

    /**
     * Rounds to the nearest pixel: 1dp at density 2.75 gives Math.round(2.75) = 3, and 3dp at
     * density 1.5 gives 4.5, which rounds to 5.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Order matters: the counts and prizes are set before updateGoButton, which reads model.goCount and
     * the grid state. The draw button additionally requires model.drawChances above 0 and neither drawing
     * nor loading. When disabled it is dimmed through alpha as well.
     */
    public static void refreshViews(LotteryActivity activity) {
        // model and gridView are dereferenced here without checks, so this must run after
        // initData.
        setNumber(activity.remainingText, activity.model.goCount);
        setNumber(activity.chancesText, activity.model.drawChances);
        activity.gridView.setPrizes(activity.model.items);
        activity.updateTip();
        activity.updateList();
        activity.updateGoButton();
        if (JniBridge.jo(activity.drawButton, 1037659266,2022682360,304423776) != null) {
            // For example, drawChances 2 with drawing false and loading true gives enabled false,
            // so the button stays dimmed until the request flags change.
            boolean enabled = JniBridge.ji(activity.model.drawChances > DEFAULT_STATE ? 1 : 0,-603601353,1328672218,-1001927945) != 0
                    && JniBridge.ji(activity.drawing ? 1 : 0,-1163387258,-2060191697,1760036787) == 0
                    && JniBridge.ji(activity.loading ? 1 : 0,-1660383375,904313026,-6433111) == 0;
            activity.drawButton.setAlpha(JniBridge.ji(enabled ? 1 : 0,-2008672366,-915061782,373339490) != 0 ? 1f : ConstEncrypt.c(1085665648,689993228));
            activity.drawButton.setEnabled(enabled);
        }
    }

    /**
     * Writes value as decimal text, so 12 becomes "12"; a null view is skipped. Only selector case
     * 0 writes anything.
     */
    public static void setNumber(TextView textView, int value) {
        switch (JniBridge.x1(2135681063)) {
            case 0:
                if (JniBridge.jo(textView, 1723201743,-571884990,-332422249) != null) {
                    textView.setText(String.valueOf(value));
                }
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    @Override
    public final void initData() {
        // Only case 0 continues into the setup. Every other selector value throws or runs a
        // fallback handler and returns before model is created or any view is bound.
        switch (JniBridge.x2(-142052238)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        int nightMode = ThemeManager.isNightModeOn(this) ? 1 : 0;
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        // The status bar font is dark only when night mode is off; applyBarStyle is called last,
        // after the colour and font choices.
        controller.setStatusBarDarkFont(JniBridge.ji(nightMode,-2017781886,2141874654,-1352491194) == 0);
        controller.setBarColorRes(R.color.ol);
        controller.applyBarStyle();
        // The model is created before any view lookup or listener registration, so listeners
        // installed below never see a null model.
        model = new MediaPlaylist();
        TextView titleText = findViewById(R.id.UD);
        if (JniBridge.jo(titleText, -1259132667,1285614595,-1356848100) != null) {
            titleText.setText(StringEncrypt.r(new int[] { 21031, 14975, 7324, 28728 },-1308759801));
        }
        TextView searchButton = findViewById(R.id.wC);
        if (JniBridge.jo(searchButton, -1504653509,-1514559765,1419413706) != null) {
            searchButton.setVisibility(ConstEncrypt.a(391517227,1076229433));
        }
        // gridView is used without a null check here, in updateGoButton and in refreshViews, so
        // the layout has to contain it.
        gridView = findViewById(R.id.q7);
        remainingText = findViewById(R.id.bA);
        chancesText = findViewById(R.id.hE);
        drawButton = findViewById(R.id.Lx);
        hintText = findViewById(R.id.vB);
        scrollView = findViewById(R.id.Lf);
        listLayout = findViewById(R.id.t6);
        emptyText = findViewById(R.id.cB);
        statusText = findViewById(R.id.XB);
        if (JniBridge.jo(scrollView, -172034301,328660339,-1319378070) != null) {
            // ScrollChangeListener gets code 1; LotteryClickListener uses codes 2 and 3 below to
            // tell the R.id.l2 view from drawButton.
            scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 1));
        }
        resultPanel = findViewById(R.id.ia);
        bottomPanel = findViewById(R.id.x6);
        bonusText = findViewById(R.id.sC);
        scoreText = findViewById(R.id.uC);
        countdownText = findViewById(R.id.tC);
        pointerView = findViewById(R.id.Y3);
        loadingOverlay = findViewById(R.id.h0);
        progressBar = findViewById(R.id.Dc);
        sparkView = findViewById(R.id.Rq);
        // This view is looked up and given a listener without a null check, unlike drawButton.
        findViewById(R.id.l2).setOnClickListener(new LotteryClickListener(this, 2));
        gridView.setGoClickListener(new LotteryGoListener(this));
        if (JniBridge.jo(drawButton, -898564657,1865697572,-231254543) != null) {
            drawButton.setOnClickListener(new LotteryClickListener(this, 3));
        }
    }

    public final void startDraw(String seedToken) {
        // drawing is set and the go button is locked before the selector switch, so even the
        // non-zero cases leave the grid unclickable.
        drawing = true;
        gridView.setGoClickable(false);
        switch (JniBridge.x2(764706053)) {
            case 0:
                Vibrator vibrator = getVibrator();
                if (JniBridge.jo(vibrator, 1202484902,578939629,845053265) != null) {
                    // On SDK levels not below a constant, a one-shot effect from VibratePatterns
                    // is used; lower levels fall back to the plain duration overload.
                    if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1893015297,-665255425),1425918079,-217235404,-259823279)) {
                        vibrator.vibrate(VibratePatterns.createOneShot(ConstEncrypt.b(8164951398829117062L,-8482934566733336704L)));
                    } else {
                        vibrator.vibrate(ConstEncrypt.b(7194643186403296553L,-7434965630778661841L));
                    }
                }
                MediaPlaylist model = this.model;
                ProgressCallback callback = new ProgressCallback(this, 2);
                // Without a token, the error goes to callback.onError and no task is queued. This
                // method does not reset drawing in that case.
                if (JniBridge.ji(TextUtils.isEmpty(AccountState.token) ? 1 : 0,-235682551,-688360828,1886934679) != 0) {
                    callback.onError(StringEncrypt.r(new int[] { 7153, 30910, 37891, 60002 },-434438303));
                    return;
                }
                ConfigRepository holder = new ConfigRepository();
                // The extra '\0' argument selects a different TaskRunner constructor from the one
                // used in initViews.
                TaskRunner listener = new TaskRunner(model, callback, '\0');
                // The seed token travels only inside the queued ErrorTask; the result comes back
                // through the code-2 callback.
                TaskExecutor.execute(new ErrorTask(6, seedToken, holder, listener));
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    /**
     * Only selector case 0 hides anything. The pointer animation is cancelled first so its end
     * action does not fire during the hide, then the bottom panel slides down and the result panel
     * fades out.
     */
    public final void hidePanels() {
        switch (JniBridge.x2(1355891859)) {
            case 0:
                if (JniBridge.jo(pointerView, -424898246,-79003816,1251282808) != null) {
                    pointerView.animate().cancel();
                }
                // getHeight is 0 before layout, so a constant dp value is used then. For example,
                // a measured height of 240 slides the panel down by exactly 240 pixels, moving it
                // out of its own bounds.
                float bottomTranslation = bottomPanel.getHeight() > 0 ? bottomPanel.getHeight() : dpToPx(ConstEncrypt.a(-1699494722,-843045700));
                bottomPanel.animate().translationY(bottomTranslation).setDuration(ConstEncrypt.b(6722398511213593770L,-6466058381714807444L))
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                // LotteryStepTask code 0 runs only when the fade completes, after resultPanel has
                // reached alpha 0.
                resultPanel.animate().alpha(0f).setDuration(ConstEncrypt.b(2782349872864141721L,-2479839029615902645L))
                        .withEndAction(new LotteryStepTask(this, DEFAULT_STATE)).start();
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

}
