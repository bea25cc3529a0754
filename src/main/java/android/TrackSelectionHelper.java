/*
 * Keeps the list of selectable audio tracks for a player and applies the chosen one to its
 * DefaultTrackSelector. onTracksChanged rebuilds candidates from each Tracks update. Before any
 * choice is made, it adopts the track the player has selected and tries a match against the host's
 * query. Once a choice has been made, it finds that choice again in the new list and re-applies
 * its override. selectPreferredTrack and selectTrackFromCurrent both write selectedIndex, the
 * position of the chosen entry in candidates. Most steps pass through native JniBridge checks, and
 * a nonzero result ends the method after a failure handler runs.
 */
package android;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSelectionHelper
{
    /**
     * Default label used by updateLabel when it is called with null; until it is set, such calls
     * do nothing.
     */
    public TextView label;
    
    public DismissableDialog dialog;
    
    /**
     * TrackCandidate entries, one per supported track in each group of type 1 (C.TRACK_TYPE_AUDIO
     * in Media3), ordered by group and then by track index. The list is rebuilt from scratch on
     * every onTracksChanged.
     */
    public final ArrayList candidates = new ArrayList();
    
    /**
     * Index into candidates of the current choice, or -1 for none. It has to be derived again
     * whenever candidates is rebuilt, because positions can shift.
     */
    public int selectedIndex = -1;
    
    public final PlayerContextHolder host;
    
    /**
     * Set to true only in selectPreferredTrack when it applies an override. While it is true,
     * onTracksChanged restores the previous choice instead of choosing afresh.
     */
    public boolean selectionMade;
    
    /**
     * The dialog is dismissed only when it exists and is showing, but the reference is dropped in
     * every case, so a second call finds nothing to dismiss.
     */
    public final void dismissDialog() {
        if (JniBridge.jo(dialog, 814310586, -2088381146, -461418362) != null
                && JniBridge.ji(dialog.isShowing() ? 1 : 0, 405519896, -74648319, -1261131261) != 0) {
            this.dialog.dismiss();
        }
        this.dialog = null;
    }
    
    // picks the highest-bitrate candidate whose key matches the host's query
    public final boolean selectPreferredTrack() {
        // Returns false and changes nothing when the query is empty or the candidate count fails
        // the JniBridge.jgt comparison with 1; both tests run before the native check.
        final PlayerContextHolder host = this.host;
        final String query = host.playerHost.query;
        final int emptyQuery = JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -1990359598, 915274829, -391931771);
        boolean selected = false;
        if (emptyQuery != 0) {
            return false;
        }
        if (!JniBridge.jgt(this.candidates.size(), 1, 1036346705, 1318260159, 606439924)) {
            return false;
        }
        // The query is trimmed before comparing, so a query of " abc " matches the key "abc"; keys
        // are compared as stored.
        final String trim = query.trim();
        TrackCandidate trackCandidate;
        switch (JniBridge.x1(846551771)) {
            case  3:
                StateLogger.onCheckTampered();
                return false;
            case  2:
                Dispatcher.dispatchFailure();
                return false;
            case  1:
                StateLogger.onCheckFailed();
                return false;
            case  0:
                trackCandidate = null;
                int j = -1;
                final Iterator iterator = this.candidates.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1176463320, -933631465, 650810149) != 0) {
                    final TrackCandidate trackCandidate2 = (TrackCandidate) iterator.next();
                    if (JniBridge.ji(trim.equals(trackCandidate2.getKey()) ? 1 : 0, -1542144255, 83340771, -141495304) != 0) {
                        final int bitrate = trackCandidate2.group.getTrackFormat(trackCandidate2.trackIndex).bitrate;
                        // An unknown bitrate, which Media3 reports as Format.NO_VALUE (-1), is
                        // clamped to 0, so it ranks no higher than any known rate.
                        final int max = Math.max(0, bitrate);
                        // A match replaces the best so far when none is held yet or when
                        // JniBridge.jle(max, j) is false; j starts at -1 and holds the best
                        // clamped bitrate seen.
                        if (JniBridge.jo(trackCandidate, 2106677214, -1997865125, -1576515169) == null || !JniBridge.jle(max, j, -551085535, -1009808659, 1268478422)) {
                            trackCandidate = trackCandidate2;
                            j = max;
                        }
                    }
                }
                if (JniBridge.jo(trackCandidate, 1782688808, 1165297006, 2017937500) != null) {
                    selected = true;
                    // Marking the choice as made switches later onTracksChanged calls to the
                    // restore branch.
                    this.selectionMade = true;
                    // When no key matched, selectedIndex is left as it was and false is returned.
                    TrackSelectionUtils.overrideTrackSelection(host.playerHost.trackSelector, trackCandidate.group, trackCandidate.trackIndex);
                    this.selectedIndex = this.candidates.indexOf(trackCandidate);
                }
                return selected;
            default:
                ErrorHandler.handleFailure();
                return false;
        }
    }
    
    public final void onTracksChanged(final Tracks tracks) {
        // The list is rebuilt on every change, so the stored choice is taken from the old list
        // before it is cleared.
        final TrackCandidate previous = this.selectedIndex >= 0 && this.selectedIndex < this.candidates.size() ? (TrackCandidate) this.candidates.get(this.selectedIndex) : null;
        this.candidates.clear();
        // Each candidate gets a display label from Analytics.resolveLanguageLabel, built from its
        // format and its index within the group. Non-audio groups and unsupported tracks are
        // skipped.
        final Iterator groups = tracks.getGroups().listIterator(0);
        while (JniBridge.ji(groups.hasNext() ? 1 : 0, -2141383377, 621908866, -230725705) != 0) {
            final Tracks.Group group = (Tracks.Group) groups.next();
            if (!JniBridge.jeq(group.getType(), 1, -1975211901, 891214796, -399928747)) {
                continue;
            }
            for (int i = 0; !JniBridge.jge(i, group.length, -415285173, 2135846898, -821899613); ++i) {
                if (JniBridge.ji(group.isTrackSupported(i) ? 1 : 0, 687080599, -32165100, -2121083239) != 0) {
                    this.candidates.add(new TrackCandidate(group, i, Analytics.resolveLanguageLabel(group.getTrackFormat(i), i, StringEncrypt.r(new int[] { 25068, 49287, 33857 }, 741811113))));
                }
            }
        }
        // Before any choice is made, selectedIndex follows the player: it becomes the first
        // candidate that this Tracks update reports as selected, or -1 when none is.
        if (JniBridge.ji(this.selectionMade ? 1 : 0, 1293146942, -1995494012, -1821436000) == 0) {
            switch (JniBridge.x(95474805)) {
                case 1:
                    StateLogger.onCheckFailed();
                    return;
                case 2:
                    Dispatcher.dispatchFailure();
                    return;
                case 3:
                    StateLogger.onCheckTampered();
                    return;
                default:
                    ErrorHandler.handleFailure();
                    return;
                case 0:
                    // remember the first candidate the player already has selected
                    int found = -1;
                    for (int j = 0; !JniBridge.jge(j, this.candidates.size(), 993071554, -636664610, -1236290554); ++j) {
                        final TrackCandidate trackCandidate2 = (TrackCandidate) this.candidates.get(j);
                        if (JniBridge.ji(TrackSelectionUtils.isGroupTrackSelected(tracks, trackCandidate2.group, trackCandidate2.trackIndex) ? 1 : 0, -1375909151, -1520887913, 1607973996) != 0) {
                            found = j;
                            break;
                        }
                    }
                    this.selectedIndex = found;
                    break;
            }
        }
        // selectionMade has not changed since the check above. So with no choice yet, the query
        // match is tried first, and if it fails the first candidate is applied.
        if (JniBridge.ji(this.selectionMade ? 1 : 0, -1084587475, 796998281, -945268290) == 0) {
            if (JniBridge.ji(this.selectPreferredTrack() ? 1 : 0, 1619585798, -504319352, -703874924) == 0) {
                this.selectTrackFromCurrent(tracks);
            }
        }
        else {
            // The previous choice is found again in the rebuilt list by its media TrackGroup and
            // track index. A choice that is gone keeps nothing and still reaches the label update.
            this.selectedIndex = -1;
            for (int k = 0; previous != null && k < this.candidates.size(); ++k) {
                final TrackCandidate candidate = (TrackCandidate) this.candidates.get(k);
                if (candidate.trackIndex == previous.trackIndex && candidate.group.getMediaTrackGroup().equals(previous.group.getMediaTrackGroup())) {
                    this.selectedIndex = k;
                    break;
                }
            }
            final int selectedIndex = this.selectedIndex;
            // The bounds are checked again because a previous choice that is gone leaves -1 here.
            if (selectedIndex >= 0 && !JniBridge.jge(selectedIndex, this.candidates.size(), 1081109241, -1881042333, -1730012800)) {
                final TrackCandidate trackCandidate = (TrackCandidate) this.candidates.get(this.selectedIndex);
                switch (JniBridge.x1(-2045077471)) {
                    case 0:
                        {
                            final Tracks.Group group2 = trackCandidate.group;
                            final int trackIndex = trackCandidate.trackIndex;
                            switch (JniBridge.x1(-219154986)) {
                                case 0:
                                    // keep the previous choice while its track is still supported, otherwise choose again
                                    final Iterator iterator = tracks.getGroups().listIterator(0);
                                    boolean stillSupported = false;
                                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1013679255, 566277833, 1255723844) != 0) {
                                        final Tracks.Group group3 = (Tracks.Group) iterator.next();
                                        if (JniBridge.jeq(group3.getType(), 1, 604616628, 1050254436, 1306774218) && JniBridge.ji(group3.getMediaTrackGroup().equals(group2.getMediaTrackGroup()) ? 1 : 0, 969009935, -1610398212, -827240471) != 0) {
                                            if (trackIndex >= 0 && !JniBridge.jge(trackIndex, group3.length, 1897334834, 175661930, 740067906) && JniBridge.ji(group3.isTrackSupported(trackIndex) ? 1 : 0, 999275037, 866834176, 1599507463) != 0) {
                                                stillSupported = true;
                                            }
                                            break;
                                        }
                                    }
                                    if (JniBridge.ji(stillSupported ? 1 : 0, 1689627751, 2142520045, 1282543504) == 0) {
                                        // A track that vanished or is no longer supported falls
                                        // back to the same two-step choice used before any choice
                                        // is made.
                                        if (JniBridge.ji(this.selectPreferredTrack() ? 1 : 0, -1117659886, -1621280165, 1968113235) == 0) {
                                            this.selectTrackFromCurrent(tracks);
                                        }
                                    }
                                    else {
                                        // A track that is still supported gets its override
                                        // re-applied on the selector.
                                        TrackSelectionUtils.overrideTrackSelection(this.host.playerHost.trackSelector, trackCandidate.group, trackIndex);
                                    }
                                    break;
                                case 1:
                                    StateLogger.onCheckFailed();
                                    return;
                                case 2:
                                    Dispatcher.dispatchFailure();
                                    return;
                                case 3:
                                    StateLogger.onCheckTampered();
                                    return;
                                default:
                                    ErrorHandler.handleFailure();
                                    return;
                            }
                            break;
                        }
                    case 1:
                        StateLogger.onCheckFailed();
                        return;
                    case 2:
                        Dispatcher.dispatchFailure();
                        return;
                    case 3:
                        StateLogger.onCheckTampered();
                        return;
                    default:
                        ErrorHandler.handleFailure();
                        return;
                }
            }
        }
        // Every path that doesn't return on a failed check ends here and refreshes the stored
        // label; the failure returns leave the label untouched.
        this.updateLabel(null);
    }
    
    /**
     * Applies the first candidate after a native check. It acts only when the selector exists and
     * the host either has no manual selection or has forced set. With no candidates, it clears all
     * audio overrides and sets selectedIndex to -1. If the player already has the first candidate
     * selected, only the index is recorded; otherwise an override is set. In both of these cases
     * selectedIndex becomes 0, because the first element's indexOf is 0.
     */
    public final void selectTrackFromCurrent(final Tracks tracks) {
        final int check = JniBridge.x2(685867169);
        switch (check) {
            default: {
                ErrorHandler.handleFailure();
                break;
            }
            case  3: {
                StateLogger.onCheckTampered();
                break;
            }
            case  2: {
                Dispatcher.dispatchFailure();
                break;
            }
            case  1: {
                StateLogger.onCheckFailed();
                break;
            }
            case  0: {
                final PlayerContextHolder host = this.host;
                final PlayerState playerHost = host.playerHost;
                final PlayerState playerHost2 = host.playerHost;
                final DefaultTrackSelector trackSelector = playerHost.trackSelector;
                if (JniBridge.jo(trackSelector, 921457596, -691067504, -1219455178) != null && (JniBridge.ji(playerHost2.manualSelection ? 1 : 0, -138426959, -1168728683, 446347582) == 0 || JniBridge.ji(playerHost2.forced ? 1 : 0, -1570393898, 805492486, -988510518) != 0)) {
                    final Iterator iterator = this.candidates.iterator();
                    TrackCandidate trackCandidate;
                    if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1763248693, 882139729, 184453502) != 0) {
                        trackCandidate = (TrackCandidate) iterator.next();
                    }
                    else {
                        trackCandidate = null;
                    }
                    if (JniBridge.jo(trackCandidate, -1422894550, 1329076531, -1283743229) == null) {
                        if (JniBridge.jo(trackSelector, -878471864, 52317049, -1613873365) != null) {
                            trackSelector.setParameters(trackSelector.getParameters().buildUpon().clearOverridesOfType(1).build());
                        }
                        this.selectedIndex = -1;
                        return;
                    }
                    final Tracks.Group group = trackCandidate.group;
                    final int trackIndex = trackCandidate.trackIndex;
                    if (JniBridge.ji(TrackSelectionUtils.isGroupTrackSelected(tracks, group, trackIndex) ? 1 : 0, -1979884819, -503130345, 1015835872) != 0) {
                        this.selectedIndex = this.candidates.indexOf(trackCandidate);
                        return;
                    }
                    TrackSelectionUtils.overrideTrackSelection(trackSelector, trackCandidate.group, trackIndex);
                    this.selectedIndex = this.candidates.indexOf(trackCandidate);
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Falls back to the stored label when given null, and stops if there is none. The flag below
     * turns on when JniBridge.jle(size, 1) is false. Visible means View.VISIBLE (0); the hidden
     * value comes from ConstEncrypt.
     */
    public final void updateLabel(TextView label) {
        if (JniBridge.jo(label, -1971194985, -1040921767, 470211028) == null) {
            label = this.label;
        }
        if (JniBridge.jo(label, -1331521174, 1334763617, -1470130159) == null) {
            return;
        }
        // shown only when there is more than one candidate
        int visibility = 0;
        if (!JniBridge.jle(this.candidates.size(), 1, 2061164034, -924514031, -447990263)) {
            visibility = 1;
        }
        int visibility2;
        if (JniBridge.ji(visibility, 1739453789, 708988986, 446448765) != 0) {
            visibility2 = 0;
        }
        else {
            visibility2 = ConstEncrypt.a(-873312900, -1669223314);
        }
        label.setVisibility(visibility2);
        if (JniBridge.ji(visibility, -1497850440, -360811866, 464850436) != 0) {
            label.setText(StringEncrypt.r(new int[] { 25068, 55166 }, 741811113));
            // -1 is the ARGB int 0xFFFFFFFF, opaque white. Text and colour are written only while
            // the label is visible, so a hidden label keeps its old text.
            label.setTextColor(-1);
        }
    }
    
    /**
     * The host is read through on every call for its query and track selector, so its playerHost
     * must be set before tracks change.
     */
    public TrackSelectionHelper(final PlayerContextHolder host) {
        this.host = host;
    }
}
