/*
 * Handles clicks for three different widgets, and mode chooses which: selecting a tab in an
 * AnimatedBottomBar, applying a track choice from a TrackSelectionHelper, or checking one radio
 * row in a ChoiceDialogFragment. The target and extra fields are cast per mode, so the mode given
 * to the constructor must match the objects passed, or the casts throw ClassCastException. In
 * every mode, index is the clicked position. Any other mode throws UnsupportedOperationException.
 */
package android;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.button.MaterialButton;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.view.AnimatedBottomBar;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Object the click acts on; its runtime type depends on mode: AnimatedBottomBar,
     * TrackSelectionHelper or ChoiceDialogFragment.
     */
    public final Object target;
    public final int index;
    /**
     * Second mode-specific object: the previously selected TabItem, the SwitchRunnable run on
     * dismissal, or the LinearLayout holding the radio rows.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int index = this.index;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0 -> {
                AnimatedBottomBar bar = (AnimatedBottomBar) target;
                TabItem oldItem = (TabItem) extra;
                // The old position reported to the listener comes from the TabItem passed at
                // construction, not from the bar's current selectedIndex.
                int oldIndex = oldItem.id;
                // Clicking the tab that is already selected does nothing, not even a listener
                // call.
                if (JniBridge.jeq(bar.selectedIndex, index, 2055322687, -1324665642, -1661376013)) {
                    return;
                }
                // An out-of-range index skips the visual change, but the listener below is still
                // notified with that index.
                if (index >= 0 && JniBridge.jlt(index, bar.items.size(), -1282472696, 1545823703, -1193311803)) {
                    // The previous selection is kept so its tab can be deselected after
                    // selectedIndex has been updated.
                    int oldSelectedIndex = bar.selectedIndex;
                    bar.selectedIndex = index;
                    // With animation type NONE the two tabs switch state at once, without any
                    // transition.
                    if (JniBridge.jac(bar.animationType, TabAnimationType.NONE, 1316071503, -24203917, -410196954)) {
                        bar.setTabSelected(oldSelectedIndex, false);
                        bar.setTabSelected(index, true);
                    } else {
                        // Builds a cubic path interpolator that is shared by the bounds change,
                        // the fade and the set as a whole.
                        Interpolator interpolator = PathInterpolatorCompat.create(ConstEncrypt.c(1228985188, 553647795), 0.0f, 
                            ConstEncrypt.c(509918487, 2002489536), 1.0f);
                        StringEncrypt.r(new int[]{34112, 15521, 63288, 41075, 24990, 12735, 53217, 34593, 19792,
                                10880, 60611}, -1409927790);
                        interpolator.getClass();
                        TransitionSet transitionSet = new TransitionSet();
                        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the bounds change and
                        // the fade run at the same time.
                        transitionSet.setOrdering(0);
                        ChangeBounds changeBounds = new ChangeBounds();
                        changeBounds.setInterpolator(interpolator);
                        transitionSet.addTransition(changeBounds);
                        Fade fade = new Fade();
                        fade.setInterpolator(interpolator);
                        transitionSet.addTransition(fade);
                        // the duration is stored as an encoded pair of longs
                        long encodedDuration;
                        long durationKey;
                        // EXTENDED animations use one duration pair, and every other animated type
                        // uses the other pair.
                        if (JniBridge.jac(bar.animationType, TabAnimationType.EXTENDED, 1657123803, -358843921, -550884562)) {
                            encodedDuration = -5015860290017874566L;
                            durationKey = 4714466550316060024L;
                        } else {
                            encodedDuration = 263220227964683411L;
                            durationKey = -527459254349879949L;
                        }
                        transitionSet.setDuration(ConstEncrypt.b(encodedDuration, durationKey));
                        transitionSet.setInterpolator(interpolator);
                        // beginDelayedTransition must run before the tab states change, so that
                        // the framework captures the start layout and animates to the new one.
                        TransitionManager.beginDelayedTransition(bar, transitionSet);
                        bar.setTabSelected(oldSelectedIndex, false);
                        bar.setTabSelected(index, true);
                    }
                }
                // The listener runs after the visual update and receives the new index first and
                // the old index second.
                ItemSelectedListener itemSelectListener = bar.listener;
                if (JniBridge.jo(itemSelectListener, -288734124, -845313624, 1948527846) != null) {
                    itemSelectListener.onItemSelected(index, oldIndex);
                }
            }
            case 1 -> {
                TrackSelectionHelper helper = (TrackSelectionHelper) target;
                SwitchRunnable onDismiss = (SwitchRunnable) extra;
                // only a native result of 0 continues normally
                switch (JniBridge.x1(196061262)) {
                    case 0 -> {
                        ArrayList list = helper.candidates;
                        PlayerContextHolder contextHolder = helper.host;
                        // An in-range index commits the choice; an out-of-range index goes
                        // straight to dismissal.
                        if (index >= 0 && JniBridge.jlt(index, list.size(), -1074683001, -1943038814, 1689114175)) {
                            TrackCandidate candidate = (TrackCandidate) list.get(index);
                            // Marks that a choice was made and records its position before the
                            // player's track selector is overridden with the candidate's group and
                            // track.
                            helper.selectionMade = true;
                            helper.selectedIndex = index;
                            TrackSelectionUtils.overrideTrackSelection(contextHolder.playerHost.trackSelector, candidate.group, candidate.trackIndex);
                            String selectedName = candidate.getKey();
                            PlayerState playbackState = contextHolder.playerHost;
                            // A candidate with an empty key leaves the query and history
                            // unchanged; otherwise the trimmed key becomes the player's query.
                            if (JniBridge.ji(TextUtils.isEmpty(selectedName) ? 1 : 0, 202378021, -1534070686, -1303971) == 0) {
                                selectedName = selectedName.trim();
                                playbackState.query = selectedName;
                                String videoTitle = playbackState.getTitle();
                                // History is written only when the player has a title; the title
                                // is trimmed and stripped with an encoded replaceAll pattern
                                // before the update task goes to the database executor.
                                if (JniBridge.jo(videoTitle, 1360207301, 216398921, 176488598) != null && JniBridge.ji(TextUtils.isEmpty(playbackState.query) ? 1 : 0, 566957335, 519409374, 1749908179) == 0) {
                                    String source = videoTitle.trim().replaceAll(StringEncrypt.r(new int[]{49926}, 1117832020), StringEncrypt.r(new int[0], 1117832020));
                                    AppDatabase.executor.execute(new HistoryUpdateTask(source, playbackState.query, 0));
                                }
                            }
                            // The helper's label is refreshed with null after every valid
                            // selection.
                            helper.updateLabel(null);
                        }
                        // Once the native check passes, dismissal runs for every index, including
                        // out-of-range ones.
                        onDismiss.run();
                    }
                    case 1 -> StateTraps.raiseRuntime();
                    case 2 -> JniTrap.raise();
                    case 3 -> StateTraps.raiseIllegalState();
                    default -> JumpTrap.raise();
                }
            }
            case 2 -> {
                ChoiceDialogFragment dialog = (ChoiceDialogFragment) target;
                LinearLayout radioGroupLayout = (LinearLayout) extra;
                // Each child row stores its RadioButton as its view tag; rows without a tag are
                // skipped.
                for (int i = 0; !JniBridge.jge(i, radioGroupLayout.getChildCount(), 2118356417, -100077921, -751271356); i++) {
                    CompoundButton radioButton = (RadioButton) radioGroupLayout.getChildAt(i).getTag();
                    if (JniBridge.jo(radioButton, 2047752378, 787469366, 59903382) != null) {
                        // Only the row at the clicked index is checked and every other row is
                        // unchecked, so the rows act as a single choice without a RadioGroup.
                        boolean isSelected = JniBridge.jeq(i, index, 1154779071, -1631283483, -1922830272);
                        radioButton.setChecked(isSelected);
                    }
                }
                // The dialog records the index even if no row matched it.
                dialog.selectedIndex = index;
            }
            default -> {
                // Material's button-group overflow menu body (library internals), no public equivalent
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The two constructors differ only in the order of the index and extra parameters; both store
     * the same four fields.
     */
    public MultiClickListener(Object target, int index, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    public MultiClickListener(Object target, Object extra, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.index = index;
    }
}
