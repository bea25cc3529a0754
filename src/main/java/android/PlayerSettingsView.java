/*
 * Builds the player's settings panel as a vertical LinearLayout: the constructor inflates a night
 * or day layout, looks up the seek bars, the radio group, five option rows and the sleep-timer
 * views, and seeds them from a SettingsState and from shared preferences. The styling helpers
 * (updateRadioStyles, styleRow, setSleepTimerActive) pick selected or normal backgrounds and
 * accent or fixed text colors from the nightMode flag fixed at construction. Callers register
 * callbacks through setter methods, while the constructor attaches click and seek listeners that
 * receive this view. Most methods first run a JniBridge check and return (or throw) on any result
 * other than 0, so none of their effects happen then.
 */
package android;

import android.AppRes.ColorIds;
import android.AppRes.DimenIds;
import android.AppRes.Drawable2;
import android.AppRes.LayoutIds;
import android.AppRes.ViewIds;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Arrays;
import java.util.List;

public final class PlayerSettingsView extends LinearLayout {

    /**
     * Parallel to TIMER_LABELS: loadSleepTimerLabel looks up a stored key's index here and shows
     * the label at the same index, so both arrays must keep the same order and length.
     */
    public static final String[] TIMER_KEYS;
    public static final String[] TIMER_LABELS;

    /**
     * Holds the indexes 0 to 4, the same range the constructor maps data.mode onto when checking a
     * radio button.
     */
    public static final int[] STEP_INDEXES;
    /**
     * Each of the five rows gets a SettingsClickListener in the constructor with its own index, 0
     * for this row through 4 for fifthRow; the first three rows are also restyled by styleRow with
     * their paired label.
     */
    public final LinearLayout firstRow;
    public final TextView firstRowLabel;
    public final LinearLayout secondRow;
    public final TextView secondRowLabel;
    public final LinearLayout thirdRow;
    public final TextView thirdRowLabel;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;

    /**
     * Kept for color lookups and shared-preference reads after construction.
     */
    public final Context context;
    /**
     * Final, so it picks the layout, drawables and restyling path for this view's whole life;
     * switching theme needs a new instance.
     */
    public final boolean nightMode;
    /**
     * Resolved once in the constructor and used as the text color of every selected option, active
     * row and active sleep timer.
     */
    public final int accentColor;
    public final PlayerState controller;
    public final SeekBar brightnessBar;
    public final SeekBar volumeBar;
    public final RadioGroup optionGroup;
    public final LinearLayout sleepTimerRow;
    public final TextView sleepTimerText;
    public final TextView timerLabel;
    /**
     * Only stored by the setters below; the seek-bar listeners built in the constructor receive
     * this view through PlaybackHolder rather than these fields directly.
     */
    public LightSeekListener lightSeekListener;
    public VoiceSeekListener voiceSeekListener;
    public Runnable moreSettingsAction;

    /**
     * Changes the bar only when JniBridge.jo gives non-null for it; SeekBar clamps the value to
     * its own range, so out-of-range input does not throw.
     */
    public void setBrightness(int brightness) {
        if (JniBridge.jo(this.brightnessBar, -1841045979, 2015680793, -1122703834) != null) {
            this.brightnessBar.setProgress(brightness);
        }
    }

    public void setVoiceVolume(int volume) {
        if (JniBridge.jo(this.volumeBar, -1850302159, 971244063, -14597580) != null) {
            this.volumeBar.setProgress(volume);
        }
    }

    /**
     * The listener is replaced, not added to, so only the last one registered is kept.
     */
    public void setOnLightSeekChangeListener(LightSeekListener listener) {
        // Runtime integrity check: any state other than 0 aborts the call.
        switch (JniBridge.x(1506424330)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                return;
            case 2:
                IntegrityAbort.abort();
                return;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                return;
            default:
                IntegrityFallback.fail();
                return;
        }
        this.lightSeekListener = listener;
    }

    public void setOnVoiceSeekChangeListener(VoiceSeekListener listener) {
        this.voiceSeekListener = listener;
    }

    /**
     * Repaints every radio button to show which one is checked, but only when the nightMode check
     * is non-zero and the group check is non-null; the backgrounds set here are always the night
     * variants.
     */
    public final void updateRadioStyles() {
        if (JniBridge.ji(this.nightMode ? 1 : 0, -1845591200, -1489323950, 1639438888) == 0
                || JniBridge.jo(this.optionGroup, 1336324575, -470341511, -81626948) == null) return;
        // RadioGroup returns -1 when nothing is checked, so no button matches and all are drawn
        // unselected.
        int checkedId = this.optionGroup.getCheckedRadioButtonId();
        int unselectedColor = ContextCompat.getColor(this.context, ColorIds.optionUnselectedText);
        int i = 0;
        // Walks children from 0 until JniBridge.jge reports the index has reached the child count.
        while (!JniBridge.jge(i, this.optionGroup.getChildCount(), 1485468558, -1452526612, -1500143240)) {
            View child = this.optionGroup.getChildAt(i);
            // Children for which the JniBridge.i test against RadioButton gives 0 are skipped and
            // keep their current look.
            if (JniBridge.ji(JniBridge.i(child, RadioButton.class) ? 1 : 0, -1560210535, 979819349, -837539370) != 0) {
                RadioButton rb = (RadioButton) child;
                // Example: with three buttons and the second checked, only child 1 gets
                // optionSelectedNight and the accent color; children 0 and 2 get optionNormalNight
                // and the unselected color.
                int selected = JniBridge.jeq(rb.getId(), checkedId, 1593093115, -1810362381, -1650506478) ? 1 : 0;
                int bg = JniBridge.ji(selected, -1786947187, -2054451432, 1199912847) != 0
                        ? Drawable2.optionSelectedNight : Drawable2.optionNormalNight;
                rb.setBackgroundResource(bg);
                int textColor = JniBridge.ji(selected, 990477359, 799673278, 1137743499) != 0
                        ? this.accentColor : unselectedColor;
                rb.setTextColor(textColor);
            }
            ++i;
        }
    }

    /**
     * Shows a two-state row: the label text, its color (accent when on, a fixed ConstEncrypt color
     * when off) and the row background all follow the on flag, and the background set is chosen by
     * nightMode.
     */
    public final void styleRow(View row, TextView text, boolean on) {
        switch (JniBridge.x2(-1158126267)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                return;
            case 2:
                IntegrityAbort.abort();
                return;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                return;
            default:
                IntegrityFallback.fail();
                return;
        }
        text.setText(JniBridge.ji(on ? 1 : 0, -977466375, 1897574919, -472622876) != 0
                ? StringEncrypt.r(new int[]{7934, 42492, 25949}, 207916829)
                : StringEncrypt.r(new int[]{9254, 42492, 25949}, 207916829));
        text.setTextColor(JniBridge.ji(on ? 1 : 0, 268523242, 1999297023, 811101711) != 0
                ? this.accentColor : ConstEncrypt.a(1357126966, -132156252));
        if (JniBridge.ji(this.nightMode ? 1 : 0, 254888222, 239143850, 1443079086) != 0) {
            int bg = JniBridge.ji(on ? 1 : 0, 74157843, 1031073647, 1852604774) != 0
                    ? Drawable2.optionSelectedNight : Drawable2.optionNormalNight;
            row.setBackgroundResource(bg);
        } else {
            int bg = JniBridge.ji(on ? 1 : 0, 1673447930, -393129090, -597918818) != 0
                    ? Drawable2.optionSelected : Drawable2.optionNormal;
            row.setBackgroundResource(bg);
        }
    }

    /**
     * Shows the chosen sleep-timer mode: reads a stored key from a private (mode 0) preference
     * file, maps it through TIMER_KEYS to TIMER_LABELS and writes the label into timerLabel.
     */
    public final void loadSleepTimerLabel() {
        SharedPreferences sp = this.context.getSharedPreferences(
                StringEncrypt.r(new int[]{17229, 64144, 12571, 26180, 42928, 63387}, 207916829), 0);
        // The default value is built from the same arguments as TIMER_KEYS[3].
        String key = sp.getString(StringEncrypt.r(new int[]{17248, 64147, 12572, 26202, 42906, 63365, 2452, 16709, 35618, 60658, 10906, 24748, 54888, 38087, 18144, 6649}, 207916829),
                StringEncrypt.r(new int[]{17240, 64148, 12544, 26196, 42918, 63376}, 207916829));
        List<String> keyList = Arrays.asList(TIMER_KEYS);
        int index = keyList.indexOf(key);
        // A stored key that is not in TIMER_KEYS makes indexOf return -1, and the last entry is
        // used instead; with six keys, an unknown value shows TIMER_LABELS[5].
        if (index < 0) {
            index = TIMER_KEYS.length - 1;
        }
        // TIMER_LABELS must be at least as long as TIMER_KEYS, or the fallback index throws
        // ArrayIndexOutOfBoundsException.
        String label = TIMER_LABELS[index];
        this.timerLabel.setText(label);
        this.timerLabel.setTextColor(ConstEncrypt.a(-2020441980, 795470102));
    }

    public void setOnMoreSettingsClickListener(Runnable action) {
        this.moreSettingsAction = action;
    }

    /**
     * Wraps the Runnable in a ClickDispatcher5 tagged 18; setting it replaces any earlier click
     * listener on the row, and nothing is attached when the row check gives null.
     */
    public void setOnSleepTimerClickListener(Runnable click) {
        if (JniBridge.jo(this.sleepTimerRow, -923693121, 78081343, -1692073062) != null) {
            ClickDispatcher5 dispatcher = new ClickDispatcher5(18, click);
            this.sleepTimerRow.setOnClickListener(dispatcher);
        }
    }

    /**
     * Marks the sleep-timer row as running or not: its background follows the active flag in the
     * night or day drawable set, and its text turns accent or a fixed color; each view is touched
     * only when its JniBridge.jo check is non-null.
     */
    public void setSleepTimerActive(boolean active) {
        switch (JniBridge.x(856277203)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                return;
            case 2:
                IntegrityAbort.abort();
                return;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                return;
            default:
                IntegrityFallback.fail();
                return;
        }
        if (JniBridge.jo(this.sleepTimerRow, -1499768002, -1428827648, 1530751012) != null) {
            if (JniBridge.ji(this.nightMode ? 1 : 0, 972085630, -289597100, -2143411920) != 0) {
                int bg = JniBridge.ji(active ? 1 : 0, -1849806429, 799140985, -378782528) != 0
                        ? Drawable2.optionSelectedNight : Drawable2.optionNormalNight;
                this.sleepTimerRow.setBackgroundResource(bg);
            } else {
                int bg = JniBridge.ji(active ? 1 : 0, 1305791599, -474615314, -116204389) != 0
                        ? Drawable2.optionSelected : Drawable2.optionNormal;
                this.sleepTimerRow.setBackgroundResource(bg);
            }
        }
        if (JniBridge.jo(this.sleepTimerText, -1758557095, 417371990, -658638315) != null) {
            int color = JniBridge.ji(active ? 1 : 0, -1833306587, -278465376, 715973535) != 0
                    ? this.accentColor : ConstEncrypt.a(582620424, -1975419750);
            this.sleepTimerText.setTextColor(color);
        }
    }

    /**
     * Sets the status text as given; a null value goes straight to TextView.setText.
     */
    public void setSleepTimerStatus(String value) {
        switch (JniBridge.x1(-712820285)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                return;
            case 2:
                IntegrityAbort.abort();
                return;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                return;
            default:
                IntegrityFallback.fail();
                return;
        }
        if (JniBridge.jo(this.sleepTimerText, 845071167, 47289867, 1744614446) != null) {
            this.sleepTimerText.setText(value);
        }
    }

    static {
        // The static block fills indexes 0 to 5 of both arrays, so the sizes returned by
        // ConstEncrypt.a must be at least six or class loading fails.
        String[] keys = new String[ConstEncrypt.a(1726073582, 831663090)];
        keys[0] = StringEncrypt.r(new int[]{17219, 64146, 12567, 26221, 42922, 63388, 2440, 16724, 35589, 60662, 10922, 24729, 54897, 38100, 18144}, 207916829);
        keys[1] = StringEncrypt.r(new int[]{17219, 64146, 12567, 26229, 42916, 63385, 2432}, 207916829);
        keys[2] = StringEncrypt.r(new int[]{17240, 64139, 12571, 26206, 42912}, 207916829);
        keys[3] = StringEncrypt.r(new int[]{17240, 64148, 12544, 26196, 42918, 63376}, 207916829);
        keys[4] = StringEncrypt.r(new int[]{17226, 64147, 12551, 26191, 42897, 63388, 2443, 16709, 35618}, 207916829);
        keys[5] = StringEncrypt.r(new int[]{17226, 64149, 12548, 26200, 42897, 63388, 2443, 16709, 35618}, 207916829);
        TIMER_KEYS = keys;
        String[] labels = new String[ConstEncrypt.a(625838735, 1916693395)];
        labels[0] = StringEncrypt.r(new int[]{17213, 64210, 12608, 26120, 42941}, 207916829);
        labels[1] = StringEncrypt.r(new int[]{17213, 64210, 12615, 26181}, 207916829);
        labels[2] = StringEncrypt.r(new int[]{17214, 64210, 12610, 26181}, 207916829);
        labels[3] = StringEncrypt.r(new int[]{17215, 64210, 12610, 26181}, 207916829);
        labels[4] = StringEncrypt.r(new int[]{17208, 64210, 12610, 26181}, 207916829);
        labels[5] = StringEncrypt.r(new int[]{17209, 64210, 12610, 26181}, 207916829);
        TIMER_LABELS = labels;
        STEP_INDEXES = new int[]{0, 1, 2, 3, 4};
    }

    /**
     * Builds and wires the panel; the inflation must come before every findViewById, and the
     * optional data block must come before the listeners are attached so seeding does not go
     * through them as clicks.
     */
    public PlayerSettingsView(Context context, SettingsState data, PlayerState controller, boolean isNightMode) {
        super(context);
        this.context = context;
        this.nightMode = isNightMode;
        // Resolved before inflation so it is ready for the styling calls made while seeding from
        // data.
        this.accentColor = ColorResolver.resolve(context, DimenIds.accentColor);
        this.controller = controller;
        // 1 is LinearLayout.VERTICAL, stacking the inflated sections top to bottom.
        this.setOrientation(1);
        int layout = JniBridge.ji(isNightMode ? 1 : 0, 1783558618, 662716673, 448614849) != 0
                ? LayoutIds.playerSettingsNight : LayoutIds.playerSettings;
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(layout, this, true);
        // Runtime integrity check: any state other than 0 aborts construction.
        switch (JniBridge.x(898848564)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                // throw null raises a NullPointerException, so construction fails after the
                // handler runs; the same pattern follows every later check in this constructor.
                throw null;
            case 2:
                IntegrityAbort.abort();
                throw null;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                throw null;
            default:
                IntegrityFallback.fail();
                throw null;
        }
        // Every final view field is assigned exactly once here; the casts throw ClassCastException
        // if the inflated layout uses other view types, and an id missing from the layout leaves a
        // null that fails at the later listener setup.
        this.brightnessBar = (SeekBar) this.findViewById(ViewIds.brightnessSeekBar);
        this.volumeBar = (SeekBar) this.findViewById(ViewIds.volumeSeekBar);
        this.optionGroup = (RadioGroup) this.findViewById(ViewIds.optionRadioGroup);
        this.sleepTimerRow = (LinearLayout) this.findViewById(ViewIds.sleepTimerRow);
        this.sleepTimerText = (TextView) this.findViewById(ViewIds.sleepTimerText);
        this.firstRow = (LinearLayout) this.findViewById(ViewIds.firstOptionRow);
        this.firstRowLabel = (TextView) this.findViewById(ViewIds.firstOptionLabel);
        this.secondRow = (LinearLayout) this.findViewById(ViewIds.secondOptionRow);
        this.secondRowLabel = (TextView) this.findViewById(ViewIds.secondOptionLabel);
        this.thirdRow = (LinearLayout) this.findViewById(ViewIds.thirdOptionRow);
        this.thirdRowLabel = (TextView) this.findViewById(ViewIds.thirdOptionLabel);
        this.fourthRow = (LinearLayout) this.findViewById(ViewIds.fourthOptionRow);
        this.timerLabel = (TextView) this.findViewById(ViewIds.timerModeLabel);
        this.fifthRow = (LinearLayout) this.findViewById(ViewIds.fifthOptionRow);
        // When the data check gives null, the controls keep their layout defaults, no radio button
        // is checked by code and the sleep-timer label is not loaded.
        if (JniBridge.jo(data, 934151741, -1198671075, -665822150) != null) {
            switch (JniBridge.x1(1769411535)) {
                case 0:
                    break;
                case 1:
                    IntegrityFailures.onCheckFailed();
                    throw null;
                case 2:
                    IntegrityAbort.abort();
                    throw null;
                case 3:
                    IntegrityFailures.onCheckCorrupted();
                    throw null;
                default:
                    IntegrityFallback.fail();
                    throw null;
            }
            // The volume bar starts at data.limit, clamped by SeekBar to its range.
            this.volumeBar.setProgress(data.limit);
            switch (JniBridge.x(43005204)) {
                case 0:
                    break;
                case 1:
                    IntegrityFailures.onCheckFailed();
                    throw null;
                case 2:
                    IntegrityAbort.abort();
                    throw null;
                case 3:
                    IntegrityFailures.onCheckCorrupted();
                    throw null;
                default:
                    IntegrityFallback.fail();
                    throw null;
            }
            int stepIndex = data.mode;
            switch (JniBridge.x1(1986927046)) {
                case 0:
                    break;
                case 1:
                    IntegrityFailures.onCheckFailed();
                    throw null;
                case 2:
                    IntegrityAbort.abort();
                    throw null;
                case 3:
                    IntegrityFailures.onCheckCorrupted();
                    throw null;
                default:
                    IntegrityFallback.fail();
                    throw null;
            }
            // Maps data.mode onto a radio index: 1 to 4 map to themselves, and any other value, or
            // a zero result from the JniBridge.ji check, leaves 0. Example: mode 3 checks child 3,
            // while mode 9 or -1 checks child 0.
            int selectedIndex = 0;
            if (JniBridge.ji(stepIndex, 2120329536, -1607782459, -1992726625) != 0) {
                if (JniBridge.jeq(stepIndex, 1, -637004578, 409681736, -1794061684)) {
                    selectedIndex = 1;
                } else if (JniBridge.jeq(stepIndex, 2, -1897587460, 852248896, -346377050)) {
                    selectedIndex = 2;
                } else if (JniBridge.jeq(stepIndex, 3, -130252798, -1229553757, 435756731)) {
                    selectedIndex = 3;
                } else if (JniBridge.jeq(stepIndex, 4, -108349129, -2099622070, 740497255)) {
                    selectedIndex = 4;
                }
            }
            RadioGroup rg = this.optionGroup;
            // The group needs a child at selectedIndex (five children when mode is 4), or
            // getChildAt returns null and getId throws.
            rg.check(rg.getChildAt(selectedIndex).getId());
            // Runs after check so the restyling sees the new checked id.
            this.updateRadioStyles();
            this.styleRow(this.firstRow, this.firstRowLabel, data.visible);
            // When the enabled check is 0, the second row is hidden with a ConstEncrypt visibility
            // value and not styled; otherwise it is shown (0 is VISIBLE) and styled by data.dirty.
            if (JniBridge.ji(data.enabled ? 1 : 0, 1955701348, 725487704, 148656934) == 0) {
                this.secondRow.setVisibility(ConstEncrypt.a(1368410, 1466368072));
            } else {
                this.secondRow.setVisibility(0);
                this.styleRow(this.secondRow, this.secondRowLabel, data.dirty);
            }
            // The third row's on state comes from a boolean in the AppConfig2.PREFS_NAME
            // preferences and defaults to false when absent.
            SharedPreferences sp = context.getSharedPreferences(AppConfig2.PREFS_NAME, 0);
            boolean thirdRowEnabled = sp.getBoolean(StringEncrypt.r(new int[]{17262, 64157, 12561, 26198, 42914, 63367, 2441, 16725, 35647, 60645, 10906, 24766, 54893, 38086, 18156, 6642}, 207916829), false);
            this.styleRow(this.thirdRow, this.thirdRowLabel, thirdRowEnabled);
            this.loadSleepTimerLabel();
        }
        switch (JniBridge.x(1579736820)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                throw null;
            case 2:
                IntegrityAbort.abort();
                throw null;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                throw null;
            default:
                IntegrityFallback.fail();
                throw null;
        }
        RadioGroup group = this.optionGroup;
        // A single OptionSelectAction is shared by every radio child; each child's listener below
        // receives it along with its own index.
        OptionSelectAction selectAction = new OptionSelectAction(22, this);
        switch (JniBridge.x2(831834486)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                throw null;
            case 2:
                IntegrityAbort.abort();
                throw null;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                throw null;
            default:
                IntegrityFallback.fail();
                throw null;
        }
        for (int i = 0; !JniBridge.jge(i, group.getChildCount(), 1290584232, 1822758873, 2000303723); i++) {
            View child = group.getChildAt(i);
            // Setting a click listener on each child replaces any existing one, and the loop index
            // i is passed so the listener knows which position was tapped.
            child.setOnClickListener(new OptionClickListener(this, group, child, selectAction, i));
        }
        this.firstRow.setOnClickListener(new SettingsClickListener(this, 0));
        this.secondRow.setOnClickListener(new SettingsClickListener(this, 1));
        this.thirdRow.setOnClickListener(new SettingsClickListener(this, 2));
        this.fourthRow.setOnClickListener(new SettingsClickListener(this, 3));
        this.fifthRow.setOnClickListener(new SettingsClickListener(this, 4));
        // Both bars use the same listener type; the PlaybackHolder index, 0 for brightness and 1
        // for volume, tells them apart.
        this.brightnessBar.setOnSeekBarChangeListener(
                new PlayerSeekBarListener(new PlaybackHolder(this, 0)));
        this.volumeBar.setOnSeekBarChangeListener(
                new PlayerSeekBarListener(new PlaybackHolder(this, 1)));
    }
}
