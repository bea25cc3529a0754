/*
 * Static helpers for track groups of type 1, which is audio in Media3's C constants. One checks
 * whether a given track in a group is the selected audio track. The other makes a
 * DefaultTrackSelector play exactly one chosen track. Both use the group's media track group as
 * the shared identity between Tracks and the selector.
 */
package android;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.video.app.utils.JniBridge;

import java.util.Collections;
import java.util.ListIterator;

public abstract class TrackSelectionUtils {
    /**
     * Walks the groups from the start and returns false if none of them is a selected audio group.
     */
    public static boolean isGroupTrackSelected(Tracks tracks, Tracks.Group group, int i) {
        ListIterator<Tracks.Group> listIterator = tracks.getGroups().listIterator(0);
        while (JniBridge.ji(listIterator.hasNext() ? 1 : 0, -1025515865, 78836045, -1860251920) != 0) {
            Tracks.Group next = listIterator.next();
            if (JniBridge.jeq(next.getType(), 1, 491326199, 1017709622, 1989406683)) {
                if (JniBridge.ji(next.isSelected() ? 1 : 0, 228098346, 783910209, 1951589745) != 0) {
                    // The answer comes from the first selected audio group found, and later groups
                    // are never examined. It is true only when that group has the same media track
                    // group as group and its track i is selected.
                    return JniBridge.ji(next.getMediaTrackGroup().equals(group.getMediaTrackGroup()) ? 1 : 0, 713056361, -872754648, -1240902821) != 0 && JniBridge.ji(next.isTrackSelected(i) ? 1 : 0, 153662454, 2009573781, 698153849) != 0;
                }
            }
        }
        return false;
    }

    public static void overrideTrackSelection(DefaultTrackSelector defaultTrackSelector, Tracks.Group group, int i) {
        switch (JniBridge.x2(-1541419872)) {
            case 0:
                // When JniBridge.jo yields null for the selector, its parameters are left
                // untouched.
                if (JniBridge.jo(defaultTrackSelector, -473387934, -1802570982, 540393058) == null) {
                    return;
                }
                // All type-1 overrides are cleared first, then one override is added that pins
                // index i within the group's media track group. With i=2, only track 2 of that
                // group stays forced. The rebuilt parameters replace the selector's current ones.
                defaultTrackSelector.setParameters(defaultTrackSelector.getParameters().buildUpon().clearOverridesOfType(1).setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), Collections.singletonList(Integer.valueOf(i)))).build());
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.trigger();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.trigger();
                return;
        }
    }
}
